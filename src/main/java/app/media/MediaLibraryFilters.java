/*
 * Holds the criteria for filtering the media library: allowed MIME types and file extensions, a
 * media kind, excluded kinds, and optional size and duration caps, where null means no cap. The
 * constructor derives normalized copies of the MIME type and extension sets once and exposes them
 * alongside the raw sets. equals, hashCode, toString and isEmpty all work on the raw constructor
 * arguments, not on the normalized sets.
 */
package app.media;

import com.drarinex.fire.inject.PhotoMediaKind;

import kotlin.collections.SetsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Set;

public final class MediaLibraryFilters {
   /**
    * The raw sets are stored as given, not copied.
    */
   public final Set allowedMimeTypes;
   public final Set allowedFileExtensions;
   public final PhotoMediaKind mediaKind;
   public final Set excludedMediaKinds;
   public final Long maxFileSizeBytes;
   public final Long maxImageFileSizeBytes;
   public final Long maxVideoFileSizeBytes;
   public final Long maxVideoDurationMs;
   /**
    * Derived once in the constructor, so later changes to the passed-in set are not reflected
    * here.
    */
   public final Set normalizedMimeTypes;
   public final Set normalizedExtensions;

   public MediaLibraryFilters(Set allowedMimeTypes, Set allowedFileExtensions, PhotoMediaKind mediaKind, Set excludedMediaKinds, Long maxFileSizeBytes, Long maxImageFileSizeBytes, Long maxVideoFileSizeBytes, Long maxVideoDurationMs) {
      Intrinsics.checkNotNullParameter(allowedMimeTypes, "allowedMimeTypes");
      Intrinsics.checkNotNullParameter(allowedFileExtensions, "allowedFileExtensions");
      Intrinsics.checkNotNullParameter(excludedMediaKinds, "excludedMediaKinds");
      this.allowedMimeTypes = allowedMimeTypes;
      this.allowedFileExtensions = allowedFileExtensions;
      this.mediaKind = mediaKind;
      this.excludedMediaKinds = excludedMediaKinds;
      this.maxFileSizeBytes = maxFileSizeBytes;
      this.maxImageFileSizeBytes = maxImageFileSizeBytes;
      this.maxVideoFileSizeBytes = maxVideoFileSizeBytes;
      this.maxVideoDurationMs = maxVideoDurationMs;

      // Trimmed, lower-cased MIME types; blank entries are dropped.
      LinkedHashSet mimeTypes = new LinkedHashSet();
      Iterator iterator = allowedMimeTypes.iterator();

      while(iterator.hasNext()) {
         String it = (String)iterator.next();
         String normalized = StringsKt.trim((CharSequence)it).toString().toLowerCase(Locale.ROOT);
         Intrinsics.checkNotNullExpressionValue(normalized, "toLowerCase(...)");
         // Entries that are empty after trimming, such as "  ", are dropped. Entries differing
         // only in case or spaces, such as "Image/PNG" and " image/png", collapse to one entry,
         // and the LinkedHashSet keeps first-seen order.
         String mimeType = normalized.length() > 0 ? normalized : null;
         if (mimeType != null) {
            mimeTypes.add(mimeType);
         }
      }

      this.normalizedMimeTypes = mimeTypes;

      // Trimmed, lower-cased extensions without surrounding dots; empty entries are dropped.
      LinkedHashSet extensions = new LinkedHashSet();
      iterator = this.allowedFileExtensions.iterator();

      while(iterator.hasNext()) {
         String it = (String)iterator.next();
         String normalized = StringsKt.trim((CharSequence)it).toString().toLowerCase(Locale.ROOT);
         Intrinsics.checkNotNullExpressionValue(normalized, "toLowerCase(...)");
         // Dots are trimmed after whitespace, so " .JPG. " becomes "jpg" and "..." becomes empty
         // and is dropped. Whitespace between a dot and the letters survives, so ". jpg" becomes "
         // jpg".
         CharSequence extension = StringsKt.trim((CharSequence)normalized, new char[]{'.'});
         if (extension.length() <= 0) {
            extension = null;
         }

         if (extension != null) {
            extensions.add(extension);
         }
      }

      this.normalizedExtensions = extensions;
   }

