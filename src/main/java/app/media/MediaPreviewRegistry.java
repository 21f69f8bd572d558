/*
 * Keeps the latest window bounds and display settings (content scale, alignment and scale) for
 * each item id, as stored by one owner. These are served as MediaPreviewSourceInfo through
 * findBounds or the boundsLookup function. putBounds creates or updates an entry and bumps a
 * registry-wide revision only when a value actually differs. release drops an entry only for its
 * current owner, and putBounds with a blank id or bad bounds falls back to release. Entries are
 * mutable and live in a LinkedHashMap keyed by item id.
 */
package app.media;

import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.geometry.Rect;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.compose.ui.layout.ContentScale;
import kotlin.text.StringsKt;

import java.util.LinkedHashMap;
import java.util.Map;

public final class MediaPreviewRegistry {
	public final Map entries = new LinkedHashMap();
	/**
	 * Shared by all ids and only ever incremented: the first change on a fresh registry stamps
	 * revision 1, the next change for any id stamps 2, and so on.
	 */
	public long revision;

	public final Function1 getBoundsLookup() {
		return this.boundsLookup;
	}
	/**
	 * Created once per registry and bound to it; the argument is cast to String, and an unknown id
	 * gives null.
	 */
	public final Function1 boundsLookup = id -> findBounds(this, (String) id);


	/**
	 * A missing id returns null; otherwise each call builds a new MediaPreviewSourceInfo from the
	 * entry's current values.
	 */
	public static MediaPreviewSourceInfo findBounds(MediaPreviewRegistry cache, String itemId) {
		Intrinsics.checkNotNullParameter(itemId, "itemId");
		Entry entry = (Entry) cache.entries.get(itemId);
		return entry != null ? entry.toItemPlacement() : null;
	}



	public final void release(String itemId, Object owner) {
		Intrinsics.checkNotNullParameter(itemId, "itemId");
		Intrinsics.checkNotNullParameter(owner, "owner");
		Entry entry = (Entry) entries.get(itemId);
		// Owners are compared by identity, so a caller that has since been replaced as owner
		// cannot remove the newer owner's entry. An unknown id does nothing.
		if ((entry != null ? entry.getOwner() : null) == owner) {
			entries.remove(itemId);
		}
	}

	public final void putBounds(String itemId, Object owner, Rect boundsInWindow, ContentScale contentScale, HeroAlignment alignment, float scale) {
		Intrinsics.checkNotNullParameter(itemId, "itemId");
		Intrinsics.checkNotNullParameter(owner, "owner");
		Intrinsics.checkNotNullParameter(boundsInWindow, "boundsInWindow");
		Intrinsics.checkNotNullParameter(contentScale, "contentScale");
		Intrinsics.checkNotNullParameter(alignment, "alignment");
		// If StringsKt.isBlank(itemId) holds or the bounds fail isBoundsValid, this owner's entry is
		// released instead of stored.
		if (StringsKt.isBlank(itemId) || !MmMediaPreviewSourceAnchorRegistryKt.isBoundsValid(boundsInWindow)) {
			release(itemId, owner);
			return;
		}
		Entry entry = (Entry) entries.get(itemId);
		// Any difference triggers an update: no entry, another owner by identity, bounds, content
		// scale or alignment not equal, or scale unequal by Float.compare. Float.compare treats
		// NaN as equal to NaN and 0.0 as different from -0.0. Storing the same owner and values
		// again changes nothing and leaves the revision alone.
		if ((entry != null ? entry.getOwner() : null) != owner || !Intrinsics.areEqual(entry.getBounds(), boundsInWindow) || !Intrinsics.areEqual(entry.getContentScale(), contentScale) || !Intrinsics.areEqual(entry.getAlignment(), alignment) || Float.compare(entry.getScale(), scale) != 0) {
			long revisionNumber = ++revision;
			if (entry == null) {
				// The null last argument selects the marker constructor, which ignores it and
				// delegates.
				entries.put(itemId, new Entry(owner, boundsInWindow, contentScale, alignment, scale, revisionNumber, null));
				return;
			}
			// An existing entry is updated in place, and this also hands it to the new owner, so a
			// later release by the previous owner no longer removes it.
			entry.setOwner(owner);
			entry.setBounds(boundsInWindow);
			entry.setContentScale(contentScale);
			entry.setAlignment(alignment);
			entry.setScale(scale);
			entry.setRevisionNumber(revision);
		}
	}

	public static final class Entry {
		public HeroAlignment alignment;
		public Rect bounds;
		public ContentScale contentScale;
		public Object owner;
		public float scale;
		public long revisionNumber;

		public Entry(Object owner, Rect bounds, ContentScale contentScale, HeroAlignment alignment, float scale, long revisionNumber) {
			Intrinsics.checkNotNullParameter(owner, "owner");
			Intrinsics.checkNotNullParameter(bounds, "boundsInWindow");
			Intrinsics.checkNotNullParameter(contentScale, "contentScale");
			Intrinsics.checkNotNullParameter(alignment, "alignment");
			this.owner = owner;
			this.bounds = bounds;
			this.contentScale = contentScale;
			this.alignment = alignment;
			this.scale = scale;
			this.revisionNumber = revisionNumber;
		}

		public Entry(Object owner, Rect bounds, ContentScale contentScale, HeroAlignment alignment, float scale, long revisionNumber, DefaultConstructorMarker marker) {
			this(owner, bounds, contentScale, alignment, scale, revisionNumber);
		}

		public final Rect getBounds() {
			return this.bounds;
		}

		public final ContentScale getContentScale() {
			return this.contentScale;
		}

		public final HeroAlignment getAlignment() {
			return this.alignment;
		}

		public final float getScale() {
			return this.scale;
		}

		public final Object getOwner() {
			return this.owner;
		}

		public final void setBounds(Rect bounds) {
			Intrinsics.checkNotNullParameter(bounds, "<set-?>");
			this.bounds = bounds;
		}

		public final void setContentScale(ContentScale contentScale) {
			Intrinsics.checkNotNullParameter(contentScale, "<set-?>");
			this.contentScale = contentScale;
		}

		public final void setAlignment(HeroAlignment heroAlignment) {
			Intrinsics.checkNotNullParameter(heroAlignment, "<set-?>");
			this.alignment = heroAlignment;
		}

		public final void setScale(float f) {
			this.scale = f;
		}

		public final void setOwner(Object owner) {
			Intrinsics.checkNotNullParameter(owner, "<set-?>");
			this.owner = owner;
		}

		public final void setRevisionNumber(long revisionNumber) {
			this.revisionNumber = revisionNumber;
		}

		/**
		 * Includes revisionNumber, so a reader can compare two lookups to tell whether the entry
		 * changed in between.
		 */
		public final MediaPreviewSourceInfo toItemPlacement() {
			return new MediaPreviewSourceInfo(this.bounds, this.contentScale, this.alignment, this.scale, this.revisionNumber, null);
		}
	}
}
