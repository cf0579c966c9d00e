/*
 * Builds the profile area of the wallet app as Compose UI: a navigation host that switches between
 * profile subscreens, plus the panels, rows and language switch that those screens are built from.
 * ProfileScreen gives every profile destination the same ProfileViewModel and NavHostController,
 * and gives the three web-content destinations one shared WebContentViewModel. Most row
 * composables delegate to BasicAppInfoItem, which shows either a trailing navigation icon or a
 * caller-supplied slot. The language swatch takes its text style from a language code passed in by
 * the caller, but takes its highlighted background from LocaleManager.currentLanguage. The
 * @PreviewLanguages functions at the end render single components with fixed sample values.
 */
package com.mitania.wallet

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.NavigateNext
import androidx.compose.material.icons.rounded.AccountCircle
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.mitania.common.LocaleManager
import com.mitania.wallet.ui.theme.fonts
import com.mitania.wallet.ui.theme.of
import com.mitania.wallet.webcontent.WebContentViewModel

/**
 * Hosts the profile navigation graph, starting at ProfileDestinations.ROOT. Defaults resolve the
 * view models through viewModel() and create a controller with rememberNavController(), so a
 * caller that passes nothing still gets a working graph. Because each destination receives the
 * same viewmodel and navController instances, state set on one subscreen is visible on the others,
 * and navigation from any subscreen moves within this one back stack.
 */
@Composable
fun ProfileScreen(
    modifier: Modifier = Modifier,
    viewmodel: ProfileViewModel = viewModel(),
    webContentViewModel: WebContentViewModel = viewModel(),
    navController: NavHostController = rememberNavController(),
    onBackClicked: () -> Unit = {},
) {
    // Only ROOT gets the caller's modifier and onBackClicked; the other destinations are built
    // without them.
    NavHost(navController = navController, startDestination = ProfileDestinations.ROOT) {
        composable(ProfileDestinations.ROOT) {
            ProfileRootContent(
                profileViewModel = viewmodel,
                modifier = modifier,
                navController = navController,
                onBackClicked = onBackClicked
            )
        }
        // Setting, wallet transactions and friends invitations all read from the one shared
        // ProfileViewModel.
        composable(ProfileDestinations.SETTING) {
            SettingContent(
                profileViewModel = viewmodel,
                navController = navController,
            )
        }
        composable(ProfileDestinations.WALLET_TRANSACTIONS) {
            WalletTransactionsContent(
                profileViewModel = viewmodel,
                navController = navController
            )
        }
        composable(ProfileDestinations.FRIENDS_INVITATIONS) {
            FriendsInvitationsContent(
                profileViewModel = viewmodel,
                navController = navController
            )
        }
        // About, terms and privacy share one WebContentViewModel, so loaded web content state
        // carries between these three destinations.
        composable(ProfileDestinations.ABOUT) {
            AboutContent(webContentViewModel = webContentViewModel)
        }
        composable(ProfileDestinations.TERMS_AND_CONDITIONS) {
            TermsAndConditionsContent(webContentViewModel = webContentViewModel)
        }
        composable(ProfileDestinations.PRIVACY_AND_POLICY) {
            PrivacyAndPolicyContent(webContentViewModel = webContentViewModel)
        }
    }
}

/**
 * Profile content for users who are not logged in: the app info items
 * above a bottom panel.
 */
