/*
 * Combines a nullable available-credits balance with the credit history paging state into one
 * immutable value. Updates go through copy or copy$default, which rebuild the object and reuse
 * every field whose mask bit is set; bit 1 is availableCredits and bit 2 is history.
 */
package com.drarinex.fire.pay.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CreditsState {
    public final Long availableCredits;
    public final CreditsHistoryState history;

    public CreditsState(Long availableCredits, CreditsHistoryState history) {
        Intrinsics.checkNotNullParameter(history, "history");
        this.availableCredits = availableCredits;
        this.history = history;
    }

    public CreditsState(Long availableCredits, CreditsHistoryState creditsHistoryState, int mask, DefaultConstructorMarker marker) {
        // Bit 2 builds a default history with mask 63, so every argument in that call, the nulls
        // included, is replaced: empty items, total 0, page -1, count 20, NOT_REQUESTED. Bit 1
        // leaves the balance null.
        this((mask & 1) != 0 ? null : availableCredits, (mask & 2) != 0 ? new CreditsHistoryState(null, 0L, 0, 0, null, null, 63, null) : creditsHistoryState);
    }

    public static CreditsState copy$default(CreditsState creditsState, Long availableCredits, CreditsHistoryState creditsHistoryState, int mask, Object ignored) {
        if ((mask & 1) != 0) {
            availableCredits = creditsState.availableCredits;
        }
        // Mask 1 keeps the balance and replaces only the history; mask 2 does the reverse, and
        // mask 3 returns an equal copy.
        if ((mask & 2) != 0) {
            creditsHistoryState = creditsState.history;
        }
        return creditsState.copy(availableCredits, creditsHistoryState);
    }

    public final CreditsState copy(Long availableCredits, CreditsHistoryState history) {
        Intrinsics.checkNotNullParameter(history, "history");
        return new CreditsState(availableCredits, history);
    }

    public final CreditsHistoryState getHistory() {
        return this.history;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CreditsState)) {
            return false;
        }
        CreditsState creditsState = (CreditsState) other;
        return Intrinsics.areEqual(this.availableCredits, creditsState.availableCredits) && Intrinsics.areEqual(this.history, creditsState.history);
    }

    public int hashCode() {
        Long availableCredits = this.availableCredits;
        // A null balance contributes 0, matching the null-safe comparison in equals.
        return ((availableCredits == null ? 0 : availableCredits.hashCode()) * 31) + this.history.hashCode();
    }

    public String toString() {
        return "CreditsState(availableCredits=" + this.availableCredits + ", history=" + this.history + ")";
    }
}
