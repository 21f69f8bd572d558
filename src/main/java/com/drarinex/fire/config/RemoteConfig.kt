/*
 * Keeps one StateFlow per flag name. A flag holds its released remote value when that value
 * decodes to the default's type, and its default otherwise. Calling getBoolean, getInt or getJson
 * with a name registers the flag and returns its key. release swaps in a new map and pushes fresh
 * values into every flag registered with a non-null default. The getters that take a key read the
 * flow's current value.
 */
package com.drarinex.fire.config

import app.config.ConfigKey
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.intOrNull

/** Remote feature flags by name; each flag reads its registered default until a value is set. */
object RemoteConfig {
    private val values = ConcurrentHashMap<String, MutableStateFlow<Any?>>()
    private val defaults = ConcurrentHashMap<String, Any>()
    private var released: Map<String, JsonElement> = emptyMap()

    private fun register(name: String, default: Any?): ConfigKey {
        if (default != null) defaults.putIfAbsent(name, default)
        // putIfAbsent keeps the first registration, so registering a name again leaves its flow
        // and default unchanged. An already released value applies at once: with {"x": true}
        // released, getBoolean("x", false) starts at true.
        values.putIfAbsent(name, MutableStateFlow(released[name]?.let { typed(it, default) } ?: default))
        return ConfigKey(name, default)
    }

    /** Takes the released values of the remote feature config; a flag without one reads its default again. */
    fun release(values: Map<String, JsonElement>) {
        released = values
        // typed yields null for a value of the wrong type, such as a string for a Boolean flag,
        // and the elvis then falls back to the default.
        defaults.forEach { (name, default) -> this.values[name]?.value = values[name]?.let { typed(it, default) } ?: default }
    }

    private fun typed(value: JsonElement, default: Any?): Any? = when (default) {
        is Boolean -> (value as? JsonPrimitive)?.booleanOrNull
        is Int -> (value as? JsonPrimitive)?.intOrNull
        else -> value
    }

    /**
     * A flow holding null falls back to the key's default.
     */
    private fun current(key: ConfigKey): Any? = values[key.name]?.value ?: key.default

    fun getBoolean(name: String, default: Boolean): ConfigKey = register(name, default)

    fun getInt(name: String, default: Int): ConfigKey = register(name, default)

    fun getJson(name: String, default: JsonElement): ConfigKey = register(name, default)

    fun getBoolean(key: ConfigKey): Boolean? = current(key) as? Boolean

    /**
     * A stored value that is not an Int reads as 0.
     */
    fun getInt(key: ConfigKey): Int = current(key) as? Int ?: 0

    /**
     * Observing a name that was never registered creates a flow at the key's default. release
     * never updates that flow, because release only walks the defaults map and this path adds no
     * entry there.
     */
    fun observeCurrent(key: ConfigKey): StateFlow<Any?> = values.getOrPut(key.name) { MutableStateFlow(key.default) }
}
