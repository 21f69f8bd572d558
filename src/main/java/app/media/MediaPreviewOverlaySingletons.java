/*
 * Holds one shared wrapper for each of the five OverlayLambda render objects, built once when the
 * class initialises and read through getters. Each wrapper's integer key equals the key its render
 * object passes to traceEventStart, for example 343425551 for OverlayLambda1.
 */
package app.media;

import O.ComposableLambdaKt;
import e3.Function2;
import e3.Function4;

public final class MediaPreviewOverlaySingletons {
    public static final MediaPreviewOverlaySingletons instance = new MediaPreviewOverlaySingletons();

    /**
     * These fields are public, static and not final, so assigning one changes what every later
     * getter call returns.
     */
    public static Function4 overlayLambda1 =
            ComposableLambdaKt.composableLambdaInstance(343425551, false, OverlayLambda1.INSTANCE);

    public static Function4 overlayLambda2 =
            ComposableLambdaKt.composableLambdaInstance(1087956839, false, OverlayLambda2.INSTANCE);

    public static Function4 overlayLambda3 =
            ComposableLambdaKt.composableLambdaInstance(-435098248, false, OverlayLambda3.INSTANCE);

    /**
     * The last two wrap renders that take only a composer and flags. The first three also take an
     * overlay scope and a preview request.
     */
    public static Function2 overlayLambda4 =
            ComposableLambdaKt.composableLambdaInstance(-58928426, false, OverlayLambda4.INSTANCE);

    public static Function2 overlayLambda5 =
            ComposableLambdaKt.composableLambdaInstance(-1939519126, false, OverlayLambda5.INSTANCE);

    public final Function4 getOverlayLambda1() {
        return overlayLambda1;
    }

    public final Function4 getOverlayLambda2() {
        return overlayLambda2;
    }

    public final Function4 getOverlayLambda3() {
        return overlayLambda3;
    }

    public final Function2 getOverlayLambda4() {
        return overlayLambda4;
    }

    public final Function2 getOverlayLambda5() {
        return overlayLambda5;
    }
}
