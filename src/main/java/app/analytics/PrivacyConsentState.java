/*
 * An immutable pairing of a consent status with the optional source that set it. The masked
 * constructor defaults status to NotDetermined and source to null. The full constructor
 * null-checks only the status, and equality compares both fields by identity since both are enums.
 */
package app.analytics;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PrivacyConsentState {
    public final ConsentStatus status;
    public final ConsentSource source;

    /**
     * Bit 1 drops status and bit 2 drops source, so i = 3 gives NotDetermined with a null source.
     */
    public PrivacyConsentState(ConsentStatus consentStatus, ConsentSource shareItem, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? ConsentStatus.NotDetermined : consentStatus, (i & 2) != 0 ? null : shareItem);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PrivacyConsentState)) {
            return false;
        }
        PrivacyConsentState privacyConsentState = (PrivacyConsentState) other;
        return this.status == privacyConsentState.status && this.source == privacyConsentState.source;
    }

    public final ConsentStatus getStatus() {
        return this.status;
    }

    public int hashCode() {
        int hashCode = this.status.hashCode() * 31;
        ConsentSource shareItem = this.source;
        // A null source adds 0, so a state without a source hashes by its status alone.
        return hashCode + (shareItem == null ? 0 : shareItem.hashCode());
    }

    public String toString() {
        return "PrivacyConsentState(status=" + this.status + ", source=" + this.source + ")";
    }

    public PrivacyConsentState(ConsentStatus status, ConsentSource shareItem) {
        Intrinsics.checkNotNullParameter(status, "status");
        this.status = status;
        this.source = shareItem;
    }
}
