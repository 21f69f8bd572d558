/*
 * Holds the outcome of one media index write as an immutable value: how many items were inserted,
 * updated and deleted, the asset ids for each of those groups plus a separate changed list, and a
 * last sequence number. Equality, hashing and toString all cover the same eight fields, so two
 * results are equal only when every count, every list and lastSeq match. A second constructor uses
 * a bit mask to fill chosen counts with zero and chosen lists with empty lists before delegating
 * to the main one.
 */
package app.media;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class MediaIndexWriteResult {

	/**
	 * Kept as its own list; nothing here derives it from the inserted, updated or deleted lists,
	 * so it holds whatever the caller passed.
	 */
	public final List changedAssetIds;
	public final List deletedAssetIds;
	public final int deletedCount;
	public final List insertedAssetIds;
	public final int insertedCount;
	public final long lastSeq;
	public final List updatedAssetIds;
	public final int updatedCount;

	/**
	 * Counts are stored without any check against list sizes or sign, so insertedCount may differ
	 * from insertedAssetIds.size(). The list references are stored as given, so if a caller later
	 * changes a mutable list, the getters and equals see that change.
	 */
	public MediaIndexWriteResult(int insertedCount, int updatedCount, int deletedCount, List insertedAssetIds, List updatedAssetIds, List deletedAssetIds, List changedAssetIds, long lastSeq) {
		// A null list fails here in parameter order, before any field is set, and the check names
		// the first null parameter.
		Intrinsics.checkNotNullParameter(insertedAssetIds, "insertedAssetIds");
		Intrinsics.checkNotNullParameter(updatedAssetIds, "updatedAssetIds");
		Intrinsics.checkNotNullParameter(deletedAssetIds, "deletedAssetIds");
		Intrinsics.checkNotNullParameter(changedAssetIds, "changedAssetIds");
		this.insertedCount = insertedCount;
		this.updatedCount = updatedCount;
		this.deletedCount = deletedCount;
		this.insertedAssetIds = insertedAssetIds;
		this.updatedAssetIds = updatedAssetIds;
		this.deletedAssetIds = deletedAssetIds;
		this.changedAssetIds = changedAssetIds;
		this.lastSeq = lastSeq;
	}

	public final int getInsertedCount() {
		return this.insertedCount;
	}

	public final int getUpdatedCount() {
		return this.updatedCount;
	}

	public final int getDeletedCount() {
		return this.deletedCount;
	}

	public final List getInsertedAssetIds() {
		return this.insertedAssetIds;
	}

	public final List getUpdatedAssetIds() {
		return this.updatedAssetIds;
	}

	public final List getDeletedAssetIds() {
		return this.deletedAssetIds;
	}

	public final List getChangedAssetIds() {
		return this.changedAssetIds;
	}

	public final long getLastSeq() {
		return this.lastSeq;
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof MediaIndexWriteResult)) {
			return false;
		}
		MediaIndexWriteResult result = (MediaIndexWriteResult) other;
		if (insertedCount != result.insertedCount) {
			return false;
		}
		if (updatedCount != result.updatedCount) {
			return false;
		}
		if (deletedCount != result.deletedCount) {
			return false;
		}
		// Intrinsics.areEqual ends in List.equals, which is order sensitive: [a, b] and [b, a] are
		// not equal.
		if (!Intrinsics.areEqual(insertedAssetIds, result.insertedAssetIds)) {
			return false;
		}
		if (!Intrinsics.areEqual(updatedAssetIds, result.updatedAssetIds)) {
			return false;
		}
		if (!Intrinsics.areEqual(deletedAssetIds, result.deletedAssetIds)) {
			return false;
		}
		if (!Intrinsics.areEqual(changedAssetIds, result.changedAssetIds)) {
			return false;
		}
		return lastSeq == result.lastSeq;
	}

	@Override
	public int hashCode() {
		// Folds the fields in the same order as equals with the usual 31 multiplier, so equal
		// results hash equally. Example: zero counts, four empty lists (each hash 1) and lastSeq 0
		// give 0, 0, 0, then 1, 32, 993, 30784, and finally 954304.
		return ((((((Integer.hashCode(insertedCount) * 31 + Integer.hashCode(updatedCount)) * 31 + Integer.hashCode(deletedCount)) * 31 + insertedAssetIds.hashCode())
				* 31 + updatedAssetIds.hashCode()) * 31 + deletedAssetIds.hashCode()) * 31 + changedAssetIds.hashCode()) * 31 + Long.hashCode(lastSeq);
	}

	@Override
	public String toString() {
		return "MediaIndexWriteResult(insertedCount=" + insertedCount + ", updatedCount=" + updatedCount + ", deletedCount=" + deletedCount
				+ ", insertedAssetIds=" + insertedAssetIds + ", updatedAssetIds=" + updatedAssetIds + ", deletedAssetIds=" + deletedAssetIds + ", changedAssetIds="
				+ changedAssetIds + ", lastSeq=" + lastSeq + ")";
	}

	/**
	 * Defaults mask: bits 1, 2 and 4 zero the three counts, and bits 8 through 64 replace the four
	 * lists with CollectionsKt.emptyList(). lastSeq has no bit and is always taken. For example, defaults
	 * 0x48 replaces only insertedAssetIds and changedAssetIds.
	 */
	public MediaIndexWriteResult(int insertedCount, int updatedCount, int deletedCount, List insertedAssetIds, List updatedAssetIds, List deletedAssetIds, List changedAssetIds, long lastSeq, int defaults, DefaultConstructorMarker marker) {
		// Each mask bit is tested on its own, so any mix of defaults works, and the values passed
		// for masked parameters are ignored.
		this((defaults & 1) != 0 ? 0 : insertedCount, (defaults & 2) != 0 ? 0 : updatedCount, (defaults & 4) != 0 ? 0 : deletedCount, (defaults & 8) != 0 ? CollectionsKt.emptyList() : insertedAssetIds, (defaults & 16) != 0 ? CollectionsKt.emptyList() : updatedAssetIds, (defaults & 32) != 0 ? CollectionsKt.emptyList() : deletedAssetIds, (defaults & 64) != 0 ? CollectionsKt.emptyList() : changedAssetIds, lastSeq);
	}
}
