/*
 * Builds the app's root composable, reading the stored locale, theme and font-scale settings and
 * starting a startup refresh on the pay model. It then nests theme, locale, app strings,
 * name-format strings and font scale around the shell, so all of them are in scope for everything
 * below. The shell, together with the picker's sheet entry and the rating prompt, sits inside
 * ConsentGate and then ForceUpdateGate.
 */
package app.m4s

import album.picker.MediaPickerHost
import album.picker.rememberMediaPickerPageStackEntry
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.withFrameNanos
import app.core.AppLanguage
import app.core.PreferenceStore
import app.feedback.FeedbackService
import app.invite.InviteViewModel
import app.nameformat.NfStringsProvider
import app.pay.PayViewModel
import app.pay2.startupRefresh
import app.shell.renderShellInner
import app.ui.ConsentGate
import app.ui.FontScaleKt
import app.ui.ForceUpdateGate
import androidx.compose.runtime.currentComposer
import app.ui.LocaleProvider
import app.ui.MmTheme
import app.ui.MmThemeState
import app.ui.SheetEntry
import app.ui.ThemeMode
import app.ui.ratingPromptEntry
import com.talretix.m4s2mp4.M4sToMp4ViewModel
import share.ShareGateway

@Suppress("UNCHECKED_CAST")
@Composable
fun M4s2Mp4App(
    viewModel: M4sToMp4ViewModel,
    payViewModel: PayViewModel,
    inviteViewModel: InviteViewModel,
    userManager: FeedbackService,
    onBack: () -> Unit = {},
    mediaPicker: MediaPickerHost? = null,
    shareGateway: ShareGateway? = null,
) {
    // The remembered preference is created once with key "m4s_locale" and AppLanguage.ZH, then
    // handed both to LocaleProvider and to the shell.
    val locale = remember { app.ui.MmPreference.Companion.create("m4s_locale", AppLanguage.ZH) }
    // An unknown stored theme name falls back to System.
    val themeState = remember {
        // The stored name is read only on first composition, because remember does not re-run this
        // block on recomposition.
        val name = PreferenceStore.instance.getString("m4s_theme_mode", "System")
        MmThemeState(runCatching { ThemeMode.valueOf(name) }.getOrDefault(ThemeMode.System))
    }
    val fontScale = FontScaleKt.rememberFontScaleState("m4s_font_scale", null, null, null, currentComposer, 0, 14)
    // The startup refresh is handed a step that waits for the next frame.
    LaunchedEffect(payViewModel) { startupRefresh(payViewModel) { withFrameNanos { } } }
    MmTheme(state = themeState) {
        LocaleProvider(locale = locale) {
            // Both string providers read locale.value, so a locale change recomposes them with the
            // new language.
            M4sStringsKt.M4sStringsProvider(locale.value, @Composable {
            // The name-format page's strings follow the app's locale too.
            NfStringsProvider.provideNfStrings(locale.value, @Composable {
                FontScaleKt.FontScaleProvider(fontScale.value, @Composable {
                    // The picker's sheet entry, re-tagged for this app.
                    val mediaPickerEntry = mediaPicker?.rememberMediaPickerPageStackEntry()?.let {
                        SheetEntry(
                            tag = "m4s:media-picker",
                            onDismiss = it.onDismiss,
                            dismissible = it.dismissible,
                            content = it.content,
                        )
                    }
                    // onBack is forwarded unchanged, and the product id passed here is "m2m".
                    ConsentGate(productId = "m2m", onBack = onBack) {
                        ForceUpdateGate {
                            renderShellInner(
                                viewModel = viewModel,
                                payViewModel = payViewModel,
                                locale = locale,
                                themeState = themeState,
                                fontScale = fontScale,
                                inviteViewModel = inviteViewModel,
                                userManager = userManager,
                                shareGateway = shareGateway,
                                extraSheetEntries = listOf(mediaPickerEntry),
                            )
                            // The rating prompt is composed after the shell within the same
                            // ForceUpdateGate content.
                            ratingPromptEntry()
                        }
                    }
                } as (Any?, Any?) -> Any?, currentComposer, 0)
            } as (Any?, Any?) -> Any?, currentComposer, 0)
            } as (Any?, Any?) -> Any?, currentComposer, 0)
        }
    }
}
