package com.drarinex.fire.crash

import android.content.Context
import app.crash.CrashStore

/**
 * Stand-in for the native crash handler library (an xCrash-like signal handler with its own
 * native code), which can't run here: no native library loads on the JVM. Nothing is installed,
 * so no native signal leaves a marker or tombstone, and the sweep finds none.
 */
internal object NativeCrashSupport {
    fun install(context: Context) = Unit

    fun sweep(context: Context, store: CrashStore, enrich: (CrashEvent, Long) -> CrashEvent) = Unit
}
