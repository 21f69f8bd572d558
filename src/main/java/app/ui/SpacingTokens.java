package app.ui;

/**
 * Seven spacing values. equals, hashCode and toString go field by field through androidx.compose.ui.unit.Dp helpers in
 * the same order, XS to PageV, so a new field must be added to all three.
 */
public final class SpacingTokens {
   public final float L;
   public final float M;
   public final float PageH;
   public final float PageV;
   public final float S;
   public final float XL;
   public final float XS;

   public SpacingTokens(float XS, float S, float M, float L, float XL, float PageH, float PageV) {
      this.XS = XS;
      this.S = S;
      this.M = M;
      this.L = L;
      this.XL = XL;
      this.PageH = PageH;
      this.PageV = PageV;
   }

   /**
    * The marker parameter is ignored and only distinguishes this overload; copy passes null.
    */
   public SpacingTokens(float XS, float S, float M, float L, float XL, float PageH, float PageV, kotlin.jvm.internal.DefaultConstructorMarker marker) {
      this(XS, S, M, L, XL, PageH, PageV);
   }

   // Constructor used for Kotlin default arguments: each set bit in mask selects the default spacing.
   public SpacingTokens(float XS, float S, float M, float L, float XL, float PageH, float PageV, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
      // Bit 1 selects XS, and each following bit moves one parameter along, up to bit 64 for
      // PageV. For example, mask 127 gives every default, androidx.compose.ui.unit.Dp.g of 4, 8, 16, 24, 32, 20 and 16,
      // while mask 32 replaces only PageH. M and PageV share the default of 16.
      this((mask & 1) != 0 ? (float) (4) : XS, (mask & 2) != 0 ? (float) (8) : S, (mask & 4) != 0 ? (float) (16) : M,
            (mask & 8) != 0 ? (float) (24) : L, (mask & 16) != 0 ? (float) (32) : XL,
            (mask & 32) != 0 ? (float) (20) : PageH, (mask & 64) != 0 ? (float) (16) : PageV, null);
   }

   /**
    * All seven values are required, since copy fills in no defaults.
    */
   public final SpacingTokens copy(float XS, float S, float M, float L, float XL, float PageH, float PageV) {
      return new SpacingTokens(XS, S, M, L, XL, PageH, PageV, null);
   }

   public final float getL() {
      return this.L;
   }

   public final float getM() {
      return this.M;
   }

   public final float getPageH() {
      return this.PageH;
   }

   public final float getPageV() {
      return this.PageV;
   }

   public final float getS() {
      return this.S;
   }

   public final float getXL() {
      return this.XL;
   }

   public final float getXS() {
      return this.XS;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SpacingTokens)) {
         return false;
      } else {
         SpacingTokens that = (SpacingTokens)other;
         if (!(Float.compare(this.XS, that.XS) == 0)) {
            return false;
         } else if (!(Float.compare(this.S, that.S) == 0)) {
            return false;
         } else if (!(Float.compare(this.M, that.M) == 0)) {
            return false;
         } else if (!(Float.compare(this.L, that.L) == 0)) {
            return false;
         } else if (!(Float.compare(this.XL, that.XL) == 0)) {
            return false;
         } else if (!(Float.compare(this.PageH, that.PageH) == 0)) {
            return false;
         } else {
            return (Float.compare(this.PageV, that.PageV) == 0);
         }
      }
   }

   @Override
   public int hashCode() {
      return (((((Float.hashCode(this.XS) * 31 + Float.hashCode(this.S)) * 31 + Float.hashCode(this.M)) * 31 + Float.hashCode(this.L)) * 31 + Float.hashCode(this.XL)) * 31 + Float.hashCode(this.PageH)) * 31 + Float.hashCode(this.PageV);
   }

   @Override
   public String toString() {
      String xs = (this.XS + ".dp");
      String s = (this.S + ".dp");
      String m = (this.M + ".dp");
      String l = (this.L + ".dp");
      String xl = (this.XL + ".dp");
      String pageH = (this.PageH + ".dp");
      String pageV = (this.PageV + ".dp");
      StringBuilder builder = new StringBuilder();
      builder.append("MmSpacingTokens(XS=");
      builder.append(xs);
      builder.append(", S=");
      builder.append(s);
      builder.append(", M=");
      builder.append(m);
      builder.append(", L=");
      builder.append(l);
      builder.append(", XL=");
      builder.append(xl);
      builder.append(", PageH=");
      builder.append(pageH);
      builder.append(", PageV=");
      builder.append(pageV);
      builder.append(")");
      return builder.toString();
   }
}
