package app.ui;

/** The two looks of MmLoading: a spinning circle or a bar. */
public enum LoadingStyle {
    Circular,
    Linear
}
