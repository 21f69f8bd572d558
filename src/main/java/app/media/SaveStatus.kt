package app.media

/** Whether an item saved earlier is still in the system media library. */
enum class SaveStatus { Present, Absent, Unknown }
