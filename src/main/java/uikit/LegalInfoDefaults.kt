package uikit

import androidx.compose.runtime.Composable
import app.ui.LegalInfoIcon
import app.ui.LegalInfoItem
import app.ui.MmStrings
import app.ui.PrivacyLinks

/** The legal info page's entries: the bundled documents (the ones the privacy consent links), in the app language. */
object LegalInfoDefaults {
    val content: List<LegalInfoItem>
        @Composable get() = listOf(
            LegalInfoItem(MmStrings.legalPrivacyPolicy, PrivacyLinks.policy.fileName, LegalInfoIcon.Eye),
            LegalInfoItem(MmStrings.legalUserAgreement, PrivacyLinks.license.fileName, LegalInfoIcon.Bookmark),
            LegalInfoItem(MmStrings.legalPersonalInfoList, PrivacyLinks.terms.fileName, LegalInfoIcon.Link),
            LegalInfoItem(MmStrings.legalDisclaimer, PrivacyLinks.contact.fileName, LegalInfoIcon.About),
        )
}
