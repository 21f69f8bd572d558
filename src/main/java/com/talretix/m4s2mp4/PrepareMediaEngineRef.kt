/*
 * Exposes viewModel.prepareMediaEngine as a suspend function value.
 */
package com.talretix.m4s2mp4

class PrepareMediaEngineRef(
    private val viewModel: M4sToMp4ViewModel,
) : suspend () -> Unit {

    override suspend fun invoke() = viewModel.prepareMediaEngine()
}
