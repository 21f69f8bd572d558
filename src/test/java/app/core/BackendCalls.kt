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
    idleUntil({ "no answer: ${backend.requests()}" }) { result.isCompleted }
    return runBlocking { result.await() }
}

/** Idles the main looper until [done] holds (the backend answers on its own threads); after 10 s fails with [what]. */
fun idleUntil(what: () -> String, done: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 10_000
    while (!done()) {
        check(System.currentTimeMillis() < deadline, what)
        Thread.sleep(20)
        shadowOf(Looper.getMainLooper()).idle()
    }
}
