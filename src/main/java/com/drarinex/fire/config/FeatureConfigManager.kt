package com.drarinex.fire.config

import app.core.PreferenceStore
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/** Reads the feature_config section of a user order. */
object FeatureConfigParser {
    private val json = Json { ignoreUnknownKeys = true }

    /** Null for an absent or null section; an object is decoded, a JSON string is decoded first. */
    fun parse(element: JsonElement?): FeatureConfigPayload? = when (element) {
        null, JsonNull -> null
        is JsonObject -> json.decodeFromJsonElement(FeatureConfigPayload.serializer(), element)
        else -> json.decodeFromString(FeatureConfigPayload.serializer(), (element as? JsonPrimitive)?.content ?: element.toString())
    }
}

/**
 * Keeps the released feature values of the app: applied from each user order, kept per app id in
 * the preferences so they hold from the next start on.
 */
object FeatureConfigManager {
    private val json = Json { ignoreUnknownKeys = true }
    private var appId: String = ""

    /** Setting it hands the released values on to [RemoteConfig]. */
    var current: FeatureConfigPayload? = null
        private set(value) {
            field = value
            RemoteConfig.release(value?.values.orEmpty())
        }

    /** Loads the values stored for this app id. */
    fun configure(appId: String) {
        this.appId = appId
        current = PreferenceStore.instance.getString(key(appId), "").takeIf { it.isNotEmpty() }
            ?.let { runCatching { json.decodeFromString(FeatureConfigPayload.serializer(), it) }.getOrNull() }
    }

    /** Returns true when the payload changed the stored release. */
    fun applyFeatureConfig(appId: String, payload: FeatureConfigPayload): Boolean {
        if (appId == this.appId && payload == current) return false
        PreferenceStore.instance.putString(key(appId), json.encodeToString(FeatureConfigPayload.serializer(), payload))
        if (appId == this.appId) current = payload
        return true
    }

    /** Returns true when a stored release was removed. */
    fun clearFeatureConfig(appId: String): Boolean {
        if (PreferenceStore.instance.getString(key(appId), "").isEmpty()) return false
        PreferenceStore.instance.putString(key(appId), "")
        if (appId == this.appId) current = null
        return true
    }

    private fun key(appId: String) = "FEATURE_CONFIG_$appId"
}
