/*
 * Gives shared access to MMKV's default instance, created on first use through lazyMmkv, so
 * getMmkv and getDefaultMmkv return the same object.
 */
package app.core;

import com.tencent.mmkv.MMKV;

import kotlin.Lazy;

// MMKV 管理器
public abstract class MmkvHolder {
    public static final Lazy lazyMmkv = kotlin.LazyKt.lazy(MmkvHolder::createMmkv);

    public static final MMKV getMmkv() {
        return getDefaultMmkv();
    }

    public static final MMKV createMmkv() {
        return MMKV.defaultMMKV();
    }

    // getDefaultMmkv 方法：获取默认 MMKV 实例。
    public static final MMKV getDefaultMmkv() {
        return (MMKV) lazyMmkv.getValue();
    }

    // isMmkvReady 方法：检查 MMKV 是否已经准备就绪。
    public static final boolean isMmkvReady() {
        // Calls apply as a probe; any Throwable, including one from first-time creation, yields
        // false instead of propagating.
        try {
            getDefaultMmkv().apply();
            return true;
        } catch (Throwable e) {
            return false;
        }
    }
}
