/*
 * Immutable value holding one rating prompt: its id, trigger, the success count at creation and
 * the creation time. AppRatingGuide publishes it through its pending-prompt flow, uses promptId so
 * markPromptShown counts a display only once, and reads the trigger to recognise debug prompts.
 * equals, hashCode and toString all cover all four fields.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class RatingPrompt {
   /**
    * Built by AppRatingGuide as trigger, count and time joined by colons, and compared against the
    * last shown id.
    */
   public final String promptId;
   public final String trigger;
   /**
    * Base for askLater's next eligible success count.
    */
   public final int successCount;
   /**
    * Has no getter here but still takes part in equality and hashing.
    */
   public final long timestampMillis;

   public RatingPrompt(String id, String trigger, int successCount, long timestampMillis) {
      this.promptId = id;
      this.trigger = trigger;
      this.successCount = successCount;
      this.timestampMillis = timestampMillis;
   }

   public final String getPromptId() {
      return this.promptId;
   }

   public final String getTrigger() {
      return this.trigger;
   }

   public final int getSuccessCount() {
      return this.successCount;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof RatingPrompt)) {
         return false;
      } else {
         RatingPrompt prompt = (RatingPrompt)other;
         if (!Intrinsics.areEqual(this.promptId, prompt.promptId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.trigger, prompt.trigger)) {
            return false;
         } else if (this.successCount != prompt.successCount) {
            return false;
         } else {
            return this.timestampMillis == prompt.timestampMillis;
         }
      }
   }

   @Override
   public int hashCode() {
      int idHash = this.promptId.hashCode();
      int triggerHash = this.trigger.hashCode();
      int countHash = Integer.hashCode(this.successCount);
      int timeHash = Long.hashCode(this.timestampMillis);
      // Folds the four fields with multiplier 31 in declaration order, matching equals; a null
      // promptId or trigger makes this throw NullPointerException.
      return ((idHash * 31 + triggerHash) * 31 + countHash) * 31 + timeHash;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder("AppRatingPrompt(id=");
      builder.append(this.promptId);
      builder.append(", trigger=");
      builder.append(this.trigger);
      builder.append(", successCount=");
      builder.append(this.successCount);
      builder.append(", timestampMillis=");
      builder.append(this.timestampMillis);
      builder.append(')');
      return builder.toString();
   }
}
