/*
 * Chooses between a Chinese and an English string using the language read from the composition,
 * inside a replaceable group so Compose can track the call.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import app.core.AppLanguage;
import kotlin.NoWhenBranchMatchedException;

public abstract class FeedbackStringsKt {
   /**
    * Passes all four arguments unchanged to feedbackStringImpl; callers always supply both
    * language variants.
    */
   public static final String feedbackString(String zh, String en, Composer $composer, int $changed) {
      return feedbackStringImpl(zh, en, $composer, $changed);
   }

   // Picks the text that matches the current app language.
   public static final String feedbackStringImpl(String zh, String en, Composer $composer, int $changed) {
      // endReplaceableGroup below closes this group, and the two calls must stay paired on the
      // normal return path.
      $composer.startReplaceableGroup(1110122209);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(1110122209, $changed, -1, "com.example.fire.ui.feedbackString (MmFeedbackStrings.kt:79)");
      }

      AppLanguage language = (AppLanguage)$composer.consume(LocaleProviderKt.getLocalLanguage());
      String text;
      switch (language) {
         case ZH:
            text = zh;
            break;
         case EN:
            text = en;
            break;
         default:
            // Reached only for a language value other than ZH or EN; the call then throws instead
            // of returning either string.
            throw new NoWhenBranchMatchedException();
      }

      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      $composer.endReplaceableGroup();
      return text;
   }
}
