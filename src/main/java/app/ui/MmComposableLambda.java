/*
 * Captures one set of arguments so a later composition pass can replay a
 * VideoSeekBarKt.VideoSeekBar call with them. The constructor stores the fourteen values in the
 * order the call takes them. invoke appends the composer and changed flags it receives and returns
 * whatever VideoSeekBar returns.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MmComposableLambda implements Function2 {
    public final float $minHeight;
    public final Function1 $onClick;
    public final Function0 $leadingContent;
    public final Function0 $trailingContent;
    public final Function1 $onSelectionChange;
    public final boolean $enabled;
    public final boolean $checked;
    public final float $elevation;
    public final Float $minWidth;
    public final Float $maxWidth;
    public final Modifier $modifier;
    public final int $count;
    public final int $changedFlags;
    public final int $defaultFlags;

    public MmComposableLambda(float f, Function1 function1, Function0 function0, Function0 function02, Function1 function12, boolean z, boolean z2, float f2, Float f3, Float f4, Modifier modifier, int i, int i2, int i3) {
        this.$minHeight = f;
        this.$onClick = function1;
        this.$leadingContent = function0;
        this.$trailingContent = function02;
        this.$onSelectionChange = function12;
        this.$enabled = z;
        this.$checked = z2;
        this.$elevation = f2;
        this.$minWidth = f3;
        this.$maxWidth = f4;
        this.$modifier = modifier;
        this.$count = i;
        this.$changedFlags = i2;
        this.$defaultFlags = i3;
    }

    /**
     * The second argument is cast to Integer, so a caller must pass a boxed int. The stored
     * $changedFlags and $defaultFlags are forwarded untouched, with no force bit added.
     */
    @Override
    public final Object invoke(Object $composer, Object $changed) {
        return VideoSeekBarKt.VideoSeekBar(this.$minHeight, this.$onClick, this.$leadingContent, this.$trailingContent, this.$onSelectionChange, this.$enabled, this.$checked, this.$elevation, this.$minWidth, this.$maxWidth, this.$modifier, this.$count, this.$changedFlags, this.$defaultFlags, (Composer) $composer, (Integer) $changed);
    }
}
