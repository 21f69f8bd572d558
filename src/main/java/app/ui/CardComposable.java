package app.ui;

import kotlin.jvm.functions.Function2;

/**
 * Holds the arguments of MediaComponentsKt2.image so n() can repeat the call unchanged.
 */
public final class CardComposable implements Function2 {
    public final String label;
    public final String description;
    public final androidx.compose.ui.Modifier modifier;
    public final float size;
    public final androidx.compose.ui.layout.ContentScale contentScale;
    public final kotlin.jvm.functions.Function0 onClick;
    public final kotlin.jvm.functions.Function0 onLongClick;
    public final Integer badgeCount;
    public final String contentDescription;
    public final int changed;
    public final int defaults;

    public CardComposable(String label, String description, androidx.compose.ui.Modifier modifier, float size, androidx.compose.ui.layout.ContentScale contentScale, kotlin.jvm.functions.Function0 onClick, kotlin.jvm.functions.Function0 onLongClick, Integer badgeCount, String contentDescription, int changed, int defaults) {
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
        // The argument order must match image's parameters. label, description and
        // contentDescription are all strings, so swapping them still compiles. badgeCount is
        // passed as is, null included.
        return MediaComponentsKt2.image(this.label, this.description, this.modifier, this.size, this.contentScale, this.onClick, this.onLongClick, this.badgeCount, this.contentDescription, this.changed, this.defaults, (androidx.compose.runtime.Composer) composer, (Integer) changedFlags);
    }
}
