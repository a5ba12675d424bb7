/*
 * Builds a top row of three tappable cards for search, invite and QR code. FriendTopBar lays the
 * cards out and gives each one its label, icon and click action, while FriendActionButton draws a
 * single card. Every click first logs an AppsFlyer event named for its button, then passes the
 * matching FriendEvent to the caller's handler.
 */
package app.friend.following

import com.jalvivio.belrara.R
import app.tracking.AppsFlyerEvents.AppsFlyerEventListener
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.theme.AppColors
import app.ui.theme.IconResources
import app.ui.theme.IconTints
import app.ui.theme.Spacing
import com.appsflyer.AppsFlyerLib

/**
 * Draws one fixed 104 by 88 dp card that centres an icon above a text label, both tinted with the
 * button content colour, and runs onClick on tap.
 */
@Composable
fun FriendActionButton(text: String, onClick: () -> Unit, iconRes: Int) {
    // Order matters here: clip comes before background and clickable, so the fill and the click
    // indication are drawn inside the card shape rather than the plain rectangle given to
    // background.
    val bgModifier = Modifier
        .width(104.dp)
        .height(88.dp)
        .clip(IconTints.cardShape)
        .background(AppColors.buttonBackground, RectangleShape)
        .clickable {
            onClick()
        }
    Box(
        modifier = bgModifier,
        contentAlignment = Alignment.Center
    ) {
        Column(
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            val iconModifier = Modifier.size(IconResources.iconSize)
            Icon(
                painter = painterResource(id = iconRes),
                contentDescription = iconRes.toString(),
                modifier = iconModifier,
                tint = AppColors.buttonContent
            )
            Spacer(modifier = Modifier.height(Spacing.spacing8))
            Text(
                text = text,
                color = AppColors.buttonContent,
                style = MaterialTheme.typography.bodyMedium
            )
        }
    }
}

/**
 * Takes a single event callback and holds no state of its own; it only ever emits
 * FriendEvent.Search, ShareInvite or QrCode.
 */
@Composable
fun FriendTopBar(friendEventHandler: (FriendEvent) -> Unit) {
    // Read during composition, because the click lambdas are not composable and cannot read
    // LocalContext themselves; logEvent receives this captured context.
    val context = LocalContext.current
    val paddingModifier = Spacing.screenPadding(Modifier.fillMaxWidth())
    val spaceBetween = Spacing.spacing5
    // With three 104 dp cards, SpaceBetween puts the first and last cards at the padded edges and
    // splits any width beyond 312 dp into two equal gaps.
    Row(
        modifier = paddingModifier,
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Each button logs first and forwards second; the same event name goes to both logEvent
        // and AppsFlyerEventListener, with no event values.
        FriendActionButton(
            text = stringResource(R.string.search),
            onClick = {
                AppsFlyerLib.getInstance().logEvent(context, "CLICKED_SEARCH_ICON", null, AppsFlyerEventListener("CLICKED_SEARCH_ICON"))
                friendEventHandler(FriendEvent.Search)
            },
            iconRes = R.drawable.icon_nf_search
        )
        FriendActionButton(
            text = stringResource(R.string.invite),
            onClick = {
                AppsFlyerLib.getInstance().logEvent(context, "CLICKED_INVITE_ICON", null, AppsFlyerEventListener("CLICKED_INVITE_ICON"))
                friendEventHandler(FriendEvent.ShareInvite)
            },
            iconRes = R.drawable.member_invite_24dp_919191
        )
        FriendActionButton(
            text = stringResource(R.string.add_qr),
            onClick = {
                AppsFlyerLib.getInstance().logEvent(context, "CLICKED_QR_ICON", null, AppsFlyerEventListener("CLICKED_QR_ICON"))
                friendEventHandler(FriendEvent.QrCode)
            },
            iconRes = R.drawable.icon_qr_scan
        )
    }
}
