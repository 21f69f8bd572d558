/*
 * Builds a Compose TextStyle for a text role. Size, line height and letter spacing come from
 * MmTheme for the role, the color comes from MmTheme for a color value, and the font family comes
 * from AppFontFamily. Tabular figures are switched on when the sample text contains an ASCII
 * digit, which is the test containsDigit performs.
 */
package app.ui;

import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.graphics.ColorKt;
import app.ui.AppFontFamily;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;

public abstract class TextStyles {
   public static final boolean containsDigit(String text) {
      Intrinsics.checkNotNullParameter(text, "<this>");

      boolean found;
      search: {
         for(int index = 0; index < text.length(); ++index) {
            char current = text.charAt(index);
            // ':' is the character right after '9', so the test accepts exactly '0' through '9'.
            // For example, "v2" returns true at index 1, and an empty string returns false.
            if ('0' <= current && current < ':') {
               found = true;
               break search;
            }
         }

         found = false;
      }

      return found;
   }

   public static final TextStyle textStyle(TextRole style, int color, String text, Composer composer, int changed, int mask) {
      Intrinsics.checkNotNullParameter(style, "style");
      composer.startReplaceableGroup(1200575625);
      // Mask bit 2 replaces color with a fixed default. Bit 4 replaces text with an empty string,
      // which leaves tabular figures off.
      if ((mask & 2) != 0) {
         color = -15658735;
      }

      if ((mask & 4) != 0) {
         text = "";
      }

      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(1200575625, changed, -1, "com.drarinex.fire.ui.mmTextStyle (MmComponents.kt:45)");
      }

      FontFamily fontFamily = AppFontFamily.INSTANCE.getContent(composer, 6);
      // changed & 14 passes the style's flag bits to each theme call. changed >> 3 & 14 shifts the
      // next parameter's bits into the same position for the color call.
      long fontSize = TextUnitKt.getSp(MmTheme.resolveFontSize(style, composer, changed & 14));
      long lineHeight = MmTheme.resolveLineHeight(style, composer, changed & 14);
      long letterSpacing = MmTheme.resolveLetterSpacing(style, composer, changed & 14);
      FontWeight fontWeight = style.getFontWeight();
      // Tabular figures keep digits the same width.
      String fontFeatures = TextStyles.containsDigit(text) ? "tnum" : null;
      long textColor = ColorKt.Color(MmTheme.resolveColor(color, composer, changed >> 3 & 14));
      TextStyle result = JavaComposeBridge.textStyle(textColor, fontSize, fontWeight, fontFamily, fontFeatures, letterSpacing, lineHeight);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      composer.endReplaceableGroup();
      return result;
   }
}
