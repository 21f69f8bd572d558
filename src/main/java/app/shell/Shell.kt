/*
 * Builds the app's main screen from two view models. The conversion view model owns navigation and
 * the page actions. The pay view model supplies the user order, and that order decides VIP access.
 * Actions sent to the conversion view model reach a remembered ShellNavigator, which ShellPages
 * uses to stack destination pages over the three swipeable tabs. Each VIP-gated page gets the same
 * isVip value and the same onVipRequired callback, which opens the pay sheet held in
 * ShellPaySheets.
 */
package app.shell

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import app.feedback.FeedbackService
import app.invite.InvitePage
import app.invite.InviteViewModel
import app.core.AppRatingGuide
import app.core.FileUtils
import app.m4s.M4sStrings
import app.media.StoragePermissions
import app.m4s.OutputFilePreviewPage
import app.m4s.Preferences
import app.m4s.SelectedFile
import app.m4s.M4sFilePicker
import app.nameformat.NameFormatScreenKt
import com.drarinex.fire.nameformat.NameFormatConfig
import app.pay.PayViewModel
import app.pay.PaymentIntent
import app.ui.AccountCapabilityPageActions
import app.ui.AccountCapabilityPageState
import app.ui.accountCapabilityPage
import app.ui.defaultAccountPageText
import wechatpay.ActiveLoginMethod
import wechatpay.ChannelResolver
import app.recommend.AppRecommendationListPage
import app.ui.AppearanceSettingsPage
import app.ui.FeedbackStrings
import app.ui.FloatSetting
import app.ui.IconRegistry
import app.ui.LanguageSetting
import app.ui.MmBottomBar
import app.ui.MmBottomTabItem
import app.ui.MmColor
import app.ui.MmDebugFeatureGatewayKt
import app.ui.MmFeedbackHistoryScreen
import app.ui.MmPreference
import app.ui.MmPrivacyWebViewPage
import app.ui.MmSwipeableTabContent
import app.ui.MmThemeState
import app.ui.SheetEntry
import app.ui.ThemeMode
import app.ui.feedbackScreenEntry
import app.ui.rememberIsAppForeground
import com.talretix.m4s2mp4.AudioOnlyScreen
import com.talretix.m4s2mp4.BatchConvertScreen
import com.talretix.m4s2mp4.ManagePendingScreen
import com.talretix.m4s2mp4.Destination
import com.talretix.m4s2mp4.FilesScreen
import com.talretix.m4s2mp4.HomeScreenKt
import com.talretix.m4s2mp4.M4sToMp4ViewModel
import com.talretix.m4s2mp4.MainAction
import com.talretix.m4s2mp4.MergeAvScreenKt
import com.talretix.m4s2mp4.VideoOnlyScreenKt
import profile.M4sProfileScreenKt
import settings.M4sFunctionSettingsPage
import settings.M4sLegalInfoPage
import share.ShareGateway
import user.vip.ReviewAccessPolicyStateKt
import user.vip.VipStatusFormatterKt
import user.vip.VipStatusSnapshot

/**
 * The shell under the app's gates: the Home, Files and Settings tabs over the bottom bar, and the
 * pages of [Destination] that the actions sent to [viewModel] open over them (back closes the top
 * one). [extraSheetEntries] (the media picker's sheet) lie over the pages.
 */
