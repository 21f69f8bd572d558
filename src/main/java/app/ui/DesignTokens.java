/*
 * Publishes a fixed table of icons as static fields. Every field holds a VectorIcon read once from
 * IconRegistry.instance when the class is first initialized, even though the field names come from
 * typography, color, elevation, size, motion and alpha vocabulary. Icons are assigned to fields by
 * the static block, so a field's name says nothing about which icon it holds; that block is the
 * only place to look it up. Values never change after initialization, and a getter returns exactly
 * its static field.
 */
package app.ui;

public final class DesignTokens {
   /**
    * Static initializers run in textual order, so INSTANCE is built before the static block
    * assigns any icon. The default constructor reads no icon field, but any code added to it would
    * see every icon field as null.
    */
   public static final DesignTokens INSTANCE = new DesignTokens();
   public static final VectorIcon displayLarge;
   public static final VectorIcon displayMedium;
   public static final VectorIcon displaySmall;
   public static final VectorIcon headlineLarge;
   public static final VectorIcon headlineMedium;
   public static final VectorIcon headlineSmall;
   public static final VectorIcon titleLarge;
   public static final VectorIcon titleMedium;
   public static final VectorIcon titleSmall;
   public static final VectorIcon bodyLarge;
   public static final VectorIcon bodyMedium;
   public static final VectorIcon bodySmall;
   public static final VectorIcon labelLarge;
   public static final VectorIcon labelMedium;
   public static final VectorIcon labelSmall;
   public static final VectorIcon primaryColor;
   public static final VectorIcon secondaryColor;
   public static final VectorIcon tertiaryColor;
   public static final VectorIcon errorColor;
   public static final VectorIcon surfaceColor;
   public static final VectorIcon backgroundColor;
   public static final VectorIcon outlineColor;
   public static final VectorIcon dividerColor;
   public static final VectorIcon shadowColor;
   public static final VectorIcon scrimColor;
   public static final VectorIcon onPrimaryColor;
   public static final VectorIcon onSecondaryColor;
   public static final VectorIcon onTertiaryColor;
   public static final VectorIcon onErrorColor;
   public static final VectorIcon onSurfaceColor;
   public static final VectorIcon onBackgroundColor;
   public static final VectorIcon surfaceVariantColor;
   public static final VectorIcon inverseSurfaceColor;
   public static final VectorIcon inversePrimaryColor;
   public static final VectorIcon primaryContainerColor;
   public static final VectorIcon onPrimaryContainerColor;
   public static final VectorIcon secondaryContainerColor;
   public static final VectorIcon onSecondaryContainerColor;
   public static final VectorIcon tertiaryContainerColor;
   public static final VectorIcon onTertiaryContainerColor;
   public static final VectorIcon errorContainerColor;
   public static final VectorIcon onErrorContainerColor;
   public static final VectorIcon palette;
   public static final VectorIcon surfaceBrightColor;
   public static final VectorIcon surfaceContainerLowest;
   public static final VectorIcon surfaceContainerLow;
   public static final VectorIcon surfaceContainer;
   public static final VectorIcon surfaceContainerHigh;
   public static final VectorIcon surfaceContainerHighest;
   public static final VectorIcon outlineVariantColor;
   public static final VectorIcon inverseOnSurfaceColor;
   public static final VectorIcon cardElevation;
   public static final VectorIcon buttonElevation;
   public static final VectorIcon fabElevation;
   public static final VectorIcon navBarHeight;
   public static final VectorIcon topBarHeight;
   public static final VectorIcon cornerSmall;
   public static final VectorIcon cornerMedium;
   public static final VectorIcon cornerLarge;
   public static final VectorIcon cornerExtraLarge;
   public static final VectorIcon spacingSmall;
   public static final VectorIcon spacingMedium;
   public static final VectorIcon spacingLarge;
   public static final VectorIcon iconSizeSmall;
   public static final VectorIcon iconSizeMedium;
   public static final VectorIcon iconSizeLarge;
   public static final VectorIcon motionFast;
   public static final VectorIcon motionMedium;
   public static final VectorIcon motionSlow;
   public static final VectorIcon motionEasing;
   public static final VectorIcon rippleAlpha;
   public static final VectorIcon hoverAlpha;
   public static final int STABILITY = 8;

