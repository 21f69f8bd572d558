/*
 * Reads loosely typed values from JSON objects and turns failures into FeedbackException. Every
 * reader goes through findString, which tries the keys in order and takes the first whose value is
 * a primitive with content; readInt and the long readers then parse that text, so a quoted "42"
 * parses as well as a bare 42. wrapException passes a FeedbackException through unchanged and
 * sorts other exceptions into parse or HTTP errors by class name. The get, create and to methods
 * are plain aliases of the worker methods below them.
 */
package app.feedback;

import kotlin.jvm.internal.Reflection;

import java.util.Arrays;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

import kotlin.text.StringsKt;

public abstract class FeedbackJsonUtils {
    public static final FeedbackException createFeedbackError(String code, String message, int statusCode) {
        return FeedbackJsonUtils.newFeedbackError(code, message, statusCode);
    }

    /**
     * Null when no listed key has a value, or when StringsKt.toIntOrNull gives null for it.
     */
    public static final Integer getInt(JsonObject jsonObject, String ... keys) {
        return FeedbackJsonUtils.readInt(jsonObject, keys);
    }

    /**
     * Missing and unparsable values both come back as 0, so a caller cannot tell them from a real
     * zero.
     */
    public static final long getLong(JsonObject jsonObject, String ... keys) {
        return FeedbackJsonUtils.readLongOrZero(jsonObject, keys);
    }

    public static final Long getLongOrNull(JsonObject jsonObject, String ... keys) {
        return FeedbackJsonUtils.readLongOrNull(jsonObject, keys);
    }

    public static final String getString(JsonObject jsonObject, String ... keys) {
        return FeedbackJsonUtils.findString(jsonObject, keys);
    }

    public static final FeedbackException toFeedbackError(Exception exception, FeedbackServiceStrings feedbackServiceStrings) {
        return FeedbackJsonUtils.wrapException(exception, feedbackServiceStrings);
    }

    public static final FeedbackException newFeedbackError(String code, String message, int statusCode) {
        return new FeedbackException(code, message, statusCode);
    }

    // Bit 2 of the mask selects the default status code of -1.
    public static FeedbackException newFeedbackError$default(String code, String message, int statusCode, int mask, Object marker) {
        int resolvedStatusCode = statusCode;
        // Only bit 2 (value 4) matters; wrapException passes mask 4 with status 0, so its errors
        // carry -1.
        if ((mask & 4) != 0) {
            resolvedStatusCode = -1;
        }
        return FeedbackJsonUtils.newFeedbackError(code, message, resolvedStatusCode);
    }

    public static final Integer readInt(JsonObject jsonObject, String ... keys) {
        // The first key with content wins even if it fails to parse: {"a":"x","b":"5"} with keys
        // a, b gives null, not 5.
        String value = FeedbackJsonUtils.findString(jsonObject, Arrays.copyOf(keys, keys.length));
        return value != null ? StringsKt.toIntOrNull(value) : null;
    }

    public static final long readLongOrZero(JsonObject jsonObject, String ... keys) {
        // Example: {"n":"x"} with key "n" gives null from readLongOrNull and therefore 0.
        Long number = FeedbackJsonUtils.readLongOrNull(jsonObject, Arrays.copyOf(keys, keys.length));
        return number != null ? number.longValue() : 0L;
    }

    public static final Long readLongOrNull(JsonObject jsonObject, String ... keys) {
        String value = FeedbackJsonUtils.findString(jsonObject, Arrays.copyOf(keys, keys.length));
        // Overflow also yields null: "9223372036854775808" is past Long.MAX_VALUE, so toLongOrNull
        // returns null.
        return value != null ? StringsKt.toLongOrNull(value) : null;
    }

    // Returns the content of the first key whose value is a JSON primitive with non-null content.
    public static final String findString(JsonObject jsonObject, String ... keys) {
        int length = keys.length;
        for (int index = 0; index < length; ++index) {
            String value = null;
            // A missing key, a nested object or array, or a JSON null each leave value null and
            // move the loop on to the next key; with no keys the result is null.
            JsonElement element = jsonObject.get(keys[index]);
            if (element != null) {
                JsonPrimitive primitive = element instanceof JsonPrimitive ? (JsonPrimitive) element : null;
                if (primitive != null) {
                    value = kotlinx.serialization.json.JsonElementKt.getContentOrNull(primitive);
                }
            }
            if (value != null) {
                return value;
            }
        }
        return null;
    }

    public static final FeedbackException wrapException(Exception exception, FeedbackServiceStrings feedbackServiceStrings) {
        if (exception instanceof FeedbackException) {
            // An existing FeedbackException keeps its own code and status.
            return (FeedbackException)exception;
        }
        // When the Kotlin class reports no simple name, "exception" is used, which contains
        // neither marker and so maps to network.http_error.
        String simpleName = Reflection.getOrCreateKotlinClass(exception.getClass()).getSimpleName();
        if (simpleName == null) {
            simpleName = "exception";
        }
        // The match is case-sensitive: JsonDecodingException or SerializationException give
        // network.parse_error, while IOException or any other name gives network.http_error.
        String code = !StringsKt.contains(simpleName, "Json", false) && !StringsKt.contains(simpleName, "Serialization", false) ? "network.http_error" : "network.parse_error";
        String message = exception.getMessage();
        // A null exception message falls back to the localized requestFailed text.
        return FeedbackJsonUtils.newFeedbackError$default(code, message != null ? message : feedbackServiceStrings.getRequestFailed(), 0, 4, null);
    }
}
