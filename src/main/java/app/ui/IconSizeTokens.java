/*
 * Holds five icon sizes as float values, plus constructors and a copy helper that fill in omitted
 * arguments from a bitmask. The mask constructor substitutes fixed defaults, while copy$default
 * substitutes the receiver's current values. Both paths end in the plain five-argument
 * constructor. toString labels each value with a ".dp" suffix, and equals and hashCode compare the
 * five floats bit for bit.
 */
package app.ui;

import androidx.compose.ui.unit.Dp;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class IconSizeTokens {
   public final float nav;
   public final float titleBack;
   public final float function;
   public final float playback;
   public final float small;

   public IconSizeTokens(float nav, float titleBack, float function, float playback, float small) {
      this.nav = nav;
      this.titleBack = titleBack;
      this.function = function;
      this.playback = playback;
      this.small = small;
   }

   /**
    * The marker parameter only gives this constructor a distinct signature. It is ignored, and the
    * call delegates to the plain constructor.
    */
   public IconSizeTokens(float nav, float titleBack, float function, float playback, float small, DefaultConstructorMarker marker) {
      this(nav, titleBack, function, playback, small);
   }

   // Bits in mask pick the default size for the matching argument.
   public IconSizeTokens(float nav, float titleBack, float function, float playback, float small, int mask, DefaultConstructorMarker marker) {
      // For example, mask 17 (bits 1 and 16) gives nav (float) (28) and small (float) (20) and keeps the
      // other three arguments as passed. Mask 0 uses all five arguments.
      this((mask & 1) != 0 ? (float) (28) : nav, (mask & 2) != 0 ? (float) (32) : titleBack, (mask & 4) != 0 ? (float) (28) : function, (mask & 8) != 0 ? (float) (32) : playback, (mask & 16) != 0 ? (float) (20) : small, null);
   }

   public final float getNav() {
      return this.nav;
   }

   public final float getTitleBack() {
      return this.titleBack;
   }

   public final float getFunction() {
      return this.function;
   }

   public final float getPlayback() {
      return this.playback;
   }

   public final float getSmall() {
      return this.small;
   }

   /**
    * Goes through the marker constructor with null, which ends in the plain constructor, so copy
    * never applies the mask defaults.
    */
   public final IconSizeTokens copy(float nav, float titleBack, float function, float playback, float small) {
      return new IconSizeTokens(nav, titleBack, function, playback, small, (DefaultConstructorMarker)null);
   }

   // Bits in mask keep the current value of the matching argument.
   public static IconSizeTokens copy$default(IconSizeTokens tokens, float nav, float titleBack, float function, float playback, float small, int mask, Object marker) {
      // Example: mask 6 (bits 2 and 4) keeps titleBack and function from tokens and takes nav,
      // playback and small from the arguments. The marker argument is never read.
      if ((mask & 1) != 0) {
         nav = tokens.nav;
      }

      if ((mask & 2) != 0) {
         titleBack = tokens.titleBack;
      }

      if ((mask & 4) != 0) {
         function = tokens.function;
      }

      if ((mask & 8) != 0) {
         playback = tokens.playback;
      }

      if ((mask & 16) != 0) {
         small = tokens.small;
      }

      return tokens.copy(nav, titleBack, function, playback, small);
   }

   @Override
   public String toString() {
      // Example: the mask constructor called with mask 31 prints as MmIconSizeTokens(Nav=28.0.dp,
      // TitleBack=32.0.dp, Function=28.0.dp, Playback=32.0.dp, Small=20.0.dp).
      return "MmIconSizeTokens(Nav=" + (this.nav + ".dp") + ", TitleBack=" + (this.titleBack + ".dp") + ", Function=" + (this.function + ".dp") + ", Playback=" + (this.playback + ".dp") + ", Small=" + (this.small + ".dp") + ")";
   }

   @Override
   public int hashCode() {
      // A 31-multiplier fold in field order, using Float.hashCode, which is built on the float's
      // bit pattern.
      return (((Float.hashCode(this.nav) * 31 + Float.hashCode(this.titleBack)) * 31 + Float.hashCode(this.function)) * 31 + Float.hashCode(this.playback)) * 31 + Float.hashCode(this.small);
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof IconSizeTokens)) {
         return false;
      } else {
         IconSizeTokens tokens = (IconSizeTokens)other;
         // Float.compare, unlike !=, treats NaN as equal to NaN and 0.0 as unequal to -0.0. That
         // matches Float.hashCode, so equal tokens always hash alike.
         if (!(Float.compare(this.nav, tokens.nav) == 0)) {
            return false;
         } else if (!(Float.compare(this.titleBack, tokens.titleBack) == 0)) {
            return false;
         } else if (!(Float.compare(this.function, tokens.function) == 0)) {
            return false;
         } else if (!(Float.compare(this.playback, tokens.playback) == 0)) {
            return false;
         } else {
            return (Float.compare(this.small, tokens.small) == 0);
         }
      }
   }
}
