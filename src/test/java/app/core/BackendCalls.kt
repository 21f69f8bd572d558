package app.core

import android.os.Looper
import backend.LocalBackend
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.robolectric.Shadows.shadowOf

/** Runs a backend call off the main thread while the main looper delivers its answer. */
fun <T> callBackend(backend: LocalBackend, block: suspend () -> T): T {
    val result = CoroutineScope(Dispatchers.IO).async { block() }
    val deadline = System.currentTimeMillis() + 10_000
    while (!result.isCompleted) {
        check(System.currentTimeMillis() < deadline) { "no answer: ${backend.requests()}" }
        Thread.sleep(20)
        shadowOf(Looper.getMainLooper()).idle()
    }
    return runBlocking { result.await() }
}
