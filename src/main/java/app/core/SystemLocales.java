/*
 * Returns the device's preferred languages as BCP 47 tags in LocaleList order. When the list is
 * empty it falls back to a one-element list with the default Locale's tag.
 */
package app.core;

import android.os.LocaleList;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class SystemLocales {
    public static final SystemLocales INSTANCE = new SystemLocales();

    // getLanguageTags 方法：获取系统语言标签列表。
    @NotNull
    public final List<String> getLanguageTags() {
        LocaleList locales = LocaleList.getDefault();
        Intrinsics.checkNotNullExpressionValue(locales, "getDefault(...)");
        // The fallback means the returned list always holds at least one tag, so callers can read
        // its first element without a size check.
        if (!locales.isEmpty()) {
            int n = locales.size();
            ArrayList list = new ArrayList(n);
            for (int i = 0; i < n; ++i) {
                list.add(locales.get(i).toLanguageTag());
            }
            return (List<String>)list;
        }
        return kotlin.collections.CollectionsKt.listOf(Locale.getDefault().toLanguageTag());
    }
}
