/*
 * Draws a blocking progress overlay while a login step is running, as a Compose function.
 * MmLoginProgressOverlay draws nothing unless progress is a Progress.InProgress whose step is a
 * LoginStep. In that case it picks a localized message for LoggingIn or BindingAccount and hands
 * it to blockingProgressOverlay. Every exit path closes the restart group and registers a
 * callback, and the three recompose helpers re-run the function with the same progress.
 */
package app.ui;

import app.core.Progress;
import app.pay.LoginStep;
import app.ui.MmUserStrings;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public abstract class LoginProgressOverlay {
   public static final void MmLoginProgressOverlay(Progress progress, Composer composer, int changed) {
      Intrinsics.checkNotNullParameter(progress, "progress");
      Composer restartComposer = composer.startRestartGroup(29383433);
      int dirty = changed;
      // Mask 6 covers the flag bits for progress. When those bits are zero, the composer is asked
      // whether the instance changed, which records 4 if it did and 2 if not.
      if ((changed & 6) == 0) {
         byte progressChanged;
         if (restartComposer.changedInstance(progress)) {
            progressChanged = 4;
         } else {
            progressChanged = 2;
         }

         dirty = changed | progressChanged;
      }

      // Skipping is allowed only when the low bits read 2 (progress unchanged) and the composer is
      // skipping. For example, dirty 2 with skipping true jumps straight to the group end without
      // drawing.
      if ((dirty & 3) == 2 && restartComposer.getSkipping()) {
         restartComposer.skipToGroupEnd();
      } else {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(29383433, dirty, -1, "com.drarinex.fire.ui.MmLoginProgressOverlay (MmLoginProgressOverlay.kt:8)");
         }

         Progress.InProgress inProgress;
         if (progress instanceof Progress.InProgress) {
            inProgress = (Progress.InProgress)progress;
         } else {
            inProgress = null;
         }

         // Any value other than Progress.InProgress ends the group early with no UI. The restart
         // callback is still registered so the scope can run this function again.
         if (inProgress == null) {
            if (ComposerKt.isTraceInProgress()) {
               ComposerKt.traceEventEnd();
            }

            ScopeUpdateScope idleScope = restartComposer.endRestartGroup();
            if (idleScope != null) {
               idleScope.updateScope((nextComposer, nextChanged) -> recomposeWithoutProgress(progress, changed, (Composer)nextComposer, (Integer)nextChanged));
            }

            return;
         }

         Object stepValue = inProgress.getStep();
         // A step of another type is treated as no step and draws nothing.
         if (!(stepValue instanceof LoginStep)) {
            stepValue = null;
         }

         LoginStep step = (LoginStep)stepValue;
         if (step == null) {
            if (ComposerKt.isTraceInProgress()) {
               ComposerKt.traceEventEnd();
            }

            ScopeUpdateScope noStepScope = restartComposer.endRestartGroup();
            if (noStepScope != null) {
               noStepScope.updateScope((nextComposer, nextChanged) -> recomposeWithoutStep(progress, changed, (Composer)nextComposer, (Integer)nextChanged));
            }

            return;
         }

         String message;
         // Each branch wraps its string lookup in its own replaceable group with a distinct key.
         // The default branch throws NoWhenBranchMatchedException for any LoginStep value other
         // than these two.
         switch (step) {
            case LoggingIn:
               restartComposer.startReplaceableGroup(654475764);
               message = MmUserStrings.INSTANCE.getLoginInProgress(restartComposer, 6);
               restartComposer.endReplaceableGroup();
               break;
            case BindingAccount:
               restartComposer.startReplaceableGroup(654478141);
               message = MmUserStrings.INSTANCE.getAccountBindingInProgress(restartComposer, 6);
               restartComposer.endReplaceableGroup();
               break;
            default:
               restartComposer.startReplaceableGroup(654473776);
               restartComposer.endReplaceableGroup();
               throw new NoWhenBranchMatchedException();
         }

         // Only message is passed explicitly. The remaining arguments are null, false or zero
         // values, passed together with a trailing mask argument.
         BlockingOverlayKt.blockingProgressOverlay(message, null, false, null, null, 0.0F, null, restartComposer, 0, 126);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }

      // Reached after the overlay is drawn or the group is skipped; both cases register
      // recomposeOverlay.
      ScopeUpdateScope overlayScope = restartComposer.endRestartGroup();
      if (overlayScope != null) {
         overlayScope.updateScope((nextComposer, nextChanged) -> recomposeOverlay(progress, changed, (Composer)nextComposer, (Integer)nextChanged));
      }
   }

   // Restart callbacks: run the overlay again with the original flags.
   public static final Unit recomposeWithoutProgress(Progress progress, int changed, Composer composer, int recomposeChanged) {
      // Re-runs with the changed value captured at the first call, with bit 1 set before
      // updateChangedFlags, not with the value the runtime passes in.
      MmLoginProgressOverlay(progress, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
      return Unit.INSTANCE;
   }

   /**
    * Registered on the path where the step is missing or of another type; it re-runs the same way.
    */
   public static final Unit recomposeWithoutStep(Progress progress, int changed, Composer composer, int recomposeChanged) {
      MmLoginProgressOverlay(progress, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
      return Unit.INSTANCE;
   }

   /**
    * Registered after the overlay is drawn or the group is skipped; it re-runs the same way.
    */
   public static final Unit recomposeOverlay(Progress progress, int changed, Composer composer, int recomposeChanged) {
      MmLoginProgressOverlay(progress, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
      return Unit.INSTANCE;
   }
}
