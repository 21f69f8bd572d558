/*
 * Decides when to offer the user a rating prompt and carries out the review request that follows.
 * onCoreWriteSuccess counts successful writes in string preferences, runs shouldPrompt, and
 * publishes a RatingPrompt into the shared pendingPrompt flow, which observers read through
 * promptState. The UI reports back through markPromptShown, askLater, dismiss or onPrimaryClicked,
 * which record counters and timestamps that later shouldPrompt checks read. requestReview tries
 * the in-app review first and then the market page, turning thrown errors into FAILED, and nearly
 * every step is sent to analytics by trackEvent. The $default helpers fill omitted arguments from
 * a bit mask, with the time defaulting to FileUtils.now().
 */
package app.core;

import app.analytics.AnalyticsSeverity;
import app.analytics.PermissionState;
import app.analytics.RatingGuideDelegate;
import app.analytics.RatingGuideConfig;
import app.analytics.ReviewMode;
import app.analytics.ServiceRegistry;
import kotlin.NoWhenBranchMatchedException;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class AppRatingGuide {
   public static final AppRatingGuide instance = new AppRatingGuide();
   /**
    * Holds at most one prompt, with null meaning none pending; shouldPrompt refuses to create a
    * new prompt while this is non-null.
    */
   public static final MutableStateFlow pendingPrompt;
   public static final StateFlow<RatingPrompt> promptState;

   static {
      pendingPrompt = StateFlowKt.MutableStateFlow(null);
      // Read-only view of pendingPrompt for observers, so only this class can set or clear the
      // prompt.
      promptState = FlowKt.asStateFlow(pendingPrompt);
   }

   /**
    * Bit 1 of mask marks now as omitted, and the current clock time is used instead.
    */
   public static void clearPendingInReview$default(AppRatingGuide guide, long now, int mask, Object marker) {
      if ((mask & 1) != 0) {
         now = FileUtils.now();
      }

      guide.clearPendingInReview(now);
   }

   /**
    * Bit 2 of mask marks now, the second argument, as omitted; the prompt is always passed through
    * as given.
    */
   public static void askLater$default(AppRatingGuide guide, RatingPrompt prompt, long now, int mask, Object marker) {
      if ((mask & 2) != 0) {
         now = FileUtils.now();
      }

      guide.askLater(prompt, now);
   }

   public static void dismiss$default(AppRatingGuide guide, RatingPrompt prompt, long now, int mask, Object marker) {
      if ((mask & 2) != 0) {
         now = FileUtils.now();
      }

      guide.dismiss(prompt, now);
   }

   public static void markPromptShown$default(AppRatingGuide guide, RatingPrompt prompt, long now, int mask, Object marker) {
      if ((mask & 2) != 0) {
         now = FileUtils.now();
      }

      guide.markPromptShown(prompt, now);
   }

   /**
    * Bit 1 defaults trigger to "core_write_success" and bit 2 defaults now to the clock, so mask 3
    * fills both.
    */
   public static CoreWriteOutcome onCoreWriteSuccess$default(AppRatingGuide guide, String trigger, long now, int mask, Object marker) {
      if ((mask & 1) != 0) {
         trigger = "core_write_success";
      }

      if ((mask & 2) != 0) {
         now = FileUtils.now();
      }

      return guide.onCoreWriteSuccess(trigger, now);
   }

   /**
    * Only bit 8 has a default here: it sets checkPlatform to true, while flow, now and trigger
    * always pass through unchanged.
    */
   public static PermissionState requestReview$default(AppRatingGuide guide, ReviewMode flow, long now, String trigger, boolean checkPlatform, int mask, Object marker) {
      if ((mask & 8) != 0) {
         checkPlatform = true;
      }

      return guide.requestReview(flow, now, trigger, checkPlatform);
   }

   public static PermissionState onExplicitEntryClicked$default(AppRatingGuide guide, long now, int mask, Object marker) {
      if ((mask & 1) != 0) {
         now = FileUtils.now();
      }

      return guide.onExplicitEntryClicked(now);
   }

   public static PermissionState onPrimaryClicked$default(AppRatingGuide guide, long now, int mask, Object marker) {
      if ((mask & 1) != 0) {
         now = FileUtils.now();
      }

      return guide.onPrimaryClicked(now);
   }

   /**
    * Acts only while storage reports review mode; it then drops any pending prompt and tracks the
    * suppression, and otherwise does nothing.
    */
   public final void clearPendingInReview(long now) {
      if (ServiceRegistry.INSTANCE.getStorage().isInReview()) {
         MutableStateFlow state = pendingPrompt;
         RatingPrompt prompt = (RatingPrompt)state.getValue();
         if (prompt != null) {
            state.setValue(null);
            this.trackEvent("promptSuppressedInReview", prompt.getTrigger(), now);
            FileLogger.INSTANCE.debug("AppRatingGuide", "pending prompt suppressed in review trigger=" + prompt.getTrigger());
         }
      }
   }

   /**
    * Each event carries the trigger, the stored success and prompt counts read at send time, and
    * eventTime. Any Throwable from analytics is caught and only logged, so tracking cannot break
    * the rating flow.
    */
   public final void trackEvent(String event, String trigger, long eventTime) {
      try {
         ServiceRegistry.INSTANCE.getAnalytics().trackCustom("app_rating_guide", "app_rating_guide", event, AnalyticsSeverity.NORMAL,
                 (java.util.Map) MapsKt.mapOf(
                         TuplesKt.to("trigger", trigger),
                         TuplesKt.to("success_count", String.valueOf(this.getIntPref("appRatingGuide.successCount"))),
                         TuplesKt.to("prompt_count", String.valueOf(this.getIntPref("appRatingGuide.promptCount"))),
                         TuplesKt.to("event_time", String.valueOf(eventTime))));
      } catch (Throwable e) {
         // Some throwables have no message, so toString is used to keep the log line informative.
         String message = e.getMessage();
         if (message == null) {
            message = e.toString();
         }

         FileLogger.INSTANCE.debug("AppRatingGuide", "track failed event=" + event + " error=" + message);
      }
   }

   /**
    * DISABLED is refused directly; every other mode depends on what the delegate currently allows
    * in isFlowAllowed.
    */
   public final boolean isConfigAllowed(RatingGuideConfig config) {
      boolean allowed;
      if (config.getPreferredReviewMode() == ReviewMode.DISABLED) {
         allowed = false;
      } else {
         allowed = this.isFlowAllowed(config.getPreferredReviewMode());
      }

      return allowed;
   }

   /**
    * Returns true when no time is recorded (zero or less) or the cooldown is zero or negative.
    * Example: cooldownDays 3 gives 259,200,000 ms; with lastTimeMs 1,000,000 and now 200,000,000
    * the gap of 199,000,000 is shorter, so the result is false. The day count is widened to long
    * first, so the multiplication does not overflow int.
    */
   public final boolean isCooldownElapsed(long lastTimeMs, int cooldownDays, long now) {
      long days = (long)cooldownDays;
      boolean elapsed;
      if (lastTimeMs > 0L && cooldownDays > 0 && now - lastTimeMs < days * 24L * 60L * 60L * 1000L) {
         elapsed = false;
      } else {
         elapsed = true;
      }

      return elapsed;
   }

   /**
    * Debug prompts are identified only by the "debug_rating_entry" trigger, and callers use this
    * to skip counters and preference writes for them.
    */
   public final boolean isDebugPrompt(RatingPrompt prompt) {
      boolean debug;
      if (Intrinsics.areEqual(prompt.getTrigger(), "debug_rating_entry")) {
         debug = true;
      } else {
         debug = false;
      }

      return debug;
   }

   public final StateFlow getPromptState() {
      return promptState;
   }

   /**
    * For a normal prompt, pushes the next eligible success count past this prompt, and
    * shouldPrompt refuses until that count is reached. Example: a prompt at successCount 5 with
    * interval 3 stores 8; an interval of 0 or less is raised to 1 and stores 6.
    */
   public final void askLater(RatingPrompt prompt, long now) {
      if (this.isDebugPrompt(prompt)) {
         pendingPrompt.setValue(null);
         this.trackEvent("debugAskLater", prompt.getTrigger(), now);
      } else {
         int step = ServiceRegistry.INSTANCE.getFeatureFlags().getAskLaterSuccessInterval();
         int minStep = RangesKt.coerceAtLeast(step, 1);
         this.saveIntPref("appRatingGuide.nextPromptSuccessCount", prompt.getSuccessCount() + minStep);
         pendingPrompt.setValue(null);
         this.trackEvent("askLater", prompt.getTrigger(), now);
      }

   }

   /**
    * Changes no counters, so re-prompting is governed by the prompt count and last prompt time
    * that markPromptShown already stored.
    */
   public final void dismiss(RatingPrompt prompt, long now) {
      pendingPrompt.setValue(null);
      this.trackEvent("dismissed", prompt.getTrigger(), now);
   }

   /**
    * Debug prompts are only tracked. A normal prompt updates the prompt count and last prompt
    * time, which feed the maxPromptCount and cooldownDays checks in shouldPrompt.
    */
   public final void markPromptShown(RatingPrompt prompt, long now) {
      if (this.isDebugPrompt(prompt)) {
         this.trackEvent("debugPromptShown", prompt.getTrigger(), now);
      } else {
         PreferenceStore store = PreferenceStore.instance;
         // the same prompt is counted only once
         if (Intrinsics.areEqual(store.getString("appRatingGuide.lastShownPromptId", ""), prompt.getPromptId())) {
            return;
         }

         // Storing the id before counting makes any later call for the same prompt return early,
         // even if the UI reports the display several times.
         store.putString("appRatingGuide.lastShownPromptId", prompt.getPromptId());
         this.saveIntPref("appRatingGuide.promptCount", this.getIntPref("appRatingGuide.promptCount") + 1);
         store.putString("appRatingGuide.lastPromptTimeMs", String.valueOf(now));
         this.trackEvent("promptShown", prompt.getTrigger(), now);
      }

   }

   /**
    * Returns IGNORED when the platform check or the feature flag refuses, RECORDED when the
    * success was counted but no prompt is due, and PROMPT_READY when a new prompt was published.
    */
   public final CoreWriteOutcome onCoreWriteSuccess(String trigger, long now) {
      if (!this.isPlatformRatingEnabled()) {
         this.trackEvent("ratingGuideSuppressedByPlatform", trigger, now);
         return CoreWriteOutcome.IGNORED;
      } else {
         RatingGuideConfig config = ServiceRegistry.INSTANCE.getFeatureFlags();
         // The install time is recorded before the enabled check, so it is set on the first write
         // even while the feature is switched off.
         this.recordInstallTime(now);
         if (!config.isEnabled()) {
            return CoreWriteOutcome.IGNORED;
         } else {
            // The count is incremented and saved before shouldPrompt runs, so the threshold check
            // sees the write that just happened.
            int successCount = this.getIntPref("appRatingGuide.successCount") + 1;
            this.saveIntPref("appRatingGuide.successCount", successCount);
            this.trackEvent("coreWriteSuccess", trigger, now);
            if (!this.shouldPrompt(config, successCount, now)) {
               return CoreWriteOutcome.RECORDED;
            } else {
               // The id joins trigger, count and time, for example "core_write_success:5:1000", so
               // each published prompt gets its own id for markPromptShown's check.
               RatingPrompt prompt = new RatingPrompt(trigger + ':' + successCount + ':' + now, trigger, successCount, now);
               pendingPrompt.setValue(prompt);
               this.trackEvent("promptEligible", trigger, now);
               FileLogger.INSTANCE.debug("AppRatingGuide", "prompt ready trigger=" + trigger + " successCount=" + successCount);
               return CoreWriteOutcome.PROMPT_READY;
            }
         }
      }
   }

   /**
    * Checks run in order: review mode, then the platform check when checkPlatform is set, then
    * DISABLED, then the in-app path, then the market path. An exception from either delegate call
    * becomes FAILED instead of propagating.
    */
   public final PermissionState requestReview(ReviewMode flow, long now, String trigger, boolean checkPlatform) {
      if (ServiceRegistry.INSTANCE.getStorage().isInReview()) {
         this.trackEvent("reviewSuppressedInReview", trigger, now);
         FileLogger.INSTANCE.debug("AppRatingGuide", "requestReview suppressed in review");
         return PermissionState.UNAVAILABLE;
      } else if (checkPlatform && !this.isPlatformRatingEnabled()) {
         this.trackEvent("ratingGuideSuppressedByPlatform", trigger, now);
         FileLogger.INSTANCE.debug("AppRatingGuide", "requestReview suppressed by platform");
         return PermissionState.UNAVAILABLE;
      } else if (flow == ReviewMode.DISABLED) {
         return PermissionState.UNAVAILABLE;
      } else {
         RatingGuideDelegate status = ServiceRegistry.INSTANCE.getRatingGuideDelegate();
         PermissionState result;
         String message;
         // The in-app path is tried only for IN_APP_FIRST when the delegate reports isDenied; any
         // result other than REQUESTED falls through to the market path.
         if (flow == ReviewMode.IN_APP_FIRST && status.isDenied()) {
            try {
               result = status.getState();
            } catch (Throwable e) {
               message = e.getMessage();
               if (message == null) {
                  message = e.toString();
               }

               FileLogger.INSTANCE.debug("AppRatingGuide", "requestInAppReview failed: " + message);
               result = PermissionState.FAILED;
            }

            if (result == PermissionState.REQUESTED) {
               this.trackEvent("inAppReviewRequested", trigger, now);
               return result;
            }
         }

         // falls back to the market page when the in-app review was not requested
         if (status.isGranted()) {
            // The market path's result is returned whatever it is, but only REQUESTED is tracked
            // as marketOpened.
            try {
               result = status.getRequestState();
            } catch (Throwable e) {
               message = e.getMessage();
               if (message == null) {
                  message = e.toString();
               }

               FileLogger.INSTANCE.debug("AppRatingGuide", "openMarketReview failed: " + message);
               result = PermissionState.FAILED;
            }

            if (result == PermissionState.REQUESTED) {
               this.trackEvent("marketOpened", trigger, now);
            }

            return result;
         } else {
            // Neither path is available, for example MARKET_ONLY while the delegate is not
            // granted.
            return PermissionState.UNAVAILABLE;
         }
      }
   }

   /**
    * User-initiated entry: it always asks for IN_APP_FIRST whatever mode is configured, and passes
    * false so the platform check is skipped. On REQUESTED it sets ratedIntent, which makes
    * shouldPrompt refuse every later automatic prompt, and clears any pending prompt; a failure
    * stores no failed-open time.
    */
   public final PermissionState onExplicitEntryClicked(long now) {
      this.trackEvent("explicitEntryClicked", "explicit_rating_entry", now);
      if (ServiceRegistry.INSTANCE.getStorage().isInReview()) {
         this.trackEvent("reviewSuppressedInReview", "explicit_rating_entry", now);
         FileLogger.INSTANCE.debug("AppRatingGuide", "requestReviewFromExplicitEntry suppressed in review");
         return PermissionState.UNAVAILABLE;
      } else {
         PermissionState result = this.requestReview(ReviewMode.IN_APP_FIRST, now, "explicit_rating_entry", false);
         if (result == PermissionState.REQUESTED) {
            PreferenceStore store = PreferenceStore.instance;
            store.putBoolean("appRatingGuide.ratedIntent", true);
            pendingPrompt.setValue(null);
            this.trackEvent("explicitRatedIntentMarked", "explicit_rating_entry", now);
         } else {
            this.trackEvent("reviewOpenFailed", "explicit_rating_entry", now);
         }

         return result;
      }
   }

   /**
    * Returns UNAVAILABLE when nothing is pending. Otherwise the pending prompt is cleared on every
    * outcome, so the user is not shown the same prompt again after clicking.
    */
   public final PermissionState onPrimaryClicked(long now) {
      MutableStateFlow state = pendingPrompt;
      RatingPrompt prompt = (RatingPrompt)state.getValue();
      if (prompt == null) {
         return PermissionState.UNAVAILABLE;
      } else {
         this.trackEvent("primaryClicked", prompt.getTrigger(), now);
         boolean debug = this.isDebugPrompt(prompt);
         if (ServiceRegistry.INSTANCE.getStorage().isInReview()) {
            state.setValue(null);
            this.trackEvent("reviewSuppressedInReview", prompt.getTrigger(), now);
            FileLogger.INSTANCE.debug("AppRatingGuide", "requestReviewFromPending suppressed in review");
            return PermissionState.UNAVAILABLE;
         } else {
            ReviewMode flow;
            if (Intrinsics.areEqual(prompt.getTrigger(), "debug_rating_entry")) {
               // resolveReviewMode never yields DISABLED, so the debug entry can still open a
               // review when the configured flow is off.
               flow = this.resolveReviewMode();
            } else {
               flow = ServiceRegistry.INSTANCE.getFeatureFlags().getPreferredReviewMode();
            }

            // Mask 8 overrides the false argument with true, so unlike the explicit entry this
            // path is subject to the platform check.
            PermissionState result = requestReview$default(this, flow, now, prompt.getTrigger(), false, 8, null);
            if (result == PermissionState.REQUESTED) {
               // Debug prompts never set ratedIntent, so testing through the debug entry does not
               // stop real prompts.
               if (!debug) {
                  PreferenceStore store = PreferenceStore.instance;
                  store.putBoolean("appRatingGuide.ratedIntent", true);
               }

               state.setValue(null);
               String event;
               if (debug) {
                  event = "debugReviewRequested";
               } else {
                  event = "ratedIntentMarked";
               }

               this.trackEvent(event, prompt.getTrigger(), now);
            } else {
               // A failed open by a normal prompt starts the failed-open cooldown checked in
               // shouldPrompt.
               if (!debug) {
                  PreferenceStore store = PreferenceStore.instance;
                  store.putString("appRatingGuide.lastFailedOpenTimeMs", String.valueOf(now));
               }

               state.setValue(null);
               this.trackEvent("reviewOpenFailed", prompt.getTrigger(), now);
            }

            return result;
         }
      }
   }

   /**
    * Every check must pass, and the first failing one returns false. The cheap state checks come
    * before the preference reads and cooldowns.
    */
   public final boolean shouldPrompt(RatingGuideConfig config, int successCount, long now) {
      if (ServiceRegistry.INSTANCE.getStorage().isInReview()) {
         return false;
      } else if (pendingPrompt.getValue() != null) {
         return false;
      } else if (config.getPreferredReviewMode() == ReviewMode.DISABLED) {
         return false;
      } else if (!this.isConfigAllowed(config)) {
         return false;
      } else if (PreferenceStore.instance.getBoolean("appRatingGuide.ratedIntent", false)) {
         return false;
      } else {
         // The threshold is raised to at least 1. Example: a configured 0 becomes 1, so the first
         // success can already qualify.
         int minSuccessCount = RangesKt.coerceAtLeast(config.getSuccessThreshold(), 1);
         if (successCount < minSuccessCount) {
            return false;
         } else if (successCount < this.getIntPref("appRatingGuide.nextPromptSuccessCount")) {
            return false;
         } else if (this.getIntPref("appRatingGuide.promptCount") >= RangesKt.coerceAtLeast(config.getMaxPromptCount(), 1)) {
            return false;
         } else if (!this.isCooldownElapsed(this.getLongPref("appRatingGuide.installTimeMs"), config.getMinDaysAfterInstall(), now)) {
            return false;
         } else if (!this.isCooldownElapsed(this.getLongPref("appRatingGuide.lastPromptTimeMs"), config.getCooldownDays(), now)) {
            return false;
         } else if (!this.isCooldownElapsed(this.getLongPref("appRatingGuide.lastFailedOpenTimeMs"), config.getFailedOpenCooldownDays(), now)) {
            return false;
         } else {
            return this.isCooldownElapsed(this.getLongPref("appRatingGuide.lastNegativeSignalTimeMs"), config.getNegativeSignalCooldownDays(), now);
         }
      }
   }

   /**
    * Returns the delegate's isPermanentlyDenied value; true lets onCoreWriteSuccess continue and
    * lets requestReview pass its platform check.
    */
   public final boolean isPlatformRatingEnabled() {
      return ServiceRegistry.INSTANCE.getRatingGuideDelegate().isPermanentlyDenied();
   }

   /**
    * Requires the same delegate flag as isPlatformRatingEnabled. IN_APP_FIRST is allowed when
    * either the in-app or the market path could run, and MARKET_ONLY only when the market path
    * could.
    */
   public final boolean isFlowAllowed(ReviewMode flow) {
      RatingGuideDelegate status = ServiceRegistry.INSTANCE.getRatingGuideDelegate();
      boolean enabled = status.isPermanentlyDenied();
      boolean allowed = false;
      if (!enabled) {
         return false;
      } else {
         switch (flow) {
            case IN_APP_FIRST:
               if (status.isDenied() || status.isGranted()) {
                  allowed = true;
               }

               return allowed;
            case MARKET_ONLY:
               return status.isGranted();
            case DISABLED:
               return false;
            default:
               throw new NoWhenBranchMatchedException();
         }
      }
   }

   /**
    * Replaces DISABLED with IN_APP_FIRST and returns any other configured mode unchanged.
    */
   public final ReviewMode resolveReviewMode() {
      ReviewMode configured = ServiceRegistry.INSTANCE.getFeatureFlags().getPreferredReviewMode();
      ReviewMode enabledFlow = configured;
      if (configured == ReviewMode.DISABLED) {
         enabledFlow = null;
      }

      ReviewMode flow = enabledFlow;
      if (enabledFlow == null) {
         flow = ReviewMode.IN_APP_FIRST;
      }

      return flow;
   }

   /**
    * Writes only when the stored value is missing, unparsable or not positive, so the first
    * recorded time is kept from then on.
    */
   public final void recordInstallTime(long now) {
      if (this.getLongPref("appRatingGuide.installTimeMs") <= 0L) {
         PreferenceStore store = PreferenceStore.instance;
         String value = String.valueOf(now);
         store.putString("appRatingGuide.installTimeMs", value);
      }

   }

   /**
    * Values are stored as text with "0" as the default, and text that does not parse also yields
    * 0, so counters restart from zero rather than throwing.
    */
   public final int getIntPref(String key) {
      Integer value = StringsKt.toIntOrNull(PreferenceStore.instance.getString(key, "0"));
      int result;
      if (value != null) {
         result = value;
      } else {
         result = 0;
      }

      return result;
   }

   /**
    * Same parsing as getIntPref for millisecond timestamps; 0 means never recorded, which the
    * cooldown checks treat as elapsed.
    */
   public final long getLongPref(String key) {
      Long value = StringsKt.toLongOrNull(PreferenceStore.instance.getString(key, "0"));
      long result;
      if (value != null) {
         result = value;
      } else {
         result = 0L;
      }

      return result;
   }

   /**
    * Stores the decimal text that getIntPref parses back.
    */
   public final void saveIntPref(String key, int value) {
      PreferenceStore store = PreferenceStore.instance;
      String text = String.valueOf(value);
      store.putString(key, text);
   }
}