@Composable
private fun NonAuthenticationUI(modifier: Modifier = Modifier, appInfoItems: Array<String>) {
    // SpaceBetween puts the info list at the top and the login panel at the bottom of the full
    // available height.
    Column(
        modifier = modifier.fillMaxHeight(),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.Start
    ) {
        LazyColumn(modifier = Modifier.padding(horizontal = 20.dp, vertical = 20.dp)) {
            // NonAuthAppInfoItem receives the whole array as well as the index and the item for
            // each row.
            itemsIndexed(appInfoItems) { index, item ->
                NonAuthAppInfoItem(appInfoItems, index, item)
            }
        }
        // The login panel takes 35% of the available height, so its size scales with the screen
        // instead of with its content.
        Surface(
            modifier = Modifier
                .fillMaxHeight(0.35f)
                .fillMaxWidth(),
            color = colorResource(id = R.color.gc_red_transparent)
        ) {
            // The chained paddings add up: 20dp on every side, then 20dp more on top and 10dp more
            // at the bottom, for a total of 40dp top, 30dp bottom and 20dp start and end.
            Column(
                modifier = Modifier
                    .padding(20.dp)
                    .padding(top = 20.dp, bottom = 10.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                // The button uses a red border with red content on the transparent-red panel, and
                // it is fixed at 48dp high to match the subscribe button in NonAuthUserHeader.
                OutlinedButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(48.dp),
                    shape = ButtonsCurve,
                    border = BorderStroke(1.dp, colorResource(id = R.color.gc_red)),
                    colors = ButtonDefaults.outlinedButtonColors(
                        contentColor = colorResource(id = R.color.gc_red)
                    ),
                    onClick = { }) {
                    Text(
                        text = stringResource(id = R.string.log_in),
                        style = TextStyle(
                            fontSize = 17.sp,
                            fontFamily = fonts,
                            fontWeight = FontWeight.Medium,
                            textAlign = TextAlign.Center,
                        ),
                    )
                }
            }
        }
    }
}

/**
 * Previews the logged-out layout with the real non-auth string array, so the row count comes from
 * resources.
 */
@PreviewLanguages
@Composable
fun NonAuthenticationUIPreview() {
    NonAuthenticationUI(
        appInfoItems = stringArrayResource(id = R.array.non_auth_app_info_array)
    )
}

/**
 * A full-width header panel that prompts the user to subscribe.
 */
@Composable
fun NonAuthUserHeader(modifier: Modifier = Modifier) {
    Surface(
        modifier = modifier.fillMaxWidth(),
        color = colorResource(id = R.color.gc_red_transparent),
    ) {
        // The same stacked padding as the login panel, giving 40dp top, 30dp bottom and 20dp on
        // each side.
        Column(
            modifier = Modifier
                .padding(20.dp)
                .padding(top = 20.dp, bottom = 10.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(id = R.string.un_sub_user_header),
                modifier = Modifier.fillMaxWidth(),
                style = TextStyle(
                    color = colorResource(id = R.color.gc_orange),
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = fonts,
                    textAlign = TextAlign.Center,
                ),
            )
            Spacer(modifier = Modifier.height(6.dp))
            Text(
                text = stringResource(id = R.string.un_sub_user_desc),
                modifier = Modifier.fillMaxWidth(),
                style = TextStyle(
                    color = Color.Black,
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = fonts,
                    textAlign = TextAlign.Center,
                ),
            )
            Spacer(modifier = Modifier.height(12.dp))
            // A filled orange button with white text; its shape and height match the outlined
            // login button.
            Button(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(48.dp),
                shape = ButtonsCurve,
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = colorResource(id = R.color.gc_orange),
                    contentColor = Color.White
                ),
                onClick = { }) {
                Text(
                    text = stringResource(id = R.string.subscripe_now),
                    style = TextStyle(
                        fontSize = 17.sp,
                        fontFamily = fonts,
                        fontWeight = FontWeight.Medium,
                        textAlign = TextAlign.Center,
                    ),
                )
            }
        }
    }
}

/**
 * A panel that shows the profile users(non anonymous) information.
 * Such as: Name, Phone number.
 */
@Composable
fun AccountInfoSection(
    modifier: Modifier = Modifier,
    userName: String,
    userPhoneNumber: String
) {
    Surface(
        modifier = modifier.fillMaxWidth(),
        color = Color.White,
    ) {
        // The 90dp top padding leaves a large space above the avatar row; with 20dp side padding
        // and 21dp at the bottom, the white Surface is taller than its content.
        Row(
            modifier = Modifier
                .padding(horizontal = 20.dp)
                .padding(top = 90.dp, bottom = 21.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Image(
                imageVector = Icons.Rounded.AccountCircle,
                contentDescription = "Account Avatar",
                modifier = Modifier.size(49.dp),
                colorFilter = ColorFilter.tint(Color.of("#707070"))
            )
            Spacer(modifier = Modifier.width(16.dp))
            // weight(1f) gives the name and phone column all the width left after the avatar and
            // spacer, which pushes the trailing icon to the row's end edge. A long name wraps
            // inside the column and does not move the icon.
            Column(
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = userName,
                    style = TextStyle(
                        color = Color.Black,
                        fontSize = 17.sp,
                        fontWeight = FontWeight.Medium,
                        fontFamily = fonts
                    )
                )
                Spacer(modifier = Modifier.height(6.dp))
                Text(
                    text = userPhoneNumber,
                    style = TextStyle(
                        color = Color.Black,
                        fontSize = 13.sp,
                        fontWeight = FontWeight.Normal,
                        fontFamily = fonts
                    )
                )
            }
            // The icon is tinted with the same colour string, #707070, that the avatar uses.
            Icon(
                imageVector = Icons.Default.NavigateNext,
                contentDescription = "Navigate Next",
                modifier = Modifier.align(Alignment.CenterVertically),
                tint = Color.of("#707070"),
            )
        }
    }
}

