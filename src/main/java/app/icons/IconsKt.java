/*
 * Maps each icon name, at sizes 24 and 32, to a d_2 value built from a PNG under drawable/.
 * Control runs through three layers. A getMyicon...(IconReceiver) method asks
 * LazyHolder$app_normal.INSTANCE for the value. A get...Icon method calls its create...Icon
 * partner directly. Each create...Icon builds a B_2 from S_2.d() and the PNG path, passes it to
 * Q_2.c, and wraps the result in a new d_2 keyed by a drawable: string. This class keeps no state,
 * so every create and get...Icon call yields a fresh d_2, and adding an icon means adding a method
 * in each layer plus the holder getter of the same name.
 */
package app.icons;

import H3.B_2;
import H3.d_2;

import R2.Q_2;
import R2.S_2;

/**
 * Drawable resources. Each create method builds one resource, the matching get...Icon method
 * hands it to the lazy holder, and the receiver methods return the holder's cached instance.
 */
public abstract class IconsKt {
    /**
     * Returns whatever LazyHolder$app_normal.INSTANCE.getMyiconAbout24() returns, untouched. This
     * class stores nothing, so whether repeated calls see the same object is decided by the holder
     * and not here.
     */
    public static final d_2 getMyiconAbout24(IconReceiver iconReceiver) {
        return LazyHolder$app_normal.INSTANCE.getMyiconAbout24();
    }

    /**
     * Each receiver getter calls a holder getter with the identical name, here getMyiconAbout32.
     * Renaming either side alone stops this class from compiling, so the two must change together.
     */
    public static final d_2 getMyiconAbout32(IconReceiver iconReceiver) {
        return LazyHolder$app_normal.INSTANCE.getMyiconAbout32();
    }

    /**
     * Receiver getters keep the Myicon infix, which mirrors the myicon_ prefix of the PNG file
     * names. The get...Icon methods further down drop it: getMyiconArrowDown24 here,
     * getArrowDown24Icon there.
     */
    public static final d_2 getMyiconArrowDown24(IconReceiver iconReceiver) {
        return LazyHolder$app_normal.INSTANCE.getMyiconArrowDown24();
    }

    public static final d_2 getMyiconArrowDown32(IconReceiver iconReceiver) {
        return LazyHolder$app_normal.INSTANCE.getMyiconArrowDown32();
    }

    /**
     * The arrow set holds down, right and up, each at 24 and 32. A new direction would need one
     * receiver getter, one get...Icon, one create...Icon and a holder getter, all with matching
     * size suffix.
     */
    public static final d_2 getMyiconArrowRight24(IconReceiver iconReceiver) {
        return LazyHolder$app_normal.INSTANCE.getMyiconArrowRight24();
    }

    public static final d_2 getMyiconArrowRight32(IconReceiver iconReceiver) {
        return LazyHolder$app_normal.INSTANCE.getMyiconArrowRight32();
    }

    /**
     * Size lives only in the trailing number of the name, and nothing in this method passes or
     * checks it. Asking for the 32 variant means calling getMyiconArrowUp32 instead.
     */
    public static final d_2 getMyiconArrowUp24(IconReceiver iconReceiver) {
        return LazyHolder$app_normal.INSTANCE.getMyiconArrowUp24();
    }

    public static final d_2 getMyiconArrowUp32(IconReceiver iconReceiver) {
        return LazyHolder$app_normal.INSTANCE.getMyiconArrowUp32();
    }

    /**
     * Declared static final in an abstract class, so it is reached as
     * IconsKt.getMyiconAvatar24(receiver) and cannot be overridden by a subclass.
     */
    public static final d_2 getMyiconAvatar24(IconReceiver iconReceiver) {
        return LazyHolder$app_normal.INSTANCE.getMyiconAvatar24();
    }

    public static final d_2 getMyiconAvatar32(IconReceiver iconReceiver) {
        return LazyHolder$app_normal.INSTANCE.getMyiconAvatar32();
    }

    /**
     * Back, BackTop and Backspace share a prefix but map to different PNGs: myicon_back,
     * myicon_back_top and myicon_backspace. A slip of one word in the name therefore picks a
     * different image.
     */
    public static final d_2 getMyiconBack24(IconReceiver iconReceiver) {
        return LazyHolder$app_normal.INSTANCE.getMyiconBack24();
    }

    public static final d_2 getMyiconBack32(IconReceiver iconReceiver) {
        return LazyHolder$app_normal.INSTANCE.getMyiconBack32();
    }

    /**
     * The two-word stem BackTop becomes back_top in the file name, a camel-case to snake-case
     * step. The receiver name itself keeps camel case, and the holder getter must match it
     * exactly.
     */
    public static final d_2 getMyiconBackTop24(IconReceiver iconReceiver) {
        return LazyHolder$app_normal.INSTANCE.getMyiconBackTop24();
    }

    public static final d_2 getMyiconBackTop32(IconReceiver iconReceiver) {
        return LazyHolder$app_normal.INSTANCE.getMyiconBackTop32();
    }

    public static final d_2 getMyiconBackspace24(IconReceiver iconReceiver) {
        return LazyHolder$app_normal.INSTANCE.getMyiconBackspace24();
    }

    public static final d_2 getMyiconBackspace32(IconReceiver iconReceiver) {
        return LazyHolder$app_normal.INSTANCE.getMyiconBackspace32();
    }

    /**
     * If the holder's getter throws while producing the value, the exception passes straight to
     * the caller, because no try block wraps the call.
     */
    public static final d_2 getMyiconBell24(IconReceiver iconReceiver) {
        return LazyHolder$app_normal.INSTANCE.getMyiconBell24();
    }

    public static final d_2 getMyiconBell32(IconReceiver iconReceiver) {
        return LazyHolder$app_normal.INSTANCE.getMyiconBell32();
    }

    /**
     * The return type is d_2 for every icon. A caller can therefore swap getMyiconBookmark24 for
     * any other receiver getter without other type changes.
     */
    public static final d_2 getMyiconBookmark24(IconReceiver iconReceiver) {
        return LazyHolder$app_normal.INSTANCE.getMyiconBookmark24();
    }

    public static final d_2 getMyiconBookmark32(IconReceiver iconReceiver) {
        return LazyHolder$app_normal.INSTANCE.getMyiconBookmark32();
    }

    /**
     * Brand getters in this layer keep Brand in their names, matching the brand_ segment of the
     * PNG name. The get...Icon layer further down drops it.
     */
    public static final d_2 getMyiconBrandHuawei24(IconReceiver iconReceiver) {
        return LazyHolder$app_normal.INSTANCE.getMyiconBrandHuawei24();
    }

    public static final d_2 getMyiconBrandHuawei32(IconReceiver iconReceiver) {
        return LazyHolder$app_normal.INSTANCE.getMyiconBrandHuawei32();
    }

    /**
     * For the colored brand variants, the Color word becomes its own _color segment in the file
     * name. The holder getter and the PNG stem must follow the same split.
     */
    public static final d_2 getMyiconBrandQqColor24(IconReceiver iconReceiver) {
        return LazyHolder$app_normal.INSTANCE.getMyiconBrandQqColor24();
    }

    public static final d_2 getMyiconBrandQqColor32(IconReceiver iconReceiver) {
        return LazyHolder$app_normal.INSTANCE.getMyiconBrandQqColor32();
    }

    /**
     * A plain variant and a Color variant of the same brand exist side by side at both sizes. They
     * are distinct resources, so choosing between them is the caller's decision and is not derived
     * here.
     */
    public static final d_2 getMyiconBrandWechat24(IconReceiver iconReceiver) {
        return LazyHolder$app_normal.INSTANCE.getMyiconBrandWechat24();
    }

    public static final d_2 getMyiconBrandWechat32(IconReceiver iconReceiver) {
        return LazyHolder$app_normal.INSTANCE.getMyiconBrandWechat32();
    }

    public static final d_2 getMyiconBrandWechatColor24(IconReceiver iconReceiver) {
        return LazyHolder$app_normal.INSTANCE.getMyiconBrandWechatColor24();
    }

    public static final d_2 getMyiconBrandWechatColor32(IconReceiver iconReceiver) {
        return LazyHolder$app_normal.INSTANCE.getMyiconBrandWechatColor32();
    }

    public static final d_2 getMyiconBrandWeiboColor24(IconReceiver iconReceiver) {
        return LazyHolder$app_normal.INSTANCE.getMyiconBrandWeiboColor24();
    }

    public static final d_2 getMyiconBrandWeiboColor32(IconReceiver iconReceiver) {
        return LazyHolder$app_normal.INSTANCE.getMyiconBrandWeiboColor32();
    }

    /**
     * Like every receiver getter, this one is a single forwarding call with no branch. Its
     * behaviour on any input therefore equals the behaviour of the holder getter it names.
     */
    public static final d_2 getMyiconBrandZhihuColor24(IconReceiver iconReceiver) {
        return LazyHolder$app_normal.INSTANCE.getMyiconBrandZhihuColor24();
    }

    public static final d_2 getMyiconBrandZhihuColor32(IconReceiver iconReceiver) {
        return LazyHolder$app_normal.INSTANCE.getMyiconBrandZhihuColor32();
    }

    /**
     * The camera icon follows the common pattern exactly. The file that ends up being read is
     * fixed by the literal in createCamera24Icon further down: drawable/myicon_camera_24.png.
     */
    public static final d_2 getMyiconCamera24(IconReceiver iconReceiver) {
        return LazyHolder$app_normal.INSTANCE.getMyiconCamera24();
    }

    public static final d_2 getMyiconCamera32(IconReceiver iconReceiver) {
        return LazyHolder$app_normal.INSTANCE.getMyiconCamera32();
    }

    public static final d_2 getMyiconCheck24(IconReceiver iconReceiver) {
        return LazyHolder$app_normal.INSTANCE.getMyiconCheck24();
    }

    public static final d_2 getMyiconCheck32(IconReceiver iconReceiver) {
        return LazyHolder$app_normal.INSTANCE.getMyiconCheck32();
    }

    public static final d_2 getMyiconClock24(IconReceiver iconReceiver) {
        return LazyHolder$app_normal.INSTANCE.getMyiconClock24();
    }

    public static final d_2 getMyiconClock32(IconReceiver iconReceiver) {
        return LazyHolder$app_normal.INSTANCE.getMyiconClock32();
    }

    /**
     * The methods follow the alphabetical order of icon names, with 24 before 32 for each name.
     * Close sits after Clock, and a name with only one size would stand out in that sequence.
     */
    public static final d_2 getMyiconClose24(IconReceiver iconReceiver) {
        return LazyHolder$app_normal.INSTANCE.getMyiconClose24();
    }

    public static final d_2 getMyiconClose32(IconReceiver iconReceiver) {
        return LazyHolder$app_normal.INSTANCE.getMyiconClose32();
    }

    public static final d_2 getMyiconCode24(IconReceiver iconReceiver) {
        return LazyHolder$app_normal.INSTANCE.getMyiconCode24();
    }

    public static final d_2 getMyiconCode32(IconReceiver iconReceiver) {
        return LazyHolder$app_normal.INSTANCE.getMyiconCode32();
    }

    public static final d_2 getMyiconComment24(IconReceiver iconReceiver) {
        return LazyHolder$app_normal.INSTANCE.getMyiconComment24();
    }

    public static final d_2 getMyiconComment32(IconReceiver iconReceiver) {
        return LazyHolder$app_normal.INSTANCE.getMyiconComment32();
    }

    public static final d_2 getMyiconCopy24(IconReceiver iconReceiver) {
        return LazyHolder$app_normal.INSTANCE.getMyiconCopy24();
    }

    public static final d_2 getMyiconCopy32(IconReceiver iconReceiver) {
        return LazyHolder$app_normal.INSTANCE.getMyiconCopy32();
    }

    /**
     * Reads the static INSTANCE field on each call. If LazyHolder$app_normal has not been
     * initialised yet, the JVM initialises that class first, which is the standard class-loading
     * rule for a static field access.
     */
    public static final d_2 getMyiconDownload24(IconReceiver iconReceiver) {
        return LazyHolder$app_normal.INSTANCE.getMyiconDownload24();
    }

    public static final d_2 getMyiconDownload32(IconReceiver iconReceiver) {
        return LazyHolder$app_normal.INSTANCE.getMyiconDownload32();
    }

    public static final d_2 getMyiconEdit24(IconReceiver iconReceiver) {
        return LazyHolder$app_normal.INSTANCE.getMyiconEdit24();
    }

    public static final d_2 getMyiconEdit32(IconReceiver iconReceiver) {
        return LazyHolder$app_normal.INSTANCE.getMyiconEdit32();
    }

