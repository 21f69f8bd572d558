/*
 * Gates the app behind a privacy consent screen. The gate reads the shared consent status from
 * ServiceRegistry.privacyConsent. While the status is not Agreed, it shows only an agreement
 * dialog, plus one stacked web page for whichever document link was tapped. The dialog's buttons
 * save or remove consent through ServiceRegistry and never switch screens themselves. Once the
 * collected status turns Agreed, the gate composes the wrapped content and, after one frame,
 * cancels the startup schedule named after the gate.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Checkbox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.analytics.ConsentSource
import app.analytics.ConsentStatus
import app.analytics.ServiceRegistry
import app.core.FileLogger
import app.ui.MmSpacing as SpacingTheme
import app.ui.PageStackHost
import app.shell.LocalPageBackCallback

/**
 * 隐私协议同意弹窗。
 *
 * 列出隐私相关文档链接，勾选同意后"同意"按钮才可用。
 */
@Composable
fun MmPrivacyAgreementDialog(
    onAgree: () -> Unit,
    onDisagree: () -> Unit,
    onOpenLink: (title: String, fileName: String) -> Unit,
) {
    FileLogger.debug("PrivacyGate", "dialog shown")
    // Passes an empty handler so that system back does nothing while the dialog is up. The user
    // has to answer with one of the two buttons.
    mmBackHandler(onBack = {})

    // 半透明遮罩 + 居中卡片
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black.copy(alpha = 0.5f)),
        contentAlignment = Alignment.Center,
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 32.dp)
                .clip(RoundedCornerShape(MmRadius.large))
                .background(Color(MmColor.surface))
                // 拦截卡片上的点击
                .clickable(onClick = {}),
        ) {
            Spacer(Modifier.height(SpacingTheme.xl))
            Box(
                modifier = Modifier.fillMaxWidth(),
                contentAlignment = Alignment.Center,
            ) {
                mmText(
                    MmStrings.privacyDialogTitle,
                    role = TextRole.Title,
                    color = MmColor.textPrimary,
                )
            }
            Spacer(Modifier.height(SpacingTheme.l))
            // Uses weight with fill = false so the link list only takes space left over by the
            // title, checkbox and buttons. On a short screen it shrinks and scrolls, and it never
            // stretches the card beyond its content.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f, fill = false)
                    .padding(horizontal = SpacingTheme.m)
                    .verticalScroll(rememberScrollState()),
            ) {
                mmText(
                    MmStrings.privacyDialogSummary,
                    role = TextRole.Body,
                    color = MmColor.neutral80,
                )
                Spacer(Modifier.height(SpacingTheme.xs))
                // Each label is read once so that the same text is both shown and passed as the
                // page title to onOpenLink.
                val privacyPolicyText = MmStrings.privacyPolicyLink
                val personalInfoText = MmStrings.personalInfoCollectionLink
                val userAgreementText = MmStrings.userAgreementLink
                val disclaimerText = MmStrings.disclaimerLink
                Column(Modifier) {
                    mmText(
                        privacyPolicyText,
                        role = TextRole.Body,
                        color = MmColor.primary,
                        modifier = Modifier.clickable {
                            // Every link hands its label and a PrivacyLinks file name up to the
                            // caller, which decides how the page is opened. This link uses
                            // PrivacyLinks.policy.
                            onOpenLink(privacyPolicyText, PrivacyLinks.policy.fileName)
                        },
                    )
                    Spacer(Modifier.height(SpacingTheme.s))
                    mmText(
                        personalInfoText,
                        role = TextRole.Body,
                        color = MmColor.primary,
                        modifier = Modifier.clickable {
                            // This label pairs with PrivacyLinks.terms, not a field named after
                            // personal info.
                            onOpenLink(personalInfoText, PrivacyLinks.terms.fileName)
                        },
                    )
                    Spacer(Modifier.height(SpacingTheme.s))
                    mmText(
                        userAgreementText,
                        role = TextRole.Body,
                        color = MmColor.primary,
                        modifier = Modifier.clickable {
                            // This label pairs with PrivacyLinks.license.
                            onOpenLink(userAgreementText, PrivacyLinks.license.fileName)
                        },
                    )
                    Spacer(Modifier.height(SpacingTheme.s))
                    mmText(
                        disclaimerText,
                        role = TextRole.Body,
                        color = MmColor.primary,
                        modifier = Modifier.clickable {
                            // This label pairs with PrivacyLinks.contact.
                            onOpenLink(disclaimerText, PrivacyLinks.contact.fileName)
                        },
                    )
                }
            }
            Spacer(Modifier.height(SpacingTheme.l))
            // The checkbox state lives only inside this dialog and starts unchecked. It resets to
            // false whenever the dialog leaves composition and is composed again.
            var consentChecked by remember { mutableStateOf(false) }
            // The whole row toggles the state, so tapping the caption text also flips the
            // checkbox.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = SpacingTheme.m)
                    .clickable { consentChecked = !consentChecked },
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Checkbox(
                    checked = consentChecked,
                    onCheckedChange = { consentChecked = it },
                )
                Spacer(Modifier.width(SpacingTheme.s))
                mmText(
                    MmStrings.privacyDialogCheckbox,
                    role = TextRole.Caption,
                    color = MmColor.neutral80,
                )
            }
            Spacer(Modifier.height(SpacingTheme.l))
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = SpacingTheme.m)
                    .padding(bottom = SpacingTheme.xl),
            ) {
                mmButton(
                    text = MmStrings.privacyDialogDisagree,
                    onClick = onDisagree,
                    modifier = Modifier.weight(1f),
                    variant = ButtonVariant.Secondary,
                )
                Spacer(Modifier.width(SpacingTheme.xs))
                // The agree button is disabled while the box is unchecked, and its click handler
                // checks the flag again, so onAgree runs only after consent is ticked.
                mmButton(
                    text = MmStrings.privacyDialogAgree,
                    // 未勾选时点击无效
                    onClick = { if (consentChecked) onAgree() },
                    modifier = Modifier.weight(1f),
                    enabled = consentChecked,
                    MmStrings.privacyDialogAgreeHint,
                    variant = ButtonVariant.Primary,
                )
            }
        }
    }
}