/**
 * A panel that shows the user's account items, including the wallet amount.
 */
@Composable
fun MyAccount(modifier: Modifier = Modifier, walletAmount: String) {
    // The item labels come from the my_account string array resource, so the number and order of
    // rows follow that array.
    val myAccountItems = stringArrayResource(id = R.array.my_account)
    Surface(
        modifier = modifier.fillMaxWidth(),
        color = Color.White,
    ) {
        LazyColumn(
            modifier = Modifier
                .padding(20.dp)
        ) {
            // MyAccountItems runs inside LazyColumn's content lambda, so it adds its items to this
            // lazy list from the labels and the wallet amount.
            MyAccountItems(myAccountItems, walletAmount)
        }
    }
}

/**
 * A row that shows the wallet amount followed by the currency.
 */
@Composable
fun MyWalletItem(modifier: Modifier = Modifier, amount: String) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The label takes the remaining width through weight(1f), which keeps the amount text and
        // the icon together at the end of the row.
        Text(
            text = stringResource(id = R.string.my_wallet),
            modifier = Modifier
                .weight(1f)
                .align(Alignment.CenterVertically),
            style = TextStyle(
                color = Color.Black,
                fontSize = 16.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = fonts
            )
        )
        Text(
            buildAnnotatedString {
                // Two spans are built, and each pushStyle is closed by pop, so the currency span
                // does not inherit the amount's style. For example, amount "0.0" produces "0.0" in
                // black followed by a space and the currency string in #707070.
                pushStyle(
                    style = SpanStyle(
                        color = Color.Black,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Normal,
                        fontFamily = fonts
                    )
                )
                append(amount)
                pop()
                pushStyle(
                    style = SpanStyle(
                        color = Color.of("#707070"),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Normal,
                        fontFamily = fonts
                    )
                )
                // The space is added inside the currency span, so the separator takes the currency
                // span's style.
                append(" " + stringResource(id = R.string.currency))
                pop()
            },
            modifier = Modifier.align(Alignment.CenterVertically)
        )
        // The trailing icon is an Image and not a tinted Icon, so it keeps the vector's own
        // colours.
        Image(imageVector = Icons.Default.NavigateNext, contentDescription = "Navigate", modifier = Modifier.align(Alignment.CenterVertically), )
    }
}
/**
 * A panel that shows application version.
 */
