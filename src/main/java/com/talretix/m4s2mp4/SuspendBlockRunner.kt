/*
 * Runs the block as a scope body, ignoring the scope; a Nothing-typed block never returns
 * normally.
 */
package com.talretix.m4s2mp4

import kotlinx.coroutines.CoroutineScope

class SuspendBlockRunner(
    private val block: suspend () -> Nothing,
    private val viewModel: M4sToMp4ViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        block()
    }
}
