package app.ui

/** TextStyles.containsDigit as the extension the Kotlin screens call. */
fun String.containsDigit(): Boolean = TextStyles.containsDigit(this)
