package pickerhost

import album.picker.MediaPickerHost
import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.media.MediaRepository

/** The activity's picker host over [library], kept across recompositions. */
@Composable
fun rememberMediaPickerHostState(library: MediaRepository, activity: ComponentActivity): MediaPickerHost =
    remember(library, activity) { MediaPickerHost(library) }
