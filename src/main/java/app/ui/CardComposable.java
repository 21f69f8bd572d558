/*
 * Captures every argument of one MediaComponentsKt2.image call so that the call can be replayed
 * later through n, which supplies only the composer and the changed flags.
 */
package app.ui;

import e3.p_2;

public final class CardComposable implements p_2 {
    public final String label;
    public final String description;
    public final S.g_2 modifier;
    public final float size;
    public final k0.f_2 contentScale;
    public final e3.a_2 onClick;
    public final e3.a_2 onLongClick;
    public final Integer badgeCount;
    public final String contentDescription;
    public final int changed;
    public final int defaults;

    /**
     * Stores each argument as given with no null checks; size is a raw float and badgeCount is an
     * Integer that may be null.
     */
    public CardComposable(String label, String description, S.g_2 modifier, float size, k0.f_2 contentScale, e3.a_2 onClick, e3.a_2 onLongClick, Integer badgeCount, String contentDescription, int changed, int defaults) {
        this.label = label;
        this.description = description;
        this.modifier = modifier;
        this.size = size;
        this.contentScale = contentScale;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.badgeCount = badgeCount;
        this.contentDescription = contentDescription;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object n(Object composer, Object changedFlags) {
        // The two Object arguments are cast to G.l_2 and Integer, so passing any other types
        // throws ClassCastException before image is reached.
        return MediaComponentsKt2.image(this.label, this.description, this.modifier, this.size, this.contentScale, this.onClick, this.onLongClick, this.badgeCount, this.contentDescription, this.changed, this.defaults, (G.l_2) composer, (Integer) changedFlags);
    }
}
