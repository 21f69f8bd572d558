package app.media

/** A decode size in pixels. */
data class FitSize(val width: Int, val height: Int)