@Composable
fun AppVersion(modifier: Modifier = Modifier) {
    Surface(
        modifier = modifier.fillMaxWidth(),
        color = Color.White
    ) {
        // Three paddings stack: 20dp on all sides, then 16dp more on top and bottom, then 73dp
        // more at the end and 9dp more at the bottom. The totals are start 20dp, end 93dp, top
        // 36dp and bottom 45dp.
        Column(
            modifier = Modifier
                .padding(20.dp)
                .padding(top = 16.dp, bottom = 16.dp)
                .padding(start = 0.dp, end = 73.dp, top = 0.dp, bottom = 9.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // showNavigationIcon = false is what makes BasicAppInfoItem render the trailing
            // lambda, here the app logo, in place of the navigation arrow.
            BasicAppInfoItem(
                item = ProjectConfig.appVersion,
                showNavigationIcon = false,
            ) {
                Image(
                    imageVector = GCLogo,
                    contentDescription = "App logo",
                    modifier = Modifier.size(24.dp)
                )
            }
        }
    }
}

/**
 * A panel that shows the application info items.
 */
@Composable
fun AppInfo(modifier: Modifier = Modifier) {
    // The labels come from the app_info_array resource; AppInfoItems adds them to the LazyColumn
    // below in the same way MyAccountItems does.
    val appInfoItems = stringArrayResource(id = R.array.app_info_array)
    Surface(
        modifier = modifier.fillMaxWidth(),
        color = Color.White
    ) {
        LazyColumn(
            modifier = Modifier
                .padding(20.dp)
        ) {
            AppInfoItems(appInfoItems)
        }
    }
}

/**
 * A header text of a section in the profile Screen.
 */
@Composable
fun SectionHeader(title: String, modifier: Modifier = Modifier) {
    Text(
        text = title,
        modifier = modifier,
        style = TextStyle(
            fontSize = 17.sp,
            fontWeight = FontWeight.Bold,
            color = Color.Black,
            fontFamily = fonts
        )
    )
}

/**
 * A row with the item text, followed either by a navigation icon
 * or by [otherUI].
 */
@Composable
fun BasicAppInfoItem(
    modifier: Modifier = Modifier,
    item: String,
    showNavigationIcon: Boolean = true,
    otherUI: @Composable () -> Unit =  {},
) {
    // The text takes all remaining width, so whatever trails it, icon or slot, sits at the end
    // edge.
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Text(
            text = item,
            modifier = Modifier
                .weight(1f)
                .align(Alignment.CenterVertically),
            style = TextStyle(
                color = Color.Black,
                fontSize = 16.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = fonts
            )
        )
        // The icon and otherUI exclude each other: when showNavigationIcon is true, a passed
        // otherUI is never called.
        if (showNavigationIcon) {
            Image(imageVector = Icons.Default.NavigateNext, contentDescription = "Navigate", modifier = Modifier.align(Alignment.CenterVertically))
        } else {
            otherUI()
        }
    }
}

/**
 * A [BasicAppInfoItem] followed by a divider.
 */
@Composable
fun BasicAppInfoItemWithDivider(
    modifier: Modifier = Modifier,
    item: String,
    showNavigationIcon: Boolean = true,
    otherUI: @Composable () -> Unit = {},
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The caller's modifier goes on the wrapping Column and not on the row, while the three
        // other parameters are passed straight through.
        BasicAppInfoItem(item = item, showNavigationIcon = showNavigationIcon, otherUI = otherUI)
        // The 14dp top padding sets the gap between the row text and the divider line.
        Divider(
            modifier = Modifier.padding(top = 14.dp),
            color = Color.of("#D9D9D9"),
            thickness = 1.dp
        )
    }
}

/**
 * A [BasicAppInfoItem] with a description text below it.
 */
@Composable
fun AppInfoItemWithDescription(item: String, description: String, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Uses the default showNavigationIcon = true, so the row always shows the arrow and has no
        // custom trailing slot.
        BasicAppInfoItem(item = item)
        Text(
            text = description,
            style = TextStyle(
                color = Color.of("#707070"),
                fontSize = 13.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = fonts,
            )
        )
    }
}

/**
 * Shows English and Arabic labels side by side inside a light rounded box. Each label's colour and
 * weight depend on whether the currentLanguage argument equals its code ("en" or "ar"), while its
 * white highlight depends on isSelectedLanguage, which reads LocaleManager.currentLanguage. The
 * two checks use different sources, so the styled label and the highlighted label are the same
 * only when the argument equals the locale's current language code.
 */
