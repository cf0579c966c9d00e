/*
 * Builds the screen for users who are not signed in: a full-size white surface holding a lazy list
 * of entries read from a string array resource, above a tinted band at the bottom.
 * NonAuthenticatedLayout reads the titles and hands them, with the nav controller, phone number
 * and locale callback, to NonAuthItems, which draws one row per title. Row 0 toggles the app
 * language and relaunches the app through a deep link. Every other row looks up its icon and
 * navigation target by index, and rows 1 to 3 also fire view intents. Each row's action therefore
 * depends on the array order matching those index-based lookups.
 */
package com.mitania.wallet

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Divider
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.Spacer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.mitania.common.LocaleManager
import com.mitania.wallet.ui.theme.of

/**
 * The Column below uses SpaceBetween, which keeps the list at the top and BottomView at the
 * bottom. changeLocally receives the new language code after the locale has been switched.
 */
@Composable
fun NonAuthenticatedLayout(
    modifier: Modifier = Modifier,
    navController: NavController,
    dietCenterPhoneNumber: String,
    changeLocally: (String) -> Unit,
) {
    Surface(
        modifier = modifier.fillMaxSize(),
        color = Color.White
    ) {
        // The titles are resolved from resources, so they follow the active locale. Each title's
        // position picks its icon and action in NonAuthItems, so reordering the array changes what
        // a row does.
        val nonAuthAccountSettingItems =
            stringArrayResource(id = R.array.non_auth_app_info_array)

        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.SpaceBetween
        ) {
            NonAuthItems(
                items = nonAuthAccountSettingItems,
                navController = navController,
                dietCenterPhoneNumber = dietCenterPhoneNumber,
                changeLocally = changeLocally
            )

            BottomView()
        }
    }
}

@Composable
fun BottomView(
    modifier: Modifier = Modifier,
) {
    // The surface fills the full width and 35 percent of the maximum height its parent allows.
    Surface(
        modifier = modifier
            .fillMaxHeight(0.35f)
            .fillMaxWidth(),
        color = colorResource(id = R.color.gc_red_transparent)
    ) {

    }
}

@Composable
fun NonAuthItems(
    items: Array<String>,
    navController: NavController,
    dietCenterPhoneNumber: String,
    changeLocally: (String) -> Unit,
) {
    // The context is captured here during composition because the onClick lambdas run outside
    // composition and cannot read LocalContext themselves.
    val context = LocalContext.current
    LazyColumn {
        itemsIndexed(items) { index, item ->
            if (index == 0) {
                Column(verticalArrangement = Arrangement.Top) {
                    Spacer(Modifier.height(20.dp))
                    // The toggle maps "en" to "ar" and "ar" to "en". Any other current value falls
                    // back to "en". LocaleManager is updated before changeLocally runs.
                    AccountSettingItem(
                        Modifier.padding(horizontal = 24.dp),
                        R.drawable.ic_language,
                        onClick = {
                            val newLang = when (LocaleManager.currentLanguage) {
                                "en" -> "ar"
                                "ar" -> "en"
                                else -> "en"
                            }

                            LocaleManager.changeLocale(context, newLang)
                            changeLocally(newLang)


                            context.let {
                                Intent(
                                    Intent.ACTION_VIEW,
                                    Uri.parse("mitania://app.com/change-language")
                                ).apply {
                                    // The NEW_TASK and CLEAR_TASK flags make the deep-link target
                                    // start in a new task with the existing task's activities
                                    // removed.
                                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                                    // resolveActivity returns null when no activity handles the
                                    // URI. This check skips startActivity in that case, so
                                    // ActivityNotFoundException is never thrown.
                                    if (resolveActivity(it.packageManager) != null) {
                                        it.startActivity(this)
                                    }
                                }
                            }
                        },
                        itemTitle = item, otherUI = {

                        }
                    )
                    Spacer(Modifier.height(20.dp))
                    Divider(thickness = 1.dp, color = Color.of("#D9D9D9"))
                }
            } else {
                Column(verticalArrangement = Arrangement.Top) {
                    Spacer(Modifier.height(20.dp))
                    // getOrElse yields 0 when the icon list has no entry at this index, so a title
                    // array longer than the icon list does not crash.
                    AccountSettingItem(
                        Modifier.padding(horizontal = 24.dp),
                        nonAuthSettingIcons.getOrElse(index) { 0 },
                        onClick = {
                            val navTo = nonAuthAccountSettingNav.find { it.first == index }

                            navTo?.let {
                                navController.navigate(it.second)
                            }

                            when (index) {
                                1 -> {
                                    context.let {
                                        Intent(
                                            Intent.ACTION_VIEW,
                                            Uri.parse("mitania://wallet-navigation/contact-us")
                                        ).apply {
                                            // Setting flags to 0 leaves the intent with no launch
                                            // flags, unlike the language row.
                                            flags = 0
                                            if (resolveActivity(it.packageManager) != null) {
                                                it.startActivity(this)
                                            }
                                        }
                                    }
                                }

                                2 -> {
                                    // The "+" prefix is rewritten as "00". For example, "+12345"
                                    // becomes "0012345", giving send?phone=0012345. An empty
                                    // number produces an empty phone parameter.
                                    val whatsAppUri =
                                        "https://api.whatsapp.com/send?phone=${
                                            dietCenterPhoneNumber.replace(
                                                "+",
                                                "00"
                                            )
                                        }"

                                    context.let {
                                        Intent(
                                            Intent.ACTION_VIEW,
                                            Uri.parse(whatsAppUri)
                                        ).apply {
                                            flags = 0
                                            if (resolveActivity(it.packageManager) != null) {
                                                it.startActivity(this)
                                            }
                                        }
                                    }
                                }

                                3 -> {
                                    // The Play Store link points at this app's own package name,
                                    // taken from the context at click time.
                                    val playStoreUri =
                                        "https://play.google.com/store/apps/details?id=${context.packageName}"
                                    context.let {
                                        Intent(
                                            Intent.ACTION_VIEW,
                                            Uri.parse(playStoreUri)
                                        ).apply {
                                            flags = 0
                                            if (resolveActivity(it.packageManager) != null) {
                                                it.startActivity(this)
                                            }
                                        }
                                    }
                                }
                            }
                        },
                        itemTitle = item
                    )
                    Spacer(Modifier.height(20.dp))
                    // Rows other than the first get a divider below them unless they are the last
                    // item.
                    if (index != items.lastIndex) {
                        Divider(thickness = 1.dp, color = Color.of("#D9D9D9"))
                    }
                }
            }
        }
    }
}

@Preview
@Composable
fun NonAuthLayoutPreview() {
    val context = LocalContext.current
    // The preview builds a bare NavController from the preview context and passes an empty phone
    // number and a no-op locale callback.
    NonAuthenticatedLayout(navController = NavController(context),
        dietCenterPhoneNumber = "",
        changeLocally = {})
}
