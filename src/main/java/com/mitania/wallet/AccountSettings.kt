/*
 * Builds an account settings screen in Jetpack Compose as a scrolling list whose rows come from a
 * string array resource, each drawn by a shared row composable with an icon, a title and optional
 * trailing content. A row's position in that array, not its text, decides its icon and what a tap
 * does: toggle the language, navigate with the NavController, send a deep-link intent, open a
 * chat, open the store listing, or run logout. Both the language toggle and the final catch-all
 * branch restart the app through a deep link that clears the task. The wallet row shows the
 * balance through WalletValueUI, and the preview functions render sample instances with fixed
 * values.
 */
package com.mitania.wallet

import android.content.Intent
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBackIos
import androidx.compose.material.icons.outlined.ArrowForwardIos
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.net.toUri
import androidx.navigation.NavController
import androidx.navigation.compose.rememberNavController
import com.mitania.common.LocaleManager
import com.mitania.common.openWhatsAppChat
import com.mitania.wallet.ui.mirror
import com.mitania.wallet.ui.theme.fonts
import com.mitania.wallet.ui.theme.of

/**
 * One settings row: a tinted 24dp icon, a title that takes all spare width, and optional trailing
 * content drawn only when otherUI is non-null.
 */
@Composable
fun AccountSettingItem(
    modifier: Modifier= Modifier,
    icon: Int,
    iconDescription: String? = null,
    onClick: () -> Unit= {},
    itemTitle: String,
    otherUI: (@Composable  () -> Unit)?= null
){

    // The whole full-width row is the click target, so a tap anywhere on it, including beside the
    // text, fires onClick.
    Row(
        modifier= modifier.fillMaxWidth()
            .clickable(
                onClick = onClick
            ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(id = icon),
            contentDescription = iconDescription,
            modifier = Modifier.size(24.dp),
            colorFilter = ColorFilter.tint( Color.of("#707070") )
        )

        Spacer(modifier = Modifier.width(20.dp))

        // The weight of 1f makes the title take up all width left over after the icon and spacer,
        // so any otherUI content is pushed to the trailing edge.
        Text(
            text = itemTitle,
            modifier= Modifier
                .weight(1f),
            style = TextStyle(
                color=Color.Black,
                fontSize=18.sp,
                fontWeight= FontWeight.Normal,
                fontFamily = fonts
            )
        )

        // With otherUI left null nothing is drawn after the title, as in the first preview.
        otherUI?.invoke()
    }


}

@Preview(showBackground = true)
@Composable
fun AccountSettingItemPreview() {
    AccountSettingItem(
        icon = R.drawable.edit_profile,
        onClick = {},
        itemTitle = "Edit Profile",
    )
}

@Preview(showBackground = true)
@Composable
fun AccountSettingItemPreview2() {
    // Shows the row with a trailing forward chevron, the same trailing content the language row
    // uses.
    AccountSettingItem(
        icon = R.drawable.edit_profile,
        onClick = {},
        itemTitle = "Edit Profile",
        otherUI = {
            Icon(
                imageVector = Icons.Outlined.ArrowForwardIos,
                contentDescription = "Forward Chevron",
                tint = Color.of("#D9D9D9")
            )
        }
    )
}


/**
 * Settings screen whose behavior depends only on each title's index in the app_info_array
 * resource, so reordering or inserting entries in that array changes which action each row runs.
 */