@Composable
fun LanguageSwatch(currentLanguage: String, modifier: Modifier = Modifier) {
    Surface(
        modifier = modifier.wrapContentSize(),
        shape = RoundedCornerShape(4.dp),
        color = Color.of("#F4F4F4")
    ) {
        Row(
            modifier = Modifier.padding(horizontal = 13.dp, vertical = 6.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The language matching the app locale gets a white rounded background
            val english = stringResource(id = R.string.english)
            // The style compares the caller's currentLanguage with the literal "en"; a value such
            // as "English" matches neither code, so both labels get the unselected style.
            val englishStyle = getTextStyleForLanguage(currentLanguage, "en")
            val englishCentred = Modifier.align(Alignment.CenterVertically)
            // then() combines the aligned modifier with a copy that also carries the white rounded
            // background, so only the locale's language gets the highlight.
            val englishModifier = if (isSelectedLanguage("en")) {
                englishCentred.then(englishCentred.background(Color.White, RoundedCornerShape(4.dp)))
            } else {
                englishCentred
            }
            // The padding is applied after the background, so the white shape covers the 10dp by
            // 3dp area around the text, not only the glyphs.
            Text(
                text = english,
                modifier = englishModifier.padding(horizontal = 10.dp, vertical = 3.dp),
                style = englishStyle
            )
            val arabic = stringResource(id = R.string.arabic)
            // The Arabic label follows the same two checks as English, with the modifier built
            // inline instead of in a named value.
            val arabicStyle = getTextStyleForLanguage(currentLanguage, "ar")
            val arabicCentred = Modifier.align(Alignment.CenterVertically)
            Text(
                text = arabic,
                modifier = (if (isSelectedLanguage("ar")) {
                    arabicCentred.then(arabicCentred.background(Color.White, RoundedCornerShape(4.dp)))
                } else {
                    arabicCentred
                }).padding(horizontal = 10.dp, vertical = 3.dp),
                style = arabicStyle
            )
        }
    }
}

/**
 * Returns true only when language exactly matches LocaleManager.currentLanguage.
 */
@Composable
fun isSelectedLanguage(language: String): Boolean {
    // A plain string equality check, so case or region differences (for example "ar" against
    // "ar-EG") count as not selected.
    return language == LocaleManager.currentLanguage
}

/**
 * Chooses between the two fixed styles by exact string equality of currentLanguage and switchType;
 * for example ("ar", "ar") gives the selected style and ("en", "ar") gives the unselected one.
 */
@Composable
fun getTextStyleForLanguage(currentLanguage: String, switchType: String): TextStyle {
    return if (currentLanguage == switchType) {
        getTextStyleForSelectedLanguage()
    } else {
        getTextStyleForNonSelectedLanguage()
    }
}

/**
 * Selected labels use the red brand colour and Medium weight; size and centring match the
 * unselected style, so only colour and weight change between the two.
 */
@Composable
private fun getTextStyleForSelectedLanguage(): TextStyle {
    return TextStyle(
        color = colorResource(id = R.color.gc_red),
        fontSize = 11.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = fonts,
        textAlign = TextAlign.Center
    )
}

/**
 * Unselected labels use #707070 at Normal weight, the same colour as the secondary texts elsewhere
 * in this file.
 */
@Composable
private fun getTextStyleForNonSelectedLanguage(): TextStyle {
    return TextStyle(
        color = Color.of("#707070"),
        fontSize = 11.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = fonts,
        textAlign = TextAlign.Center
    )
}

/**
 * Renders the whole ProfileScreen with all defaults, so the preview shows the ROOT destination.
 */
@PreviewLanguages
@Composable
fun NonAuthenticatedUserScreenPreview() {
    ProfileScreen()
}

@PreviewLanguages
@Composable
fun AccountInfoSectionPreview() {
    AccountInfoSection(
        userName = "Jane Doe",
        userPhoneNumber = "+000 0000000000"
    )
}

@PreviewLanguages
@Composable
fun NonAuthorizedUserPreview() {
    NonAuthUserHeader()
}

@PreviewLanguages
@Composable
fun AppVersionPreview() {
    AppVersion()
}

@PreviewLanguages
@Composable
fun WalletPreview() {
    // Shows "0.0" followed by a space and the currency string from resources.
    MyWalletItem(amount = "0.0")
}

@PreviewLanguages
@Composable
fun MyAccountPreview() {
    MyAccount(walletAmount = "0.0")
}

@PreviewLanguages
@Composable
fun AppInfoPreview() {
    AppInfo()
}

@PreviewLanguages
@Composable
fun BasicAppInfoItemPreview() {
    BasicAppInfoItem(
        item = "item"
    )
}

@PreviewLanguages
@Composable
fun AppInfoItemWithDescriptionPreview() {
    AppInfoItemWithDescription(
        item = "item",
        description = "description"
    )
}

@PreviewLanguages
@Composable
fun BasicAppInfoItemWithDividerPreview() {
    BasicAppInfoItemWithDivider(
        item = "item"
    )
}

@PreviewLanguages
@Composable
fun LanguageSwatchPreview() {
    // "English" equals neither "en" nor "ar", so both labels render in the unselected style, while
    // the white highlight still follows LocaleManager.currentLanguage.
    LanguageSwatch(currentLanguage = "English")
}
