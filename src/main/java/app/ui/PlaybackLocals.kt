@file:JvmName("PlaybackLocals")

package app.ui

import androidx.compose.runtime.staticCompositionLocalOf

/** Whether video and animated media may play in this part of the screen; playback is allowed unless a caller provides false. */
val LocalVideoPlaybackEnabled = staticCompositionLocalOf { true }