@Composable
fun AccountSettings(
    modifier: Modifier= Modifier,
    onBackClicked: () -> Unit= {},
    walletAmount: String,
    dietCenterPhoneNumber: String,
    navController: NavController,
    onLogout: () -> Unit = {},
    changeLocally: (String) -> Unit
){

    val context = LocalContext.current

    // The number and order of titles set the row count, and every branch below matches on these
    // positions.
    val itemTitles= stringArrayResource(R.array.app_info_array)

    Surface(
       modifier = modifier
           .fillMaxSize(),
        color = Color.White
    ) {
        LazyColumn(
            modifier= Modifier
                .fillMaxWidth()
                .padding(vertical = 24.dp, horizontal = 0.dp)
        ){
            item {
                // Clickable comes before padding in the chain, so the horizontal padding lies
                // inside the tap area of the back icon.
                Icon(
                    imageVector = Icons.Default.ArrowBackIos,
                    contentDescription = "Back Icon",
                    modifier= Modifier
                        .clickable(
                            onClick = onBackClicked
                        )
                        .padding(horizontal = 24.dp)
                        .mirror(),
                    tint = Color.of("#707070")
                )
            }

            item {
                Spacer(modifier = Modifier.height(24.dp))
            }

            // Each title becomes one list entry, and its zero-based index chooses the branch
            // below.
            itemsIndexed(items= itemTitles){ index, item->
                Column {
                    // Every row gets a 20dp gap above it, and each branch adds another 20dp below,
                    // before its divider.
                    Spacer(modifier = Modifier.height(20.dp))

                    when(index){
                        // Any current language other than "en" switches to "en", so "ar" becomes
                        // "en" and "en" becomes "ar".
                        0 -> { //CHANGE LANGUAGE
                            // The order matters: the locale is saved through LocaleManager first,
                            // then the caller is told through changeLocally, and only then is the
                            // app relaunched.
                            AccountSettingItem(
                                modifier = Modifier.padding(horizontal = 24.dp),
                                icon = R.drawable.ic_language,
                                onClick = {
                                    val newLang= if(LocaleManager.currentLanguage == "en") "ar" else "en"

                                    LocaleManager.changeLocale(context, newLang)

                                    changeLocally(newLang)

                                    val intent = Intent(
                                        Intent.ACTION_VIEW,
                                        "mitania://app.com/change-language".toUri()
                                    ).apply {
                                        // NEW_TASK with CLEAR_TASK ends the current task and
                                        // starts the resolved activity as the root of a fresh one,
                                        // so every screen is rebuilt under the new locale.
                                        flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                                    }

                                    if (intent.resolveActivity(context.packageManager) != null) {
                                        context.startActivity(intent)
                                    }


                                },
                                itemTitle = item,
                                otherUI = {
                                    Icon(
                                        imageVector = Icons.Outlined.ArrowForwardIos,
                                        contentDescription = "Forward Chevron",
                                        tint = Color.of("#D9D9D9")
                                    )
                                }
                            )
                            Spacer(modifier = Modifier.height(20.dp))

                            // Rows 0 and 2 always get a divider, since only the catch-all branch
                            // checks for the last index.
                            Divider(color = Color.of("#D9D9D9"), thickness = 1.dp)
                        }

                        2-> { //WALLET
                            AccountSettingItem(
                                modifier = Modifier.padding(horizontal = 24.dp),
                                icon = R.drawable.ic_wallet,
                                onClick = {
                                    navController.navigate(ProfileDestinations.WALLET_TRANSACTIONS)
                                },
                                itemTitle = item,
                                otherUI = {
                                    WalletValueUI(
                                        value = walletAmount,
                                        currency = stringResource(R.string.currency)
                                    )
                                }
                            )
                            Spacer(modifier = Modifier.height(20.dp))

                            Divider(color = Color.of("#D9D9D9"), thickness = 1.dp)
                        }

                        else ->{ //OTHERS
                            AccountSettingItem(
                                modifier = Modifier.padding(horizontal = 24.dp),
                                icon = accountSettingsIcons.getOrElse(index) { 0 },
                                onClick = {

                                    val newIntentPage= accountSettingsNav.firstOrNull { it.first == index }?.second

                                    newIntentPage?.let { navController.navigate(newIntentPage)}

                                    when(index){
                                        1-> {//EDIT PROFILE
                                            val intent = Intent(
                                                Intent.ACTION_VIEW,
                                                "mitania://wallet-navigation/edit-profile".toUri()
                                            ).apply {
                                                // With flags set to 0 the deep link opens in the
                                                // current task and keeps the back stack, unlike the
                                                // language and final branches.
                                                flags = 0
                                            }

                                            if (intent.resolveActivity(context.packageManager) != null) {
                                                context.startActivity(intent)
                                            }
                                        }
                                        3-> { //CONTACT US
                                            val intent = Intent(
                                                Intent.ACTION_VIEW,
                                                "mitania://wallet-navigation/contact-us".toUri()
                                            ).apply {
                                                flags = 0
                                            }

                                            if (intent.resolveActivity(context.packageManager) != null) {
                                                context.startActivity(intent)
                                            }
                                        }
                                        4-> { //WHATSAPP
                                            // The phone number passed to this screen goes straight
                                            // to the shared chat helper.
                                            openWhatsAppChat(context, dietCenterPhoneNumber)
                                        }

                                        6-> { //RATE OUR APP

                                            val packageName = context.packageName
                                            // The store link is built from this app's own package
                                            // name, so it points at whatever package is running.
                                            val marketUri = "https://play.google.com/store/apps/details?id=$packageName".toUri()

                                            val intent = Intent(Intent.ACTION_VIEW, marketUri).apply {
                                                flags = 0
                                            }

                                            if (intent.resolveActivity(context.packageManager) != null) {
                                                context.startActivity(intent)
                                            }
                                        }

                                        // These rows act only through the accountSettingsNav
                                        // lookup above; with no matching pair, a tap does nothing.
                                        5,7,8,9-> {}

                                        else ->{ //LOG OUT
                                            // Any index not matched above, which here means 10 and
                                            // higher, lands in this branch: onLogout runs first,
                                            // then the same task-clearing deep link as the
                                            // language toggle restarts the app.
                                            onLogout()
                                            val intent = Intent(
                                                Intent.ACTION_VIEW,
                                                "mitania://app.com/change-language".toUri()
                                            ).apply {
                                                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                                            }

                                            if (intent.resolveActivity(context.packageManager) != null) {
                                                context.startActivity(intent)
                                            }
                                        }
                                    }



                                },
                                itemTitle = item,
                            )
                            Spacer(modifier = Modifier.height(20.dp))

                            // The divider is left out only after the final title, and only when
                            // that title falls through to this catch-all branch.
                            if(index != itemTitles.lastIndex){
                                Divider(color = Color.of("#D9D9D9"), thickness = 1.dp)
                            }
                        }
                    }
                }
            }


        }

    }

}

/**
 * Shows a value and currency as one Text with two spans of the same size and weight that differ
 * only in color.
 */
@Composable
fun WalletValueUI(
    modifier: Modifier= Modifier,
    value: String,
    currency: String
){

    Text(
        text= buildAnnotatedString {
            withStyle(
                SpanStyle(
                    color = Color.Black,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = fonts
                )
            ){
                // The value is added unchanged with no number formatting, so the caller must
                // supply it already formatted.
                append(value)
            }
            withStyle(
                SpanStyle(
                    color = Color.of("#707070"),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = fonts
                )
            ){
                // The leading space separates the two spans, so value "200" is shown as "200"
                // followed by a space and the currency text.
                append(" $currency")
            }
        },
        modifier= modifier
    )
}

@Preview(showBackground = true)
@Composable
fun AccountSettingsPreview() {
    // This preview uses fixed sample values and a NavController created only for the preview, and
    // it leaves the click callbacks at their empty defaults.
    AccountSettings(
        walletAmount = "200",
        dietCenterPhoneNumber = "123",
        navController = rememberNavController(),
        changeLocally = {}
    )
}
