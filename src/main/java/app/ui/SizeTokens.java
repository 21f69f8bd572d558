/*
 * Holds three fixed item sizes built once at class initialisation: a default side from
 * SizeDefaultsKt and sides of 72 and 88.
 */
package app.ui;

public final class SizeTokens {
    public static final SizeTokens INSTANCE = new SizeTokens();
    public static final MediaItemSize defaultSize = new MediaItemSize(SizeDefaultsKt.getDefaultItemSide(), null);
    public static final MediaItemSize size72 = new MediaItemSize((float) (72), null);
    public static final MediaItemSize size88 = new MediaItemSize((float) (88), null);

    public final MediaItemSize getSize72() {
        return size72;
    }
}
