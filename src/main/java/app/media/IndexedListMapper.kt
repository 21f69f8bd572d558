/*
 * Applies mapper to the list element at the given index.
 */
package app.media

internal class IndexedListMapper(
    private val mapper: (Any?) -> Any?,
    private val list: List<Any?>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = mapper(list[index])
}
