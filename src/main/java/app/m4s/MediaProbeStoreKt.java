/*
 * Builds a MediaProbeStore whose index is kept as JSON in PreferenceStore under a single key.
 * createStore configures one lenient Json instance and gives the cache a reader and a writer that
 * share it. A missing, blank or unparsable index reads as an empty one.
 */
package app.m4s;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonBuilder;
import kotlinx.serialization.json.JsonKt;

import kotlin.Unit;

import app.core.FileLogger;
import app.core.PreferenceStore;

import com.talretix.m4s2mp4.M4sMediaProbeCache;
import com.talretix.m4s2mp4.M4sMediaProbeIndexFile;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public abstract class MediaProbeStoreKt {
    public static final MediaProbeStore createStore() {
        // Each call creates a new Json instance and a new cache. Both lambdas capture the same
        // instance, so reading and writing use one configuration.
        Json json = JsonKt.Json(Json.Default, builder -> createStore$lambda$2$lambda$0((JsonBuilder) builder));
        return new M4sMediaProbeCache(() -> readIndex(json), index -> writeIndex(json, (M4sMediaProbeIndexFile) index));
    }

    public static final Unit createStore$lambda$2$lambda$0(JsonBuilder Json) {
        Intrinsics.checkNotNullParameter(Json, "$this$Json");
        // Skipping unknown keys lets an index with extra fields still decode. Encoding defaults
        // makes saved JSON include properties left at their default values.
        Json.setIgnoreUnknownKeys(true);
        Json.setEncodeDefaults(true);
        return Unit.INSTANCE;
    }

    public static final M4sMediaProbeIndexFile readIndex(Json $json) {
        String string = PreferenceStore.instance.getString("m4s_media_probe_index_v1", "");
        // A blank stored value, including the default returned when the key is absent, yields an
        // empty entry list with a null second field.
        if (StringsKt.isBlank(string)) {
            return new M4sMediaProbeIndexFile(CollectionsKt.emptyList(), null);
        }
        try {
            $json.getSerializersModule();
            return (M4sMediaProbeIndexFile) $json.decodeFromString(M4sMediaProbeIndexFile.Companion.serializer(), string);
        } catch (Exception e) {
            // Logs only the exception's class name, not the stored text. The caller receives an
            // empty index instead of an exception.
            FileLogger.INSTANCE.warn("M4sMediaProbeStore", "read index failed: " + Reflection.getOrCreateKotlinClass(e.getClass()).getSimpleName());
            return new M4sMediaProbeIndexFile(CollectionsKt.emptyList(), null);
        }
    }

    public static final Unit writeIndex(Json $json, M4sMediaProbeIndexFile it) {
        Intrinsics.checkNotNullParameter(it, "it");
        PreferenceStore preferenceStore = PreferenceStore.instance;
        $json.getSerializersModule();
        // Overwrites the whole index under the same key that readIndex reads; no merging happens
        // here.
        preferenceStore.putString("m4s_media_probe_index_v1", $json.encodeToString(M4sMediaProbeIndexFile.Companion.serializer(), it));
        return Unit.INSTANCE;
    }
}
