/*
 * Holds paged credit history: the loaded items, an overall total, the current page, the page size,
 * a load status and an optional error message. Instances are immutable, and changes build new ones
 * through copy or copy$default, which keep unchanged fields from the existing state. The masked
 * constructor and copy$default use one bit per field in declaration order: 1 items, 2 total, 4
 * page, 8 count, 16 loadStatus, 32 errorMessage.
 */
package com.drarinex.fire.pay.model;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class CreditsHistoryState {
    public final int count;
    public final String errorMessage;
    /**
     * Raw List, so the element type is not checked here; it must be non-null but may be empty.
     */
    public final List items;
    public final LoadStatus loadStatus;
    public final int page;
    public final long total;

    public CreditsHistoryState(List items, long total, int page, int count, LoadStatus loadStatus, String errorMessage) {
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(loadStatus, "loadStatus");
        this.items = items;
        this.total = total;
        this.page = page;
        this.count = count;
        this.loadStatus = loadStatus;
        this.errorMessage = errorMessage;
    }

    public CreditsHistoryState(List items, long total, int page, int count, LoadStatus loadStatus, String errorMessage, int mask, DefaultConstructorMarker marker) {
        // Each set bit replaces its argument with a default: empty list, total 0, page -1, count
        // 20, NOT_REQUESTED and no error. So mask 63 gives an empty, not-yet-requested state and
        // ignores every passed argument, including nulls.
        this((mask & 1) != 0 ? CollectionsKt.emptyList() : items, (mask & 2) != 0 ? 0L : total, (mask & 4) != 0 ? -1 : page, (mask & 8) != 0 ? 20 : count, (mask & 16) != 0 ? LoadStatus.NOT_REQUESTED : loadStatus, (mask & 32) != 0 ? null : errorMessage);
    }

    public static CreditsHistoryState copy$default(CreditsHistoryState creditsHistoryState, List items, long total, int page, int count, LoadStatus loadStatus, String errorMessage, int mask, Object ignored) {
        // Here a set bit means keep the current field instead of the argument. For example, mask
        // 62 (2+4+8+16+32) keeps everything except items, so only the new list is applied.
        if ((mask & 1) != 0) {
            items = creditsHistoryState.items;
        }
        if ((mask & 2) != 0) {
            total = creditsHistoryState.total;
        }
        if ((mask & 4) != 0) {
            page = creditsHistoryState.page;
        }
        if ((mask & 8) != 0) {
            count = creditsHistoryState.count;
        }
        if ((mask & 16) != 0) {
            loadStatus = creditsHistoryState.loadStatus;
        }
        if ((mask & 32) != 0) {
            errorMessage = creditsHistoryState.errorMessage;
        }
        LoadStatus resolvedStatus = loadStatus;
        String resolvedError = errorMessage;
        // copy re-checks items and loadStatus, so clearing bit 1 or bit 16 while passing null
        // throws instead of producing a state with a null there.
        return creditsHistoryState.copy(items, total, page, count, resolvedStatus, resolvedError);
    }

    public final CreditsHistoryState copy(List items, long total, int page, int count, LoadStatus loadStatus, String errorMessage) {
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(loadStatus, "loadStatus");
        return new CreditsHistoryState(items, total, page, count, loadStatus, errorMessage);
    }

    public final List getItems() {
        return this.items;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CreditsHistoryState)) {
            return false;
        }
        CreditsHistoryState creditsHistoryState = (CreditsHistoryState) other;
        return Intrinsics.areEqual(this.items, creditsHistoryState.items) && this.total == creditsHistoryState.total && this.page == creditsHistoryState.page && this.count == creditsHistoryState.count && this.loadStatus == creditsHistoryState.loadStatus && Intrinsics.areEqual(this.errorMessage, creditsHistoryState.errorMessage);
    }

    public int hashCode() {
        int hashCode = ((((((((this.items.hashCode() * 31) + Long.hashCode(this.total)) * 31) + Integer.hashCode(this.page)) * 31) + Integer.hashCode(this.count)) * 31) + this.loadStatus.hashCode()) * 31;
        String errorMessage = this.errorMessage;
        return hashCode + (errorMessage == null ? 0 : errorMessage.hashCode());
    }

    public String toString() {
        return "CreditsHistoryState(items=" + this.items + ", total=" + this.total + ", page=" + this.page + ", count=" + this.count + ", loadStatus=" + this.loadStatus + ", errorMessage=" + this.errorMessage + ")";
    }
}
