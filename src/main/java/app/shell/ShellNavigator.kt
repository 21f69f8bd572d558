package app.shell

import com.talretix.m4s2mp4.Destination
import com.talretix.m4s2mp4.MainAction
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The pages open over the shell's tabs, last on top, as the actions open and close them. Home is
 * the tabs themselves. A destination already open is brought back to the top by closing the pages
 * above it, so each destination stands once and serves as its page's key.
 */
class ShellNavigator {
    private val pages = MutableStateFlow<List<Destination>>(emptyList())
    val stack: StateFlow<List<Destination>> get() = pages

    fun handle(action: MainAction) {
        when (action) {
            is MainAction.GoBack -> back()
            is MainAction.DismissFilePicker -> close { it is Destination.FilePickerDestination }
            else -> destinationOf(action)?.let(::open)
        }
    }

    fun open(destination: Destination) {
        if (destination is Destination.HomeDestination) {
            pages.value = emptyList()
            return
        }
        val index = pages.value.indexOf(destination)
        pages.value = if (index >= 0) pages.value.take(index + 1) else pages.value + destination
    }

    /** Closes the top page; false when only the tabs are left. */
    fun back(): Boolean {
        if (pages.value.isEmpty()) return false
        pages.value = pages.value.dropLast(1)
        return true
    }

    fun close(destination: Destination) = close { it == destination }

    private fun close(match: (Destination) -> Boolean) {
        pages.value = pages.value.filterNot(match)
    }

    private fun destinationOf(action: MainAction): Destination? = when (action) {
        is MainAction.OpenMergeAv -> Destination.MergeAvDestination.INSTANCE
        is MainAction.OpenVideoOnly -> Destination.VideoOnlyDestination.INSTANCE
        is MainAction.OpenAudioOnly -> Destination.AudioOnlyDestination.INSTANCE
        is MainAction.OpenBatchConvert -> Destination.BatchConvertDestination.INSTANCE
        is MainAction.OpenManagePending -> Destination.ManagePendingDestination.INSTANCE
        is MainAction.RequestPickVideoFile -> Destination.FilePickerDestination(true)
        is MainAction.RequestPickAudioFile -> Destination.FilePickerDestination(false)
        is MainAction.PreviewFile -> Destination.PreviewDestination(action.id)
        is MainAction.OpenNameFormat -> Destination.NameFormatDestination.INSTANCE
        is MainAction.OpenAccount -> Destination.AccountDestination.INSTANCE
        is MainAction.OpenInvite -> Destination.InviteDestination.INSTANCE
        is MainAction.OpenFeedbackHistory -> Destination.FeedbackHistoryDestination.INSTANCE
        is MainAction.OpenAppRecommendations -> Destination.AppRecommendationsDestination.INSTANCE
        is MainAction.OpenAppearanceSettings -> Destination.AppearanceSettingsDestination.INSTANCE
        is MainAction.OpenFunctionSettings -> Destination.FunctionSettingsDestination.INSTANCE
        is MainAction.OpenLegalInfo -> Destination.LegalInfoDestination.INSTANCE
        is MainAction.OpenLegalDocument -> Destination.LegalDocumentDestination(action.title, action.fileName)
        is MainAction.OpenDebug -> Destination.DebugDestination.INSTANCE
        else -> null
    }
}
