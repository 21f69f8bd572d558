package app.ui;

/**
 * The icon of one legal info entry (LegalInfoItem.icon); MmLegalInfoPage.LegalInfoItemIcon draws
 * each constant with its own registry icon.
 */
public enum LegalInfoIcon {
    Eye,
    Bookmark,
    About,
    Link,
    SettingsShare
}
