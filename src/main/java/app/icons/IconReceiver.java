package app.icons;

/** The receiver of the icon resource getters in IconsKt (the generated resources' drawable holder). */
public final class IconReceiver {
    public static final IconReceiver instance = new IconReceiver();

    private IconReceiver() {
    }
}
