package app.ui;

import kotlin.jvm.internal.Intrinsics;

/**
 * What the system chooser reported back: "selected_component", "copy", "edit" or "unknown".
 */
public final class ChooserEvent {
    public final String type;

    public ChooserEvent(String type) {
        Intrinsics.checkNotNullParameter(type, "type");
        this.type = type;
    }

    public final String getType() {
        return this.type;
    }
}
