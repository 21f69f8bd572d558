/*
 * Turns an index into block(index, items[index]) for lazy-list lookups.
 */
package com.talretix.m4s2mp4

class IndexedItemMapper(
    private val block: (Int, Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return block(index, items[index])
    }
}
