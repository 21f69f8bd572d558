package share

/** Whether saving to the media library makes a new entry, or the file is already there. */
enum class SaveMode {
    Default,
    AlreadyInLibrary,
}
