/*
 * Packs the twelve arguments of one settings-page call into an object that can be run later as a
 * two-argument function. When invoked with a composer and change flags, it forwards the stored
 * values plus those two to AccountPageKt.appearanceSettingsPage and returns that call's result.
 * Because every field is final, each invocation renders with exactly the values captured at
 * construction.
 */
package app.ui;

import S.g_2;
import androidx.compose.runtime.Composer;
import app.core.AppColors;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AccountPageContent implements Function2 {
   public final String title;
   public final AppColors colors;
   public final ThemeMode typography;
   public final float elevation;
   public final SettingsPicker settings;
   public final Function1 topBar;
   public final Function1 bottomBar;
   public final Function1 snackbar;
   public final Function0 drawer;
   public final g_2 theme;
   public final int horizontalPadding;
   public final int verticalPadding;

   public AccountPageContent(String title, AppColors colors, ThemeMode typography, float elevation, SettingsPicker settings, Function1 topBar, Function1 bottomBar, Function1 snackbar, Function0 drawer, g_2 theme, int horizontalPadding, int verticalPadding) {
      this.title = title;
      this.colors = colors;
      this.typography = typography;
      this.elevation = elevation;
      this.settings = settings;
      this.topBar = topBar;
      this.bottomBar = bottomBar;
      this.snackbar = snackbar;
      this.drawer = drawer;
      this.theme = theme;
      this.horizontalPadding = horizontalPadding;
      this.verticalPadding = verticalPadding;
   }

   /**
    * The first argument must be a Composer and the second an Integer; any other type fails with
    * ClassCastException at the casts before the page function runs.
    */
   @Override
   public final Object invoke(Object composer, Object changed) {
      return AccountPageKt.appearanceSettingsPage(this.title, this.colors, this.typography, this.elevation, this.settings, this.topBar, this.bottomBar, this.snackbar, this.drawer, this.theme, this.horizontalPadding, this.verticalPadding, (Composer)composer, (Integer)changed);
   }
}
