package app.m4s;

import E3.Json;
import E3.JsonBuilder;
import E3.JsonKt;

import Q2.Unit;

import app.core.FileLogger;
import app.core.PreferenceStore;

import com.talretix.m4s2mp4.M4sMediaProbeCache;
import com.talretix.m4s2mp4.M4sMediaProbeIndexFile;

import f3.Intrinsics;
import f3.Reflection;

import n3.w_2;

public abstract class MediaProbeStoreKt {
    /**
     * Both reading and writing use the one Json instance built here. The whole index lives in a
     * single preference string.
     */
    public static final MediaProbeStore createStore() {
        Json json = JsonKt.b(null, builder -> createStore$lambda$2$lambda$0((JsonBuilder) builder), 1, null);
        return new M4sMediaProbeCache(() -> readIndex(json), index -> writeIndex(json, (M4sMediaProbeIndexFile) index));
    }

    public static final Unit createStore$lambda$2$lambda$0(JsonBuilder Json) {
        Intrinsics.f(Json, "$this$Json");
        Json.e(true);
        Json.d(true);
        return Unit.a;
    }

    public static final M4sMediaProbeIndexFile readIndex(Json $json) {
        // The key carries a v1 suffix. Any stored text this version cannot parse falls back to an
        // empty index.
        String string = PreferenceStore.INSTANCE.getString("m4s_media_probe_index_v1", "");
        if (w_2.X(string)) {
            // Same empty index as the failure path below.
            return new M4sMediaProbeIndexFile(null, null, 3, null);
        }
        try {
            $json.b();
            return (M4sMediaProbeIndexFile) $json.d(M4sMediaProbeIndexFile.Companion.serializer(), string);
        } catch (Exception e) {
            FileLogger.INSTANCE.warn("M4sMediaProbeStore", "read index failed: " + Reflection.b(e.getClass()).b());
            return new M4sMediaProbeIndexFile(null, null, 3, null);
        }
    }

    public static final Unit writeIndex(Json $json, M4sMediaProbeIndexFile it) {
        Intrinsics.f(it, "it");
        PreferenceStore preferenceStore = PreferenceStore.INSTANCE;
        $json.b();
        // Each write replaces the whole stored index.
        preferenceStore.putString("m4s_media_probe_index_v1", $json.a(M4sMediaProbeIndexFile.Companion.serializer(), it));
        return Unit.a;
    }
}
