package app.media

/**
 * Steps of the preview overlay's enter and exit flow, in the order they run: the hero enter
 * (or its fallback), Shown, then the hero exit (or its fallback). MediaPreviewPhases.transition
 * moves between them.
 */
enum class MediaPreviewPhase {
    PreparingEnter,
    WaitingEnterHero,
    EnteringHero,
    CompletingEnter,
    EnteringFallback,
    Shown,
    PreparingExit,
    WaitingExitHero,
    ExitingHero,
    CompletingExit,
    ExitingFallback,
}
