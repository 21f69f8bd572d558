/*
 * Declares a named loader that suspends to turn a MediaLocator into an untyped, possibly null
 * result.
 */
package app.media

interface Loader {
    fun getName(): String

    suspend fun execute(locator: MediaLocator): Any?
}