   // Default-argument constructor: each mask bit defaults one parameter, in declaration order.
   public MediaLibraryFilters(Set allowedMimeTypes, Set allowedFileExtensions, PhotoMediaKind mediaKind, Set excludedMediaKinds, Long maxFileSizeBytes, Long maxImageFileSizeBytes, Long maxVideoFileSizeBytes, Long maxVideoDurationMs, int mask, DefaultConstructorMarker marker) {
      // Unset sets default to empty, and unset kind and caps default to null; that combination is
      // exactly what isEmpty reports as empty.
      this((mask & 1) != 0 ? SetsKt.emptySet() : allowedMimeTypes,
            (mask & 2) != 0 ? SetsKt.emptySet() : allowedFileExtensions,
            (mask & 4) != 0 ? null : mediaKind,
            (mask & 8) != 0 ? SetsKt.emptySet() : excludedMediaKinds,
            (mask & 16) != 0 ? null : maxFileSizeBytes,
            (mask & 32) != 0 ? null : maxImageFileSizeBytes,
            (mask & 64) != 0 ? null : maxVideoFileSizeBytes,
            (mask & 128) == 0 ? maxVideoDurationMs : null);
   }

   public final Set getExcludedMediaKinds() {
      return this.excludedMediaKinds;
   }

   public final Long getMaxFileSizeBytes() {
      return this.maxFileSizeBytes;
   }

   public final Long getMaxImageFileSizeBytes() {
      return this.maxImageFileSizeBytes;
   }

   public final Long getMaxVideoDurationMs() {
      return this.maxVideoDurationMs;
   }

   public final Long getMaxVideoFileSizeBytes() {
      return this.maxVideoFileSizeBytes;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof MediaLibraryFilters)) {
         return false;
      } else {
         MediaLibraryFilters filters = (MediaLibraryFilters)other;
         // Raw sets are compared, so filters built from {"image/png"} and {" IMAGE/PNG "} are
         // unequal even though their normalized sets match.
         if (!Intrinsics.areEqual(this.allowedMimeTypes, filters.allowedMimeTypes)) {
            return false;
         } else if (!Intrinsics.areEqual(this.allowedFileExtensions, filters.allowedFileExtensions)) {
            return false;
         } else if (this.mediaKind != filters.mediaKind) {
            return false;
         } else if (!Intrinsics.areEqual(this.excludedMediaKinds, filters.excludedMediaKinds)) {
            return false;
         } else if (!Intrinsics.areEqual(this.maxFileSizeBytes, filters.maxFileSizeBytes)) {
            return false;
         } else if (!Intrinsics.areEqual(this.maxImageFileSizeBytes, filters.maxImageFileSizeBytes)) {
            return false;
         } else if (!Intrinsics.areEqual(this.maxVideoFileSizeBytes, filters.maxVideoFileSizeBytes)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.maxVideoDurationMs, filters.maxVideoDurationMs);
         }
      }
   }

   public final PhotoMediaKind getMediaKind() {
      return this.mediaKind;
   }

   public final Set getNormalizedExtensions() {
      return this.normalizedExtensions;
   }

   public final Set getNormalizedMimeTypes() {
      return this.normalizedMimeTypes;
   }

   @Override
   public int hashCode() {
      // Folds in the same eight fields that equals compares, using the multiplier 31 and adding 0
      // for null fields, so equal filters hash equally.
      int result = (this.allowedMimeTypes.hashCode() * 31 + this.allowedFileExtensions.hashCode()) * 31;
      result = ((result + (this.mediaKind == null ? 0 : this.mediaKind.hashCode())) * 31 + this.excludedMediaKinds.hashCode()) * 31;
      result = (result + (this.maxFileSizeBytes == null ? 0 : this.maxFileSizeBytes.hashCode())) * 31;
      result = (result + (this.maxImageFileSizeBytes == null ? 0 : this.maxImageFileSizeBytes.hashCode())) * 31;
      result = (result + (this.maxVideoFileSizeBytes == null ? 0 : this.maxVideoFileSizeBytes.hashCode())) * 31;
      return result + (this.maxVideoDurationMs != null ? this.maxVideoDurationMs.hashCode() : 0);
   }

   public final boolean isEmpty() {
      // Checks the raw fields, so a filter whose only MIME entry is blank, such as {" "}, is not
      // empty even though its normalized set is.
      if (this.allowedMimeTypes.isEmpty() && this.allowedFileExtensions.isEmpty() && this.mediaKind == null && this.excludedMediaKinds.isEmpty() && this.maxFileSizeBytes == null && this.maxImageFileSizeBytes == null && this.maxVideoFileSizeBytes == null && this.maxVideoDurationMs == null) {
         return true;
      } else {
         return false;
      }
   }

   @Override
   public String toString() {
      return "MediaLibraryFilters(allowedMimeTypes=" + this.allowedMimeTypes + ", allowedFileExtensions=" + this.allowedFileExtensions + ", mediaKind=" + this.mediaKind
            + ", excludedMediaKinds=" + this.excludedMediaKinds + ", maxFileSizeBytes=" + this.maxFileSizeBytes + ", maxImageFileSizeBytes=" + this.maxImageFileSizeBytes
            + ", maxVideoFileSizeBytes=" + this.maxVideoFileSizeBytes + ", maxVideoDurationMs=" + this.maxVideoDurationMs + ")";
   }
}
