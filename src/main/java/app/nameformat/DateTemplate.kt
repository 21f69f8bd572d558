package app.nameformat

/** The time formats a file name can use; the config stores the position in this list. */
enum class DateTemplate {
    YmdSec,
    FullSeparated,
    MdyFullSeparated,
    CompactFull,
    YmdHmsFull,
    HmsSec,
    CompactNoSep,
    DayOnly,
}