    public static final d_2 getMyiconEmoji24(IconReceiver iconReceiver) {
        return LazyHolder$app_normal.INSTANCE.getMyiconEmoji24();
    }

    public static final d_2 getMyiconEmoji32(IconReceiver iconReceiver) {
        return LazyHolder$app_normal.INSTANCE.getMyiconEmoji32();
    }

    public static final d_2 getMyiconError24(IconReceiver iconReceiver) {
        return LazyHolder$app_normal.INSTANCE.getMyiconError24();
    }

    public static final d_2 getMyiconError32(IconReceiver iconReceiver) {
        return LazyHolder$app_normal.INSTANCE.getMyiconError32();
    }

    /**
     * Eye at 24. Like its neighbours it is a single expression, so the value returned is exactly
     * the one the holder getter produced, with no wrapping or conversion.
     */
    public static final d_2 getMyiconEye24(IconReceiver iconReceiver) {
        return LazyHolder$app_normal.INSTANCE.getMyiconEye24();
    }

    public static final d_2 getMyiconEye32(IconReceiver iconReceiver) {
        return LazyHolder$app_normal.INSTANCE.getMyiconEye32();
    }

    public static final d_2 getMyiconFeedback24(IconReceiver iconReceiver) {
        return LazyHolder$app_normal.INSTANCE.getMyiconFeedback24();
    }

    public static final d_2 getMyiconFeedback32(IconReceiver iconReceiver) {
        return LazyHolder$app_normal.INSTANCE.getMyiconFeedback32();
    }

    public static final d_2 getMyiconFiles24(IconReceiver iconReceiver) {
        return LazyHolder$app_normal.INSTANCE.getMyiconFiles24();
    }

    public static final d_2 getMyiconFiles32(IconReceiver iconReceiver) {
        return LazyHolder$app_normal.INSTANCE.getMyiconFiles32();
    }

    public static final d_2 getMyiconFilter24(IconReceiver iconReceiver) {
        return LazyHolder$app_normal.INSTANCE.getMyiconFilter24();
    }

    public static final d_2 getMyiconFilter32(IconReceiver iconReceiver) {
        return LazyHolder$app_normal.INSTANCE.getMyiconFilter32();
    }

    public static final d_2 getMyiconFolder24(IconReceiver iconReceiver) {
        return LazyHolder$app_normal.INSTANCE.getMyiconFolder24();
    }

    public static final d_2 getMyiconFolder32(IconReceiver iconReceiver) {
        return LazyHolder$app_normal.INSTANCE.getMyiconFolder32();
    }

    public static final d_2 getMyiconFontSize24(IconReceiver iconReceiver) {
        return LazyHolder$app_normal.INSTANCE.getMyiconFontSize24();
    }

    public static final d_2 getMyiconFontSize32(IconReceiver iconReceiver) {
        return LazyHolder$app_normal.INSTANCE.getMyiconFontSize32();
    }

    /**
     * FullscreenEnter and FullscreenExit are mirror resources. Getting them backwards only swaps
     * the image: both return the same type, and nothing checks which one a caller meant.
     */
    public static final d_2 getMyiconFullscreenEnter24(IconReceiver iconReceiver) {
        return LazyHolder$app_normal.INSTANCE.getMyiconFullscreenEnter24();
    }

    public static final d_2 getMyiconFullscreenEnter32(IconReceiver iconReceiver) {
        return LazyHolder$app_normal.INSTANCE.getMyiconFullscreenEnter32();
    }

    public static final d_2 getMyiconFullscreenExit24(IconReceiver iconReceiver) {
        return LazyHolder$app_normal.INSTANCE.getMyiconFullscreenExit24();
    }

    public static final d_2 getMyiconFullscreenExit32(IconReceiver iconReceiver) {
        return LazyHolder$app_normal.INSTANCE.getMyiconFullscreenExit32();
    }

    /**
     * The GifBadge stem becomes gif_badge. At this layer the badge is just another d_2, with no
     * size or overlay handling.
     */
    public static final d_2 getMyiconGifBadge24(IconReceiver iconReceiver) {
        return LazyHolder$app_normal.INSTANCE.getMyiconGifBadge24();
    }

    public static final d_2 getMyiconGifBadge32(IconReceiver iconReceiver) {
        return LazyHolder$app_normal.INSTANCE.getMyiconGifBadge32();
    }

    public static final d_2 getMyiconGlobe24(IconReceiver iconReceiver) {
        return LazyHolder$app_normal.INSTANCE.getMyiconGlobe24();
    }

    public static final d_2 getMyiconGlobe32(IconReceiver iconReceiver) {
        return LazyHolder$app_normal.INSTANCE.getMyiconGlobe32();
    }

    public static final d_2 getMyiconGrid24(IconReceiver iconReceiver) {
        return LazyHolder$app_normal.INSTANCE.getMyiconGrid24();
    }

    public static final d_2 getMyiconGrid32(IconReceiver iconReceiver) {
        return LazyHolder$app_normal.INSTANCE.getMyiconGrid32();
    }

    public static final d_2 getMyiconHeart24(IconReceiver iconReceiver) {
        return LazyHolder$app_normal.INSTANCE.getMyiconHeart24();
    }

    public static final d_2 getMyiconHeart32(IconReceiver iconReceiver) {
        return LazyHolder$app_normal.INSTANCE.getMyiconHeart32();
    }

    public static final d_2 getMyiconHome24(IconReceiver iconReceiver) {
        return LazyHolder$app_normal.INSTANCE.getMyiconHome24();
    }

    public static final d_2 getMyiconHome32(IconReceiver iconReceiver) {
        return LazyHolder$app_normal.INSTANCE.getMyiconHome32();
    }

    public static final d_2 getMyiconKeyboard24(IconReceiver iconReceiver) {
        return LazyHolder$app_normal.INSTANCE.getMyiconKeyboard24();
    }

    public static final d_2 getMyiconKeyboard32(IconReceiver iconReceiver) {
        return LazyHolder$app_normal.INSTANCE.getMyiconKeyboard32();
    }

    /**
     * Language and Globe are separate entries, each with its own PNG pair and holder getter, so
     * they can be changed independently.
     */
    public static final d_2 getMyiconLanguage24(IconReceiver iconReceiver) {
        return LazyHolder$app_normal.INSTANCE.getMyiconLanguage24();
    }

    public static final d_2 getMyiconLanguage32(IconReceiver iconReceiver) {
        return LazyHolder$app_normal.INSTANCE.getMyiconLanguage32();
    }

    public static final d_2 getMyiconLink24(IconReceiver iconReceiver) {
        return LazyHolder$app_normal.INSTANCE.getMyiconLink24();
    }

    public static final d_2 getMyiconLink32(IconReceiver iconReceiver) {
        return LazyHolder$app_normal.INSTANCE.getMyiconLink32();
    }

    public static final d_2 getMyiconLocation24(IconReceiver iconReceiver) {
        return LazyHolder$app_normal.INSTANCE.getMyiconLocation24();
    }

    public static final d_2 getMyiconLocation32(IconReceiver iconReceiver) {
        return LazyHolder$app_normal.INSTANCE.getMyiconLocation32();
    }

    public static final d_2 getMyiconMenu24(IconReceiver iconReceiver) {
        return LazyHolder$app_normal.INSTANCE.getMyiconMenu24();
    }

    public static final d_2 getMyiconMenu32(IconReceiver iconReceiver) {
        return LazyHolder$app_normal.INSTANCE.getMyiconMenu32();
    }

    public static final d_2 getMyiconMinus24(IconReceiver iconReceiver) {
        return LazyHolder$app_normal.INSTANCE.getMyiconMinus24();
    }

    public static final d_2 getMyiconMinus32(IconReceiver iconReceiver) {
        return LazyHolder$app_normal.INSTANCE.getMyiconMinus32();
    }

    /**
     * More, Menu and Minus all start with M and sit together. Each still forwards to its own
     * exactly named holder getter.
     */
    public static final d_2 getMyiconMore24(IconReceiver iconReceiver) {
        return LazyHolder$app_normal.INSTANCE.getMyiconMore24();
    }

    public static final d_2 getMyiconMore32(IconReceiver iconReceiver) {
        return LazyHolder$app_normal.INSTANCE.getMyiconMore32();
    }

    public static final d_2 getMyiconMusic24(IconReceiver iconReceiver) {
        return LazyHolder$app_normal.INSTANCE.getMyiconMusic24();
    }

    public static final d_2 getMyiconMusic32(IconReceiver iconReceiver) {
        return LazyHolder$app_normal.INSTANCE.getMyiconMusic32();
    }

    public static final d_2 getMyiconPalette24(IconReceiver iconReceiver) {
        return LazyHolder$app_normal.INSTANCE.getMyiconPalette24();
    }

    public static final d_2 getMyiconPalette32(IconReceiver iconReceiver) {
        return LazyHolder$app_normal.INSTANCE.getMyiconPalette32();
    }

    /**
     * Pause and Play are separate resources rather than one toggled icon. A caller flipping
     * playback state has to call the other getter itself.
     */
    public static final d_2 getMyiconPause24(IconReceiver iconReceiver) {
        return LazyHolder$app_normal.INSTANCE.getMyiconPause24();
    }

    public static final d_2 getMyiconPause32(IconReceiver iconReceiver) {
        return LazyHolder$app_normal.INSTANCE.getMyiconPause32();
    }

    public static final d_2 getMyiconPhoto24(IconReceiver iconReceiver) {
        return LazyHolder$app_normal.INSTANCE.getMyiconPhoto24();
    }

    public static final d_2 getMyiconPhoto32(IconReceiver iconReceiver) {
        return LazyHolder$app_normal.INSTANCE.getMyiconPhoto32();
    }

    public static final d_2 getMyiconPlay24(IconReceiver iconReceiver) {
        return LazyHolder$app_normal.INSTANCE.getMyiconPlay24();
    }

    public static final d_2 getMyiconPlay32(IconReceiver iconReceiver) {
        return LazyHolder$app_normal.INSTANCE.getMyiconPlay32();
    }

    public static final d_2 getMyiconPlus24(IconReceiver iconReceiver) {
        return LazyHolder$app_normal.INSTANCE.getMyiconPlus24();
    }

    public static final d_2 getMyiconPlus32(IconReceiver iconReceiver) {
        return LazyHolder$app_normal.INSTANCE.getMyiconPlus32();
    }

    public static final d_2 getMyiconProfile24(IconReceiver iconReceiver) {
        return LazyHolder$app_normal.INSTANCE.getMyiconProfile24();
    }

    public static final d_2 getMyiconProfile32(IconReceiver iconReceiver) {
        return LazyHolder$app_normal.INSTANCE.getMyiconProfile32();
    }

    public static final d_2 getMyiconRate24(IconReceiver iconReceiver) {
        return LazyHolder$app_normal.INSTANCE.getMyiconRate24();
    }

    public static final d_2 getMyiconRate32(IconReceiver iconReceiver) {
        return LazyHolder$app_normal.INSTANCE.getMyiconRate32();
    }

    /**
     * Refresh at 24. It forwards with no argument to the holder getter of the same name, so the
     * receiver's runtime type cannot change which icon comes back.
     */
    public static final d_2 getMyiconRefresh24(IconReceiver iconReceiver) {
        return LazyHolder$app_normal.INSTANCE.getMyiconRefresh24();
    }

    public static final d_2 getMyiconRefresh32(IconReceiver iconReceiver) {
        return LazyHolder$app_normal.INSTANCE.getMyiconRefresh32();
    }

    /**
     * Search at 24 forwards with no branch, no null check and no caching in this class. A null
     * from the holder would be returned as is.
     */
    public static final d_2 getMyiconSearch24(IconReceiver iconReceiver) {
        return LazyHolder$app_normal.INSTANCE.getMyiconSearch24();
    }

    public static final d_2 getMyiconSearch32(IconReceiver iconReceiver) {
        return LazyHolder$app_normal.INSTANCE.getMyiconSearch32();
    }

    public static final d_2 getMyiconSettings24(IconReceiver iconReceiver) {
        return LazyHolder$app_normal.INSTANCE.getMyiconSettings24();
    }

    public static final d_2 getMyiconSettings32(IconReceiver iconReceiver) {
        return LazyHolder$app_normal.INSTANCE.getMyiconSettings32();
    }

    public static final d_2 getMyiconShare24(IconReceiver iconReceiver) {
        return LazyHolder$app_normal.INSTANCE.getMyiconShare24();
    }

    public static final d_2 getMyiconShare32(IconReceiver iconReceiver) {
        return LazyHolder$app_normal.INSTANCE.getMyiconShare32();
    }

    public static final d_2 getMyiconShield24(IconReceiver iconReceiver) {
        return LazyHolder$app_normal.INSTANCE.getMyiconShield24();
    }

