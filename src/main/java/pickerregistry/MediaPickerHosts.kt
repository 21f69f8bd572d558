package pickerregistry

import album.picker.MediaPickerHost
import app.mediapicker.MediaPickerConfig
import app.mediapicker.MediaPickerErrorCode
import app.mediapicker.MediaPickerOperation
import app.mediapicker.MediaPickerResult

/**
 * The app-wide picker: hands each pick to the host the activity registered, the last one
 * registered winning. With no host a pick fails as unavailable.
 */
object MediaPickerHosts : MediaPickerOperation {
    private val hosts = mutableListOf<MediaPickerHost>()

    fun register(host: MediaPickerHost) {
        synchronized(hosts) { hosts.remove(host); hosts.add(host) }
    }

    fun unregister(host: MediaPickerHost) {
        synchronized(hosts) { hosts.remove(host) }
    }

    override suspend fun pick(config: MediaPickerConfig): MediaPickerResult {
        val host = synchronized(hosts) { hosts.lastOrNull() }
            ?: return MediaPickerResult.Failed(IllegalStateException("No media picker host"), MediaPickerErrorCode.Unavailable)
        return host.pick(config)
    }
}
