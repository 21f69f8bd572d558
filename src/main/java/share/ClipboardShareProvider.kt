/*
 * Copies a share request's text, local path or file name to the clipboard as a share provider.
 * validateRequest decides availability by whether a payload can be resolved for the target.
 * dispatch runs that result through the shared validator, resolves the payload again, and hands
 * the suspend clipboard write to launchOperation, reporting the outcome through onOutcome.
 */
package share

class ClipboardShareProvider(
    override val target: ShareTarget,
    private val writeClipboard: suspend (String) -> Result<Unit>,
    private val launchOperation: (suspend () -> Unit) -> Unit,
) : ShareProvider {
    init {
        // Only the three copy targets are accepted; any other target fails construction with
        // IllegalArgumentException.
        require(
            target == ShareTarget.CopyText ||
                target == ShareTarget.CopyPath ||
                target == ShareTarget.CopyFileName,
        ) { "ClipboardShareProvider requires a clipboard target" }
    }

    override fun validateRequest(request: ShareRequest): ProviderAvailability =
        if (getPayload(request, target) == null) {
            ProviderAvailability.unavailable(getErrorKey(request, target))
        } else {
            ProviderAvailability.available(
                maxItems = if (target == ShareTarget.CopyText) Int.MAX_VALUE else 1,
            )
        }

    override fun dispatch(
        request: ShareRequest,
        onOutcome: (ShareOutcome) -> Unit,
    ) {
        val validation = ShareRequestValidator.INSTANCE.validate(
            request,
            target,
            validateRequest(request),
        )
        if (!validation.isAvailable) {
            onOutcome(ShareOutcome.Unsupported(validation.reason ?: getErrorKey(request, target)))
            return
        }
        // The payload is resolved again because the validation result does not carry it; a null
        // here is reported as Unsupported.
        val payload = getPayload(request, target)
        if (payload == null) {
            onOutcome(ShareOutcome.Unsupported(getErrorKey(request, target)))
            return
        }
        // The outer runCatching catches a throw from launchOperation itself, while the inner one
        // turns a failed Result or thrown write into Failed, both with the same key.
        runCatching {
            launchOperation {
                onOutcome(
                    runCatching {
                        writeClipboard(payload).getOrThrow()
                    }.fold(
                        onSuccess = { ShareOutcome.Completed.INSTANCE },
                        onFailure = { ShareOutcome.Failed("share.clipboard_write_failed") },
                    ),
                )
            }
        }.onFailure {
            onOutcome(ShareOutcome.Failed("share.clipboard_write_failed"))
        }
    }
}
