/*
 * A shared function that ignores its argument and always returns null.
 */
package app.media

internal object NullReturnFunction : (Any?) -> Nothing? {
    override fun invoke(item: Any?): Nothing? = null
}
