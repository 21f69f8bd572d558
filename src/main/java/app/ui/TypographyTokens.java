/*
 * Holds an immutable set of font tokens: an enabled flag plus five non-null strings naming a
 * family, three weight files and a regular-weight name for iOS. Equality and hashing cover all six
 * fields, so two token sets match only when every value matches.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

/**
 * Tokens describing the font family used by the app.
 *
 * @property enabled Whether the custom typography is enabled.
 * @property familyName Font family name.
 * @property regularFile Regular weight font file.
 * @property mediumFile Medium weight font file.
 * @property boldFile Bold weight font file.
 * @property iosRegularName Name of the regular font on iOS.
 */
public final class TypographyTokens {
   public final boolean enabled;
   public final String familyName;
   public final String regularFile;
   public final String mediumFile;
   public final String boldFile;
   public final String iosRegularName;

   /**
    * Each string is checked only for null; an empty string is accepted as is.
    */
   public TypographyTokens(boolean enabled, String familyName, String regularFile, String mediumFile, String boldFile, String iosRegularName) {
      Intrinsics.checkNotNullParameter(familyName, "familyName");
      Intrinsics.checkNotNullParameter(regularFile, "regularFile");
      Intrinsics.checkNotNullParameter(mediumFile, "mediumFile");
      Intrinsics.checkNotNullParameter(boldFile, "boldFile");
      Intrinsics.checkNotNullParameter(iosRegularName, "iosRegularName");
      this.enabled = enabled;
      this.familyName = familyName;
      this.regularFile = regularFile;
      this.mediumFile = mediumFile;
      this.boldFile = boldFile;
      this.iosRegularName = iosRegularName;
   }

   public final String getBoldFile() {
      return boldFile;
   }

   public final boolean isEnabled() {
      return enabled;
   }

   public final String getMediumFile() {
      return mediumFile;
   }

   public final String getRegularFile() {
      return regularFile;
   }

   @Override
   public String toString() {
      // The text label reads MmTypographyTokens rather than the class name.
      return "MmTypographyTokens(enabled=" + enabled + ", familyName=" + familyName + ", regularFile=" + regularFile + ", mediumFile=" + mediumFile + ", boldFile=" + boldFile + ", iosRegularName=" + iosRegularName + ")";
   }

   @Override
   public int hashCode() {
      // Starts from the flag and folds in each string with the multiplier 31 in declaration order,
      // the same fields equals compares.
      int result = Boolean.hashCode(enabled);
      result = result * 31 + familyName.hashCode();
      result = result * 31 + regularFile.hashCode();
      result = result * 31 + mediumFile.hashCode();
      result = result * 31 + boldFile.hashCode();
      result = result * 31 + iosRegularName.hashCode();
      return result;
   }

   @Override
   public boolean equals(Object other) {
      // An identical reference returns true at once; any argument that is not a TypographyTokens,
      // including null, gives false.
      if (this == other) {
         return true;
      } else if (!(other instanceof TypographyTokens)) {
         return false;
      } else {
         TypographyTokens tokens = (TypographyTokens)other;
         if (this.enabled != tokens.enabled) {
            return false;
         } else if (!Intrinsics.areEqual(this.familyName, tokens.familyName)) {
            return false;
         } else if (!Intrinsics.areEqual(this.regularFile, tokens.regularFile)) {
            return false;
         } else if (!Intrinsics.areEqual(this.mediumFile, tokens.mediumFile)) {
            return false;
         } else if (!Intrinsics.areEqual(this.boldFile, tokens.boldFile)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.iosRegularName, tokens.iosRegularName);
         }
      }
   }
}
