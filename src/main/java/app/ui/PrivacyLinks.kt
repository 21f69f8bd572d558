package app.ui

import app.core.AppLanguage

/**
 * The privacy documents: each is bundled as an asset under its file name, and may also be served
 * from a link template with "{lang}" and "{file}" placeholders.
 */
object PrivacyLinks {
    class Document(val fileName: String)

    val policy = Document("privacy.html")
    val terms = Document("personal_info.html")
    val license = Document("user.html")
    val contact = Document("disclaimer.html")

    fun resolveLink(template: String, language: AppLanguage, fileName: String): String =
        template.replace("{lang}", if (language == AppLanguage.EN) "en" else "zh").replace("{file}", fileName)
}

/**
 * The privacy consent gate of a product: [content] only after the user agreed; disagreeing
 * leaves through [onBack]. The documents are the bundled ones.
 */
@androidx.compose.runtime.Composable
fun ConsentGate(productId: String, onBack: () -> Unit, content: @androidx.compose.runtime.Composable () -> Unit) {
    MmPrivacyConsentGate(linkTemplate = null, onExitApp = onBack, content = content)
}