    public static final d_2 getMyiconShield32(IconReceiver iconReceiver) {
        return LazyHolder$app_normal.INSTANCE.getMyiconShield32();
    }

    public static final d_2 getMyiconSort24(IconReceiver iconReceiver) {
        return LazyHolder$app_normal.INSTANCE.getMyiconSort24();
    }

    public static final d_2 getMyiconSort32(IconReceiver iconReceiver) {
        return LazyHolder$app_normal.INSTANCE.getMyiconSort32();
    }

    /**
     * StatusInfo maps to the stem status_info. Its 24 and 32 files are independent images, and
     * nothing here scales one into the other.
     */
    public static final d_2 getMyiconStatusInfo24(IconReceiver iconReceiver) {
        return LazyHolder$app_normal.INSTANCE.getMyiconStatusInfo24();
    }

    public static final d_2 getMyiconStatusInfo32(IconReceiver iconReceiver) {
        return LazyHolder$app_normal.INSTANCE.getMyiconStatusInfo32();
    }

    public static final d_2 getMyiconSuccess24(IconReceiver iconReceiver) {
        return LazyHolder$app_normal.INSTANCE.getMyiconSuccess24();
    }

    public static final d_2 getMyiconSuccess32(IconReceiver iconReceiver) {
        return LazyHolder$app_normal.INSTANCE.getMyiconSuccess32();
    }

    public static final d_2 getMyiconTheme24(IconReceiver iconReceiver) {
        return LazyHolder$app_normal.INSTANCE.getMyiconTheme24();
    }

    public static final d_2 getMyiconTheme32(IconReceiver iconReceiver) {
        return LazyHolder$app_normal.INSTANCE.getMyiconTheme32();
    }

    public static final d_2 getMyiconTrash24(IconReceiver iconReceiver) {
        return LazyHolder$app_normal.INSTANCE.getMyiconTrash24();
    }

    public static final d_2 getMyiconTrash32(IconReceiver iconReceiver) {
        return LazyHolder$app_normal.INSTANCE.getMyiconTrash32();
    }

    public static final d_2 getMyiconUndo24(IconReceiver iconReceiver) {
        return LazyHolder$app_normal.INSTANCE.getMyiconUndo24();
    }

    public static final d_2 getMyiconUndo32(IconReceiver iconReceiver) {
        return LazyHolder$app_normal.INSTANCE.getMyiconUndo32();
    }

    public static final d_2 getMyiconVibrate24(IconReceiver iconReceiver) {
        return LazyHolder$app_normal.INSTANCE.getMyiconVibrate24();
    }

    public static final d_2 getMyiconVibrate32(IconReceiver iconReceiver) {
        return LazyHolder$app_normal.INSTANCE.getMyiconVibrate32();
    }

    public static final d_2 getMyiconVideo24(IconReceiver iconReceiver) {
        return LazyHolder$app_normal.INSTANCE.getMyiconVideo24();
    }

    public static final d_2 getMyiconVideo32(IconReceiver iconReceiver) {
        return LazyHolder$app_normal.INSTANCE.getMyiconVideo32();
    }

    public static final d_2 getMyiconVolume24(IconReceiver iconReceiver) {
        return LazyHolder$app_normal.INSTANCE.getMyiconVolume24();
    }

    public static final d_2 getMyiconVolume32(IconReceiver iconReceiver) {
        return LazyHolder$app_normal.INSTANCE.getMyiconVolume32();
    }

    /**
     * VolumeOff is its own resource, volume_off, and not a flag on Volume. Code that mutes audio
     * switches between this getter and getMyiconVolume24.
     */
    public static final d_2 getMyiconVolumeOff24(IconReceiver iconReceiver) {
        return LazyHolder$app_normal.INSTANCE.getMyiconVolumeOff24();
    }

    public static final d_2 getMyiconVolumeOff32(IconReceiver iconReceiver) {
        return LazyHolder$app_normal.INSTANCE.getMyiconVolumeOff32();
    }

    public static final d_2 getMyiconWarning24(IconReceiver iconReceiver) {
        return LazyHolder$app_normal.INSTANCE.getMyiconWarning24();
    }

    /**
     * This is the last receiver getter, Warning at 32. The get...Icon layer that follows builds
     * values directly, in the same alphabetical order.
     */
    public static final d_2 getMyiconWarning32(IconReceiver iconReceiver) {
        return LazyHolder$app_normal.INSTANCE.getMyiconWarning32();
    }

    /**
     * Calls createAbout24Icon on every call and caches nothing. Two calls therefore return two
     * distinct d_2 objects from separate new expressions; the local only holds the result between
     * call and return.
     */
    public static final d_2 getAbout24Icon() {
        d_2 createAbout24Icon;
        createAbout24Icon = createAbout24Icon();
        return createAbout24Icon;
    }

    /**
     * Same direct pass-through for the 32 size. Unlike the receiver getters, it takes no argument
     * and never touches LazyHolder$app_normal, so calling it does not cause that class to be
     * initialised.
     */
    public static final d_2 getAbout32Icon() {
        d_2 createAbout32Icon;
        createAbout32Icon = createAbout32Icon();
        return createAbout32Icon;
    }

    /**
     * Getter names in this layer drop the Myicon infix and end in Icon after the size:
     * getArrowDown24Icon here against getMyiconArrowDown24 above.
     */
    public static final d_2 getArrowDown24Icon() {
        d_2 createArrowDown24Icon;
        createArrowDown24Icon = createArrowDown24Icon();
        return createArrowDown24Icon;
    }

    public static final d_2 getArrowDown32Icon() {
        d_2 createArrowDown32Icon;
        createArrowDown32Icon = createArrowDown32Icon();
        return createArrowDown32Icon;
    }

    public static final d_2 getArrowRight24Icon() {
        d_2 createArrowRight24Icon;
        createArrowRight24Icon = createArrowRight24Icon();
        return createArrowRight24Icon;
    }

    public static final d_2 getArrowRight32Icon() {
        d_2 createArrowRight32Icon;
        createArrowRight32Icon = createArrowRight32Icon();
        return createArrowRight32Icon;
    }

    public static final d_2 getArrowUp24Icon() {
        d_2 createArrowUp24Icon;
        createArrowUp24Icon = createArrowUp24Icon();
        return createArrowUp24Icon;
    }

    public static final d_2 getArrowUp32Icon() {
        d_2 createArrowUp32Icon;
        createArrowUp32Icon = createArrowUp32Icon();
        return createArrowUp32Icon;
    }

    /**
     * Each call allocates a fresh B_2 and d_2 inside createAvatar24Icon, so calling this in a loop
     * builds a new object every time. A caller that wants one shared value must keep it itself.
     */
    public static final d_2 getAvatar24Icon() {
        d_2 createAvatar24Icon;
        createAvatar24Icon = createAvatar24Icon();
        return createAvatar24Icon;
    }

    public static final d_2 getAvatar32Icon() {
        d_2 createAvatar32Icon;
        createAvatar32Icon = createAvatar32Icon();
        return createAvatar32Icon;
    }

    /**
     * Back at 24. If createBack24Icon throws, the exception reaches the caller unchanged, because
     * this method has no handler.
     */
    public static final d_2 getBack24Icon() {
        d_2 createBack24Icon;
        createBack24Icon = createBack24Icon();
        return createBack24Icon;
    }

    public static final d_2 getBack32Icon() {
        d_2 createBack32Icon;
        createBack32Icon = createBack32Icon();
        return createBack32Icon;
    }

    public static final d_2 getBackTop24Icon() {
        d_2 createBackTop24Icon;
        createBackTop24Icon = createBackTop24Icon();
        return createBackTop24Icon;
    }

    public static final d_2 getBackTop32Icon() {
        d_2 createBackTop32Icon;
        createBackTop32Icon = createBackTop32Icon();
        return createBackTop32Icon;
    }

    /**
     * This is Backspace, not BackTop. This getter and getBackTop24Icon differ in stem and in file,
     * and the compiler cannot catch a mix-up because both return d_2.
     */
    public static final d_2 getBackspace24Icon() {
        d_2 createBackspace24Icon;
        createBackspace24Icon = createBackspace24Icon();
        return createBackspace24Icon;
    }

    public static final d_2 getBackspace32Icon() {
        d_2 createBackspace32Icon;
        createBackspace32Icon = createBackspace32Icon();
        return createBackspace32Icon;
    }

    public static final d_2 getBell24Icon() {
        d_2 createBell24Icon;
        createBell24Icon = createBell24Icon();
        return createBell24Icon;
    }

    public static final d_2 getBell32Icon() {
        d_2 createBell32Icon;
        createBell32Icon = createBell32Icon();
        return createBell32Icon;
    }

    public static final d_2 getBookmark24Icon() {
        d_2 createBookmark24Icon;
        createBookmark24Icon = createBookmark24Icon();
        return createBookmark24Icon;
    }

    public static final d_2 getBookmark32Icon() {
        d_2 createBookmark32Icon;
        createBookmark32Icon = createBookmark32Icon();
        return createBookmark32Icon;
    }

    /**
     * Brand getters drop both Myicon and Brand, yet forward to a create method that keeps Brand.
     * To find the builder for a brand getter, insert Brand after create.
     */
    public static final d_2 getHuawei24Icon() {
        d_2 createBrandHuawei24Icon;
        createBrandHuawei24Icon = createBrandHuawei24Icon();
        return createBrandHuawei24Icon;
    }

    public static final d_2 getHuawei32Icon() {
        d_2 createBrandHuawei32Icon;
        createBrandHuawei32Icon = createBrandHuawei32Icon();
        return createBrandHuawei32Icon;
    }

    /**
     * This colored brand getter keeps Color in its name while dropping Brand, so the plain and
     * colored variants stay distinguishable in this layer.
     */
    public static final d_2 getQqColor24Icon() {
        d_2 createBrandQqColor24Icon;
        createBrandQqColor24Icon = createBrandQqColor24Icon();
        return createBrandQqColor24Icon;
    }

    public static final d_2 getQqColor32Icon() {
        d_2 createBrandQqColor32Icon;
        createBrandQqColor32Icon = createBrandQqColor32Icon();
        return createBrandQqColor32Icon;
    }

    /**
     * The plain brand getter here and the Color getter after it forward to different create
     * methods, and thus to different PNG files, even though their names differ only by Color.
     */
    public static final d_2 getWechat24Icon() {
        d_2 createBrandWechat24Icon;
        createBrandWechat24Icon = createBrandWechat24Icon();
        return createBrandWechat24Icon;
    }

    public static final d_2 getWechat32Icon() {
        d_2 createBrandWechat32Icon;
        createBrandWechat32Icon = createBrandWechat32Icon();
        return createBrandWechat32Icon;
    }

    public static final d_2 getWechatColor24Icon() {
        d_2 createBrandWechatColor24Icon;
        createBrandWechatColor24Icon = createBrandWechatColor24Icon();
        return createBrandWechatColor24Icon;
    }

    public static final d_2 getWechatColor32Icon() {
        d_2 createBrandWechatColor32Icon;
        createBrandWechatColor32Icon = createBrandWechatColor32Icon();
        return createBrandWechatColor32Icon;
    }

    public static final d_2 getWeiboColor24Icon() {
        d_2 createBrandWeiboColor24Icon;
        createBrandWeiboColor24Icon = createBrandWeiboColor24Icon();
        return createBrandWeiboColor24Icon;
    }

    public static final d_2 getWeiboColor32Icon() {
        d_2 createBrandWeiboColor32Icon;
        createBrandWeiboColor32Icon = createBrandWeiboColor32Icon();
        return createBrandWeiboColor32Icon;
    }

    public static final d_2 getZhihuColor24Icon() {
        d_2 createBrandZhihuColor24Icon;
        createBrandZhihuColor24Icon = createBrandZhihuColor24Icon();
        return createBrandZhihuColor24Icon;
    }

    public static final d_2 getZhihuColor32Icon() {
        d_2 createBrandZhihuColor32Icon;
        createBrandZhihuColor32Icon = createBrandZhihuColor32Icon();
        return createBrandZhihuColor32Icon;
    }

    /**
     * Camera at 24: the chain is just getCamera24Icon to createCamera24Icon. No field is read or
     * written, so the result depends only on S_2.d(), the path literal and Q_2.c at the moment of
     * the call.
     */
    public static final d_2 getCamera24Icon() {
        d_2 createCamera24Icon;
        createCamera24Icon = createCamera24Icon();
        return createCamera24Icon;
    }

    public static final d_2 getCamera32Icon() {
        d_2 createCamera32Icon;
        createCamera32Icon = createCamera32Icon();
        return createCamera32Icon;
    }

