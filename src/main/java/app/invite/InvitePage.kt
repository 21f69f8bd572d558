package app.invite

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import app.core.LoadState
import app.m4s.M4sStrings
import app.ui.InviteCodeCardKt
import app.ui.MmColor
import app.ui.MmSpacing
import app.ui.MmTitleBar
import com.drarinex.fire.user.invite.InviteInfo
import com.drarinex.m4s2mp4.R

/**
 * The invite page: the account's own code (copied with the share text) and the card that binds an
 * inviter's code, both fed by [viewModel], which loads the invite info when the page opens.
 */
@Composable
fun InvitePage(viewModel: InviteViewModel, onBack: () -> Unit) {
    LaunchedEffect(viewModel) { viewModel.handleIntent(InviteIntent.Load) }
    val infoState by viewModel.infoFlow.collectAsState()
    val bindResult by viewModel.bindFlow.collectAsState()
    val info = (infoState as? LoadState.Ready)?.value as? InviteInfo ?: InviteInfo()
    val clipboard = LocalClipboardManager.current
    val appName = stringResource(R.string.app_name)
    Column(Modifier.fillMaxSize().background(Color(MmColor.background))) {
        MmTitleBar(M4sStrings.INSTANCE.getM4sInvite(currentComposer, 0), onBack)
        Column(
            Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(MmSpacing.large),
            verticalArrangement = Arrangement.spacedBy(MmSpacing.large),
        ) {
            // No share target is given, so the card leaves its share button out (defaults mask 8).
            InviteCodeCardKt.showMyCodeCard(
                info, appName, { text: Any? -> clipboard.setText(AnnotatedString(text as String)) }, null, Modifier,
                currentComposer, 0, 8 or 16,
            )
            InviteCodeCardKt.showSetCodeCard(
                info, bindResult, { code: Any? -> viewModel.handleIntent(InviteIntent.Bind(code as String)) }, Modifier,
                currentComposer, 0, 8,
            )
        }
    }
}
