/*
 * Holds the two playback chrome wrappers, created once at class initialisation around
 * PlaybackChromeLambda1 and PlaybackChromeLambda2. Their keys equal the keys those lambdas trace.
 * The fields are static and not final, so a reassignment is seen by every later getter call.
 */
package app.media;

import O.ComposableLambdaKt;
import e3.Function3;

public final class PlaybackChromeSingletons {
    public static final PlaybackChromeSingletons instance = new PlaybackChromeSingletons();

    public static Function3 playbackLambda1 =
            ComposableLambdaKt.composableLambdaInstance(-349371618, false, PlaybackChromeLambda1.INSTANCE);

    public static Function3 playbackLambda2 =
            ComposableLambdaKt.composableLambdaInstance(-1133301925, false, PlaybackChromeLambda2.INSTANCE);

    public final Function3 getPlaybackLambda1() {
        return playbackLambda1;
    }

    public final Function3 getPlaybackLambda2() {
        return playbackLambda2;
    }
}
