package app.ui;

import f3.s_2;

public interface DebugFeatureHost {
   S.g_2 debugEntry(S.g_2 modifier, String entryName, e3.a_2 onOpenDebug);

   void DebugScreen(e3.a_2 onBack, G.l_2 $composer, int $changed);

   /**
    * Static bodies for the interface's default methods. Each takes the implementing host as $this,
    * which neither default uses.
    */
   public abstract static class DefaultImpls {
      /**
       * Adds no content of its own and never calls onBack.
       */
      public static void DebugScreen(DebugFeatureHost $this, e3.a_2 onBack, G.l_2 $composer, int $changed) {
         s_2.f(onBack, "onBack");
         $composer.e(-1661755378);
         if (G.o_2.G()) {
            G.o_2.S(-1661755378, $changed, -1, "com.drarinex.fire.ui.MmDebugFeatureHost.DebugScreen (MmDebugFeatureGateway.kt:16)");
         }

         if (G.o_2.G()) {
            G.o_2.R();
         }

         $composer.O();
      }

      /**
       * Returns the modifier unchanged, so hosts without their own entry add nothing.
       */
      public static S.g_2 debugEntry(DebugFeatureHost $this, S.g_2 modifier, String entryName, e3.a_2 onOpenDebug) {
         s_2.f(modifier, "modifier");
         s_2.f(entryName, "entryName");
         s_2.f(onOpenDebug, "onOpenDebug");
         return modifier;
      }
   }
}
