/*
 * Keeps one float setting as observable Compose state backed by the preference store. The
 * constructor first runs saveFontScale with the keys and migration data, then reads the scale once
 * and seeds both storedValue and state from it. setValue changes only the in-memory state, while
 * update coerces the value, sets the state and writes it as a string under key.
 */
package app.ui;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import app.core.PreferenceStore;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

public final class FloatSetting {

    public static final int INITIAL_VERSION = 0;

    public final String key;

    public final MutableState state;

    /**
     * Set only in the constructor; later update or setValue calls change state but leave this
     * field at the value first read.
     */
    public final float storedValue;

    public FloatSetting(String settingsKey, String legacyKey, String migrationVersion, Map migrationMap) {
        Intrinsics.checkNotNullParameter(settingsKey, "settingsKey");
        Intrinsics.checkNotNullParameter(migrationVersion, "migrationVersion");
        Intrinsics.checkNotNullParameter(migrationMap, "migrationMap");
        this.key = settingsKey;
        FontScaleKt.saveFontScale(settingsKey, legacyKey, migrationVersion, migrationMap);
        float readScaleSetting = FontScaleKt.readScaleSetting(settingsKey);
        this.storedValue = readScaleSetting;
        this.state = SnapshotStateKt.mutableStateOf(Float.valueOf(readScaleSetting), SnapshotStateKt.structuralEqualityPolicy());
    }

    public final float getValue() {
        return ((Number) this.state.getValue()).floatValue();
    }

    public final void setValue(float value) {
        this.state.setValue(Float.valueOf(value));
    }

    public final void update(float value) {
        float clamp = FontScale.INSTANCE.coerce(value);
        setValue(clamp);
        PreferenceStore.instance.putString(this.key, String.valueOf(clamp));
    }
}
