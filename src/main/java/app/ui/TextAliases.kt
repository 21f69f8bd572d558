package app.ui

/** TextRole under the name the conversion screens import. */
typealias TextStyleRole = TextRole

/** TextStyles.containsDigit as the extension the Kotlin screens call. */
fun String.containsDigit(): Boolean = TextStyles.containsDigit(this)
