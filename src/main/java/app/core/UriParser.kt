package app.core

import android.net.Uri
import java.io.File

/** Media locations as the app hands them around: an absolute path is a file, anything else a URI. */
object UriParser {
    @JvmStatic
    fun parse(location: String): Uri =
        if (location.startsWith("/")) Uri.fromFile(File(location)) else Uri.parse(location)
}
