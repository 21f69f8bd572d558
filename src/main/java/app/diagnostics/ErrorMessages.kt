package app.diagnostics

/** What became of a diagnostic log task: done for good, or to be tried again later. */
enum class ErrorMessages {
    Completed,
    Deferred,
}
