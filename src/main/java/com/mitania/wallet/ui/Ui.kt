package com.mitania.wallet.ui

import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.scale
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.sp
import com.mitania.wallet.ui.theme.fonts
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/** Flips the element horizontally in a right-to-left layout (e.g. a back arrow in Arabic). */
fun Modifier.mirror(): Modifier = composed {
    if (LocalLayoutDirection.current == LayoutDirection.Rtl) scale(scaleX = -1f, scaleY = 1f) else this
}

/** The style of a screen's title. */
val screenTitleTextStyle = TextStyle(fontSize = 24.sp, fontWeight = FontWeight.Bold, fontFamily = fonts)

/** Whole years from this "yyyy-MM-dd" birth date to today. */
fun String.calculateAge(): Int {
    val birth = Calendar.getInstance().apply {
        time = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).parse(this@calculateAge)!!
    }
    val today = Calendar.getInstance()
    val age = today.get(Calendar.YEAR) - birth.get(Calendar.YEAR)
    return if (today.get(Calendar.DAY_OF_YEAR) < birth.get(Calendar.DAY_OF_YEAR)) age - 1 else age
}