    public static final d_2 getCheck24Icon() {
        d_2 createCheck24Icon;
        createCheck24Icon = createCheck24Icon();
        return createCheck24Icon;
    }

    public static final d_2 getCheck32Icon() {
        d_2 createCheck32Icon;
        createCheck32Icon = createCheck32Icon();
        return createCheck32Icon;
    }

    /**
     * Clock at 24. It can be called in any order relative to the other getters, since no getter
     * here depends on another having run first.
     */
    public static final d_2 getClock24Icon() {
        d_2 createClock24Icon;
        createClock24Icon = createClock24Icon();
        return createClock24Icon;
    }

    public static final d_2 getClock32Icon() {
        d_2 createClock32Icon;
        createClock32Icon = createClock32Icon();
        return createClock32Icon;
    }

    public static final d_2 getClose24Icon() {
        d_2 createClose24Icon;
        createClose24Icon = createClose24Icon();
        return createClose24Icon;
    }

    public static final d_2 getClose32Icon() {
        d_2 createClose32Icon;
        createClose32Icon = createClose32Icon();
        return createClose32Icon;
    }

    public static final d_2 getCode24Icon() {
        d_2 createCode24Icon;
        createCode24Icon = createCode24Icon();
        return createCode24Icon;
    }

    public static final d_2 getCode32Icon() {
        d_2 createCode32Icon;
        createCode32Icon = createCode32Icon();
        return createCode32Icon;
    }

    /**
     * Comment and Code sit next to each other but have different file stems, comment and code.
     * Check the stem in the create method when wiring one of them up.
     */
    public static final d_2 getComment24Icon() {
        d_2 createComment24Icon;
        createComment24Icon = createComment24Icon();
        return createComment24Icon;
    }

    public static final d_2 getComment32Icon() {
        d_2 createComment32Icon;
        createComment32Icon = createComment32Icon();
        return createComment32Icon;
    }

    public static final d_2 getCopy24Icon() {
        d_2 createCopy24Icon;
        createCopy24Icon = createCopy24Icon();
        return createCopy24Icon;
    }

    public static final d_2 getCopy32Icon() {
        d_2 createCopy32Icon;
        createCopy32Icon = createCopy32Icon();
        return createCopy32Icon;
    }

    /**
     * Download at 24. Declaring, assigning and returning in three steps is equivalent to returning
     * createDownload24Icon() directly, so collapsing it to a single return keeps behaviour.
     */
    public static final d_2 getDownload24Icon() {
        d_2 createDownload24Icon;
        createDownload24Icon = createDownload24Icon();
        return createDownload24Icon;
    }

    public static final d_2 getDownload32Icon() {
        d_2 createDownload32Icon;
        createDownload32Icon = createDownload32Icon();
        return createDownload32Icon;
    }

    public static final d_2 getEdit24Icon() {
        d_2 createEdit24Icon;
        createEdit24Icon = createEdit24Icon();
        return createEdit24Icon;
    }

    public static final d_2 getEdit32Icon() {
        d_2 createEdit32Icon;
        createEdit32Icon = createEdit32Icon();
        return createEdit32Icon;
    }

    /**
     * Emoji at 24: each call returns a fresh value built by createEmoji24Icon from
     * drawable/myicon_emoji_24.png.
     */
    public static final d_2 getEmoji24Icon() {
        d_2 createEmoji24Icon;
        createEmoji24Icon = createEmoji24Icon();
        return createEmoji24Icon;
    }

    public static final d_2 getEmoji32Icon() {
        d_2 createEmoji32Icon;
        createEmoji32Icon = createEmoji32Icon();
        return createEmoji32Icon;
    }

    public static final d_2 getError24Icon() {
        d_2 createError24Icon;
        createError24Icon = createError24Icon();
        return createError24Icon;
    }

    public static final d_2 getError32Icon() {
        d_2 createError32Icon;
        createError32Icon = createError32Icon();
        return createError32Icon;
    }

    public static final d_2 getEye24Icon() {
        d_2 createEye24Icon;
        createEye24Icon = createEye24Icon();
        return createEye24Icon;
    }

    public static final d_2 getEye32Icon() {
        d_2 createEye32Icon;
        createEye32Icon = createEye32Icon();
        return createEye32Icon;
    }

    public static final d_2 getFeedback24Icon() {
        d_2 createFeedback24Icon;
        createFeedback24Icon = createFeedback24Icon();
        return createFeedback24Icon;
    }

    public static final d_2 getFeedback32Icon() {
        d_2 createFeedback32Icon;
        createFeedback32Icon = createFeedback32Icon();
        return createFeedback32Icon;
    }

    /**
     * Files, plural, maps to myicon_files. Folder, a few getters further on, is a different stem
     * and a different file.
     */
    public static final d_2 getFiles24Icon() {
        d_2 createFiles24Icon;
        createFiles24Icon = createFiles24Icon();
        return createFiles24Icon;
    }

    public static final d_2 getFiles32Icon() {
        d_2 createFiles32Icon;
        createFiles32Icon = createFiles32Icon();
        return createFiles32Icon;
    }

    public static final d_2 getFilter24Icon() {
        d_2 createFilter24Icon;
        createFilter24Icon = createFilter24Icon();
        return createFilter24Icon;
    }

    public static final d_2 getFilter32Icon() {
        d_2 createFilter32Icon;
        createFilter32Icon = createFilter32Icon();
        return createFilter32Icon;
    }

    public static final d_2 getFolder24Icon() {
        d_2 createFolder24Icon;
        createFolder24Icon = createFolder24Icon();
        return createFolder24Icon;
    }

    public static final d_2 getFolder32Icon() {
        d_2 createFolder32Icon;
        createFolder32Icon = createFolder32Icon();
        return createFolder32Icon;
    }

    /**
     * FontSize becomes font_size in the file stem. The getter name keeps camel case, and the
     * create method it calls uses the same camel-case stem.
     */
    public static final d_2 getFontSize24Icon() {
        d_2 createFontSize24Icon;
        createFontSize24Icon = createFontSize24Icon();
        return createFontSize24Icon;
    }

    public static final d_2 getFontSize32Icon() {
        d_2 createFontSize32Icon;
        createFontSize32Icon = createFontSize32Icon();
        return createFontSize32Icon;
    }

    /**
     * FullscreenEnter and FullscreenExit forward to distinct create methods, so entering and
     * leaving fullscreen read two different PNGs at each size.
     */
    public static final d_2 getFullscreenEnter24Icon() {
        d_2 createFullscreenEnter24Icon;
        createFullscreenEnter24Icon = createFullscreenEnter24Icon();
        return createFullscreenEnter24Icon;
    }

    public static final d_2 getFullscreenEnter32Icon() {
        d_2 createFullscreenEnter32Icon;
        createFullscreenEnter32Icon = createFullscreenEnter32Icon();
        return createFullscreenEnter32Icon;
    }

    public static final d_2 getFullscreenExit24Icon() {
        d_2 createFullscreenExit24Icon;
        createFullscreenExit24Icon = createFullscreenExit24Icon();
        return createFullscreenExit24Icon;
    }

    public static final d_2 getFullscreenExit32Icon() {
        d_2 createFullscreenExit32Icon;
        createFullscreenExit32Icon = createFullscreenExit32Icon();
        return createFullscreenExit32Icon;
    }

    /**
     * GifBadge at 24. Like every getter in this layer it is static, so it is reached as
     * IconsKt.getGifBadge24Icon() without any object.
     */
    public static final d_2 getGifBadge24Icon() {
        d_2 createGifBadge24Icon;
        createGifBadge24Icon = createGifBadge24Icon();
        return createGifBadge24Icon;
    }

    public static final d_2 getGifBadge32Icon() {
        d_2 createGifBadge32Icon;
        createGifBadge32Icon = createGifBadge32Icon();
        return createGifBadge32Icon;
    }

    public static final d_2 getGlobe24Icon() {
        d_2 createGlobe24Icon;
        createGlobe24Icon = createGlobe24Icon();
        return createGlobe24Icon;
    }

    public static final d_2 getGlobe32Icon() {
        d_2 createGlobe32Icon;
        createGlobe32Icon = createGlobe32Icon();
        return createGlobe32Icon;
    }

    public static final d_2 getGrid24Icon() {
        d_2 createGrid24Icon;
        createGrid24Icon = createGrid24Icon();
        return createGrid24Icon;
    }

    public static final d_2 getGrid32Icon() {
        d_2 createGrid32Icon;
        createGrid32Icon = createGrid32Icon();
        return createGrid32Icon;
    }

    public static final d_2 getHeart24Icon() {
        d_2 createHeart24Icon;
        createHeart24Icon = createHeart24Icon();
        return createHeart24Icon;
    }

    public static final d_2 getHeart32Icon() {
        d_2 createHeart32Icon;
        createHeart32Icon = createHeart32Icon();
        return createHeart32Icon;
    }

    public static final d_2 getHome24Icon() {
        d_2 createHome24Icon;
        createHome24Icon = createHome24Icon();
        return createHome24Icon;
    }

    public static final d_2 getHome32Icon() {
        d_2 createHome32Icon;
        createHome32Icon = createHome32Icon();
        return createHome32Icon;
    }

    /**
     * Keyboard at 24. The only per-icon data in this whole chain is the two string literals in
     * createKeyboard24Icon, so every difference between icons comes from those strings.
     */
    public static final d_2 getKeyboard24Icon() {
        d_2 createKeyboard24Icon;
        createKeyboard24Icon = createKeyboard24Icon();
        return createKeyboard24Icon;
    }

    public static final d_2 getKeyboard32Icon() {
        d_2 createKeyboard32Icon;
        createKeyboard32Icon = createKeyboard32Icon();
        return createKeyboard32Icon;
    }

    public static final d_2 getLanguage24Icon() {
        d_2 createLanguage24Icon;
        createLanguage24Icon = createLanguage24Icon();
        return createLanguage24Icon;
    }

    public static final d_2 getLanguage32Icon() {
        d_2 createLanguage32Icon;
        createLanguage32Icon = createLanguage32Icon();
        return createLanguage32Icon;
    }

    public static final d_2 getLink24Icon() {
        d_2 createLink24Icon;
        createLink24Icon = createLink24Icon();
        return createLink24Icon;
    }

    public static final d_2 getLink32Icon() {
        d_2 createLink32Icon;
        createLink32Icon = createLink32Icon();
        return createLink32Icon;
    }

    public static final d_2 getLocation24Icon() {
        d_2 createLocation24Icon;
        createLocation24Icon = createLocation24Icon();
        return createLocation24Icon;
    }

    public static final d_2 getLocation32Icon() {
        d_2 createLocation32Icon;
        createLocation32Icon = createLocation32Icon();
        return createLocation32Icon;
    }

    /**
     * Menu at 24 is the first of the M group. Menu, Minus and More follow in that order, each with
     * a 24 and a 32 getter.
     */
    public static final d_2 getMenu24Icon() {
        d_2 createMenu24Icon;
        createMenu24Icon = createMenu24Icon();
        return createMenu24Icon;
    }

    public static final d_2 getMenu32Icon() {
        d_2 createMenu32Icon;
        createMenu32Icon = createMenu32Icon();
        return createMenu32Icon;
    }

    public static final d_2 getMinus24Icon() {
        d_2 createMinus24Icon;
        createMinus24Icon = createMinus24Icon();
        return createMinus24Icon;
    }

    public static final d_2 getMinus32Icon() {
        d_2 createMinus32Icon;
        createMinus32Icon = createMinus32Icon();
        return createMinus32Icon;
    }

    public static final d_2 getMore24Icon() {
        d_2 createMore24Icon;
        createMore24Icon = createMore24Icon();
        return createMore24Icon;
    }

    public static final d_2 getMore32Icon() {
        d_2 createMore32Icon;
        createMore32Icon = createMore32Icon();
        return createMore32Icon;
    }

    public static final d_2 getMusic24Icon() {
        d_2 createMusic24Icon;
        createMusic24Icon = createMusic24Icon();
        return createMusic24Icon;
    }

    public static final d_2 getMusic32Icon() {
        d_2 createMusic32Icon;
        createMusic32Icon = createMusic32Icon();
        return createMusic32Icon;
    }

    public static final d_2 getPalette24Icon() {
        d_2 createPalette24Icon;
        createPalette24Icon = createPalette24Icon();
        return createPalette24Icon;
    }

    public static final d_2 getPalette32Icon() {
        d_2 createPalette32Icon;
        createPalette32Icon = createPalette32Icon();
        return createPalette32Icon;
    }

    /**
     * Pause at 24. Pause, Photo, Play and Plus follow each other alphabetically, so the play and
     * pause pair are not adjacent.
     */
    public static final d_2 getPause24Icon() {
        d_2 createPause24Icon;
        createPause24Icon = createPause24Icon();
        return createPause24Icon;
    }

