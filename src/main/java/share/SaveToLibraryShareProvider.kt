/*
 * Lets the user save a single local image or video to the system media library. validateRequest
 * checks the paths, and prepareResult adds whether the file is already in the library. dispatch
 * copies the file asynchronously through launchOperation and reports the result through onOutcome.
 * Both later steps rerun validation through ShareRequestValidator before touching the first item.
 */
package share

import app.media.SaveStatus
import app.media.SystemLibrarySaver
import java.util.concurrent.CancellationException

class SaveToLibraryShareProvider(
    private val mediaSaver: SystemLibrarySaver,
    private val launchOperation: ((suspend () -> Unit) -> Unit)
) : SaveToLibraryProvider {

    override fun validateRequest(request: ShareRequest): ProviderAvailability {
        // An empty item list passes here as available; only an item without a local path makes the
        // provider unavailable.
        val unsupported = request.items.firstOrNull { toLocalPathOrNull(it) == null }
        if (request.items.isNotEmpty() && unsupported != null) {
            return ProviderAvailability.unavailable("share.local_file_required")
        }
        return ProviderAvailability.available(supportedMimeTypes, maxItems = 1)
    }

    override suspend fun prepareResult(request: ShareRequest): ProviderAvailability {
        val validation = validateRequest(request)
        val committed = ShareRequestValidator.INSTANCE.validate(request, target, validation)
        if (!committed.isAvailable) {
            return committed
        }

        val item = request.items.first()
        // Holds once validation has passed, since validateRequest rejects any item lacking a local
        // path.
        val path = requireNotNull(toLocalPathOrNull(item))
        val systemStatus = try {
            mediaSaver.systemLibraryStatus(path, item.systemLibraryUri)
        } catch (e: CancellationException) {
            throw e
        } catch (t: Throwable) {
            // Any other failure leaves the library status unknown.
            SaveStatus.Unknown
        }
        val mode = if (systemStatus == SaveStatus.Present) SaveMode.AlreadyInLibrary else SaveMode.Default

        return committed.copy(saveMode = mode)
    }

    override fun dispatch(request: ShareRequest, onOutcome: (ShareOutcome) -> Unit) {
        val committed = ShareRequestValidator.INSTANCE.validate(request, target, validateRequest(request))
        if (!committed.isAvailable) {
            onOutcome(ShareOutcome.Unsupported(committed.reason ?: "share.items_required"))
            return
        }

        val item = request.items.first()
        val path = requireNotNull(toLocalPathOrNull(item))
        // The outer runCatching covers a failure to launch. The inner one turns a thrown or null
        // copy result into Failed, so onOutcome is called once either way.
        runCatching {
            launchOperation {
                val saved = runCatching {
                    mediaSaver.copyToSystemLibrary(path, MediaTypeKt.normalizeMimeType(item.mimeType))
                }.getOrNull()
                onOutcome(
                    if (saved != null) {
                        ShareOutcome.Completed.INSTANCE
                    } else {
                        ShareOutcome.Failed("share.media_library_save_failed")
                    }
                )
            }
        }.onFailure {
            onOutcome(ShareOutcome.Failed("share.media_library_save_failed"))
        }
    }
}
