package share

/**
 * One share target's provider: a synchronous check of what it accepts, the prepared availability
 * the panel shows, and the dispatch that reports the outcome through onOutcome.
 */
interface ShareProvider {
    val target: ShareTarget

    fun validateRequest(request: ShareRequest): ProviderAvailability

    suspend fun prepareResult(request: ShareRequest): ProviderAvailability =
        ShareRequestValidator.INSTANCE.validate(request, target, validateRequest(request))

    fun dispatch(request: ShareRequest, onOutcome: (ShareOutcome) -> Unit)
}
