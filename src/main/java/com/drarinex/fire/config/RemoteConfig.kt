package com.drarinex.fire.config

import app.config.ConfigKey
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.serialization.json.JsonElement

/** Remote feature flags by name; each flag reads its registered default until a value is set. */
object RemoteConfig {
    private val values = ConcurrentHashMap<String, MutableStateFlow<Any?>>()

    private fun register(name: String, default: Any?): ConfigKey {
        values.putIfAbsent(name, MutableStateFlow(default))
        return ConfigKey(name, default)
    }

    private fun current(key: ConfigKey): Any? = values[key.name]?.value ?: key.default

    fun getBoolean(name: String, default: Boolean): ConfigKey = register(name, default)

    fun getInt(name: String, default: Int): ConfigKey = register(name, default)

    fun getJson(name: String, default: JsonElement): ConfigKey = register(name, default)

    fun getBoolean(key: ConfigKey): Boolean? = current(key) as? Boolean

    fun getInt(key: ConfigKey): Int = current(key) as? Int ?: 0

    fun observeCurrent(key: ConfigKey): StateFlow<Any?> = values.getOrPut(key.name) { MutableStateFlow(key.default) }
}
