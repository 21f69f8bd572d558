package app.media

/** Issued by PlaybackHandoffState.beginHandoff: the handoff's generation and the position to start from. */
data class HandoffToken(val generation: Long, val position: Long)
