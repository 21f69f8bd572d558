/*
 * Declares a hook that attaches a debug entry point to a modifier, plus a composable debug screen.
 * DefaultImpls gives both inert default bodies that take the host as $this and ignore it.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public interface DebugFeatureHost {
   androidx.compose.ui.Modifier debugEntry(androidx.compose.ui.Modifier modifier, String entryName, kotlin.jvm.functions.Function0 onOpenDebug);

   void DebugScreen(kotlin.jvm.functions.Function0 onBack, androidx.compose.runtime.Composer $composer, int $changed);

   public abstract static class DefaultImpls {
      /**
       * Opens and closes one replaceable group, with trace events only while tracing is on, and
       * emits nothing in between. onBack is checked for null but never invoked.
       */
      public static void DebugScreen(DebugFeatureHost $this, kotlin.jvm.functions.Function0 onBack, androidx.compose.runtime.Composer $composer, int $changed) {
         Intrinsics.checkNotNullParameter(onBack, "onBack");
         $composer.startReplaceableGroup(-1661755378);
         if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventStart(-1661755378, $changed, -1, "com.drarinex.fire.ui.MmDebugFeatureHost.DebugScreen (MmDebugFeatureGateway.kt:16)");
         }

         if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventEnd();
         }

         $composer.endReplaceableGroup();
      }

      /**
       * Returns the given modifier itself after the null checks, so entryName and onOpenDebug have
       * no effect here.
       */
      public static androidx.compose.ui.Modifier debugEntry(DebugFeatureHost $this, androidx.compose.ui.Modifier modifier, String entryName, kotlin.jvm.functions.Function0 onOpenDebug) {
         Intrinsics.checkNotNullParameter(modifier, "modifier");
         Intrinsics.checkNotNullParameter(entryName, "entryName");
         Intrinsics.checkNotNullParameter(onOpenDebug, "onOpenDebug");
         return modifier;
      }
   }
}
