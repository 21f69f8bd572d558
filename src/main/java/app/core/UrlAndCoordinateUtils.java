/*
 * Static checks for URI schemes, map coordinates and file extensions. They use case-insensitive
 * scheme matching, range checks for latitude and longitude, and the same query- and
 * fragment-stripping extension parser as the media-kind detector.
 */
package app.core;

import java.util.Locale;

import kotlin.text.StringsKt;

public abstract class UrlAndCoordinateUtils {
   public static final boolean hasSupportedScheme(String uri) {
      return isRemoteOrContentUri(uri);
   }

   // (0, 0) is treated as a missing location.
   public static final boolean isValidCoordinate(Double latitude, Double longitude) {
      // Both values must be present and finite, with latitude within ±90 and longitude within
      // ±180, bounds included. For example, (91, 10) or a NaN gives false.
      boolean valid = false;
      if (latitude != null) {
         double lat = latitude;
         if (longitude != null) {
            double lon = longitude;
            if (!Double.isNaN(lat) && !Double.isInfinite(lat) && !Double.isNaN(lon) && !Double.isInfinite(lon)) {
               if (lat == 0.0 && lon == 0.0) {
                  return false;
               }

               if (lat >= -90.0 && lat <= 90.0 && lon >= -180.0 && lon <= 180.0) {
                  valid = true;
               }
            }
         }
      }

      return valid;
   }

   public static final boolean isRemoteOrContentUri(String uri) {
      String lower = uri.toLowerCase(Locale.ROOT);
      return StringsKt.startsWith(lower, "content://", false) || StringsKt.startsWith(lower, "ph://", false) || StringsKt.startsWith(lower, "http://", false) || StringsKt.startsWith(lower, "https://", false);
   }

   // Lower-case extension of the last path segment, ignoring query and fragment.
   public static final String normalizeExtension(String value) {
      // For example, "C:\dir\x.PNG#a" keeps "C:\dir\x.PNG", and the backslash split then gives
      // "png".
      int queryIndex = StringsKt.indexOf((CharSequence)value, '?', 0, false);
      int pathEnd = queryIndex >= 0 ? queryIndex : value.length();
      int fragmentIndex = StringsKt.indexOf((CharSequence)value, '#', 0, false);
      String path = value.substring(0, Math.min(pathEnd, fragmentIndex >= 0 ? fragmentIndex : value.length()));
      String afterSlash = StringsKt.substringAfterLast(path, '/', path);
      String fileName = StringsKt.substringAfterLast(afterSlash, '\\', afterSlash);
      return StringsKt.substringAfterLast(fileName, '.', "").toLowerCase(Locale.ROOT);
   }
}
