/*
 * Immutable value of a title, a file name and an icon, exposed through getters, with equals,
 * hashCode and toString over all three fields.
 */
package app.ui;

public final class LegalInfoItem {
    public LegalInfoItem(String title, String fileName, LegalInfoIcon icon) {
        super();
        this.title = title;
        this.fileName = fileName;
        this.icon = icon;
    }

    public final String title;

    public final String getTitle() {
        return title;
    }

    public final String fileName;

    public final String getFileName() {
        return fileName;
    }

    public final LegalInfoIcon icon;

    public final LegalInfoIcon getIcon() {
        return icon;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof LegalInfoItem)) return false;
        LegalInfoItem that = (LegalInfoItem) other;
        // Title and file name are dereferenced without a null check, so a null title makes equals
        // throw NullPointerException, and a null title or file name makes hashCode throw.
        if (!this.title.equals(that.title)) return false;
        if (!this.fileName.equals(that.fileName)) return false;
        // The icon is compared by reference, not with equals.
        if (!(this.icon == that.icon)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // The hash folds the fields in the same order that equals checks them, as (title*31 +
        // fileName)*31 + icon, so equal items always get equal hashes.
        return (((this.title.hashCode() * 31 + this.fileName.hashCode()) * 31 + this.icon.hashCode()));
    }

    @Override
    public String toString() {
        return ("MmLegalInfoItem(title=" + this.title + ", fileName=" + this.fileName + ", icon=" + this.icon + ")");
    }

}
