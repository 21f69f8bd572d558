package app.m4s

/** Where a probe result came from: this run's memory, the stored index, or a new probe. */
enum class CoverOrigin {
    Memory,
    Persistent,
    Source,
}
