/*
 * Per-index lazy-list function whose items[index] lookup throws for out-of-range indices.
 */
package com.talretix.m4s2mp4

// 列表项不区分内容类型，始终返回 null
class NullItemKeyFunction(
    private val items: List<Any?>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        @Suppress("UNUSED_EXPRESSION")
        items[index]
        return null
    }
}
