/*
 * Exposes one shared object whose composable getters read the icon color tokens from the current
 * composition, each returning one packed color int. Every getter wraps the read in its own
 * replaceable group with optional trace events, so it must be called during composition.
 */
package app.ui;

/**
 * Singleton whose getters each read one color from the IconColorTokens obtained through
 * MmTheme.getLocalBorders().
 */
public final class IconColorTheme {
   public static final int ZERO;
   public static final IconColorTheme INSTANCE;

   static {
      ZERO = 0;
      INSTANCE = new IconColorTheme();
   }

   public final int getAction(androidx.compose.runtime.Composer $composer, int $changed) {
      // Each getter passes the same integer to e and to androidx.compose.runtime.ComposerKt.S. Keep them matching, and keep the
      // O call on every return path.
      $composer.startReplaceableGroup(-1962777114);
      if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
         androidx.compose.runtime.ComposerKt.traceEventStart(-1962777114, $changed, -1, "com.drarinex.fire.ui.MmIconColor.<get-Action> (MmTheme.kt:703)");
      }

      // consume returns the value of the nearest provider of this local above the caller, so the
      // color follows whatever tokens that provider supplies. The cast requires that the local
      // holds IconColorTokens.
      int action = ((IconColorTokens)$composer.consume(MmTheme.getLocalBorders())).getAction();
      if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
         androidx.compose.runtime.ComposerKt.traceEventEnd();
      }

      // The group is closed before returning so the composer's start and end calls stay paired for
      // the caller.
      $composer.endReplaceableGroup();
      return action;
   }

   /**
    * Same pattern as getAction, with its own group key and the media field.
    */
   public final int getMedia(androidx.compose.runtime.Composer $composer, int $changed) {
      $composer.startReplaceableGroup(478545626);
      if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
         androidx.compose.runtime.ComposerKt.traceEventStart(478545626, $changed, -1, "com.drarinex.fire.ui.MmIconColor.<get-Media> (MmTheme.kt:705)");
      }

      int media = ((IconColorTokens)$composer.consume(MmTheme.getLocalBorders())).getMedia();
      if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
         androidx.compose.runtime.ComposerKt.traceEventEnd();
      }

      $composer.endReplaceableGroup();
      return media;
   }

   /**
    * Same pattern as getAction, with its own group key and the setting field.
    */
   public final int getSetting(androidx.compose.runtime.Composer $composer, int $changed) {
      $composer.startReplaceableGroup(483313842);
      if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
         androidx.compose.runtime.ComposerKt.traceEventStart(483313842, $changed, -1, "com.drarinex.fire.ui.MmIconColor.<get-Setting> (MmTheme.kt:709)");
      }

      int setting = ((IconColorTokens)$composer.consume(MmTheme.getLocalBorders())).getSetting();
      if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
         androidx.compose.runtime.ComposerKt.traceEventEnd();
      }

      $composer.endReplaceableGroup();
      return setting;
   }
}
