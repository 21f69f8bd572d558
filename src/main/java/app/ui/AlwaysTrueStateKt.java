/*
 * Holds a static composition local named flag whose default value comes from alwaysTrue, so reads
 * without a provider yield true.
 */
package app.ui;

import androidx.compose.runtime.ProvidableCompositionLocal;

public abstract class AlwaysTrueStateKt {
    public static final ProvidableCompositionLocal flag = androidx.compose.runtime.CompositionLocalKt.staticCompositionLocalOf(() -> alwaysTrue());

    public static final ProvidableCompositionLocal getFlag() {
        return flag;
    }

    public static final boolean alwaysTrue() {
        return true;
    }
}
