/*
 * Singleton DebugFeatureHost that adds no behaviour of its own: debugEntry and DebugScreen both
 * forward to the interface's DefaultImpls, passing this instance as the receiver.
 */
package app.ui;

public final class MmWrapperInterceptor implements DebugFeatureHost {
    public static final MmWrapperInterceptor INSTANCE = new MmWrapperInterceptor();

    @Override
    public androidx.compose.ui.Modifier debugEntry(androidx.compose.ui.Modifier modifier, String label, kotlin.jvm.functions.Function0 action) {
        return DebugFeatureHost.DefaultImpls.debugEntry(this, modifier, label, action);
    }

    @Override
    public void DebugScreen(kotlin.jvm.functions.Function0 onClose, androidx.compose.runtime.Composer composer, int changed) {
        DebugFeatureHost.DefaultImpls.DebugScreen(this, onClose, composer, changed);
    }
}
