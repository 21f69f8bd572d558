package app.pay.account

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.longOrNull

// Field readers for backend replies that spell a key in snake_case or camelCase: the first key
// present with a primitive value wins; a missing or non-primitive value gives the default.

private fun JsonObject.primitive(keys: Array<out String>): JsonPrimitive? =
    keys.firstNotNullOfOrNull { key -> (this[key] as? JsonPrimitive)?.takeIf { it.content != "null" || it.isString } }

internal fun JsonObject.getStringOrNull(vararg keys: String): String? = primitive(keys)?.content

internal fun JsonObject.getString(vararg keys: String): String = getStringOrNull(*keys).orEmpty()

internal fun JsonObject.getLongOrNull(vararg keys: String): Long? =
    primitive(keys)?.let { it.longOrNull ?: it.content.toDoubleOrNull()?.toLong() }

internal fun JsonObject.getLong(vararg keys: String): Long = getLongOrNull(*keys) ?: 0L

internal fun JsonObject.getBooleanOrNull(vararg keys: String): Boolean? = primitive(keys)?.booleanOrNull

internal fun JsonObject.firstString(vararg keys: String): String = getString(*keys)

internal fun JsonObject.string(key: String): String = getString(key)

internal fun JsonObject.firstLong(vararg keys: String): Long = getLong(*keys)

internal fun JsonObject.firstInt(vararg keys: String): Int = primitive(keys)?.intOrNull ?: 0

/** The element itself when it is an array, or the array under "data" or "items" of an object. */
internal fun JsonElement.asJsonArrayOrNull(): JsonArray? = when (this) {
    is JsonArray -> this
    is JsonObject -> (this["data"] ?: this["items"]) as? JsonArray
    else -> null
}