    public static final d_2 getPause32Icon() {
        d_2 createPause32Icon;
        createPause32Icon = createPause32Icon();
        return createPause32Icon;
    }

    public static final d_2 getPhoto24Icon() {
        d_2 createPhoto24Icon;
        createPhoto24Icon = createPhoto24Icon();
        return createPhoto24Icon;
    }

    public static final d_2 getPhoto32Icon() {
        d_2 createPhoto32Icon;
        createPhoto32Icon = createPhoto32Icon();
        return createPhoto32Icon;
    }

    public static final d_2 getPlay24Icon() {
        d_2 createPlay24Icon;
        createPlay24Icon = createPlay24Icon();
        return createPlay24Icon;
    }

    public static final d_2 getPlay32Icon() {
        d_2 createPlay32Icon;
        createPlay32Icon = createPlay32Icon();
        return createPlay32Icon;
    }

    public static final d_2 getPlus24Icon() {
        d_2 createPlus24Icon;
        createPlus24Icon = createPlus24Icon();
        return createPlus24Icon;
    }

    /**
     * Plus at 32 pairs with Minus at 32 only by meaning. The two resources are unrelated in code,
     * and each builds from its own file.
     */
    public static final d_2 getPlus32Icon() {
        d_2 createPlus32Icon;
        createPlus32Icon = createPlus32Icon();
        return createPlus32Icon;
    }

    public static final d_2 getProfile24Icon() {
        d_2 createProfile24Icon;
        createProfile24Icon = createProfile24Icon();
        return createProfile24Icon;
    }

    public static final d_2 getProfile32Icon() {
        d_2 createProfile32Icon;
        createProfile32Icon = createProfile32Icon();
        return createProfile32Icon;
    }

    public static final d_2 getRate24Icon() {
        d_2 createRate24Icon;
        createRate24Icon = createRate24Icon();
        return createRate24Icon;
    }

    public static final d_2 getRate32Icon() {
        d_2 createRate32Icon;
        createRate32Icon = createRate32Icon();
        return createRate32Icon;
    }

    /**
     * Refresh at 24 builds a new value on each call. Comparing two results with == is therefore
     * never true, because each comes from its own new expression.
     */
    public static final d_2 getRefresh24Icon() {
        d_2 createRefresh24Icon;
        createRefresh24Icon = createRefresh24Icon();
        return createRefresh24Icon;
    }

    public static final d_2 getRefresh32Icon() {
        d_2 createRefresh32Icon;
        createRefresh32Icon = createRefresh32Icon();
        return createRefresh32Icon;
    }

    public static final d_2 getSearch24Icon() {
        d_2 createSearch24Icon;
        createSearch24Icon = createSearch24Icon();
        return createSearch24Icon;
    }

    /**
     * Search at 32 calls createSearch32Icon. The 24 and 32 getters never share a result, since
     * each size has its own create method and literal pair.
     */
    public static final d_2 getSearch32Icon() {
        d_2 createSearch32Icon;
        createSearch32Icon = createSearch32Icon();
        return createSearch32Icon;
    }

    public static final d_2 getSettings24Icon() {
        d_2 createSettings24Icon;
        createSettings24Icon = createSettings24Icon();
        return createSettings24Icon;
    }

    public static final d_2 getSettings32Icon() {
        d_2 createSettings32Icon;
        createSettings32Icon = createSettings32Icon();
        return createSettings32Icon;
    }

    public static final d_2 getShare24Icon() {
        d_2 createShare24Icon;
        createShare24Icon = createShare24Icon();
        return createShare24Icon;
    }

    public static final d_2 getShare32Icon() {
        d_2 createShare32Icon;
        createShare32Icon = createShare32Icon();
        return createShare32Icon;
    }

    public static final d_2 getShield24Icon() {
        d_2 createShield24Icon;
        createShield24Icon = createShield24Icon();
        return createShield24Icon;
    }

    public static final d_2 getShield32Icon() {
        d_2 createShield32Icon;
        createShield32Icon = createShield32Icon();
        return createShield32Icon;
    }

    /**
     * Sort at 24. Every icon here exists only in sizes 24 and 32, so a caller needing another size
     * has no getter to call and must scale one of these.
     */
    public static final d_2 getSort24Icon() {
        d_2 createSort24Icon;
        createSort24Icon = createSort24Icon();
        return createSort24Icon;
    }

    public static final d_2 getSort32Icon() {
        d_2 createSort32Icon;
        createSort32Icon = createSort32Icon();
        return createSort32Icon;
    }

    /**
     * StatusInfo at 24. The stem status_info is spelled out in createStatusInfo24Icon rather than
     * built from the method name, so renaming this getter does not move the file.
     */
    public static final d_2 getStatusInfo24Icon() {
        d_2 createStatusInfo24Icon;
        createStatusInfo24Icon = createStatusInfo24Icon();
        return createStatusInfo24Icon;
    }

    public static final d_2 getStatusInfo32Icon() {
        d_2 createStatusInfo32Icon;
        createStatusInfo32Icon = createStatusInfo32Icon();
        return createStatusInfo32Icon;
    }

    public static final d_2 getSuccess24Icon() {
        d_2 createSuccess24Icon;
        createSuccess24Icon = createSuccess24Icon();
        return createSuccess24Icon;
    }

    public static final d_2 getSuccess32Icon() {
        d_2 createSuccess32Icon;
        createSuccess32Icon = createSuccess32Icon();
        return createSuccess32Icon;
    }

    public static final d_2 getTheme24Icon() {
        d_2 createTheme24Icon;
        createTheme24Icon = createTheme24Icon();
        return createTheme24Icon;
    }

    public static final d_2 getTheme32Icon() {
        d_2 createTheme32Icon;
        createTheme32Icon = createTheme32Icon();
        return createTheme32Icon;
    }

    public static final d_2 getTrash24Icon() {
        d_2 createTrash24Icon;
        createTrash24Icon = createTrash24Icon();
        return createTrash24Icon;
    }

    public static final d_2 getTrash32Icon() {
        d_2 createTrash32Icon;
        createTrash32Icon = createTrash32Icon();
        return createTrash32Icon;
    }

    public static final d_2 getUndo24Icon() {
        d_2 createUndo24Icon;
        createUndo24Icon = createUndo24Icon();
        return createUndo24Icon;
    }

    public static final d_2 getUndo32Icon() {
        d_2 createUndo32Icon;
        createUndo32Icon = createUndo32Icon();
        return createUndo32Icon;
    }

    /**
     * Vibrate at 24 passes through createVibrate24Icon. The method has no parameters, so the image
     * cannot vary by caller.
     */
    public static final d_2 getVibrate24Icon() {
        d_2 createVibrate24Icon;
        createVibrate24Icon = createVibrate24Icon();
        return createVibrate24Icon;
    }

    public static final d_2 getVibrate32Icon() {
        d_2 createVibrate32Icon;
        createVibrate32Icon = createVibrate32Icon();
        return createVibrate32Icon;
    }

    public static final d_2 getVideo24Icon() {
        d_2 createVideo24Icon;
        createVideo24Icon = createVideo24Icon();
        return createVideo24Icon;
    }

    public static final d_2 getVideo32Icon() {
        d_2 createVideo32Icon;
        createVideo32Icon = createVideo32Icon();
        return createVideo32Icon;
    }

    public static final d_2 getVolume24Icon() {
        d_2 createVolume24Icon;
        createVolume24Icon = createVolume24Icon();
        return createVolume24Icon;
    }

    public static final d_2 getVolume32Icon() {
        d_2 createVolume32Icon;
        createVolume32Icon = createVolume32Icon();
        return createVolume32Icon;
    }

    /**
     * VolumeOff at 24 goes to createVolumeOff24Icon and the volume_off files. Volume and VolumeOff
     * share a prefix but not a resource.
     */
    public static final d_2 getVolumeOff24Icon() {
        d_2 createVolumeOff24Icon;
        createVolumeOff24Icon = createVolumeOff24Icon();
        return createVolumeOff24Icon;
    }

    public static final d_2 getVolumeOff32Icon() {
        d_2 createVolumeOff32Icon;
        createVolumeOff32Icon = createVolumeOff32Icon();
        return createVolumeOff32Icon;
    }

    public static final d_2 getWarning24Icon() {
        d_2 createWarning24Icon;
        createWarning24Icon = createWarning24Icon();
        return createWarning24Icon;
    }

    /**
     * This is the last getter, Warning at 32. The create methods that follow are the only place
     * where file paths and keys appear.
     */
    public static final d_2 getWarning32Icon() {
        d_2 createWarning32Icon;
        createWarning32Icon = createWarning32Icon();
        return createWarning32Icon;
    }

    /**
     * Builds the about icon at 24 in two steps. First a B_2 is made from S_2.d() and the path
     * drawable/myicon_about_24.png. Then a new d_2 holds the key drawable:myicon_about_24 and the
     * value Q_2.c returns for that B_2. The key is the path with the slash turned into a colon and
     * .png dropped.
     */
    public static final d_2 createAbout24Icon() {
        B_2 iconSource;
        // S_2.d() is called again on every invocation and not stored. The path is relative: it
        // starts at drawable/ with no leading slash.
        iconSource = new B_2(S_2.d(), "drawable/myicon_about_24.png");
        // Java evaluates the key literal before Q_2.c(iconSource), and Q_2.c receives the B_2
        // built on the line above. The key is a separate literal, so renaming the PNG means
        // editing both strings or key and file drift apart.
        return new d_2("drawable:myicon_about_24", Q_2.c(iconSource));
    }

    /**
     * Same shape for size 32. Only the size digits in both literals differ from createAbout24Icon:
     * myicon_about_32.png against myicon_about_24.png.
     */
    public static final d_2 createAbout32Icon() {
        B_2 iconSource;
        iconSource = new B_2(S_2.d(), "drawable/myicon_about_32.png");
        return new d_2("drawable:myicon_about_32", Q_2.c(iconSource));
    }

    /**
     * Two-word stems use underscores: ArrowDown becomes arrow_down, giving
     * drawable/myicon_arrow_down_24.png and the key drawable:myicon_arrow_down_24.
     */
    public static final d_2 createArrowDown24Icon() {
        B_2 iconSource;
        iconSource = new B_2(S_2.d(), "drawable/myicon_arrow_down_24.png");
        return new d_2("drawable:myicon_arrow_down_24", Q_2.c(iconSource));
    }

    public static final d_2 createArrowDown32Icon() {
        B_2 iconSource;
        iconSource = new B_2(S_2.d(), "drawable/myicon_arrow_down_32.png");
        return new d_2("drawable:myicon_arrow_down_32", Q_2.c(iconSource));
    }

    /**
     * Worked trace for arrow right at 24. The path is drawable/myicon_arrow_right_24.png.
     * Replacing the slash with a colon gives drawable:myicon_arrow_right_24.png, and dropping .png
     * gives the key drawable:myicon_arrow_right_24.
     */
    public static final d_2 createArrowRight24Icon() {
        B_2 iconSource;
        iconSource = new B_2(S_2.d(), "drawable/myicon_arrow_right_24.png");
        return new d_2("drawable:myicon_arrow_right_24", Q_2.c(iconSource));
    }

    public static final d_2 createArrowRight32Icon() {
        B_2 iconSource;
        iconSource = new B_2(S_2.d(), "drawable/myicon_arrow_right_32.png");
        return new d_2("drawable:myicon_arrow_right_32", Q_2.c(iconSource));
    }

    public static final d_2 createArrowUp24Icon() {
        B_2 iconSource;
        iconSource = new B_2(S_2.d(), "drawable/myicon_arrow_up_24.png");
        return new d_2("drawable:myicon_arrow_up_24", Q_2.c(iconSource));
    }

    /**
     * Arrow up at 32: path drawable/myicon_arrow_up_32.png, key drawable:myicon_arrow_up_32. The
     * 32 appears once in each literal and nowhere else in the method.
     */
    public static final d_2 createArrowUp32Icon() {
        B_2 iconSource;
        iconSource = new B_2(S_2.d(), "drawable/myicon_arrow_up_32.png");
        return new d_2("drawable:myicon_arrow_up_32", Q_2.c(iconSource));
    }

    /**
     * Avatar at 24. The local iconSource is used once, only to feed Q_2.c, so inlining it would
     * not change behaviour.
     */
    public static final d_2 createAvatar24Icon() {
        B_2 iconSource;
        iconSource = new B_2(S_2.d(), "drawable/myicon_avatar_24.png");
        return new d_2("drawable:myicon_avatar_24", Q_2.c(iconSource));
    }

