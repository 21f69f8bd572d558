/*
 * Immutable value describing what to share: a request id, an origin, a title, a message and a list
 * of ShareItem entries. Every field is null-checked at construction. equals, hashCode and toString
 * cover all five fields, so two requests with the same id but different items are not equal. The
 * list is stored as given, so the request is only as unchanging as that list.
 */
package share;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ShareRequest {
    public final String requestId;

    public final String origin;

    public final String title;

    public final String message;

    public final List<ShareItem> items;

    /**
     * Throws if any argument is null. Empty strings and an empty list are accepted.
     */
    public ShareRequest(String requestId, String origin, String title, String message, List<ShareItem> items) {
        Intrinsics.checkNotNullParameter(requestId, "requestId");
        Intrinsics.checkNotNullParameter(origin, "origin");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(items, "items");
        this.requestId = requestId;
        this.origin = origin;
        this.title = title;
        this.message = message;
        this.items = items;
    }

    public final List<ShareItem> getItems() {
        return this.items;
    }

    public final String getMessage() {
        return this.message;
    }

    public final String getOrigin() {
        return this.origin;
    }

    public final String getRequestId() {
        return this.requestId;
    }

    public final String getTitle() {
        return this.title;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShareRequest)) {
            return false;
        }
        ShareRequest shareRequest = (ShareRequest) obj;
        if (!Intrinsics.areEqual(this.requestId, shareRequest.requestId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.origin, shareRequest.origin)) {
            return false;
        }
        else if (!Intrinsics.areEqual(this.title, shareRequest.title)) {
            return false;
        }
        else if (!Intrinsics.areEqual(this.message, shareRequest.message)) {
            return false;
        }
        else if (!Intrinsics.areEqual(this.items, shareRequest.items)) {
            return false;
        }
        else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order with multiplier 31. The items part uses
        // List.hashCode, which depends on element order, so the same items in another order hash
        // and compare differently.
        return (((((((this.requestId.hashCode() * 31) + this.origin.hashCode()) * 31) + this.title.hashCode()) * 31) + this.message.hashCode()) * 31) + this.items.hashCode();
    }

    @Override
    public String toString() {
        // Includes every item's own toString, so the output grows with the list.
        return "ShareRequest(requestId=" + this.requestId + ", origin=" + this.origin + ", title=" + this.title + ", message=" + this.message + ", items=" + this.items + ")";
    }

    // Substitutes the default value for each argument whose bit is set in mask.
    public ShareRequest(String requestId, String origin, String title, String message, List<ShareItem> items, int mask, DefaultConstructorMarker marker) {
        // Bits 4, 8 and 16 default title, message and items. requestId and origin have no default
        // and must always be passed. Example: mask 24 keeps title and gives an empty message and
        // an empty item list.
        this(requestId, origin, (mask & 4) != 0 ? "" : title, (mask & 8) != 0 ? "" : message, (mask & 16) != 0 ? CollectionsKt.emptyList() : items);
    }
}
