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

        /** The language of a BCP 47 tag such as "zh-CN" or "en-US"; null for any other language. */
        fun fromLanguageTag(tag: String): AppLanguage? = when (Locale.forLanguageTag(tag).language) {
            "zh" -> ZH
            "en" -> EN
            else -> null
        }

        /** The app's own language, Chinese. */
        fun defaultLanguage(): AppLanguage = ZH
    }
}
