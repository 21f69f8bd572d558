/*
 * Wraps a callback and a fixed index into a no-argument action.
 */
package com.talretix.m4s2mp4

class IndexedInvoker(
    private val block: (Int) -> Unit,
    private val index: Int
) : () -> Unit {
    override fun invoke() {
        block(index)
    }
}