   static {
      // Every assignment reads this one registry reference. If IconRegistry.instance is null here
      // or any getter throws, class initialization fails. The first use then throws
      // ExceptionInInitializerError, and every later use of DesignTokens throws
      // NoClassDefFoundError.
      IconRegistry registry = IconRegistry.instance;
      // The display, headline and title fields take the home, profile, settings, files, back and
      // arrow icons in that order, ending with titleSmall from getBackTop.
      displayLarge = registry.getHome();
      displayMedium = registry.getProfile();
      displaySmall = registry.getSettings();
      headlineLarge = registry.getFiles();
      headlineMedium = registry.getBack();
      headlineSmall = registry.getArrowRight();
      titleLarge = registry.getArrowUp();
      titleMedium = registry.getArrowDown();
      titleSmall = registry.getBackTop();
      // The body fields come from getPhoto, getVideo and getGifBadge, and the label fields from
      // the fullscreen-enter, fullscreen-exit and volume-off getters.
      bodyLarge = registry.getPhoto();
      bodyMedium = registry.getVideo();
      bodySmall = registry.getGifBadge();
      labelLarge = registry.getFullscreenEnter();
      labelMedium = registry.getFullscreenExit();
      labelSmall = registry.getVolumeOff();
      // The plain color-named fields continue the sequence with the volume, music, folder, search,
      // plus, minus, close, check, edit and copy icons. For example, errorColor holds the search
      // icon.
      primaryColor = registry.getVolume();
      secondaryColor = registry.getMusic();
      tertiaryColor = registry.getFolder();
      errorColor = registry.getSearch();
      surfaceColor = registry.getPlus();
      backgroundColor = registry.getMinus();
      outlineColor = registry.getClose();
      dividerColor = registry.getCheck();
      shadowColor = registry.getEdit();
      scrimColor = registry.getCopy();
      // The on-colors take the status icons. onPrimaryColor reads getSuccess, onSecondaryColor
      // reads getError, onTertiaryColor reads getWarning and onErrorColor reads getStatusInfo, so
      // names that look like colors point to status icons.
      onPrimaryColor = registry.getSuccess();
      onSecondaryColor = registry.getError();
      onTertiaryColor = registry.getWarning();
      onErrorColor = registry.getStatusInfo();
      onSurfaceColor = registry.getShield();
      onBackgroundColor = registry.getTrash();
      surfaceVariantColor = registry.getDownload();
      inverseSurfaceColor = registry.getShare();
      inversePrimaryColor = registry.getFeedback();
      // primaryContainerColor and onPrimaryContainerColor both read getAbout. They are the only
      // two fields in this block that call the same getter.
      primaryContainerColor = registry.getAbout();
      onPrimaryContainerColor = registry.getAbout();
      secondaryContainerColor = registry.getLanguage();
      onSecondaryContainerColor = registry.getTheme();
      tertiaryContainerColor = registry.getGlobe();
      onTertiaryContainerColor = registry.getGrid();
      errorContainerColor = registry.getFilter();
      onErrorContainerColor = registry.getSort();
      // palette is the one field whose name matches the getter it reads.
      palette = registry.getPalette();
      surfaceBrightColor = registry.getCode();
      surfaceContainerLowest = registry.getMore();
      surfaceContainerLow = registry.getRefresh();
      surfaceContainer = registry.getUndo();
      surfaceContainerHigh = registry.getRedo();
      surfaceContainerHighest = registry.getBookmark();
      outlineVariantColor = registry.getClock();
      inverseOnSurfaceColor = registry.getCamera();
      // The elevation, bar-height, corner, spacing and icon-size fields are also icons, and their
      // VectorIcon type means they cannot serve as dimensions. For example, cornerLarge and
      // cornerExtraLarge hold the play and pause icons.
      cardElevation = registry.getHeart();
      buttonElevation = registry.getComment();
      fabElevation = registry.getBell();
      navBarHeight = registry.getLocation();
      topBarHeight = registry.getEye();
      cornerSmall = registry.getMenu();
      cornerMedium = registry.getAvatar();
      cornerLarge = registry.getPlay();
      cornerExtraLarge = registry.getPause();
      spacingSmall = registry.getBackspace();
      spacingMedium = registry.getEmoji();
      spacingLarge = registry.getKeyboard();
      iconSizeSmall = registry.getRate();
      iconSizeMedium = registry.getVibrate();
      iconSizeLarge = registry.getFontSize();
      // The motion and alpha fields read the brand icon getters at the end of the registry list.
      // hoverAlpha is the last field assigned.
      motionFast = registry.getBrandWechat();
      motionMedium = registry.getBrandWechatColor();
      motionSlow = registry.getBrandQqColor();
      motionEasing = registry.getBrandWeiboColor();
      rippleAlpha = registry.getBrandZhihuColor();
      hoverAlpha = registry.getBrandHuawei();
   }