    public static final d_2 createAvatar32Icon() {
        B_2 iconSource;
        iconSource = new B_2(S_2.d(), "drawable/myicon_avatar_32.png");
        return new d_2("drawable:myicon_avatar_32", Q_2.c(iconSource));
    }

    /**
     * Back at 24 reads myicon_back_24.png. The stem back is a prefix of back_top and backspace, so
     * a text search for myicon_back also finds those two icons.
     */
    public static final d_2 createBack24Icon() {
        B_2 iconSource;
        iconSource = new B_2(S_2.d(), "drawable/myicon_back_24.png");
        return new d_2("drawable:myicon_back_24", Q_2.c(iconSource));
    }

    public static final d_2 createBack32Icon() {
        B_2 iconSource;
        iconSource = new B_2(S_2.d(), "drawable/myicon_back_32.png");
        return new d_2("drawable:myicon_back_32", Q_2.c(iconSource));
    }

    /**
     * BackTop gives back_top: the capital T starts a new underscore-separated word in both the
     * path and the key.
     */
    public static final d_2 createBackTop24Icon() {
        B_2 iconSource;
        iconSource = new B_2(S_2.d(), "drawable/myicon_back_top_24.png");
        return new d_2("drawable:myicon_back_top_24", Q_2.c(iconSource));
    }

    public static final d_2 createBackTop32Icon() {
        B_2 iconSource;
        iconSource = new B_2(S_2.d(), "drawable/myicon_back_top_32.png");
        return new d_2("drawable:myicon_back_top_32", Q_2.c(iconSource));
    }

    /**
     * Backspace stays one word, backspace, because it has no inner capital; compare back_top just
     * above.
     */
    public static final d_2 createBackspace24Icon() {
        B_2 iconSource;
        iconSource = new B_2(S_2.d(), "drawable/myicon_backspace_24.png");
        return new d_2("drawable:myicon_backspace_24", Q_2.c(iconSource));
    }

    public static final d_2 createBackspace32Icon() {
        B_2 iconSource;
        iconSource = new B_2(S_2.d(), "drawable/myicon_backspace_32.png");
        return new d_2("drawable:myicon_backspace_32", Q_2.c(iconSource));
    }

    /**
     * Bell at 24 reads drawable/myicon_bell_24.png. The 32 version below differs only in the two
     * size digits of each literal.
     */
    public static final d_2 createBell24Icon() {
        B_2 iconSource;
        iconSource = new B_2(S_2.d(), "drawable/myicon_bell_24.png");
        return new d_2("drawable:myicon_bell_24", Q_2.c(iconSource));
    }

    public static final d_2 createBell32Icon() {
        B_2 iconSource;
        iconSource = new B_2(S_2.d(), "drawable/myicon_bell_32.png");
        return new d_2("drawable:myicon_bell_32", Q_2.c(iconSource));
    }

    public static final d_2 createBookmark24Icon() {
        B_2 iconSource;
        iconSource = new B_2(S_2.d(), "drawable/myicon_bookmark_24.png");
        return new d_2("drawable:myicon_bookmark_24", Q_2.c(iconSource));
    }

    public static final d_2 createBookmark32Icon() {
        B_2 iconSource;
        iconSource = new B_2(S_2.d(), "drawable/myicon_bookmark_32.png");
        return new d_2("drawable:myicon_bookmark_32", Q_2.c(iconSource));
    }

    /**
     * Brand create methods keep the brand_ segment in both literals. The path reads
     * drawable/myicon_brand_NAME_SIZE.png and the key drawable:myicon_brand_NAME_SIZE.
     */
    public static final d_2 createBrandHuawei24Icon() {
        B_2 iconSource;
        iconSource = new B_2(S_2.d(), "drawable/myicon_brand_huawei_24.png");
        return new d_2("drawable:myicon_brand_huawei_24", Q_2.c(iconSource));
    }

    public static final d_2 createBrandHuawei32Icon() {
        B_2 iconSource;
        iconSource = new B_2(S_2.d(), "drawable/myicon_brand_huawei_32.png");
        return new d_2("drawable:myicon_brand_huawei_32", Q_2.c(iconSource));
    }

    /**
     * Colored brand variants add _color before the size, so the stem ends in _color_24. The key
     * follows the same rule: a colon in place of the slash and no .png.
     */
    public static final d_2 createBrandQqColor24Icon() {
        B_2 iconSource;
        iconSource = new B_2(S_2.d(), "drawable/myicon_brand_qq_color_24.png");
        return new d_2("drawable:myicon_brand_qq_color_24", Q_2.c(iconSource));
    }

    public static final d_2 createBrandQqColor32Icon() {
        B_2 iconSource;
        iconSource = new B_2(S_2.d(), "drawable/myicon_brand_qq_color_32.png");
        return new d_2("drawable:myicon_brand_qq_color_32", Q_2.c(iconSource));
    }

    public static final d_2 createBrandWechat24Icon() {
        B_2 iconSource;
        iconSource = new B_2(S_2.d(), "drawable/myicon_brand_wechat_24.png");
        return new d_2("drawable:myicon_brand_wechat_24", Q_2.c(iconSource));
    }

    public static final d_2 createBrandWechat32Icon() {
        B_2 iconSource;
        iconSource = new B_2(S_2.d(), "drawable/myicon_brand_wechat_32.png");
        return new d_2("drawable:myicon_brand_wechat_32", Q_2.c(iconSource));
    }

    /**
     * This is the Color variant of a brand that also has a plain variant. The two literals differ
     * from the plain ones only by the _color segment, so dropping it by mistake loads the plain
     * image.
     */
    public static final d_2 createBrandWechatColor24Icon() {
        B_2 iconSource;
        iconSource = new B_2(S_2.d(), "drawable/myicon_brand_wechat_color_24.png");
        return new d_2("drawable:myicon_brand_wechat_color_24", Q_2.c(iconSource));
    }

    public static final d_2 createBrandWechatColor32Icon() {
        B_2 iconSource;
        iconSource = new B_2(S_2.d(), "drawable/myicon_brand_wechat_color_32.png");
        return new d_2("drawable:myicon_brand_wechat_color_32", Q_2.c(iconSource));
    }

    /**
     * Another colored brand at 24. Its stem has the same brand_NAME_color layout as the one above,
     * so only the NAME word changes between them.
     */
    public static final d_2 createBrandWeiboColor24Icon() {
        B_2 iconSource;
        iconSource = new B_2(S_2.d(), "drawable/myicon_brand_weibo_color_24.png");
        return new d_2("drawable:myicon_brand_weibo_color_24", Q_2.c(iconSource));
    }

    public static final d_2 createBrandWeiboColor32Icon() {
        B_2 iconSource;
        iconSource = new B_2(S_2.d(), "drawable/myicon_brand_weibo_color_32.png");
        return new d_2("drawable:myicon_brand_weibo_color_32", Q_2.c(iconSource));
    }

    public static final d_2 createBrandZhihuColor24Icon() {
        B_2 iconSource;
        iconSource = new B_2(S_2.d(), "drawable/myicon_brand_zhihu_color_24.png");
        return new d_2("drawable:myicon_brand_zhihu_color_24", Q_2.c(iconSource));
    }

    public static final d_2 createBrandZhihuColor32Icon() {
        B_2 iconSource;
        iconSource = new B_2(S_2.d(), "drawable/myicon_brand_zhihu_color_32.png");
        return new d_2("drawable:myicon_brand_zhihu_color_32", Q_2.c(iconSource));
    }

    /**
     * Camera at 24 builds from drawable/myicon_camera_24.png with the key
     * drawable:myicon_camera_24.
     */
    public static final d_2 createCamera24Icon() {
        B_2 iconSource;
        iconSource = new B_2(S_2.d(), "drawable/myicon_camera_24.png");
        return new d_2("drawable:myicon_camera_24", Q_2.c(iconSource));
    }

    public static final d_2 createCamera32Icon() {
        B_2 iconSource;
        iconSource = new B_2(S_2.d(), "drawable/myicon_camera_32.png");
        return new d_2("drawable:myicon_camera_32", Q_2.c(iconSource));
    }

    /**
     * Check at 24. Every create method returns a new d_2, so no two calls share an instance and no
     * field of this class changes.
     */
    public static final d_2 createCheck24Icon() {
        B_2 iconSource;
        iconSource = new B_2(S_2.d(), "drawable/myicon_check_24.png");
        return new d_2("drawable:myicon_check_24", Q_2.c(iconSource));
    }

    public static final d_2 createCheck32Icon() {
        B_2 iconSource;
        iconSource = new B_2(S_2.d(), "drawable/myicon_check_32.png");
        return new d_2("drawable:myicon_check_32", Q_2.c(iconSource));
    }

    public static final d_2 createClock24Icon() {
        B_2 iconSource;
        iconSource = new B_2(S_2.d(), "drawable/myicon_clock_24.png");
        return new d_2("drawable:myicon_clock_24", Q_2.c(iconSource));
    }

    public static final d_2 createClock32Icon() {
        B_2 iconSource;
        iconSource = new B_2(S_2.d(), "drawable/myicon_clock_32.png");
        return new d_2("drawable:myicon_clock_32", Q_2.c(iconSource));
    }

    /**
     * Close at 24. The stems close and clock differ by a single letter, so check the literals when
     * copying this method for a new icon.
     */
    public static final d_2 createClose24Icon() {
        B_2 iconSource;
        iconSource = new B_2(S_2.d(), "drawable/myicon_close_24.png");
        return new d_2("drawable:myicon_close_24", Q_2.c(iconSource));
    }

    public static final d_2 createClose32Icon() {
        B_2 iconSource;
        iconSource = new B_2(S_2.d(), "drawable/myicon_close_32.png");
        return new d_2("drawable:myicon_close_32", Q_2.c(iconSource));
    }

    public static final d_2 createCode24Icon() {
        B_2 iconSource;
        iconSource = new B_2(S_2.d(), "drawable/myicon_code_24.png");
        return new d_2("drawable:myicon_code_24", Q_2.c(iconSource));
    }

    public static final d_2 createCode32Icon() {
        B_2 iconSource;
        iconSource = new B_2(S_2.d(), "drawable/myicon_code_32.png");
        return new d_2("drawable:myicon_code_32", Q_2.c(iconSource));
    }

    /**
     * Comment at 24. When adding an icon by copying a create method, both literals and the method
     * name must get the new stem and size: three places in all.
     */
    public static final d_2 createComment24Icon() {
        B_2 iconSource;
        iconSource = new B_2(S_2.d(), "drawable/myicon_comment_24.png");
        return new d_2("drawable:myicon_comment_24", Q_2.c(iconSource));
    }

    public static final d_2 createComment32Icon() {
        B_2 iconSource;
        iconSource = new B_2(S_2.d(), "drawable/myicon_comment_32.png");
        return new d_2("drawable:myicon_comment_32", Q_2.c(iconSource));
    }

    public static final d_2 createCopy24Icon() {
        B_2 iconSource;
        iconSource = new B_2(S_2.d(), "drawable/myicon_copy_24.png");
        return new d_2("drawable:myicon_copy_24", Q_2.c(iconSource));
    }

    public static final d_2 createCopy32Icon() {
        B_2 iconSource;
        iconSource = new B_2(S_2.d(), "drawable/myicon_copy_32.png");
        return new d_2("drawable:myicon_copy_32", Q_2.c(iconSource));
    }

    /**
     * Download at 24 builds from drawable/myicon_download_24.png with the key
     * drawable:myicon_download_24, using the same colon-for-slash rule.
     */
    public static final d_2 createDownload24Icon() {
        B_2 iconSource;
        iconSource = new B_2(S_2.d(), "drawable/myicon_download_24.png");
        return new d_2("drawable:myicon_download_24", Q_2.c(iconSource));
    }

    public static final d_2 createDownload32Icon() {
        B_2 iconSource;
        iconSource = new B_2(S_2.d(), "drawable/myicon_download_32.png");
        return new d_2("drawable:myicon_download_32", Q_2.c(iconSource));
    }

    public static final d_2 createEdit24Icon() {
        B_2 iconSource;
        iconSource = new B_2(S_2.d(), "drawable/myicon_edit_24.png");
        return new d_2("drawable:myicon_edit_24", Q_2.c(iconSource));
    }

    public static final d_2 createEdit32Icon() {
        B_2 iconSource;
        iconSource = new B_2(S_2.d(), "drawable/myicon_edit_32.png");
        return new d_2("drawable:myicon_edit_32", Q_2.c(iconSource));
    }

    /**
     * Emoji at 24. The path and the key together fix which image this value stands for; the method
     * name plays no part at run time.
     */
    public static final d_2 createEmoji24Icon() {
        B_2 iconSource;
        iconSource = new B_2(S_2.d(), "drawable/myicon_emoji_24.png");
        return new d_2("drawable:myicon_emoji_24", Q_2.c(iconSource));
    }

