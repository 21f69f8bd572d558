package app.core

/** Keeps one log record on one line: line breaks become the two characters \n. */
fun sanitize(message: String): String = message.replace("\r\n", "\\n").replace("\n", "\\n").replace("\r", "\\n")

/** Two digits with a leading zero: 7 gives "07". */
fun Int.pad2(): String = toString().padStart(2, '0')

/** Log text as exported in a snapshot zip: the line breaks sanitize escaped are restored. */
fun formatForExport(text: String): String = text.replace("\\n", "\n")

/** The current time in epoch milliseconds. */
fun now(): Long = FileUtils.now()

/** The current calendar year (UTC). */
fun currentYear(): Int = CivilDateKt.toDate(now() / 86_400_000L).year
