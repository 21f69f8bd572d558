package app.core;

/** What AppRatingGuide.onCoreWriteSuccess did with a successful core write. */
public enum CoreWriteOutcome {
    IGNORED,
    RECORDED,
    PROMPT_READY
}
