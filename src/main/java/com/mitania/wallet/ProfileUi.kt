/*
 * Collects shared profile UI pieces: a two-language preview annotation, the button shape, a vector
 * logo, the app version, and helpers that lay out account and guest rows in a lazy list. The icon
 * and route lists match string-array rows by position. For example, position 7 of app_info_array
 * opens ABOUT, so reordering an array means updating its lists.
 */
package com.mitania.wallet

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathData
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.mitania.BuildConfig

/** Previews a composable in both of the app's languages. */
@Preview(name = "English", locale = "en", showBackground = true)
@Preview(name = "Arabic", locale = "ar", showBackground = true)
annotation class PreviewLanguages

/** The corner shape of the profile's buttons. */
val ButtonsCurve: Shape = RoundedCornerShape(10.dp)

/** The app's logo: a placeholder red square. */
val GCLogo: ImageVector = ImageVector.Builder("GCLogo", 24.dp, 24.dp, 24f, 24f)
    .addPath(PathData { moveTo(2f, 2f); lineTo(22f, 2f); lineTo(22f, 22f); lineTo(2f, 22f); close() }, fill = SolidColor(Color(0xFFD32F2F)))
    .build()

/**
 * VERSION_NAME is read from BuildConfig once, when the object is first used.
 */
object ProjectConfig {
    val appVersion: String = BuildConfig.VERSION_NAME
}

/** One guest app-info row; every row but the last has a divider under it. */
@Composable
fun NonAuthAppInfoItem(items: Array<String>, index: Int, item: String) {
    // With three items, indices 0 and 1 get a divider and index 2, the lastIndex, does not.
    if (index == items.lastIndex) BasicAppInfoItem(item = item) else BasicAppInfoItemWithDivider(item = item)
}

/** The account rows: the first is the wallet with its amount. */
fun LazyListScope.MyAccountItems(items: Array<String>, walletAmount: String) {
    // Index 0 always shows MyWalletItem with walletAmount and ignores that row's own text. Every
    // later row gets a divider, the last one included.
    itemsIndexed(items) { index, item ->
        if (index == 0) MyWalletItem(amount = walletAmount) else BasicAppInfoItemWithDivider(item = item)
    }
}

fun LazyListScope.AppInfoItems(items: Array<String>) {
    // The whole array is passed on for each row so NonAuthAppInfoItem can tell which row is last.
    itemsIndexed(items) { index, item -> NonAuthAppInfoItem(items, index, item) }
}

/** Icons of R.array.app_info_array's rows, by position. */
val accountSettingsIcons = listOf(
    R.drawable.ic_language, R.drawable.edit_profile, R.drawable.ic_wallet, R.drawable.ic_profile_contact_us,
    R.drawable.ic_profile_whatsapp, R.drawable.ic_profile_invite, R.drawable.ic_profile_rate,
    R.drawable.ic_profile_info, R.drawable.ic_profile_info, R.drawable.ic_profile_info, R.drawable.ic_profile_logout,
)

/** Routes of R.array.app_info_array's rows that open a profile destination: (position, route). */
val accountSettingsNav = listOf(
    5 to ProfileDestinations.FRIENDS_INVITATIONS,
    7 to ProfileDestinations.ABOUT,
    8 to ProfileDestinations.TERMS_AND_CONDITIONS,
    9 to ProfileDestinations.PRIVACY_AND_POLICY,
)

/** Icons of R.array.non_auth_app_info_array's rows, by position. */
val nonAuthSettingIcons = listOf(
    R.drawable.ic_language, R.drawable.ic_profile_contact_us, R.drawable.ic_profile_whatsapp, R.drawable.ic_profile_rate,
    R.drawable.ic_profile_info, R.drawable.ic_profile_info, R.drawable.ic_profile_info,
)

/** Routes of R.array.non_auth_app_info_array's rows that open a profile destination. */
val nonAuthAccountSettingNav = listOf(
    4 to ProfileDestinations.ABOUT,
    5 to ProfileDestinations.TERMS_AND_CONDITIONS,
    6 to ProfileDestinations.PRIVACY_AND_POLICY,
)
