/*
 * Resolves a latitude/longitude and, when possible, a place name for a media preview item. A
 * location the item already carries is only named. Otherwise the file is read: videos through
 * their location metadata string, everything else through EXIF GPS tags. That work runs on the IO
 * dispatcher, and any raw coordinate is then passed through reverse geocoding. Each read or
 * geocode failure is caught and turns into a null result or an unnamed location, never an
 * exception.
 */
package app.media

import android.content.Context
import android.location.Address
import android.location.Geocoder
import android.media.ExifInterface
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import app.core.UrlAndCoordinateUtils.isValidCoordinate
import app.core.UriParser
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.Locale

/**
 * Collects every non-blank address line, but only the first is returned. The result is an empty
 * string when maxAddressLineIndex is -1 or all lines are blank.
 */
private fun joinAddressLines(address: Address): String {
    val lines = mutableListOf<String>()
    if (address.maxAddressLineIndex >= 0) {
        for (index in 0..address.maxAddressLineIndex) {
            address.getAddressLine(index).orEmpty().takeIf { it.isNotBlank() }?.let(lines::add)
        }
    }
    return lines.firstOrNull().orEmpty()
}

private fun parseLocationString(value: String): MediaLocation? {
    if (value.isBlank()) return null
    // Only explicitly signed numbers match. For example, "+37.4219-122.0840/" gives 37.4219 and
    // -122.084, while unsigned numbers are skipped.
    val pattern = Regex("([+-]\\d+(?:\\.\\d+)?)")
    val values = pattern.findAll(value)
        .mapNotNull { it.value.toDoubleOrNull() }
        .toList()
    val lat = values.getOrNull(0) ?: return null
    val lon = values.getOrNull(1) ?: return null
    if (!isValidCoordinate(lat, lon)) return null
    return MediaLocation(lat, lon, "")
}

private fun readExifLocation(context: Context, uri: Uri): MediaLocation? {
    // On Q and later, the original is requested so that location tags are not stripped. If that
    // request throws, the plain uri is used.
    val original = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        runCatching { MediaStore.setRequireOriginal(uri) }.getOrDefault(uri)
    } else uri
    val output = FloatArray(2)
    // When the original cannot be read, retry with the uri as given.
    val read = runCatching {
        context.contentResolver.openInputStream(original)?.use { input ->
            ExifInterface(input).getLatLong(output)
        } ?: false
    }.getOrElse {
        runCatching {
            context.contentResolver.openInputStream(uri)?.use { input -> ExifInterface(input).getLatLong(output) } ?: false
        }.getOrDefault(false)
    }
    // getLatLong returns false when the GPS tags are missing. A null stream also counts as false.
    if (!read) return null
    val latitude = output[0].toDouble()
    val longitude = output[1].toDouble()
    if (!isValidCoordinate(latitude, longitude)) return null
    return MediaLocation(latitude, longitude, "")
}

private fun readVideoMetadataLocation(context: Context, uri: Uri): MediaLocation? {
    // The retriever is released in finally even when setDataSource throws. Any failure, or a
    // missing location key, yields null.
    val raw = runCatching {
        MediaMetadataRetriever().run {
            try {
                setDataSource(context, uri)
                extractMetadata(MediaMetadataRetriever.METADATA_KEY_LOCATION)
            } finally {
                release()
            }
        }
    }.getOrNull() ?: return null
    return parseLocationString(raw)
}

@Composable
fun rememberMmMediaAssetLocationResolver(): suspend (MediaPreviewItem) -> MediaLocation? {
    val context = LocalContext.current.applicationContext
    // Keyed on the application context, so the same lambda is returned across recompositions.
    return remember(context) {
        { item ->
            ItemFormat.locationOf(item)?.let { reverseGeocode(it, context) } ?: resolveMediaLocationAsync(context, item)
        }
    }
}

private suspend fun resolveMediaLocationAsync(context: Context, item: MediaPreviewItem): MediaLocation? = withContext(Dispatchers.IO) {
    // An unparsable uri ends the lookup with null rather than throwing.
    val uri = runCatching { UriParser.parse(item.uri) }.getOrNull() ?: return@withContext null
    val rawLocation = if (item.mediaKind == MediaType.Video) {
        readVideoMetadataLocation(context, uri)
    } else {
        readExifLocation(context, uri)
    } ?: return@withContext null
    reverseGeocode(rawLocation, context)
}

private suspend fun reverseGeocode(location: MediaLocation, context: Context): MediaLocation? = withContext(Dispatchers.IO) {
    // An already named location skips the Geocoder call.
    if (!location.name.isNullOrBlank()) return@withContext location
    // At most one result is requested, using the device's default locale. Any Geocoder failure or
    // empty result leaves the name empty, so the unnamed location is returned instead of null.
    val name = runCatching {
        Geocoder(context, Locale.getDefault())
            .getFromLocation(location.latitude, location.longitude, 1)
            ?.firstOrNull()
            ?.let(::joinAddressLines)
    }.getOrNull().orEmpty()
    if (name.isBlank()) {
        location
    } else {
        MediaLocation(location.latitude, location.longitude, name)
    }
}
