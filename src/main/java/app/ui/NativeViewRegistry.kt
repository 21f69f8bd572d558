package app.ui

import android.content.Context
import android.view.View

/**
 * Native views that nativePlatformView can embed, by type name: a factory from the context and the
 * parameters to the view. HarmonyOS hosts register theirs; on Android none is registered, so the
 * slot stays empty.
 */
object NativeViewRegistry {
    private val factories = HashMap<String, (Context, Map<String, Any?>) -> View>()

    fun find(type: String): ((Context, Map<String, Any?>) -> View)? = synchronized(factories) { factories[type] }
}
