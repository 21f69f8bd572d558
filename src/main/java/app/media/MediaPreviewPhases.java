/*
 * Stateless helpers over MediaPreviewPhase: predicates that group phases, a transition function
 * driven by MediaPreviewEvent, a drag fade alpha, and a status-bar style per phase. Entering runs
 * PreparingEnter, WaitingEnterHero, EnteringHero, CompletingEnter and then Shown, with
 * EnteringFallback as a shortcut to Shown. Exiting runs PreparingExit, WaitingExitHero,
 * ExitingHero and CompletingExit, with ExitingFallback as the alternative. Callers hold the
 * current phase and feed each result back in.
 */
package app.media;

import app.ui.BarColor;
import app.ui.SystemBars;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

public abstract class MediaPreviewPhases {

    /**
     * The stored alpha comes from the same progress and offsets, so it stays consistent with them.
     * For example, progress 1 with offset (120, 160) stores alpha 0.5.
     */
    public static final PreviewDragState createDragState(float progress, float offsetX, float offsetY) {
        return new PreviewDragState(progress, offsetX, offsetY, computeFadeAlpha(progress, offsetX, offsetY));
    }

    public static final boolean isShown(MediaPreviewPhase mediaPreviewPhase) {
        Intrinsics.checkNotNullParameter(mediaPreviewPhase, "<this>");
        return mediaPreviewPhase == MediaPreviewPhase.Shown;
    }

    public static final boolean isAnimating(MediaPreviewPhase mediaPreviewPhase) {
        Intrinsics.checkNotNullParameter(mediaPreviewPhase, "<this>");
        return mediaPreviewPhase == MediaPreviewPhase.EnteringHero ||
                mediaPreviewPhase == MediaPreviewPhase.CompletingEnter ||
                mediaPreviewPhase == MediaPreviewPhase.ExitingHero ||
                mediaPreviewPhase == MediaPreviewPhase.CompletingExit;
    }

    /**
     * Covers WaitingEnterHero but not CompletingEnter, and on exit covers ExitingHero and
     * CompletingExit. isOverlayVisible uses this set once the handoff is done.
     */
    public static final boolean isHeroInFlight(MediaPreviewPhase mediaPreviewPhase) {
        Intrinsics.checkNotNullParameter(mediaPreviewPhase, "<this>");
        return mediaPreviewPhase == MediaPreviewPhase.WaitingEnterHero ||
                mediaPreviewPhase == MediaPreviewPhase.EnteringHero ||
                mediaPreviewPhase == MediaPreviewPhase.ExitingHero ||
                mediaPreviewPhase == MediaPreviewPhase.CompletingExit;
    }

    /**
     * Unlike isHeroPending, this includes Shown and PreparingExit and excludes WaitingEnterHero
     * and CompletingExit.
     */
    public static final boolean isHeroActive(MediaPreviewPhase mediaPreviewPhase) {
        Intrinsics.checkNotNullParameter(mediaPreviewPhase, "<this>");
        return mediaPreviewPhase == MediaPreviewPhase.EnteringHero ||
                mediaPreviewPhase == MediaPreviewPhase.CompletingEnter ||
                mediaPreviewPhase == MediaPreviewPhase.Shown ||
                mediaPreviewPhase == MediaPreviewPhase.PreparingExit ||
                mediaPreviewPhase == MediaPreviewPhase.WaitingExitHero ||
                mediaPreviewPhase == MediaPreviewPhase.ExitingHero;
    }

    /**
     * Covers every hero-sequence phase except the two preparing steps and Shown; neither fallback
     * phase is included.
     */
    public static final boolean isHeroPending(MediaPreviewPhase mediaPreviewPhase) {
        Intrinsics.checkNotNullParameter(mediaPreviewPhase, "<this>");
        return mediaPreviewPhase == MediaPreviewPhase.WaitingEnterHero ||
                mediaPreviewPhase == MediaPreviewPhase.EnteringHero ||
                mediaPreviewPhase == MediaPreviewPhase.CompletingEnter ||
                mediaPreviewPhase == MediaPreviewPhase.WaitingExitHero ||
                mediaPreviewPhase == MediaPreviewPhase.ExitingHero ||
                mediaPreviewPhase == MediaPreviewPhase.CompletingExit;
    }

