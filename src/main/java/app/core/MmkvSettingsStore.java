/*
 * Implements Storage over MMKV's default instance, mapping each get, put, contains and apply to
 * the matching MMKV call. When a key is missing, reads fall back to false, 0 or null, so a stored
 * false or 0 looks the same as an absent key unless contains is asked.
 */
package app.core;

import com.tencent.mmkv.MMKV;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MmkvSettingsStore implements Storage {
    public static final MmkvSettingsStore INSTANCE = new MmkvSettingsStore();

    @Override
    public boolean getBoolean(@NotNull String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return getMmkv().decodeBool(key, false);
    }

    @Override
    public int getInt(@NotNull String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return getMmkv().decodeInt(key, 0);
    }

    @Override
    @Nullable
    public String getString(@NotNull String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        // Returns null, not an empty string, when the key was never written.
        return getMmkv().decodeString(key, null);
    }

    @Override
    public boolean contains(@NotNull String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return getMmkv().containsKey(key);
    }

    @Override
    public void apply() {
        getMmkv().apply();
    }

    /**
     * Looks up MMKV.defaultMMKV() on every call rather than holding it, so MMKV must be
     * initialized before any method here runs.
     */
    public final MMKV getMmkv() {
        MMKV mMKV = MMKV.defaultMMKV();
        Intrinsics.checkNotNullExpressionValue(mMKV, "defaultMMKV(...)");
        return mMKV;
    }

    @Override
    public void putBoolean(@NotNull String key, boolean value) {
        Intrinsics.checkNotNullParameter(key, "key");
        getMmkv().encode(key, value);
    }

    @Override
    public void putInt(@NotNull String key, int value) {
        Intrinsics.checkNotNullParameter(key, "key");
        getMmkv().encode(key, value);
    }

    @Override
    public void putString(@NotNull String key, @NotNull String value) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(value, "value");
        getMmkv().encode(key, value);
    }
}
