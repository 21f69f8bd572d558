package app.media

/** What the overlay reports to MediaPreviewPhases.transition as its enter and exit flow goes on. */
enum class MediaPreviewEvent {
    EnterSourceReady,
    EnterFallback,
    EnterHeroReady,
    EnterAnimationCompleted,
    EnterHandoffCompleted,
    BeginExit,
    BeginExitBeforeShown,
    ExitSourceReady,
    ExitFallback,
    ExitHeroReady,
    ExitAnimationCompleted,
}