    /**
     * EnteringHero and ExitingHero always show the overlay. CompletingEnter shows it only until
     * the handoff is done, because isHeroMoving needs handoffDone false and isHeroInFlight
     * excludes CompletingEnter. WaitingEnterHero and CompletingExit show it only once handoffDone
     * is true.
     */
    public static final boolean isOverlayVisible(MediaPreviewPhase mediaPreviewPhase, boolean handoffDone) {
        Intrinsics.checkNotNullParameter(mediaPreviewPhase, "<this>");
        return isHeroMoving(mediaPreviewPhase, handoffDone) || (handoffDone && isHeroInFlight(mediaPreviewPhase));
    }

    /**
     * Includes ExitingFallback, so an exit fallback can be raised from any exit step before CompletingExit.
     */
    public static final boolean isExiting(MediaPreviewPhase mediaPreviewPhase) {
        Intrinsics.checkNotNullParameter(mediaPreviewPhase, "<this>");
        return mediaPreviewPhase == MediaPreviewPhase.PreparingExit ||
                mediaPreviewPhase == MediaPreviewPhase.WaitingExitHero ||
                mediaPreviewPhase == MediaPreviewPhase.ExitingHero ||
                mediaPreviewPhase == MediaPreviewPhase.CompletingExit ||
                mediaPreviewPhase == MediaPreviewPhase.ExitingFallback;
    }

    /**
     * Includes EnteringFallback, so BeginExitBeforeShown can cancel from any enter step, the
     * fallback included.
     */
    public static final boolean isEntering(MediaPreviewPhase mediaPreviewPhase) {
        Intrinsics.checkNotNullParameter(mediaPreviewPhase, "<this>");
        return mediaPreviewPhase == MediaPreviewPhase.PreparingEnter ||
                mediaPreviewPhase == MediaPreviewPhase.WaitingEnterHero ||
                mediaPreviewPhase == MediaPreviewPhase.EnteringHero ||
                mediaPreviewPhase == MediaPreviewPhase.CompletingEnter ||
                mediaPreviewPhase == MediaPreviewPhase.EnteringFallback;
    }

    // fades out as the drag distance approaches 400 units
    public static final float computeFadeAlpha(float progress, float offsetX, float offsetY) {
        // Distance is the Euclidean length of the offset. For example, progress 0.8 with offset
        // (240, 320) gives distance 400, fraction 1 and alpha 0, while offset (0, 0) keeps alpha
        // 0.8. Progress outside 0..1 is clamped first, so 1.5 acts as 1.
        float distanceFraction = RangesKt.coerceIn((float) Math.sqrt((offsetX * offsetX) + (offsetY * offsetY)) / 400.0f, 0.0f, 1.0f);
        return RangesKt.coerceIn(progress, 0.0f, 1.0f) * (1.0f - distanceFraction);
    }

    public static final SystemBars createStatusBarStyle(MediaPreviewPhase mediaPreviewPhase) {

        Intrinsics.checkNotNullParameter(mediaPreviewPhase, "phase");

        // Shown, CompletingEnter and EnteringFallback pass false as the first SystemBars argument,
        // and every other phase passes true. Both bar colors are Light in every case.
        boolean visible = (mediaPreviewPhase == MediaPreviewPhase.Shown
                || mediaPreviewPhase == MediaPreviewPhase.CompletingEnter
                || mediaPreviewPhase == MediaPreviewPhase.EnteringFallback);

        return new SystemBars(
                Boolean.valueOf(!visible),
                BarColor.Light,
                null,
                BarColor.Light
        );
    }

    /**
     * Both conditions must hold, so a Shown preview reports false for any page other than the
     * current one.
     */
    public static final boolean isShownOnPage(MediaPreviewPhase mediaPreviewPhase, int page, int currentPage) {
        Intrinsics.checkNotNullParameter(mediaPreviewPhase, "<this>");
        return isShown(mediaPreviewPhase) && page == currentPage;
    }

