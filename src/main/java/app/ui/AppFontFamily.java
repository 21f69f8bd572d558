package app.ui;

public final class AppFontFamily {
    public static final AppFontFamily INSTANCE = new AppFontFamily();
    public static final int STABLE_SIZE = 0;

    /**
     * Looks the family up through MmTypographyKt's provider on every call. The singleton holds no
     * state.
     */
    public final y0.o_2 getContent(G.l_2 $composer, int $changed) {
        $composer.e(-979346067);
        if (G.o_2.G()) {
            G.o_2.S(-979346067, $changed, -1, "com.example.app.ui.MmFontFamily.<get-Content> (MmTypography.kt:30)");
        }
        y0.o_2 it = (y0.o_2) $composer.J(MmTypographyKt.getFontFamilyProvider());
        if (G.o_2.G()) {
            G.o_2.R();
        }
        $composer.O();
        return it;
    }
}
