/*
 * Applies selector to the list element at the given index.
 */
package app.media

internal class IndexedListSelector(
    private val selector: (Any?) -> Any?,
    private val list: List<Any?>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = selector(list[index])
}
