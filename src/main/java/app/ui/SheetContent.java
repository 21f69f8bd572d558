/*
 * Function2 that stores a full argument set and, on each invoke with a composer and an int, calls
 * MmNavigationKt.bottomTabItemEntry with those stored values and returns its result.
 */
package app.ui;

import G.Composer;

import e3.Function0;
import e3.Function2;

import s.ImageRequest;

public final class SheetContent implements Function2 {

    public final ImageRequest style;

    public final String text;

    public final boolean enabled;

    public final VectorIcon state;

    public final Function0 onClick;

    public final S.Modifier modifier;

    public final int width;

    public final int height;

    public final float elevation;

    public final Function2 content;

    public final int flags;

    public final int mask;

    /**
     * Every field is final, so each invoke repeats the same call except for the composer and int.
     */
    public SheetContent(ImageRequest style, String text, boolean enabled, VectorIcon state, Function0 onClick, S.Modifier modifier, int width, int height, float elevation, Function2 content, int flags, int mask) {
        this.style = style;
        this.text = text;
        this.enabled = enabled;
        this.state = state;
        this.onClick = onClick;
        this.modifier = modifier;
        this.width = width;
        this.height = height;
        this.elevation = elevation;
        this.content = content;
        this.flags = flags;
        this.mask = mask;
    }

    @Override
    public final Object invoke(Object composer, Object i) {
        return MmNavigationKt.bottomTabItemEntry(
                this.style,
                this.text,
                this.enabled,
                this.state,
                this.onClick,
                this.modifier,
                this.width,
                this.height,
                this.elevation,
                this.content,
                flags,
                this.mask,
                (Composer) composer,
                (Integer) i
        );
    }
}
