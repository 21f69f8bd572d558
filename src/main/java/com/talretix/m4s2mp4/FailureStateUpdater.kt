/*
 * Turns a scan exception into ScanState.Error, with the message as reason, or Unknown when the
 * message is null.
 */
package com.talretix.m4s2mp4

import kotlinx.coroutines.CoroutineScope

class FailureStateUpdater(
    private val viewModel: M4sToMp4ViewModel,
    private val error: Exception,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val message = error.message
        val reason = if (message != null) ScanError.Message(message) else ScanError.Unknown
        viewModel.scanState.value = ScanState.Error(reason)
    }
}