    /**
     * Each event moves the phase only from the phases it names and otherwise returns the input
     * unchanged, so repeated or late events are ignored. No event leads out of CompletingExit or
     * ExitingFallback.
     */
    public static final MediaPreviewPhase transition(MediaPreviewPhase mediaPreviewPhase, MediaPreviewEvent event) {
        Intrinsics.checkNotNullParameter(mediaPreviewPhase, "<this>");
        Intrinsics.checkNotNullParameter(event, "event");
        switch (event) {
            case EnterSourceReady:
                if (mediaPreviewPhase == MediaPreviewPhase.PreparingEnter) {
                    mediaPreviewPhase = MediaPreviewPhase.WaitingEnterHero;
                }
                break;
            case EnterFallback:
                // A fallback is accepted only before the enter hero starts; once EnteringHero is
                // reached, it is ignored.
                if (mediaPreviewPhase != MediaPreviewPhase.PreparingEnter && mediaPreviewPhase != MediaPreviewPhase.WaitingEnterHero) {
                    break;
                }
                mediaPreviewPhase = MediaPreviewPhase.EnteringFallback;
                break;
            case EnterHeroReady:
                if (mediaPreviewPhase == MediaPreviewPhase.WaitingEnterHero) {
                    mediaPreviewPhase = MediaPreviewPhase.EnteringHero;
                }
                break;
            case EnterAnimationCompleted:
                if (mediaPreviewPhase == MediaPreviewPhase.EnteringHero) {
                    mediaPreviewPhase = MediaPreviewPhase.CompletingEnter;
                }
                break;
            case EnterHandoffCompleted:
                // Both the hero path and the fallback path reach Shown through this event.
                if (mediaPreviewPhase != MediaPreviewPhase.CompletingEnter && mediaPreviewPhase != MediaPreviewPhase.EnteringFallback) {
                    break;
                }
                mediaPreviewPhase = MediaPreviewPhase.Shown;
                break;
            case BeginExit:
                if (mediaPreviewPhase == MediaPreviewPhase.Shown) {
                    mediaPreviewPhase = MediaPreviewPhase.PreparingExit;
                }
                break;
            case BeginExitBeforeShown:
                // Closing during any enter step, EnteringFallback included, skips the exit hero
                // sequence.
                if (isEntering(mediaPreviewPhase)) {
                    mediaPreviewPhase = MediaPreviewPhase.ExitingFallback;
                }
                break;
            case ExitSourceReady:
                if (mediaPreviewPhase == MediaPreviewPhase.PreparingExit) {
                    mediaPreviewPhase = MediaPreviewPhase.WaitingExitHero;
                }
                break;
            case ExitFallback:
                // CompletingExit is excluded, so a finished exit animation is not replaced by the
                // fallback. ExitingFallback maps to itself.
                if (isExiting(mediaPreviewPhase) && mediaPreviewPhase != MediaPreviewPhase.CompletingExit) {
                    mediaPreviewPhase = MediaPreviewPhase.ExitingFallback;
                }
                break;
            case ExitHeroReady:
                if (mediaPreviewPhase == MediaPreviewPhase.WaitingExitHero) {
                    mediaPreviewPhase = MediaPreviewPhase.ExitingHero;
                }
                break;
            case ExitAnimationCompleted:
                if (mediaPreviewPhase == MediaPreviewPhase.ExitingHero) {
                    mediaPreviewPhase = MediaPreviewPhase.CompletingExit;
                }
                break;
            // Reached only for an event constant not listed above; a null event has already been
            // rejected by the parameter check.
            default:
                throw new NoWhenBranchMatchedException();
        }
        return mediaPreviewPhase;
    }

    /**
     * CompletingEnter counts as moving only until the handoff is done, while EnteringHero and
     * ExitingHero count regardless.
     */
    public static final boolean isHeroMoving(MediaPreviewPhase mediaPreviewPhase, boolean handoffDone) {
        Intrinsics.checkNotNullParameter(mediaPreviewPhase, "<this>");
        return mediaPreviewPhase == MediaPreviewPhase.EnteringHero ||
                mediaPreviewPhase == MediaPreviewPhase.ExitingHero ||
                mediaPreviewPhase == MediaPreviewPhase.CompletingEnter && !handoffDone;
    }
}