@Composable
fun renderShellInner(
    viewModel: M4sToMp4ViewModel,
    payViewModel: PayViewModel,
    locale: MmPreference,
    themeState: MmThemeState,
    fontScale: FloatSetting,
    inviteViewModel: InviteViewModel,
    userManager: FeedbackService,
    shareGateway: ShareGateway?,
    extraSheetEntries: List<SheetEntry?>,
) {
    // The navigator lives as long as this composition. The effect installs its handle function as
    // the view model's navigation hook. On dispose, or when viewModel changes, it puts back a
    // no-op, so the old view model stops driving a navigator that has left the screen.
    val navigator = remember { ShellNavigator() }
    DisposableEffect(viewModel, navigator) {
        viewModel.navigator = navigator::handle
        onDispose { viewModel.navigator = {} }
    }
    // The order is null until the pay view model has one, so isVip is false then as well as when
    // the order is not payable. The nickname, avatar and linked accounts below fall back to empty
    // for the same null.
    val order by payViewModel.orderState.collectAsState()
    val isVip = order?.isPayable == true
    // Remembered so the pay sheet state survives recomposition; every gated page calls
    // onVipRequired, which opens the sheet for payViewModel.
    val paySheets = remember { ShellPaySheets() }
    val onVipRequired: () -> Unit = { paySheets.openPaySheet(payViewModel) }
    // Back is sent as an action to the view model, like the other navigation actions, and is not a
    // direct navigator call; every destination below gets this one lambda.
    val back: () -> Unit = { viewModel.handleIntent(MainAction.GoBack.INSTANCE) }
    // Saved across configuration changes, so a rotation keeps the selected tab; 0 is Home, 1 is
    // Files and 2 is the profile and settings tab.
    var tab by rememberSaveable { mutableIntStateOf(0) }

    // The tabs lambda is the base layer and the trailing lambda draws the destination page. The
    // three conversion pages each pass canConvert a different remote flag: quinary for merge,
    // senary for video only and default for audio only. A destination not listed in the when draws
    // nothing.
    ShellPages(navigator, extraSheetEntries, tabs = {
        Column(Modifier.fillMaxSize().background(Color(MmColor.background))) {
            // A swipe calls the setter with the new page, so the bottom bar's selection follows
            // swipes. weight(1f) gives the content all the height the bar does not use.
            MmSwipeableTabContent(tab, { tab = it }, TAB_COUNT, Modifier.weight(1f)) { page ->
                when (page) {
                    0 -> HomeScreenKt.HomeScreen(viewModel, currentComposer, 0)
                    // Any page index other than 0 and 1 shows the profile page. Its feedback entry
                    // opens through the navigator directly, while its other entries send actions
                    // to the view model.
                    1 -> FilesScreen(viewModel)
                    else -> M4sProfileScreenKt.M4sProfileScreen(
                        themeState, isVip, payViewModel.isAccountSessionActive(), order?.nickName.orEmpty(),
                        order?.headImgUrl.orEmpty(), "",
                        VipStatusFormatterKt.vipStatusText(order?.let { VipStatusSnapshot(it.isPayable, it.timeLeft) }, locale.value, currentComposer, 0),
                        ReviewAccessPolicyStateKt.rememberReviewAccessPolicy(isVip, currentComposer, 0),
                        { viewModel.handleIntent(MainAction.OpenAccount.INSTANCE) },
                        onVipRequired,
                        { viewModel.handleIntent(MainAction.OpenAppearanceSettings.INSTANCE) },
                        { viewModel.handleIntent(MainAction.OpenFunctionSettings.INSTANCE) },
                        { viewModel.handleIntent(MainAction.OpenLegalInfo.INSTANCE) },
                        { navigator.open(Destination.FeedbackDestination.INSTANCE) },
                        { viewModel.handleIntent(MainAction.OpenInvite.INSTANCE) },
                        { AppRatingGuide.instance.onExplicitEntryClicked(FileUtils.now()) }, {},
                        { viewModel.handleIntent(MainAction.OpenDebug.INSTANCE) },
                        false, false, false, currentComposer, 0, 0, 0, 0,
                    )
                }
            }
            // Each item is selected when tab equals its index, and a tap sets tab to that index,
            // which also moves the swipeable content.
            MmBottomBar {
                MmBottomTabItem(M4sStrings.INSTANCE.getM4sTabHome(currentComposer, 0), tab == 0, IconRegistry.home, { tab = 0 })
                MmBottomTabItem(M4sStrings.INSTANCE.getM4sTabFiles(currentComposer, 0), tab == 1, IconRegistry.files, { tab = 1 })
                MmBottomTabItem(M4sStrings.INSTANCE.getM4sTabSettings(currentComposer, 0), tab == 2, IconRegistry.profile, { tab = 2 })
            }
        }
    }) { destination ->
        when (destination) {
            is Destination.MergeAvDestination -> MergeAvScreenKt.MergeAvScreen(viewModel, back, canConvert(isVip, Preferences.INSTANCE.quinarySettingFlow), onVipRequired, currentComposer, 0, 0)
            is Destination.VideoOnlyDestination -> VideoOnlyScreenKt.VideoOnlyScreen(viewModel, back, canConvert(isVip, Preferences.INSTANCE.senarySettingFlow), onVipRequired, currentComposer, 0, 0)
            is Destination.AudioOnlyDestination -> AudioOnlyScreen.Content(viewModel, back, canConvert(isVip, Preferences.INSTANCE.defaultSettingFlow), onVipRequired, currentComposer, 0, 0)
            is Destination.FilePickerDestination -> {
                // Collected only while the file picker page is on screen.
                val pickerState by viewModel.filePickerState.collectAsState()
                // A pick sets the video file or the audio file, depending on
                // destination.isForVideo; the audio action also carries coverVideoPath. The picker
                // is then dismissed through a second action, so the file is set before the picker
                // closes.
                M4sFilePicker(
                    pickerState = pickerState,
                    onSelect = { file: SelectedFile ->
                        viewModel.handleIntent(
                            if (destination.isForVideo) MainAction.SetVideoFile(file.path, file.name, file.size, file.duration)
                            else MainAction.SetAudioFile(file.path, file.name, file.size, file.duration, file.coverVideoPath),
                        )
                        viewModel.handleIntent(MainAction.DismissFilePicker.INSTANCE)
                    },
                    onDismiss = { viewModel.handleIntent(MainAction.DismissFilePicker.INSTANCE) },
                    onRequestPermission = { viewModel.handleIntent(MainAction.RequestStoragePermission.INSTANCE) },
                )
            }
            is Destination.NameFormatDestination -> {
                // The screen shows the collected config, and each edit goes back as
                // UpdateNameFormatConfig, so it appears only once the view model's flow carries
                // it.
                val config by viewModel.nameFormatConfig.collectAsState()
                NameFormatScreenKt.NameFormatScreen(config, "M4S", { it: NameFormatConfig -> viewModel.handleIntent(MainAction.UpdateNameFormatConfig(it)) },
                    back, isVip, onVipRequired, currentComposer, 0, 0)
            }
            is Destination.FunctionSettingsDestination -> {
                // Read again on each return to the foreground, as from the system page that grants all-files access.
                val accessHeld = rememberIsAppForeground() && StoragePermissions.hasAllFilesAccess(LocalContext.current)
                // The granted label is passed only while all-files access is held and the app is
                // in the foreground; otherwise it is null.
                M4sFunctionSettingsPage.content(if (accessHeld) M4sStrings.INSTANCE.getM4sScanDirectoryGranted(currentComposer, 0) else null, true, back,
                { viewModel.handleIntent(MainAction.OpenNameFormat.INSTANCE) },
                { viewModel.handleIntent(MainAction.RequestStoragePermission.INSTANCE) }, currentComposer, 0)
            }
            is Destination.LegalInfoDestination -> M4sLegalInfoPage.content(back,
                { title: String, fileName: String -> viewModel.handleIntent(MainAction.OpenLegalDocument(title, fileName)) }, currentComposer, 0)
            is Destination.LegalDocumentDestination -> MmPrivacyWebViewPage(destination.title, destination.fileName, onBack = back)
            is Destination.AppRecommendationsDestination -> AppRecommendationListPage(scene = "m4s", onBack = back)
            is Destination.FeedbackHistoryDestination -> {
                // The actions MainActivity hands the view model (FeedbackHistoryPageActions).
                val actions = viewModel.feedbackHistoryActions
                // Loading the list, loading a detail and replying all use the view model's
                // feedbackHistoryActions; the texts come from FeedbackStrings.
                MmFeedbackHistoryScreen(
                    title = FeedbackStrings.INSTANCE.getMyHistory(currentComposer, 0),
                    loadFailedText = FeedbackStrings.INSTANCE.getLoadFailed(currentComposer, 0),
                    emptyText = FeedbackStrings.INSTANCE.getNoHistory(currentComposer, 0),
                    adminReplyLabel = FeedbackStrings.INSTANCE.getAdminReply(currentComposer, 0),
                    onBack = back,
                    loadFeedbacks = actions.loadFeedbacks,
                    loadFeedbackDetail = actions.loadFeedbackDetail,
                    submitReply = actions.replyFeedback,
                )
            }
            is Destination.FeedbackDestination -> feedbackScreenEntry(
                onBack = back,
                onOpenHistory = { viewModel.handleIntent(MainAction.OpenFeedbackHistory.INSTANCE) },
                submitFeedback = viewModel.feedbackSubmitBridge,
                pickAttachments = viewModel.attachmentPickBridge,
                hint = M4sStrings.INSTANCE.getM4sFeedbackHint(currentComposer, 0),
            )
            is Destination.AccountDestination -> accountCapabilityPage(
                AccountCapabilityPageState(payViewModel.isLoggedIn(), false, order?.nickName.orEmpty(), order?.headImgUrl.orEmpty(),
                    order?.linkedAccounts.orEmpty(), payViewModel.getAuthMethods(), order?.let { ChannelResolver.resolve(it.accountChannel) }, payViewModel.canManageSubscriptions()),
                defaultAccountPageText("", ""),
                AccountCapabilityPageActions({ payViewModel.handleIntent(PaymentIntent.Login(ActiveLoginMethod.Wechat)) },
                    { method: ActiveLoginMethod -> payViewModel.handleIntent(PaymentIntent.BindAccount(method)) },
                    { payViewModel.handleIntent(PaymentIntent.ManageSubscriptions) }, { payViewModel.handleIntent(PaymentIntent.Logout) },
                    { payViewModel.handleIntent(PaymentIntent.Release) }, back),
            )
            is Destination.PreviewDestination -> OutputFilePreviewPage(viewModel, destination.fileId, onClose = back, shareGateway = shareGateway)
            is Destination.DebugDestination -> MmDebugFeatureGatewayKt.MmDebugFeatureScreen(back, currentComposer, 0)
            is Destination.BatchConvertDestination -> BatchConvertScreen(viewModel, back, isVip, onVipRequired)
            is Destination.ManagePendingDestination -> ManagePendingScreen(viewModel, back)
            is Destination.InviteDestination -> InvitePage(inviteViewModel, back)
            is Destination.AppearanceSettingsDestination -> AppearanceSettingsPage.appearanceSettingsPage(
                M4sStrings.INSTANCE.getM4sSectionAppearance(currentComposer, 0), locale.setting, themeState.mode, fontScale.value,
                AppearanceSettingsPage.rememberAppearanceSettingsState(currentComposer, 0), { it: Any? -> locale.update(it as LanguageSetting) },
                { it: Any? -> themeState.mode = it as ThemeMode }, { it: Any? -> fontScale.update(it as Float) }, back, Modifier, 0, 0, currentComposer, 0)
            else -> Unit
        }
    }
    // Emitted after ShellPages, so the pay overlays follow the tabs and pages. They get the
    // navigator as well as both view models.
    ShellPayOverlays(paySheets, payViewModel, viewModel, navigator)
}

/**
 * Must match the three bottom bar items and the tab branches above; a larger count would reach the
 * else branch and show the profile page again.
 */
private const val TAB_COUNT = 3
