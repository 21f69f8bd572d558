package app.ui;

/**
 * Seven spacing values. equals, hashCode and toString go field by field through F0.h_2 helpers in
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
   public SpacingTokens(float XS, float S, float M, float L, float XL, float PageH, float PageV, f3.k_2 marker) {
      this(XS, S, M, L, XL, PageH, PageV);
   }

   // Constructor used for Kotlin default arguments: each set bit in mask selects the default spacing.
   public SpacingTokens(float XS, float S, float M, float L, float XL, float PageH, float PageV, int mask, f3.k_2 marker) {
      // Bit 1 selects XS, and each following bit moves one parameter along, up to bit 64 for
      // PageV. For example, mask 127 gives every default, F0.h_2.g of 4, 8, 16, 24, 32, 20 and 16,
      // while mask 32 replaces only PageH. M and PageV share the default of 16.
      this((mask & 1) != 0 ? F0.h_2.g(4) : XS, (mask & 2) != 0 ? F0.h_2.g(8) : S, (mask & 4) != 0 ? F0.h_2.g(16) : M,
            (mask & 8) != 0 ? F0.h_2.g(24) : L, (mask & 16) != 0 ? F0.h_2.g(32) : XL,
            (mask & 32) != 0 ? F0.h_2.g(20) : PageH, (mask & 64) != 0 ? F0.h_2.g(16) : PageV, null);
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
         if (!F0.h_2.i(this.XS, that.XS)) {
            return false;
         } else if (!F0.h_2.i(this.S, that.S)) {
            return false;
         } else if (!F0.h_2.i(this.M, that.M)) {
            return false;
         } else if (!F0.h_2.i(this.L, that.L)) {
            return false;
         } else if (!F0.h_2.i(this.XL, that.XL)) {
            return false;
         } else if (!F0.h_2.i(this.PageH, that.PageH)) {
            return false;
         } else {
            return F0.h_2.i(this.PageV, that.PageV);
         }
      }
   }

   @Override
   public int hashCode() {
      return (((((F0.h_2.j(this.XS) * 31 + F0.h_2.j(this.S)) * 31 + F0.h_2.j(this.M)) * 31 + F0.h_2.j(this.L)) * 31 + F0.h_2.j(this.XL)) * 31 + F0.h_2.j(this.PageH)) * 31 + F0.h_2.j(this.PageV);
   }

   @Override
   public String toString() {
      String xs = F0.h_2.k(this.XS);
      String s = F0.h_2.k(this.S);
      String m = F0.h_2.k(this.M);
      String l = F0.h_2.k(this.L);
      String xl = F0.h_2.k(this.XL);
      String pageH = F0.h_2.k(this.PageH);
      String pageV = F0.h_2.k(this.PageV);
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
