/*
 * Sorts a media item into Gif, Video, Image or Unknown. It checks a numeric media type, a MIME
 * type and the file extensions of a display name, a URI and further URI strings. parseStoredKind
 * first trusts a stored constant name and falls back to this detection. The $default variants fill
 * omitted strings with "" and omitted candidates with an empty list.
 */
package app.core;

import com.drarinex.fire.inject.PhotoMediaKind;

import java.util.Iterator;
import java.util.Locale;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlin.text.StringsKt;

public abstract class PhotoMediaKindResolver {
   /**
    * All entries are lower case, which matches what extensionOf returns.
    */
   public static final Set gifExtensions = SetsKt.setOf("gif");
   public static final Set imageExtensions = SetsKt.setOf(new String[]{"jpg", "jpeg", "png", "heic", "heif", "webp", "bmp"});
   public static final Set videoExtensions = SetsKt.setOf(new String[]{"mp4", "mov", "m4v", "3gp", "webm", "mkv", "avi"});

   /**
    * Stops at the first value whose extension is in the set, and is false for an empty sequence.
    */
   public static final boolean anyMatchesExtension(Sequence values, Set extensions) {
      for (Iterator iterator = values.iterator(); iterator.hasNext();) {
         String value = (String)iterator.next();
         if (extensions.contains(extensionOf(value))) {
            return true;
         }
      }

      return false;
   }

   public static final PhotoMediaKind resolveMediaKind(int mediaType, String mimeType, String displayName, String uri, Iterable uriCandidates) {
      // Media type 1 wins outright, before MIME or name checks.
      if (mediaType == 1) {
         return PhotoMediaKind.Video;
      } else {
         // Display name and URI are checked first, then each extra candidate.
         Sequence candidates = SequencesKt.plus(SequencesKt.sequenceOf(displayName, uri), CollectionsKt.asSequence(uriCandidates));
         if (!isGifMime(mimeType) && !anyMatchesExtension(candidates, gifExtensions)) {
            // Priority is Gif, then Video, then Image, then media type 0 as Image, else Unknown.
            // For example, type 3 with name "clip.MOV" gives Video, and "image/gif" gives Gif even
            // though it also starts with "image/".
            return !isVideoMime(mimeType) && !anyMatchesExtension(candidates, videoExtensions) ? (!isImageMime(mimeType) && !anyMatchesExtension(candidates, imageExtensions) ? (mediaType == 0 ? PhotoMediaKind.Image : PhotoMediaKind.Unknown) : PhotoMediaKind.Image) : PhotoMediaKind.Video;
         } else {
            return PhotoMediaKind.Gif;
         }
      }
   }

   // Bits of mask mark the arguments that take their default value.
   public static PhotoMediaKind resolveMediaKind$default(int mediaType, String mimeType, String displayName, String uri, Iterable uriCandidates, int mask, Object marker) {
      // mediaType has no default. Masks 2, 4, 8 and 16 blank mimeType, displayName and uri, and
      // empty the candidates.
      return resolveMediaKind(mediaType, (mask & 2) != 0 ? "" : mimeType, (mask & 4) != 0 ? "" : displayName, (mask & 8) != 0 ? "" : uri, (mask & 16) != 0 ? CollectionsKt.emptyList() : uriCandidates);
   }

   public static final boolean isGifMime(String contentType) {
      // Case-insensitive, so "IMAGE/GIF" matches too.
      return StringsKt.equals(contentType, "image/gif", true);
   }

   public static final boolean isImageMime(String contentType) {
      return StringsKt.startsWith(contentType, "image/", true);
   }

   public static final boolean isVideoMime(String contentType) {
      return StringsKt.startsWith(contentType, "video/", true);
   }

   // Lower-case extension of the last path segment, ignoring query and fragment.
   public static final String extensionOf(String raw) {
      // Cuts at whichever of '?' or '#' comes first. For example, "dir/photo.JPG?x=1#y" becomes
      // "photo.JPG", which gives "jpg". A name with no dot gives "".
      int queryIndex = StringsKt.indexOf((CharSequence)raw, '?', 0, false);
      int pathEnd = queryIndex >= 0 ? queryIndex : raw.length();
      int fragmentIndex = StringsKt.indexOf((CharSequence)raw, '#', 0, false);
      String path = raw.substring(0, Math.min(pathEnd, fragmentIndex >= 0 ? fragmentIndex : raw.length()));
      String afterSlash = StringsKt.substringAfterLast(path, '/', path);
      String fileName = StringsKt.substringAfterLast(afterSlash, '\\', afterSlash);
      return StringsKt.substringAfterLast(fileName, '.', "").toLowerCase(Locale.ROOT);
   }

   // Falls back to detecting the kind when the stored name is not a known constant.
   public static final PhotoMediaKind parseStoredKind(String storedName, int mediaType, String mimeType, String displayName, String uri, Iterable uriCandidates) {
      try {
         // Unknown names throw, and the catch then falls back to detection from the remaining
         // arguments.
         return PhotoMediaKind.valueOf(storedName);
      } catch (Throwable error) {
         return resolveMediaKind(mediaType, mimeType, displayName, uri, uriCandidates);
      }
   }

   // Bits of mask mark the arguments that take their default value.
   public static PhotoMediaKind parseStoredKind$default(String storedName, int mediaType, String mimeType, String displayName, String uri, Iterable uriCandidates, int mask, Object marker) {
      if ((mask & 4) != 0) {
         mimeType = "";
      }

      if ((mask & 8) != 0) {
         displayName = "";
      }

      if ((mask & 16) != 0) {
         uri = "";
      }

      if ((mask & 32) != 0) {
         uriCandidates = CollectionsKt.emptyList();
      }

      return parseStoredKind(storedName, mediaType, mimeType, displayName, uri, uriCandidates);
   }
}
