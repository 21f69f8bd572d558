/*
 * Brings MIME types into one spelling and creates the MediaStoreSaver.
 */
package app.media

import android.content.Context
import java.util.Locale

internal fun normalizeMimeType(mimeType: String): String = canonicalMimeType(mimeType)

/**
 * The match ignores case, so "AUDIO/MP3" becomes "audio/mpeg". Any other type is returned exactly
 * as given.
 */
internal fun canonicalMimeType(mimeType: String): String =
    if (mimeType.lowercase(Locale.ROOT) == "audio/mp3") "audio/mpeg" else mimeType

object MimeTypes2 {
    /** The saver to the system media library. */
    fun createProvider(context: Context): MediaStoreSaver = MediaStoreSaver(context)
}
