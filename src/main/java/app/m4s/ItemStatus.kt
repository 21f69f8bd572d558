package app.m4s

/** Where one batch item stands. */
enum class ItemStatus {
    Pending,
    Running,
    Success,
    Failed,
}