    public static final d_2 createEmoji32Icon() {
        B_2 iconSource;
        iconSource = new B_2(S_2.d(), "drawable/myicon_emoji_32.png");
        return new d_2("drawable:myicon_emoji_32", Q_2.c(iconSource));
    }

    public static final d_2 createError24Icon() {
        B_2 iconSource;
        iconSource = new B_2(S_2.d(), "drawable/myicon_error_24.png");
        return new d_2("drawable:myicon_error_24", Q_2.c(iconSource));
    }

    public static final d_2 createError32Icon() {
        B_2 iconSource;
        iconSource = new B_2(S_2.d(), "drawable/myicon_error_32.png");
        return new d_2("drawable:myicon_error_32", Q_2.c(iconSource));
    }

    public static final d_2 createEye24Icon() {
        B_2 iconSource;
        iconSource = new B_2(S_2.d(), "drawable/myicon_eye_24.png");
        return new d_2("drawable:myicon_eye_24", Q_2.c(iconSource));
    }

    public static final d_2 createEye32Icon() {
        B_2 iconSource;
        iconSource = new B_2(S_2.d(), "drawable/myicon_eye_32.png");
        return new d_2("drawable:myicon_eye_32", Q_2.c(iconSource));
    }

    public static final d_2 createFeedback24Icon() {
        B_2 iconSource;
        iconSource = new B_2(S_2.d(), "drawable/myicon_feedback_24.png");
        return new d_2("drawable:myicon_feedback_24", Q_2.c(iconSource));
    }

    public static final d_2 createFeedback32Icon() {
        B_2 iconSource;
        iconSource = new B_2(S_2.d(), "drawable/myicon_feedback_32.png");
        return new d_2("drawable:myicon_feedback_32", Q_2.c(iconSource));
    }

    /**
     * Files at 24 reads myicon_files, plural. Folder, a few methods later, reads myicon_folder.
     */
    public static final d_2 createFiles24Icon() {
        B_2 iconSource;
        iconSource = new B_2(S_2.d(), "drawable/myicon_files_24.png");
        return new d_2("drawable:myicon_files_24", Q_2.c(iconSource));
    }

    public static final d_2 createFiles32Icon() {
        B_2 iconSource;
        iconSource = new B_2(S_2.d(), "drawable/myicon_files_32.png");
        return new d_2("drawable:myicon_files_32", Q_2.c(iconSource));
    }

    public static final d_2 createFilter24Icon() {
        B_2 iconSource;
        iconSource = new B_2(S_2.d(), "drawable/myicon_filter_24.png");
        return new d_2("drawable:myicon_filter_24", Q_2.c(iconSource));
    }

    public static final d_2 createFilter32Icon() {
        B_2 iconSource;
        iconSource = new B_2(S_2.d(), "drawable/myicon_filter_32.png");
        return new d_2("drawable:myicon_filter_32", Q_2.c(iconSource));
    }

    public static final d_2 createFolder24Icon() {
        B_2 iconSource;
        iconSource = new B_2(S_2.d(), "drawable/myicon_folder_24.png");
        return new d_2("drawable:myicon_folder_24", Q_2.c(iconSource));
    }

    public static final d_2 createFolder32Icon() {
        B_2 iconSource;
        iconSource = new B_2(S_2.d(), "drawable/myicon_folder_32.png");
        return new d_2("drawable:myicon_folder_32", Q_2.c(iconSource));
    }

    /**
     * FontSize becomes font_size: the path is drawable/myicon_font_size_24.png and the key
     * drawable:myicon_font_size_24.
     */
    public static final d_2 createFontSize24Icon() {
        B_2 iconSource;
        iconSource = new B_2(S_2.d(), "drawable/myicon_font_size_24.png");
        return new d_2("drawable:myicon_font_size_24", Q_2.c(iconSource));
    }

    public static final d_2 createFontSize32Icon() {
        B_2 iconSource;
        iconSource = new B_2(S_2.d(), "drawable/myicon_font_size_32.png");
        return new d_2("drawable:myicon_font_size_32", Q_2.c(iconSource));
    }

    /**
     * FullscreenEnter turns into fullscreen_enter. Fullscreen stays one lowercase word because it
     * has no inner capital.
     */
    public static final d_2 createFullscreenEnter24Icon() {
        B_2 iconSource;
        iconSource = new B_2(S_2.d(), "drawable/myicon_fullscreen_enter_24.png");
        return new d_2("drawable:myicon_fullscreen_enter_24", Q_2.c(iconSource));
    }

    public static final d_2 createFullscreenEnter32Icon() {
        B_2 iconSource;
        iconSource = new B_2(S_2.d(), "drawable/myicon_fullscreen_enter_32.png");
        return new d_2("drawable:myicon_fullscreen_enter_32", Q_2.c(iconSource));
    }

    public static final d_2 createFullscreenExit24Icon() {
        B_2 iconSource;
        iconSource = new B_2(S_2.d(), "drawable/myicon_fullscreen_exit_24.png");
        return new d_2("drawable:myicon_fullscreen_exit_24", Q_2.c(iconSource));
    }

    public static final d_2 createFullscreenExit32Icon() {
        B_2 iconSource;
        iconSource = new B_2(S_2.d(), "drawable/myicon_fullscreen_exit_32.png");
        return new d_2("drawable:myicon_fullscreen_exit_32", Q_2.c(iconSource));
    }

    /**
     * GifBadge turns into gif_badge. The file is a PNG like all the others; gif is only a word in
     * the name.
     */
    public static final d_2 createGifBadge24Icon() {
        B_2 iconSource;
        iconSource = new B_2(S_2.d(), "drawable/myicon_gif_badge_24.png");
        return new d_2("drawable:myicon_gif_badge_24", Q_2.c(iconSource));
    }

    public static final d_2 createGifBadge32Icon() {
        B_2 iconSource;
        iconSource = new B_2(S_2.d(), "drawable/myicon_gif_badge_32.png");
        return new d_2("drawable:myicon_gif_badge_32", Q_2.c(iconSource));
    }

    public static final d_2 createGlobe24Icon() {
        B_2 iconSource;
        iconSource = new B_2(S_2.d(), "drawable/myicon_globe_24.png");
        return new d_2("drawable:myicon_globe_24", Q_2.c(iconSource));
    }

    public static final d_2 createGlobe32Icon() {
        B_2 iconSource;
        iconSource = new B_2(S_2.d(), "drawable/myicon_globe_32.png");
        return new d_2("drawable:myicon_globe_32", Q_2.c(iconSource));
    }

    public static final d_2 createGrid24Icon() {
        B_2 iconSource;
        iconSource = new B_2(S_2.d(), "drawable/myicon_grid_24.png");
        return new d_2("drawable:myicon_grid_24", Q_2.c(iconSource));
    }

    public static final d_2 createGrid32Icon() {
        B_2 iconSource;
        iconSource = new B_2(S_2.d(), "drawable/myicon_grid_32.png");
        return new d_2("drawable:myicon_grid_32", Q_2.c(iconSource));
    }

    public static final d_2 createHeart24Icon() {
        B_2 iconSource;
        iconSource = new B_2(S_2.d(), "drawable/myicon_heart_24.png");
        return new d_2("drawable:myicon_heart_24", Q_2.c(iconSource));
    }

    public static final d_2 createHeart32Icon() {
        B_2 iconSource;
        iconSource = new B_2(S_2.d(), "drawable/myicon_heart_32.png");
        return new d_2("drawable:myicon_heart_32", Q_2.c(iconSource));
    }

    /**
     * Home at 24. Each create method reads only its literals and the result of S_2.d(), so this
     * one can run at any time relative to the others.
     */
    public static final d_2 createHome24Icon() {
        B_2 iconSource;
        iconSource = new B_2(S_2.d(), "drawable/myicon_home_24.png");
        return new d_2("drawable:myicon_home_24", Q_2.c(iconSource));
    }

    public static final d_2 createHome32Icon() {
        B_2 iconSource;
        iconSource = new B_2(S_2.d(), "drawable/myicon_home_32.png");
        return new d_2("drawable:myicon_home_32", Q_2.c(iconSource));
    }

    public static final d_2 createKeyboard24Icon() {
        B_2 iconSource;
        iconSource = new B_2(S_2.d(), "drawable/myicon_keyboard_24.png");
        return new d_2("drawable:myicon_keyboard_24", Q_2.c(iconSource));
    }

    public static final d_2 createKeyboard32Icon() {
        B_2 iconSource;
        iconSource = new B_2(S_2.d(), "drawable/myicon_keyboard_32.png");
        return new d_2("drawable:myicon_keyboard_32", Q_2.c(iconSource));
    }

    /**
     * Language at 24. The key drawable:myicon_language_24 is never derived from the path at run
     * time; it is only written alongside it.
     */
    public static final d_2 createLanguage24Icon() {
        B_2 iconSource;
        iconSource = new B_2(S_2.d(), "drawable/myicon_language_24.png");
        return new d_2("drawable:myicon_language_24", Q_2.c(iconSource));
    }

    public static final d_2 createLanguage32Icon() {
        B_2 iconSource;
        iconSource = new B_2(S_2.d(), "drawable/myicon_language_32.png");
        return new d_2("drawable:myicon_language_32", Q_2.c(iconSource));
    }

    public static final d_2 createLink24Icon() {
        B_2 iconSource;
        iconSource = new B_2(S_2.d(), "drawable/myicon_link_24.png");
        return new d_2("drawable:myicon_link_24", Q_2.c(iconSource));
    }

    public static final d_2 createLink32Icon() {
        B_2 iconSource;
        iconSource = new B_2(S_2.d(), "drawable/myicon_link_32.png");
        return new d_2("drawable:myicon_link_32", Q_2.c(iconSource));
    }

    /**
     * Location at 24 builds from myicon_location_24.png. Like each create method, it ends in a
     * single new d_2 expression, so nothing in this class keeps a reference to the returned
     * object.
     */
    public static final d_2 createLocation24Icon() {
        B_2 iconSource;
        iconSource = new B_2(S_2.d(), "drawable/myicon_location_24.png");
        return new d_2("drawable:myicon_location_24", Q_2.c(iconSource));
    }

    public static final d_2 createLocation32Icon() {
        B_2 iconSource;
        iconSource = new B_2(S_2.d(), "drawable/myicon_location_32.png");
        return new d_2("drawable:myicon_location_32", Q_2.c(iconSource));
    }

    public static final d_2 createMenu24Icon() {
        B_2 iconSource;
        iconSource = new B_2(S_2.d(), "drawable/myicon_menu_24.png");
        return new d_2("drawable:myicon_menu_24", Q_2.c(iconSource));
    }

    public static final d_2 createMenu32Icon() {
        B_2 iconSource;
        iconSource = new B_2(S_2.d(), "drawable/myicon_menu_32.png");
        return new d_2("drawable:myicon_menu_32", Q_2.c(iconSource));
    }

    public static final d_2 createMinus24Icon() {
        B_2 iconSource;
        iconSource = new B_2(S_2.d(), "drawable/myicon_minus_24.png");
        return new d_2("drawable:myicon_minus_24", Q_2.c(iconSource));
    }

    public static final d_2 createMinus32Icon() {
        B_2 iconSource;
        iconSource = new B_2(S_2.d(), "drawable/myicon_minus_32.png");
        return new d_2("drawable:myicon_minus_32", Q_2.c(iconSource));
    }

    /**
     * More at 24 uses the stem more, which is distinct from menu and minus just above.
     */
    public static final d_2 createMore24Icon() {
        B_2 iconSource;
        iconSource = new B_2(S_2.d(), "drawable/myicon_more_24.png");
        return new d_2("drawable:myicon_more_24", Q_2.c(iconSource));
    }

    public static final d_2 createMore32Icon() {
        B_2 iconSource;
        iconSource = new B_2(S_2.d(), "drawable/myicon_more_32.png");
        return new d_2("drawable:myicon_more_32", Q_2.c(iconSource));
    }

    public static final d_2 createMusic24Icon() {
        B_2 iconSource;
        iconSource = new B_2(S_2.d(), "drawable/myicon_music_24.png");
        return new d_2("drawable:myicon_music_24", Q_2.c(iconSource));
    }

    public static final d_2 createMusic32Icon() {
        B_2 iconSource;
        iconSource = new B_2(S_2.d(), "drawable/myicon_music_32.png");
        return new d_2("drawable:myicon_music_32", Q_2.c(iconSource));
    }

    public static final d_2 createPalette24Icon() {
        B_2 iconSource;
        iconSource = new B_2(S_2.d(), "drawable/myicon_palette_24.png");
        return new d_2("drawable:myicon_palette_24", Q_2.c(iconSource));
    }

