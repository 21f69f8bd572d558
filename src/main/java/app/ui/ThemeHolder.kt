package app.ui

/** The debug-feature host MmDebugFeatureGatewayKt draws through; the default adds no entry and no screen. */
object ThemeHolder {
    val shapes: DebugFeatureHost = MmWrapperInterceptor.INSTANCE
}
