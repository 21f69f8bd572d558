/*
 * Holds one string in Compose snapshot state, so composables that call getText recompose when it
 * changes. clear, setText and updateText all write the same MutableState, and structural equality
 * means writing an equal string does not notify readers.
 */
package app.ui;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.jvm.internal.Intrinsics;

public final class TextFieldState {
    public final MutableState textState;

    public TextFieldState(String initialText) {
        Intrinsics.checkNotNullParameter(initialText, "initialText");
        this.textState = SnapshotStateKt.mutableStateOf(initialText, SnapshotStateKt.structuralEqualityPolicy());
    }

    public final void clear() {
        setText("");
    }

    public final String getText() {
        return (String) this.textState.getValue();
    }

    public final void setText(String str) {
        this.textState.setValue(str);
    }

    public final void updateText(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        setText(value);
    }
}