    public static final d_2 createPalette32Icon() {
        B_2 iconSource;
        iconSource = new B_2(S_2.d(), "drawable/myicon_palette_32.png");
        return new d_2("drawable:myicon_palette_32", Q_2.c(iconSource));
    }

    /**
     * Pause at 24. Together with play it forms a pair of separate files, myicon_pause_24.png and
     * myicon_play_24.png.
     */
    public static final d_2 createPause24Icon() {
        B_2 iconSource;
        iconSource = new B_2(S_2.d(), "drawable/myicon_pause_24.png");
        return new d_2("drawable:myicon_pause_24", Q_2.c(iconSource));
    }

    public static final d_2 createPause32Icon() {
        B_2 iconSource;
        iconSource = new B_2(S_2.d(), "drawable/myicon_pause_32.png");
        return new d_2("drawable:myicon_pause_32", Q_2.c(iconSource));
    }

    public static final d_2 createPhoto24Icon() {
        B_2 iconSource;
        iconSource = new B_2(S_2.d(), "drawable/myicon_photo_24.png");
        return new d_2("drawable:myicon_photo_24", Q_2.c(iconSource));
    }

    public static final d_2 createPhoto32Icon() {
        B_2 iconSource;
        iconSource = new B_2(S_2.d(), "drawable/myicon_photo_32.png");
        return new d_2("drawable:myicon_photo_32", Q_2.c(iconSource));
    }

    public static final d_2 createPlay24Icon() {
        B_2 iconSource;
        iconSource = new B_2(S_2.d(), "drawable/myicon_play_24.png");
        return new d_2("drawable:myicon_play_24", Q_2.c(iconSource));
    }

    public static final d_2 createPlay32Icon() {
        B_2 iconSource;
        iconSource = new B_2(S_2.d(), "drawable/myicon_play_32.png");
        return new d_2("drawable:myicon_play_32", Q_2.c(iconSource));
    }

    /**
     * Plus at 24. The stem plus sits before profile in file order just as the method does, which
     * keeps the literal list scannable.
     */
    public static final d_2 createPlus24Icon() {
        B_2 iconSource;
        iconSource = new B_2(S_2.d(), "drawable/myicon_plus_24.png");
        return new d_2("drawable:myicon_plus_24", Q_2.c(iconSource));
    }

    public static final d_2 createPlus32Icon() {
        B_2 iconSource;
        iconSource = new B_2(S_2.d(), "drawable/myicon_plus_32.png");
        return new d_2("drawable:myicon_plus_32", Q_2.c(iconSource));
    }

    /**
     * Profile at 24. Avatar and profile are separate stems and separate files.
     */
    public static final d_2 createProfile24Icon() {
        B_2 iconSource;
        iconSource = new B_2(S_2.d(), "drawable/myicon_profile_24.png");
        return new d_2("drawable:myicon_profile_24", Q_2.c(iconSource));
    }

    public static final d_2 createProfile32Icon() {
        B_2 iconSource;
        iconSource = new B_2(S_2.d(), "drawable/myicon_profile_32.png");
        return new d_2("drawable:myicon_profile_32", Q_2.c(iconSource));
    }

    public static final d_2 createRate24Icon() {
        B_2 iconSource;
        iconSource = new B_2(S_2.d(), "drawable/myicon_rate_24.png");
        return new d_2("drawable:myicon_rate_24", Q_2.c(iconSource));
    }

    public static final d_2 createRate32Icon() {
        B_2 iconSource;
        iconSource = new B_2(S_2.d(), "drawable/myicon_rate_32.png");
        return new d_2("drawable:myicon_rate_32", Q_2.c(iconSource));
    }

    public static final d_2 createRefresh24Icon() {
        B_2 iconSource;
        iconSource = new B_2(S_2.d(), "drawable/myicon_refresh_24.png");
        return new d_2("drawable:myicon_refresh_24", Q_2.c(iconSource));
    }

    public static final d_2 createRefresh32Icon() {
        B_2 iconSource;
        iconSource = new B_2(S_2.d(), "drawable/myicon_refresh_32.png");
        return new d_2("drawable:myicon_refresh_32", Q_2.c(iconSource));
    }

    /**
     * Search at 24: the path drawable/myicon_search_24.png gives the key drawable:myicon_search_24
     * by putting a colon for the slash and dropping .png.
     */
    public static final d_2 createSearch24Icon() {
        B_2 iconSource;
        iconSource = new B_2(S_2.d(), "drawable/myicon_search_24.png");
        return new d_2("drawable:myicon_search_24", Q_2.c(iconSource));
    }

    public static final d_2 createSearch32Icon() {
        B_2 iconSource;
        iconSource = new B_2(S_2.d(), "drawable/myicon_search_32.png");
        return new d_2("drawable:myicon_search_32", Q_2.c(iconSource));
    }

    public static final d_2 createSettings24Icon() {
        B_2 iconSource;
        iconSource = new B_2(S_2.d(), "drawable/myicon_settings_24.png");
        return new d_2("drawable:myicon_settings_24", Q_2.c(iconSource));
    }

    public static final d_2 createSettings32Icon() {
        B_2 iconSource;
        iconSource = new B_2(S_2.d(), "drawable/myicon_settings_32.png");
        return new d_2("drawable:myicon_settings_32", Q_2.c(iconSource));
    }

    public static final d_2 createShare24Icon() {
        B_2 iconSource;
        iconSource = new B_2(S_2.d(), "drawable/myicon_share_24.png");
        return new d_2("drawable:myicon_share_24", Q_2.c(iconSource));
    }

    public static final d_2 createShare32Icon() {
        B_2 iconSource;
        iconSource = new B_2(S_2.d(), "drawable/myicon_share_32.png");
        return new d_2("drawable:myicon_share_32", Q_2.c(iconSource));
    }

    /**
     * Shield at 24. The stem shield follows share alphabetically in both method order and file
     * names.
     */
    public static final d_2 createShield24Icon() {
        B_2 iconSource;
        iconSource = new B_2(S_2.d(), "drawable/myicon_shield_24.png");
        return new d_2("drawable:myicon_shield_24", Q_2.c(iconSource));
    }

    public static final d_2 createShield32Icon() {
        B_2 iconSource;
        iconSource = new B_2(S_2.d(), "drawable/myicon_shield_32.png");
        return new d_2("drawable:myicon_shield_32", Q_2.c(iconSource));
    }

    public static final d_2 createSort24Icon() {
        B_2 iconSource;
        iconSource = new B_2(S_2.d(), "drawable/myicon_sort_24.png");
        return new d_2("drawable:myicon_sort_24", Q_2.c(iconSource));
    }

    public static final d_2 createSort32Icon() {
        B_2 iconSource;
        iconSource = new B_2(S_2.d(), "drawable/myicon_sort_32.png");
        return new d_2("drawable:myicon_sort_32", Q_2.c(iconSource));
    }

    /**
     * StatusInfo becomes status_info, giving the key drawable:myicon_status_info_24.
     */
    public static final d_2 createStatusInfo24Icon() {
        B_2 iconSource;
        iconSource = new B_2(S_2.d(), "drawable/myicon_status_info_24.png");
        return new d_2("drawable:myicon_status_info_24", Q_2.c(iconSource));
    }

    public static final d_2 createStatusInfo32Icon() {
        B_2 iconSource;
        iconSource = new B_2(S_2.d(), "drawable/myicon_status_info_32.png");
        return new d_2("drawable:myicon_status_info_32", Q_2.c(iconSource));
    }

    public static final d_2 createSuccess24Icon() {
        B_2 iconSource;
        iconSource = new B_2(S_2.d(), "drawable/myicon_success_24.png");
        return new d_2("drawable:myicon_success_24", Q_2.c(iconSource));
    }

    public static final d_2 createSuccess32Icon() {
        B_2 iconSource;
        iconSource = new B_2(S_2.d(), "drawable/myicon_success_32.png");
        return new d_2("drawable:myicon_success_32", Q_2.c(iconSource));
    }

    public static final d_2 createTheme24Icon() {
        B_2 iconSource;
        iconSource = new B_2(S_2.d(), "drawable/myicon_theme_24.png");
        return new d_2("drawable:myicon_theme_24", Q_2.c(iconSource));
    }

    public static final d_2 createTheme32Icon() {
        B_2 iconSource;
        iconSource = new B_2(S_2.d(), "drawable/myicon_theme_32.png");
        return new d_2("drawable:myicon_theme_32", Q_2.c(iconSource));
    }

    /**
     * Trash at 24 reads drawable/myicon_trash_24.png. A size other than 24 or 32 has no create
     * method, so adding one means new methods in all three layers.
     */
    public static final d_2 createTrash24Icon() {
        B_2 iconSource;
        iconSource = new B_2(S_2.d(), "drawable/myicon_trash_24.png");
        return new d_2("drawable:myicon_trash_24", Q_2.c(iconSource));
    }

    public static final d_2 createTrash32Icon() {
        B_2 iconSource;
        iconSource = new B_2(S_2.d(), "drawable/myicon_trash_32.png");
        return new d_2("drawable:myicon_trash_32", Q_2.c(iconSource));
    }

    public static final d_2 createUndo24Icon() {
        B_2 iconSource;
        iconSource = new B_2(S_2.d(), "drawable/myicon_undo_24.png");
        return new d_2("drawable:myicon_undo_24", Q_2.c(iconSource));
    }

    public static final d_2 createUndo32Icon() {
        B_2 iconSource;
        iconSource = new B_2(S_2.d(), "drawable/myicon_undo_32.png");
        return new d_2("drawable:myicon_undo_32", Q_2.c(iconSource));
    }

    public static final d_2 createVibrate24Icon() {
        B_2 iconSource;
        iconSource = new B_2(S_2.d(), "drawable/myicon_vibrate_24.png");
        return new d_2("drawable:myicon_vibrate_24", Q_2.c(iconSource));
    }

    public static final d_2 createVibrate32Icon() {
        B_2 iconSource;
        iconSource = new B_2(S_2.d(), "drawable/myicon_vibrate_32.png");
        return new d_2("drawable:myicon_vibrate_32", Q_2.c(iconSource));
    }

    public static final d_2 createVideo24Icon() {
        B_2 iconSource;
        iconSource = new B_2(S_2.d(), "drawable/myicon_video_24.png");
        return new d_2("drawable:myicon_video_24", Q_2.c(iconSource));
    }

    /**
     * Video at 32 is built from myicon_video_32.png. Its neighbours vibrate and video differ in
     * stem, so their files stay apart.
     */
    public static final d_2 createVideo32Icon() {
        B_2 iconSource;
        iconSource = new B_2(S_2.d(), "drawable/myicon_video_32.png");
        return new d_2("drawable:myicon_video_32", Q_2.c(iconSource));
    }

    public static final d_2 createVolume24Icon() {
        B_2 iconSource;
        iconSource = new B_2(S_2.d(), "drawable/myicon_volume_24.png");
        return new d_2("drawable:myicon_volume_24", Q_2.c(iconSource));
    }

    public static final d_2 createVolume32Icon() {
        B_2 iconSource;
        iconSource = new B_2(S_2.d(), "drawable/myicon_volume_32.png");
        return new d_2("drawable:myicon_volume_32", Q_2.c(iconSource));
    }

    /**
     * VolumeOff turns into volume_off, giving myicon_volume_off_24.png, which is a separate file
     * from myicon_volume_24.png.
     */
    public static final d_2 createVolumeOff24Icon() {
        B_2 iconSource;
        iconSource = new B_2(S_2.d(), "drawable/myicon_volume_off_24.png");
        return new d_2("drawable:myicon_volume_off_24", Q_2.c(iconSource));
    }

    public static final d_2 createVolumeOff32Icon() {
        B_2 iconSource;
        iconSource = new B_2(S_2.d(), "drawable/myicon_volume_off_32.png");
        return new d_2("drawable:myicon_volume_off_32", Q_2.c(iconSource));
    }

    public static final d_2 createWarning24Icon() {
        B_2 iconSource;
        iconSource = new B_2(S_2.d(), "drawable/myicon_warning_24.png");
        return new d_2("drawable:myicon_warning_24", Q_2.c(iconSource));
    }

    /**
     * This is the last create method, Warning at 32: path drawable/myicon_warning_32.png and key
     * drawable:myicon_warning_32. It follows the same two-literal rule as every method above it.
     */
    public static final d_2 createWarning32Icon() {
        B_2 iconSource;
        iconSource = new B_2(S_2.d(), "drawable/myicon_warning_32.png");
        return new d_2("drawable:myicon_warning_32", Q_2.c(iconSource));
    }
}
