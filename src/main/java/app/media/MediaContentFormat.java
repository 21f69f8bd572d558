/*
 * Pairs a file extension with a MIME type and a set of extensions that count as compatible with
 * it. The synthetic constructor lets callers omit the set, in which case it holds only the
 * extension itself. Equality and hashing cover all three fields.
 */
package app.media;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.Set;

public final class MediaContentFormat {
  public final String extension;
  public final String mimeType;
  public final Set compatibleExtensions;

  /**
   * Throws if any argument is null. The set is stored by reference as passed, so its contents are
   * whatever the caller's set holds.
   */
  public MediaContentFormat(String extension, String mimeType, Set compatibleExtensions) {
    Intrinsics.checkNotNullParameter(extension, "extension");
    Intrinsics.checkNotNullParameter(mimeType, "mimeType");
    Intrinsics.checkNotNullParameter(compatibleExtensions, "compatibleExtensions");
    this.extension = extension;
    this.mimeType = mimeType;
    this.compatibleExtensions = compatibleExtensions;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof MediaContentFormat)) {
      return false;
    }
    MediaContentFormat other2 = (MediaContentFormat) other;
    if (!Intrinsics.areEqual(this.extension, other2.extension)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.mimeType, other2.mimeType)) {
      return false;
    }
    // Intrinsics.areEqual delegates to Set.equals, so two sets with the same elements match
    // regardless of order or implementation class.
    if (!Intrinsics.areEqual(this.compatibleExtensions, other2.compatibleExtensions)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = this.extension.hashCode();
    // Uses the same three fields as equals; a set's hash is the sum of its element hashes, so it
    // does not depend on element order.
    return (((result * 31) + this.mimeType.hashCode()) * 31) + this.compatibleExtensions.hashCode();
  }

  @Override
  public String toString() {
    String extension = this.extension;
    String mimeType = this.mimeType;
    Set compatibleExtensions = this.compatibleExtensions;
    return "MediaContentFormat(extension=" + extension + ", mimeType=" + mimeType + ", compatibleExtensions=" + compatibleExtensions + ")";
  }

  /**
   * Example: arguments ("png", "image/png", null, 4, null) produce compatibleExtensions equal to
   * {"png"}; with mask 0 the passed set is used as is.
   */
  public /* synthetic */ MediaContentFormat(String extension, String mimeType, Set compatibleExtensions, int mask, DefaultConstructorMarker marker) {
    // Bit value 4 marks the third argument as omitted. The set is then built from extension by
    // SetsKt.setOf, and the passed set is ignored. No other bit is read.
    this(extension, mimeType, (mask & 4) != 0 ? kotlin.collections.SetsKt.setOf(extension) : compatibleExtensions);
  }
}
