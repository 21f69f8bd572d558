/*
 * Holds sixteen int values as an immutable value type. Every field is final and set once in the
 * constructor. equals, hashCode and toString each cover all sixteen fields in declaration order,
 * so two schemes built with the same sixteen ints are equal and hash alike. That lets one scheme
 * stand in for another as a map key or as compared state.
 */
package app.ui;

public final class ColorScheme {
   public static final int NONE = 0;
   public final int primary;
   public final int primaryAction;
   public final int onPrimaryAction;
   public final int destructiveAction;
   public final int onDestructiveAction;
   public final int success;
   public final int warning;
   public final int redDot;
   public final int neutral100;
   public final int neutral80;
   public final int neutral60;
   public final int neutral40;
   public final int neutral20;
   public final int neutral10;
   public final int white;
   public final int mediaPlaceholder;

   /**
    * All parameters are positional ints, so swapping two of them still compiles. The parameter
    * order matches the field order that equals, hashCode and toString walk.
    */
   public ColorScheme(final int primary, final int primaryAction, final int onPrimaryAction, final int destructiveAction, final int onDestructiveAction, final int success, final int warning, final int redDot, final int neutral100, final int neutral80, final int neutral60, final int neutral40, final int neutral20, final int neutral10, final int white, final int mediaPlaceholder) {
      this.primary = primary;
      this.primaryAction = primaryAction;
      this.onPrimaryAction = onPrimaryAction;
      this.destructiveAction = destructiveAction;
      this.onDestructiveAction = onDestructiveAction;
      this.success = success;
      this.warning = warning;
      this.redDot = redDot;
      this.neutral100 = neutral100;
      this.neutral80 = neutral80;
      this.neutral60 = neutral60;
      this.neutral40 = neutral40;
      this.neutral20 = neutral20;
      this.neutral10 = neutral10;
      this.white = white;
      this.mediaPlaceholder = mediaPlaceholder;
   }

   /**
    * Each getter returns its public final field unchanged, so callers may read either the getter
    * or the field.
    */
   public final int getPrimary() {
      return this.primary;
   }

   public final int getPrimaryAction() {
      return this.primaryAction;
   }

   public final int getOnPrimaryAction() {
      return this.onPrimaryAction;
   }

   public final int getDestructiveAction() {
      return this.destructiveAction;
   }

   public final int getOnDestructiveAction() {
      return this.onDestructiveAction;
   }

   public final int getSuccess() {
      return this.success;
   }

   public final int getWarning() {
      return this.warning;
   }

   public final int getRedDot() {
      return this.redDot;
   }

   public final int getNeutral100() {
      return this.neutral100;
   }

   public final int getNeutral80() {
      return this.neutral80;
   }

   public final int getNeutral60() {
      return this.neutral60;
   }

   public final int getNeutral40() {
      return this.neutral40;
   }

   public final int getNeutral20() {
      return this.neutral20;
   }

   public final int getNeutral10() {
      return this.neutral10;
   }

   public final int getWhite() {
      return this.white;
   }

   public final int getMediaPlaceholder() {
      return this.mediaPlaceholder;
   }

   @Override
   public String toString() {
      // The label printed is MmColorScheme, not the class name, and each value appears as a plain
      // signed decimal int.
      return "MmColorScheme(primary=" + this.primary + ", primaryAction=" + this.primaryAction + ", onPrimaryAction=" + this.onPrimaryAction + ", destructiveAction=" + this.destructiveAction + ", onDestructiveAction=" + this.onDestructiveAction + ", success=" + this.success + ", warning=" + this.warning + ", redDot=" + this.redDot + ", neutral100=" + this.neutral100 + ", neutral80=" + this.neutral80 + ", neutral60=" + this.neutral60 + ", neutral40=" + this.neutral40 + ", neutral20=" + this.neutral20 + ", neutral10=" + this.neutral10 + ", white=" + this.white + ", mediaPlaceholder=" + this.mediaPlaceholder + ")";
   }

   @Override
   public int hashCode() {
      // A 31-multiplier fold over all sixteen fields, wrapping on int overflow. Integer.hashCode
      // returns the value itself, so primary is scaled by 31 fifteen times and mediaPlaceholder is
      // added last. Example: a scheme whose fields are all 0 except mediaPlaceholder = 5 hashes to
      // 5.
      return ((((((((((((((Integer.hashCode(this.primary) * 31 + Integer.hashCode(this.primaryAction)) * 31 + Integer.hashCode(this.onPrimaryAction)) * 31 + Integer.hashCode(this.destructiveAction)) * 31 + Integer.hashCode(this.onDestructiveAction)) * 31 + Integer.hashCode(this.success)) * 31 + Integer.hashCode(this.warning)) * 31 + Integer.hashCode(this.redDot)) * 31 + Integer.hashCode(this.neutral100)) * 31 + Integer.hashCode(this.neutral80)) * 31 + Integer.hashCode(this.neutral60)) * 31 + Integer.hashCode(this.neutral40)) * 31 + Integer.hashCode(this.neutral20)) * 31 + Integer.hashCode(this.neutral10)) * 31 + Integer.hashCode(this.white)) * 31 + Integer.hashCode(this.mediaPlaceholder);
   }

   @Override
   public boolean equals(final Object other) {
      // The identity check comes first. The instanceof test also rejects null, because instanceof
      // is false for null.
      if (this == other) {
         return true;
      } else if (!(other instanceof ColorScheme)) {
         return false;
      } else {
         ColorScheme scheme = (ColorScheme)other;
         // Fields are compared in declaration order, and the first mismatch returns false. Plain
         // int equality keeps the result consistent with hashCode.
         if (this.primary != scheme.primary) {
            return false;
         } else if (this.primaryAction != scheme.primaryAction) {
            return false;
         } else if (this.onPrimaryAction != scheme.onPrimaryAction) {
            return false;
         } else if (this.destructiveAction != scheme.destructiveAction) {
            return false;
         } else if (this.onDestructiveAction != scheme.onDestructiveAction) {
            return false;
         } else if (this.success != scheme.success) {
            return false;
         } else if (this.warning != scheme.warning) {
            return false;
         } else if (this.redDot != scheme.redDot) {
            return false;
         } else if (this.neutral100 != scheme.neutral100) {
            return false;
         } else if (this.neutral80 != scheme.neutral80) {
            return false;
         } else if (this.neutral60 != scheme.neutral60) {
            return false;
         } else if (this.neutral40 != scheme.neutral40) {
            return false;
         } else if (this.neutral20 != scheme.neutral20) {
            return false;
         } else if (this.neutral10 != scheme.neutral10) {
            return false;
         } else if (this.white != scheme.white) {
            return false;
         } else {
            // Reached only when the first fifteen fields all match, so the last field alone
            // decides the result.
            return this.mediaPlaceholder == scheme.mediaPlaceholder;
         }
      }
   }
}