   /**
    * Only some fields have getters. Fields such as displayLarge, titleLarge and errorColor have
    * none and are read as public static fields.
    */
   public final VectorIcon getDisplayMedium() {
      return displayMedium;
   }

   public final VectorIcon getHeadlineLarge() {
      return headlineLarge;
   }

   public final VectorIcon getHeadlineMedium() {
      return headlineMedium;
   }

   public final VectorIcon getHeadlineSmall() {
      return headlineSmall;
   }

   public final VectorIcon getTitleMedium() {
      return titleMedium;
   }

   public final VectorIcon getBodyLarge() {
      return bodyLarge;
   }

   public final VectorIcon getBodyMedium() {
      return bodyMedium;
   }

   public final VectorIcon getBodySmall() {
      return bodySmall;
   }

   public final VectorIcon getLabelLarge() {
      return labelLarge;
   }

   public final VectorIcon getLabelMedium() {
      return labelMedium;
   }

   public final VectorIcon getLabelSmall() {
      return labelSmall;
   }

   public final VectorIcon getPrimaryColor() {
      return primaryColor;
   }

   public final VectorIcon getSecondaryColor() {
      return secondaryColor;
   }

   public final VectorIcon getTertiaryColor() {
      return tertiaryColor;
   }

   public final VectorIcon getSurfaceColor() {
      return surfaceColor;
   }

   public final VectorIcon getBackgroundColor() {
      return backgroundColor;
   }

   public final VectorIcon getOutlineColor() {
      return outlineColor;
   }

   public final VectorIcon getDividerColor() {
      return dividerColor;
   }

   public final VectorIcon getScrimColor() {
      return scrimColor;
   }

   /**
    * Returns the icon from getStatusInfo.
    */
   public final VectorIcon getOnErrorColor() {
      return onErrorColor;
   }

   public final VectorIcon getOnBackgroundColor() {
      return onBackgroundColor;
   }

   public final VectorIcon getSurfaceVariantColor() {
      return surfaceVariantColor;
   }

   public final VectorIcon getInverseSurfaceColor() {
      return inverseSurfaceColor;
   }

   public final VectorIcon getInversePrimaryColor() {
      return inversePrimaryColor;
   }

   /**
    * Returns the same getter's result as getOnPrimaryContainerColor, since both fields are read
    * from getAbout.
    */
   public final VectorIcon getPrimaryContainerColor() {
      return primaryContainerColor;
   }

   public final VectorIcon getOnPrimaryContainerColor() {
      return onPrimaryContainerColor;
   }

   public final VectorIcon getOnSecondaryContainerColor() {
      return onSecondaryContainerColor;
   }

   public final VectorIcon getTertiaryContainerColor() {
      return tertiaryContainerColor;
   }

   public final VectorIcon getOnTertiaryContainerColor() {
      return onTertiaryContainerColor;
   }

   public final VectorIcon getSurfaceContainerLowest() {
      return surfaceContainerLowest;
   }

   public final VectorIcon getSurfaceContainerHigh() {
      return surfaceContainerHigh;
   }

   public final VectorIcon getSurfaceContainerHighest() {
      return surfaceContainerHighest;
   }

   public final VectorIcon getInverseOnSurfaceColor() {
      return inverseOnSurfaceColor;
   }

   /**
    * Returns the icon from getEye, not a height value.
    */
   public final VectorIcon getTopBarHeight() {
      return topBarHeight;
   }

   public final VectorIcon getCornerLarge() {
      return cornerLarge;
   }

   public final VectorIcon getCornerExtraLarge() {
      return cornerExtraLarge;
   }

   public final VectorIcon getIconSizeSmall() {
      return iconSizeSmall;
   }

   public final VectorIcon getIconSizeLarge() {
      return iconSizeLarge;
   }

   /**
    * Returns the icon from getBrandWechat; getMotionMedium returns the one from
    * getBrandWechatColor.
    */
   public final VectorIcon getMotionFast() {
      return motionFast;
   }

   public final VectorIcon getMotionMedium() {
      return motionMedium;
   }

   /**
    * Returns the icon from getBrandHuawei, the last registry read in the static block.
    */
   public final VectorIcon getHoverAlpha() {
      return hoverAlpha;
   }
}
