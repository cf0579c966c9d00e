/*
 * Builds the invite-friends screen: a white full-screen surface holding a column with a back
 * arrow, a title, an instruction line and the referral code section. The only state it takes in is
 * the referral code and the navigation controller. The code is passed on unchanged, and the
 * controller is used only to leave the screen. A preview renders it with a throwaway controller.
 */
package com.mitania.wallet

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBackIos
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import androidx.navigation.compose.rememberNavController
import com.mitania.wallet.ui.screenTitleTextStyle
import com.mitania.wallet.ui.theme.fonts
import com.mitania.wallet.ui.theme.of

@Composable
fun FriendsInvitationsScreen(
    modifier: Modifier = Modifier,
    referralCode: String,
    navController: NavController
) = Surface(modifier = modifier.fillMaxSize(), color = Color.White) {
    // The 24dp padding sits on the column, not the surface, so the white background still reaches
    // the screen edges.
    Column(
        modifier = Modifier
            .padding(horizontal = 24.dp, vertical = 24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The arrow is the only way out of this screen here; the rest of the column has no click
        // handlers.
        Icon(
            modifier = Modifier.clickable(onClick = fun() {
                // This pops this destination off the controller's back stack; if nothing can be
                // popped, the screen stays where it is.
                navController.popBackStack()
            }),
            imageVector = Icons.Filled.ArrowBackIos,
            contentDescription = "back",
            tint = Color.of("#707070")
        )
        Spacer(modifier = Modifier.height(16.dp))
        Text(
            text = stringResource(R.string.friends_invitations_screen_title),
            color = Color.Black,
            style = screenTitleTextStyle
        )
        Spacer(modifier = Modifier.height(24.dp))
        // The Text color argument takes precedence over the style's color, so the black in the
        // TextStyle only shows if that argument is removed.
        Text(
            text = stringResource(R.string.send_invitations),
            color = Color.Black,
            style = TextStyle(
                color = Color.Black, // Set the font color here
                fontSize = 16.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = fonts
            )
        )
        Spacer(modifier = Modifier.height(16.dp))
        // The code is handed over as is, with no checks, so an empty or malformed code reaches the
        // section untouched.
        ReferralCodeSection(referralCode = referralCode)
    }
}

@Preview
@Composable
fun FriendsInvitationsScreenPreview() {
    // rememberNavController gives the preview a controller with no graph, and the fixed sample
    // code stands in for a real one.
    FriendsInvitationsScreen(
        navController = rememberNavController(),
        referralCode = "1234567"
    )
}
