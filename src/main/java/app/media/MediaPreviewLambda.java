/*
 * Holds the seventeen captured arguments of one drawMediaPreview call and replays them on each
 * invoke with the composer and flags supplied then. The captured values are four strings, a player
 * controller, two ints, a resize mode, a flag, five callbacks and three further ints. They never
 * change after construction, so different arguments need a new instance.
 */
package app.media;

import app.ui.ResizeMode;
import app.ui.VideoPlayerController;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

/** Restart lambda that calls {@code drawMediaPreview} again with the captured arguments. */
public final class MediaPreviewLambda implements Function2 {

    public final String firstText;

    public final String secondText;

    public final String thirdText;

    public final String fourthText;

    public final VideoPlayerController controller;

    public final int firstNumber;

    public final int secondNumber;

    public final ResizeMode resizeMode;

    public final boolean flag;

    public final Function1 firstCallback;

    public final Function0 firstAction;

    public final Function1 secondCallback;

    public final Function2 content;

    public final Function0 secondAction;

    public final int changed;

    /**
     * Two separate values, changed and changed1, are captured, and both reach drawMediaPreview
     * unchanged along with defaults.
     */
    public final int changed1;

    public final int defaults;

    public MediaPreviewLambda(String firstText, String secondText, String thirdText, String fourthText, VideoPlayerController controller, int firstNumber, int secondNumber,
            ResizeMode resizeMode, boolean flag, Function1 firstCallback, Function0 firstAction, Function1 secondCallback, Function2 content, Function0 secondAction, int changed,
            int changed1, int defaults) {
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.controller = controller;
        this.firstNumber = firstNumber;
        this.secondNumber = secondNumber;
        this.resizeMode = resizeMode;
        this.flag = flag;
        this.firstCallback = firstCallback;
        this.firstAction = firstAction;
        this.secondCallback = secondCallback;
        this.content = content;
        this.secondAction = secondAction;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        return MediaPreviewOverlayKt.drawMediaPreview(
            this.firstText, this.secondText,
            this.thirdText, this.fourthText,
            this.controller, this.firstNumber, this.secondNumber, this.resizeMode, this.flag, this.firstCallback,
            this.firstAction, this.secondCallback, this.content, this.secondAction,
            this.changed, this.changed1, this.defaults,
            (Composer) composer, (Integer) changedFlags);
    }
}
