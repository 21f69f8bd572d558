/*
 * Bundles the UI's design token groups into one immutable value with data-class style equality,
 * hashing, copying and string form: light and dark color schemes, a settings key string,
 * typography, size, spacing, radius, icon, data color, list, line and motion tokens. The static
 * initializer builds one all-defaults instance through the mask constructor, and DEFAULT,
 * SHARED_DEFAULT, getDEFAULT and Companion.getDefault all hand that instance out. copy$default
 * lets callers change only chosen properties and forwards the rest to copy, which checks them and
 * builds a new style.
 */
package app.ui;

import app.analytics.FileMetadata;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class UiStyle implements FileMetadata {

   /**
    * DEFAULT and SHARED_DEFAULT are set to the same object in the static block, and getDEFAULT and
    * Companion.getDefault both return SHARED_DEFAULT, so identity checks against either field
    * agree.
    */
   public static final UiStyle DEFAULT;
   public static final UiStyle SHARED_DEFAULT;
   /**
    * Defaults holds no state; its getDefault only forwards to getDEFAULT.
    */
   public static final Defaults Companion = new Defaults((DefaultConstructorMarker)null);
   public final ColorScheme lightColorScheme;
   public final ColorScheme darkColorScheme;
   /**
    * The settings key is a plain string that takes part in equals and hashCode like every token
    * group, so two styles differing only in this key are unequal.
    */
   public final String themeSettingsKey;
   public final TypographyTokens typography;
   public final FontSizeTokens fontSize;
   public final LetterSpacingTokens letterSpacing;
   public final MmLineHeightTokens lineHeight;
   public final SpacingTokens spacing;
   public final LayoutTokens layout;
   public final RadiusTokens radius;
   public final IconSizeTokens iconSize;
   /**
    * Both icon color properties share the IconColorTokens type but take different defaults in the
    * mask constructor, from MmTheme.getNoBorders and MmTheme.getLightBorders respectively.
    */
   public final IconColorTokens lightIconColor;
   public final IconColorTokens darkIconColor;
   /**
    * The light and dark data color defaults are two separately constructed MmDataColorTokens
    * objects built from the same arguments.
    */
   public final MmDataColorTokens lightDataColor;
   public final MmDataColorTokens darkDataColor;
   public final MmSizeTokens size;
   public final MmListTokens list;
   public final MmLineTokens line;
   public final MotionTokens motion;


   public static final UiStyle getDEFAULT() {
      return SHARED_DEFAULT;
   }

   static {
      // Every bit of the mask is set, so each parameter takes its default.
      UiStyle defaultStyle = new UiStyle((ColorScheme)null, (ColorScheme)null, (String)null, (TypographyTokens)null, (FontSizeTokens)null, (LetterSpacingTokens)null, (MmLineHeightTokens)null, (SpacingTokens)null, (LayoutTokens)null, (RadiusTokens)null, (IconSizeTokens)null, (IconColorTokens)null, (IconColorTokens)null, (MmDataColorTokens)null, (MmDataColorTokens)null, (MmSizeTokens)null, (MmListTokens)null, (MmLineTokens)null, (MotionTokens)null, 524287, (DefaultConstructorMarker)null);
      // The mask passed above, 524287, equals 2^19 - 1 and covers exactly the 19 parameters, so
      // none of the null arguments reaches the null checks in the main constructor.
      DEFAULT = defaultStyle;
      SHARED_DEFAULT = defaultStyle;
   }

   public UiStyle(ColorScheme lightColorScheme, ColorScheme darkColorScheme, String themeSettingsKey, TypographyTokens typography, FontSizeTokens fontSize, LetterSpacingTokens letterSpacing, MmLineHeightTokens lineHeight, SpacingTokens spacing, LayoutTokens layout, RadiusTokens radius, IconSizeTokens iconSize, IconColorTokens lightIconColor, IconColorTokens darkIconColor, MmDataColorTokens lightDataColor, MmDataColorTokens darkDataColor, MmSizeTokens size, MmListTokens list, MmLineTokens line, MotionTokens motion) {
      super();
      // Every property must be non-null, and a null fails at once with the parameter's name; this
      // is why the mask constructor and copy$default must resolve each argument to a real value
      // before calling in.
      Intrinsics.checkNotNullParameter(lightColorScheme, "lightColorScheme");
      Intrinsics.checkNotNullParameter(darkColorScheme, "darkColorScheme");
      Intrinsics.checkNotNullParameter(themeSettingsKey, "themeSettingsKey");
      Intrinsics.checkNotNullParameter(typography, "typography");
      Intrinsics.checkNotNullParameter(fontSize, "fontSize");
      Intrinsics.checkNotNullParameter(letterSpacing, "letterSpacing");
      Intrinsics.checkNotNullParameter(lineHeight, "lineHeight");
      Intrinsics.checkNotNullParameter(spacing, "spacing");
      Intrinsics.checkNotNullParameter(layout, "layout");
      Intrinsics.checkNotNullParameter(radius, "radius");
      Intrinsics.checkNotNullParameter(iconSize, "iconSize");
      Intrinsics.checkNotNullParameter(lightIconColor, "lightIconColor");
      Intrinsics.checkNotNullParameter(darkIconColor, "darkIconColor");
      Intrinsics.checkNotNullParameter(lightDataColor, "lightDataColor");
      Intrinsics.checkNotNullParameter(darkDataColor, "darkDataColor");
      Intrinsics.checkNotNullParameter(size, "size");
      Intrinsics.checkNotNullParameter(list, "list");
      Intrinsics.checkNotNullParameter(line, "line");
      Intrinsics.checkNotNullParameter(motion, "motion");
      this.lightColorScheme = lightColorScheme;
      this.darkColorScheme = darkColorScheme;
      this.themeSettingsKey = themeSettingsKey;
      this.typography = typography;
      this.fontSize = fontSize;
      this.letterSpacing = letterSpacing;
      this.lineHeight = lineHeight;
      this.spacing = spacing;
      this.layout = layout;
      this.radius = radius;
      this.iconSize = iconSize;
      this.lightIconColor = lightIconColor;
      this.darkIconColor = darkIconColor;
      this.lightDataColor = lightDataColor;
      this.darkDataColor = darkDataColor;
      this.size = size;
      this.list = list;
      this.line = line;
      this.motion = motion;
   }

   // Each set bit in mask replaces the matching parameter with its default.
   public UiStyle(ColorScheme lightColorScheme, ColorScheme darkColorScheme, String themeSettingsKey, TypographyTokens typography, FontSizeTokens fontSize, LetterSpacingTokens letterSpacing, MmLineHeightTokens lineHeight, SpacingTokens spacing, LayoutTokens layout, RadiusTokens radius, IconSizeTokens iconSize, IconColorTokens lightIconColor, IconColorTokens darkIconColor, MmDataColorTokens lightDataColor, MmDataColorTokens darkDataColor, MmSizeTokens size, MmListTokens list, MmLineTokens line, MotionTokens motion, int mask, DefaultConstructorMarker marker) {
      // Bit value 2^n stands for parameter n counting from zero, e.g. 16 for fontSize and 0x8000
      // for size; mask 3 replaces only the two color schemes with MmTheme.getLightColors() and
      // getDarkColors() and passes the other 17 arguments through, and those must then be
      // non-null. The nested token constructors get masks with one bit per preceding argument (31
      // for five, 127 for seven, 16383 for fourteen, 2047 for eleven, 511 for nine, 255 for eight,
      // 15 for four, 7 for three), so under the same rule each builds from its own defaults.
      this((mask & 1) != 0 ? MmTheme.getLightColors() : lightColorScheme,
            (mask & 2) != 0 ? MmTheme.getDarkColors() : darkColorScheme,
            (mask & 4) != 0 ? "theme_mode" : themeSettingsKey,
            (mask & 8) != 0 ? TypographyDefaults.getDefault() : typography,
            (mask & 16) != 0 ? new FontSizeTokens(0, 0, 0, 0, 0, 31, (DefaultConstructorMarker)null) : fontSize,
            (mask & 32) != 0 ? new LetterSpacingTokens(0L, 0L, 0L, 7, (DefaultConstructorMarker)null) : letterSpacing,
            (mask & 64) != 0 ? new MmLineHeightTokens(0L, 0L, 0L, 0L, 0L, 31, (DefaultConstructorMarker)null) : lineHeight,
            (mask & 128) != 0 ? new SpacingTokens(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 127, (DefaultConstructorMarker)null) : spacing,
            (mask & 256) != 0 ? new LayoutTokens(0.0F, 0.0F, 0.0F, 7, (DefaultConstructorMarker)null) : layout,
            (mask & 512) != 0 ? new RadiusTokens(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 127, (DefaultConstructorMarker)null) : radius,
            (mask & 1024) != 0 ? new IconSizeTokens(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 31, (DefaultConstructorMarker)null) : iconSize,
            (mask & 2048) != 0 ? MmTheme.getNoBorders() : lightIconColor,
            (mask & 4096) != 0 ? MmTheme.getLightBorders() : darkIconColor,
            (mask & 8192) != 0 ? new MmDataColorTokens(0, 0, 0, 0, 15, (DefaultConstructorMarker)null) : lightDataColor,
            (mask & 16384) != 0 ? new MmDataColorTokens(0, 0, 0, 0, 15, (DefaultConstructorMarker)null) : darkDataColor,
            (mask & 0x8000) != 0 ? new MmSizeTokens(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 16383, (DefaultConstructorMarker)null) : size,
            (mask & 0x10000) != 0 ? new MmListTokens(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 2047, (DefaultConstructorMarker)null) : list,
            (mask & 131072) != 0 ? new MmLineTokens(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 511, (DefaultConstructorMarker)null) : line,
            (mask & 262144) != 0 ? new MotionTokens(0, 0, 0, 0, 0, 0, 0, 0, 255, (DefaultConstructorMarker)null) : motion);
   }

   public final ColorScheme getLightColorScheme() {
      return this.lightColorScheme;
   }

   public final ColorScheme getDarkColorScheme() {
      return this.darkColorScheme;
   }

   public final String getThemeSettingsKey() {
      return this.themeSettingsKey;
   }

   public final TypographyTokens getTypography() {
      return this.typography;
   }

   public final FontSizeTokens getFontSize() {
      return this.fontSize;
   }

   public final LetterSpacingTokens getLetterSpacing() {
      return this.letterSpacing;
   }

   public final MmLineHeightTokens getLineHeight() {
      return this.lineHeight;
   }

   public final SpacingTokens getSpacing() {
      return this.spacing;
   }

   public final LayoutTokens getLayout() {
      return this.layout;
   }

   public final RadiusTokens getRadius() {
      return this.radius;
   }

   public final IconSizeTokens getIconSize() {
      return this.iconSize;
   }

   public final IconColorTokens getLightIconColor() {
      return this.lightIconColor;
   }

   public final IconColorTokens getDarkIconColor() {
      return this.darkIconColor;
   }

   public final MmDataColorTokens getLightDataColor() {
      return this.lightDataColor;
   }

   public final MmDataColorTokens getDarkDataColor() {
      return this.darkDataColor;
   }

   public final MmSizeTokens getSize() {
      return this.size;
   }

   public final MmListTokens getList() {
      return this.list;
   }

   public final MmLineTokens getLine() {
      return this.line;
   }

   public final MotionTokens getMotion() {
      return this.motion;
   }

   /**
    * Unlike copy$default, this takes every property explicitly and checks each for null before
    * building, and it returns a new UiStyle even when every argument matches this one.
    */
   public final UiStyle copy(ColorScheme lightColorScheme, ColorScheme darkColorScheme, String themeSettingsKey, TypographyTokens typography, FontSizeTokens fontSize, LetterSpacingTokens letterSpacing, MmLineHeightTokens lineHeight, SpacingTokens spacing, LayoutTokens layout, RadiusTokens radius, IconSizeTokens iconSize, IconColorTokens lightIconColor, IconColorTokens darkIconColor, MmDataColorTokens lightDataColor, MmDataColorTokens darkDataColor, MmSizeTokens size, MmListTokens list, MmLineTokens line, MotionTokens motion) {
      Intrinsics.checkNotNullParameter(lightColorScheme, "lightColorScheme");
      Intrinsics.checkNotNullParameter(darkColorScheme, "darkColorScheme");
      Intrinsics.checkNotNullParameter(themeSettingsKey, "themeSettingsKey");
      Intrinsics.checkNotNullParameter(typography, "typography");
      Intrinsics.checkNotNullParameter(fontSize, "fontSize");
      Intrinsics.checkNotNullParameter(letterSpacing, "letterSpacing");
      Intrinsics.checkNotNullParameter(lineHeight, "lineHeight");
      Intrinsics.checkNotNullParameter(spacing, "spacing");
      Intrinsics.checkNotNullParameter(layout, "layout");
      Intrinsics.checkNotNullParameter(radius, "radius");
      Intrinsics.checkNotNullParameter(iconSize, "iconSize");
      Intrinsics.checkNotNullParameter(lightIconColor, "lightIconColor");
      Intrinsics.checkNotNullParameter(darkIconColor, "darkIconColor");
      Intrinsics.checkNotNullParameter(lightDataColor, "lightDataColor");
      Intrinsics.checkNotNullParameter(darkDataColor, "darkDataColor");
      Intrinsics.checkNotNullParameter(size, "size");
      Intrinsics.checkNotNullParameter(list, "list");
      Intrinsics.checkNotNullParameter(line, "line");
      Intrinsics.checkNotNullParameter(motion, "motion");
      return new UiStyle(lightColorScheme, darkColorScheme, themeSettingsKey, typography, fontSize, letterSpacing, lineHeight, spacing, layout, radius, iconSize, lightIconColor, darkIconColor, lightDataColor, darkDataColor, size, list, line, motion);
   }

	// Each set bit in mask keeps the current value of the matching property.
	public static UiStyle copy$default(UiStyle style, ColorScheme colorScheme, ColorScheme colorScheme2, String str, TypographyTokens typographyTokens, FontSizeTokens fontSizeTokens, LetterSpacingTokens letterSpacingTokens, MmLineHeightTokens mmLineHeightTokens, SpacingTokens spacingTokens, LayoutTokens layoutTokens, RadiusTokens radiusTokens, IconSizeTokens iconSizeTokens, IconColorTokens iconColorTokens, IconColorTokens iconColorTokens2, MmDataColorTokens mmDataColorTokens, MmDataColorTokens mmDataColorTokens2, MmSizeTokens mmSizeTokens, MmListTokens mmListTokens2, MmLineTokens mmLineTokens, MotionTokens motionTokens, int mask, Object obj) {
		// Properties whose bit is set are read from style, so their arguments may be null; e.g.
		// mask 0x7FFFB has every bit but 4 set and replaces only themeSettingsKey with str, while
		// mask 0 takes every argument as given and each must then be non-null.
		return style.copy((mask & 1) != 0 ? style.lightColorScheme : colorScheme,
				(mask & 2) != 0 ? style.darkColorScheme : colorScheme2,
				(mask & 4) != 0 ? style.themeSettingsKey : str,
				(mask & 8) != 0 ? style.typography : typographyTokens,
				(mask & 0x10) != 0 ? style.fontSize : fontSizeTokens,
				(mask & 0x20) != 0 ? style.letterSpacing : letterSpacingTokens,
				(mask & 0x40) != 0 ? style.lineHeight : mmLineHeightTokens,
				(mask & 0x80) != 0 ? style.spacing : spacingTokens,
				(mask & 0x100) != 0 ? style.layout : layoutTokens,
				(mask & 0x200) != 0 ? style.radius : radiusTokens,
				(mask & 0x400) != 0 ? style.iconSize : iconSizeTokens,
				(mask & 0x800) != 0 ? style.lightIconColor : iconColorTokens,
				(mask & 0x1000) != 0 ? style.darkIconColor : iconColorTokens2,
				(mask & 0x2000) != 0 ? style.lightDataColor : mmDataColorTokens,
				(mask & 0x4000) != 0 ? style.darkDataColor : mmDataColorTokens2,
				(mask & 0x8000) != 0 ? style.size : mmSizeTokens,
				(mask & 0x10000) != 0 ? style.list : mmListTokens2,
				(mask & 0x20000) != 0 ? style.line : mmLineTokens,
				(mask & 0x40000) != 0 ? style.motion : motionTokens);
	}

   public String toString() {
      // Lists all 19 properties in declaration order, each through its own toString.
      return "MmUiStyle(lightColorScheme=" + this.lightColorScheme + ", darkColorScheme=" + this.darkColorScheme + ", themeSettingsKey=" + this.themeSettingsKey + ", typography=" + this.typography + ", fontSize=" + this.fontSize + ", letterSpacing=" + this.letterSpacing + ", lineHeight=" + this.lineHeight + ", spacing=" + this.spacing + ", layout=" + this.layout + ", radius=" + this.radius + ", iconSize=" + this.iconSize + ", lightIconColor=" + this.lightIconColor + ", darkIconColor=" + this.darkIconColor + ", lightDataColor=" + this.lightDataColor + ", darkDataColor=" + this.darkDataColor + ", size=" + this.size + ", list=" + this.list + ", line=" + this.line + ", motion=" + this.motion + ")";
   }

   public int hashCode() {
      // Starts from lightColorScheme's hash and, for each later property in declaration order,
      // multiplies the running value by 31 and adds that property's hash, letting int overflow
      // wrap; e.g. hashes 1 and 2 for the first two give 33. The constructor's null checks
      // guarantee that no property is null here.
      return (((((((((((((((((this.lightColorScheme.hashCode() * 31 + this.darkColorScheme.hashCode()) * 31 + this.themeSettingsKey.hashCode()) * 31 + this.typography.hashCode()) * 31 + this.fontSize.hashCode()) * 31 + this.letterSpacing.hashCode()) * 31 + this.lineHeight.hashCode()) * 31 + this.spacing.hashCode()) * 31 + this.layout.hashCode()) * 31 + this.radius.hashCode()) * 31 + this.iconSize.hashCode()) * 31 + this.lightIconColor.hashCode()) * 31 + this.darkIconColor.hashCode()) * 31 + this.lightDataColor.hashCode()) * 31 + this.darkDataColor.hashCode()) * 31 + this.size.hashCode()) * 31 + this.list.hashCode()) * 31 + this.line.hashCode()) * 31 + this.motion.hashCode();
   }

   public			 boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof UiStyle)) {
         return false;
      } else {
         UiStyle that = (UiStyle)other;
         // Properties are checked in declaration order and the method returns false at the first
         // mismatch; Intrinsics.areEqual calls equals on this style's value, and the identity test
         // above short-cuts comparing a style with itself.
         if(!Intrinsics.areEqual(this.lightColorScheme, that.lightColorScheme)) {
            return false;
         } else if(!Intrinsics.areEqual(this.darkColorScheme, that.darkColorScheme)) {
            return false;
         } else if(!Intrinsics.areEqual(this.themeSettingsKey, that.themeSettingsKey)) {
            return false;
         } else if(!Intrinsics.areEqual(this.typography, that.typography)) {
            return false;
         } else if(!Intrinsics.areEqual(this.fontSize, that.fontSize)) {
            return false;
         } else if(!Intrinsics.areEqual(this.letterSpacing, that.letterSpacing)) {
            return false;
         } else if(!Intrinsics.areEqual(this.lineHeight, that.lineHeight)) {
            return false;
         } else if(!Intrinsics.areEqual(this.spacing, that.spacing)) {
            return false;
         } else if(!Intrinsics.areEqual(this.layout, that.layout)) {
            return false;
         } else if(!Intrinsics.areEqual(this.radius, that.radius)) {
            return false;
         } else if(!Intrinsics.areEqual(this.iconSize, that.iconSize)) {
            return false;
         } else if(!Intrinsics.areEqual(this.lightIconColor, that.lightIconColor)) {
            return false;
         } else if(!Intrinsics.areEqual(this.darkIconColor, that.darkIconColor)) {
            return false;
         } else if(!Intrinsics.areEqual(this.lightDataColor, that.lightDataColor)) {
            return false;
         } else if(!Intrinsics.areEqual(this.darkDataColor, that.darkDataColor)) {
            return false;
         } else if(!Intrinsics.areEqual(this.size, that.size)) {
            return false;
         } else if(!Intrinsics.areEqual(this.list, that.list)) {
            return false;
         } else if(!Intrinsics.areEqual(this.line, that.line)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.motion, that.motion);
         }
      }
   }

   /**
    * Static holder exposed as the Companion field; both constructors create a stateless object
    * whose only method returns the shared default instance.
    */
   public static final class Defaults {

      public Defaults() {
         super();
      }

      public final UiStyle getDefault() {
         return UiStyle.getDEFAULT();
      }

      public Defaults(DefaultConstructorMarker marker) {
         this();
      }
   }
}
