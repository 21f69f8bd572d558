package app.core

import java.util.Locale

/** The languages the app's texts come in. */
enum class AppLanguage {
    ZH,
    EN;

    companion object {
        /** Chinese when the device's language is Chinese, otherwise English. */
        @JvmStatic
        @JvmOverloads
        fun current(locale: Locale = Locale.getDefault()): AppLanguage = if (locale.language == "zh") ZH else EN
    }
}
