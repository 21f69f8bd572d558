/*
 * Holds four fixed int colour values as static constants and returns the same values through
 * getters on the single INSTANCE; the private constructor blocks any other instance.
 */
package app.nameformat;

public final class ColorPalette {
    public static final ColorPalette INSTANCE = new ColorPalette();
    public static final int warmColor = -2848676;
    public static final int coolColor = -10776887;
    public static final int lightColor = -10707345;
    public static final int darkColor = -6587208;

    private ColorPalette() {}

    public final int getDarkColor() { return darkColor; }
    public final int getLightColor() { return lightColor; }
    public final int getWarmColor() { return warmColor; }
    public final int getCoolColor() { return coolColor; }
}
