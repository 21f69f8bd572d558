package app.m4s

/** A stop asked of a running batch: none, a pause that keeps the rest, or a cancel. */
enum class StopRequest {
    None,
    Pause,
    Cancel,
}