/**
 * Public entry point that runs the gate inside MmOverlayPortalHost, so the dialog, the document
 * pages and the wrapped content all compose within that host.
 */
@Composable
fun MmPrivacyConsentGate(
    linkTemplate: String? = null,
    onExitApp: () -> Unit,
    content: @Composable () -> Unit,
) {
    MmOverlayPortalHost {
        MmPrivacyConsentGateContent(linkTemplate, onExitApp, content)
    }
}

/**
 * 隐私协议门闸（实现）：未同意前仅显示隐私窗口；同意后解除拦截。
 * 隐私页面通过 [PageStackHost] 作为页面层显示。
 */
@Composable
private fun MmPrivacyConsentGateContent(
    linkTemplate: String?,
    onExitApp: () -> Unit,
    content: @Composable () -> Unit,
) {
    // Collecting the shared consent state makes this composable recompose whenever the status
    // changes. That recomposition is the only way the gate moves between the dialog and the
    // content.
    val consent by ServiceRegistry.privacyConsent.state.collectAsState()
    val language = LocalLanguage.current
    // Holds the title and file name of the open document page, or null when no page is shown. It
    // is local state and is lost if the gate leaves composition.
    var linkTarget by remember { mutableStateOf<Pair<String, String>?>(null) }

    if (consent.status == ConsentStatus.Agreed) {
        // Runs once each time the Agreed branch enters composition. If the status leaves Agreed
        // and comes back, the first frame is marked again.
        LaunchedEffect(Unit) {
            // 等一帧后再初始化
            withFrameNanos { }
            // The cancel is keyed by the gate's name. It runs only after one frame with the
            // content already composed, never while the dialog is shown.
            ServiceRegistry.startupScheduler.cancelSchedule("MmPrivacyConsentGate")
        }
        content()
    } else {
        // With no link selected the page list is empty and only the dialog shows. A selected link
        // becomes one page keyed by its file name, for example "privacy:a.html". Its onDismiss
        // clears linkTarget, which removes the page again.
        val pageLayers = linkTarget?.let { target ->
            val (title, fileName) = target
            listOf(
                SheetEntry(key = "privacy:$fileName", onDismiss = { linkTarget = null }) {
                    // Without a linkTemplate the url stays null, and the page falls back to its
                    // bundled asset.
                    val url = linkTemplate?.let { PrivacyLinks.resolveLink(it, language, fileName) }
                    MmPrivacyWebViewPage(
                        title = title,
                        fileName = fileName,
                        url = url,
                        onBack = LocalPageBackCallback.current,
                    )
                },
            )
        }.orEmpty()
        // 同意前的隐私窗口作为底层页面。
        PageStackHost(pages = pageLayers, background = { MmPrivacyAgreementDialog(
            onAgree = {
                FileLogger.debug("PrivacyGate", "user agreed to privacy policy")
                ServiceRegistry.privacyConsent.save(ConsentSource.UserAction)
            },
            onDisagree = {
                FileLogger.debug("PrivacyGate", "user disagreed, calling onExitApp")
                ServiceRegistry.privacyConsent.remove(ConsentSource.UserAction)
                onExitApp()
            },
            onOpenLink = { title, fileName ->
                FileLogger.debug("PrivacyGate", "opening privacy page: $fileName")
                linkTarget = title to fileName
            },
        ) })
    }
}

/**
 * 隐私政策等 html 页面：标题栏 + webview。
 *
 * [url] 为空时加载 asset 中的 [fileName]；左边缘可滑动触发 [onBack]。
 */
@Composable
fun MmPrivacyWebViewPage(title: String, fileName: String, url: String? = null, onBack: () -> Unit) {
    val target = url ?: "asset://$fileName"
    Column(Modifier.fillMaxSize().background(Color(MmColor.neutral100))) {
        MmTitleBar(title = title, onBack = onBack)
        // Weight(1f) gives the web view all the height left under the title bar.
        Box(Modifier.fillMaxWidth().weight(1f)) {
            mmWebView(
                url = target,
                modifier = Modifier.fillMaxSize(),
                onError = { _, desc -> logWebViewError(target, desc) },
            )
            // 左边缘滑动返回
            EdgeSwipeBackAreaKt.EdgeSwipeBackArea(Modifier.align(Alignment.TopStart).width(32.dp).fillMaxHeight(), 0f, 0f, onBack, currentComposer, 0, 6)
        }
    }
}

/**
 * Writes web view failures to the file log under the same "PrivacyGate" tag as the gate's other
 * events, so they can be found together.
 */
private fun logWebViewError(url: String, errorDesc: String) {
    FileLogger.debug("PrivacyGate", "privacy web view error: $url $errorDesc")
}
