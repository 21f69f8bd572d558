/*
 * Carries eight icon color ints, one per category, as an immutable value with field-wise equality.
 * The mask constructor lets callers take a default for any subset of the eight.
 */
package app.ui;

public final class IconColorTokens {
   public final int action;
   public final int media;
   public final int navigation;
   public final int setting;
   public final int social;
   public final int status;
   public final int tab;
   public final int utility;

   /**
    * The parameter order (navigation, action, social, media, tab, status, utility, setting)
    * differs from the field declaration order. equals, hashCode and toString all follow this
    * parameter order.
    */
   public IconColorTokens(int navigation, int action, int social, int media, int tab, int status, int utility, int setting) {
      this.navigation = navigation;
      this.action = action;
      this.social = social;
      this.media = media;
      this.tab = tab;
      this.status = status;
      this.utility = utility;
      this.setting = setting;
   }

   // Constructor used for Kotlin default arguments: each set bit in mask selects the default color.
   public IconColorTokens(int navigation, int action, int social, int media, int tab, int status, int utility, int setting, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
      // Bits run in parameter order, from 1 for navigation up to 128 for setting. For example,
      // mask 17 (1 + 16) replaces navigation with -7434605 and tab with -16087809 and keeps the
      // other six arguments; mask 255 yields every default.
      this((mask & 1) != 0 ? -7434605 : navigation, (mask & 2) != 0 ? -15658735 : action, (mask & 4) != 0 ? -15658735 : social,
            (mask & 8) != 0 ? -15658735 : media, (mask & 16) != 0 ? -16087809 : tab, (mask & 32) != 0 ? -11563157 : status,
            (mask & 64) != 0 ? -15658735 : utility, (mask & 128) != 0 ? -15658735 : setting);
   }

   public final int getAction() {
      return this.action;
   }

   public final int getMedia() {
      return this.media;
   }

   public final int getSetting() {
      return this.setting;
   }

   /**
    * Compares the plain ints one by one and returns false at the first differing color.
    */
   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof IconColorTokens)) {
         return false;
      } else {
         IconColorTokens that = (IconColorTokens)other;
         if (this.navigation != that.navigation) {
            return false;
         } else if (this.action != that.action) {
            return false;
         } else if (this.social != that.social) {
            return false;
         } else if (this.media != that.media) {
            return false;
         } else if (this.tab != that.tab) {
            return false;
         } else if (this.status != that.status) {
            return false;
         } else if (this.utility != that.utility) {
            return false;
         } else {
            return this.setting == that.setting;
         }
      }
   }

   @Override
   public int hashCode() {
      // Uses the same 31-multiplier fold over the eight ints in parameter order. Since
      // Integer.hashCode(x) is x, tokens whose eight values are all 0 hash to 0.
      return ((((((Integer.hashCode(this.navigation) * 31 + Integer.hashCode(this.action)) * 31 + Integer.hashCode(this.social)) * 31 + Integer.hashCode(this.media)) * 31 + Integer.hashCode(this.tab)) * 31 + Integer.hashCode(this.status)) * 31 + Integer.hashCode(this.utility)) * 31 + Integer.hashCode(this.setting);
   }

   /**
    * Prints the raw signed ints under the label MmIconColorTokens, so a color with its top bit set
    * appears as a negative decimal.
    */
   @Override
   public String toString() {
      int navigation = this.navigation;
      int action = this.action;
      int social = this.social;
      int media = this.media;
      int tab = this.tab;
      int status = this.status;
      int utility = this.utility;
      int setting = this.setting;
      return "MmIconColorTokens(navigation=" + navigation + ", action=" + action + ", social=" + social + ", media=" + media + ", tab=" + tab + ", status=" + status + ", utility=" + utility + ", setting=" + setting + ")";
   }
}
