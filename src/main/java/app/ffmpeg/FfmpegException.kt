/*
 * An Exception subclass that carries only a message string, with no cause.
 */
package app.ffmpeg

class FfmpegException(message: String) : Exception(message)
