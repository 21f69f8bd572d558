package app.ui;

/**
 * Stateless singleton. Both members forward to DebugFeatureHost.DefaultImpls, passing this
 * instance as the host.
 */
public final class MmWrapperInterceptor implements DebugFeatureHost {
    public static final MmWrapperInterceptor INSTANCE = new MmWrapperInterceptor();

    @Override
    public S.g_2 debugEntry(S.g_2 modifier, String label, e3.a_2 action) {
        return DebugFeatureHost.DefaultImpls.debugEntry(this, modifier, label, action);
    }

    @Override
    public void DebugScreen(e3.a_2 onClose, G.l_2 composer, int changed) {
        DebugFeatureHost.DefaultImpls.DebugScreen(this, onClose, composer, changed);
    }
}
