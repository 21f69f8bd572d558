package app.icons;

import org.jetbrains.compose.resources.ResourceItem;
import org.jetbrains.compose.resources.DrawableResource;

import kotlin.collections.SetsKt;
import kotlin.collections.SetsKt;

/**
 * Drawable resources. Each create method builds one resource, the matching get...Icon method
 * hands it to the lazy holder, and the receiver methods return the holder's cached instance.
 */
public abstract class IconsKt {
    public static final DrawableResource getMyiconAbout24(IconReceiver iconReceiver) {
        // The result never depends on iconReceiver. The method only reads
        // LazyHolder$app_normal.INSTANCE, so every receiver gets the same answer, a null one
        // included. The receiver only lets callers reach the icon through an IconReceiver value.
        return LazyHolder.INSTANCE.getAbout24Icon();
    }

    public static final DrawableResource getMyiconAbout32(IconReceiver iconReceiver) {
        // Each receiver method calls the holder getter of exactly its own name, with the size
        // digits kept. Adding an icon here therefore needs a holder getter of the same name, next
        // to its create and get...Icon methods in this class.
        return LazyHolder.INSTANCE.getAbout32Icon();
    }

    public static final DrawableResource getMyiconArrowDown24(IconReceiver iconReceiver) {
        return LazyHolder.INSTANCE.getArrowDown24Icon();
    }

    public static final DrawableResource getMyiconArrowDown32(IconReceiver iconReceiver) {
        return LazyHolder.INSTANCE.getArrowDown32Icon();
    }

    public static final DrawableResource getMyiconArrowRight24(IconReceiver iconReceiver) {
        return LazyHolder.INSTANCE.getArrowRight24Icon();
    }

    public static final DrawableResource getMyiconArrowRight32(IconReceiver iconReceiver) {
        return LazyHolder.INSTANCE.getArrowRight32Icon();
    }

    public static final DrawableResource getMyiconArrowUp24(IconReceiver iconReceiver) {
        return LazyHolder.INSTANCE.getArrowUp24Icon();
    }

    public static final DrawableResource getMyiconArrowUp32(IconReceiver iconReceiver) {
        return LazyHolder.INSTANCE.getArrowUp32Icon();
    }

    public static final DrawableResource getMyiconAvatar24(IconReceiver iconReceiver) {
        return LazyHolder.INSTANCE.getAvatar24Icon();
    }

    public static final DrawableResource getMyiconAvatar32(IconReceiver iconReceiver) {
        return LazyHolder.INSTANCE.getAvatar32Icon();
    }

    public static final DrawableResource getMyiconBack24(IconReceiver iconReceiver) {
        return LazyHolder.INSTANCE.getBack24Icon();
    }

    public static final DrawableResource getMyiconBack32(IconReceiver iconReceiver) {
        return LazyHolder.INSTANCE.getBack32Icon();
    }

    public static final DrawableResource getMyiconBackTop24(IconReceiver iconReceiver) {
        return LazyHolder.INSTANCE.getBackTop24Icon();
    }

    public static final DrawableResource getMyiconBackTop32(IconReceiver iconReceiver) {
        return LazyHolder.INSTANCE.getBackTop32Icon();
    }

    public static final DrawableResource getMyiconBackspace24(IconReceiver iconReceiver) {
        return LazyHolder.INSTANCE.getBackspace24Icon();
    }

    public static final DrawableResource getMyiconBackspace32(IconReceiver iconReceiver) {
        return LazyHolder.INSTANCE.getBackspace32Icon();
    }

    public static final DrawableResource getMyiconBell24(IconReceiver iconReceiver) {
        return LazyHolder.INSTANCE.getBell24Icon();
    }

    public static final DrawableResource getMyiconBell32(IconReceiver iconReceiver) {
        return LazyHolder.INSTANCE.getBell32Icon();
    }

    public static final DrawableResource getMyiconBookmark24(IconReceiver iconReceiver) {
        return LazyHolder.INSTANCE.getBookmark24Icon();
    }

    public static final DrawableResource getMyiconBookmark32(IconReceiver iconReceiver) {
        return LazyHolder.INSTANCE.getBookmark32Icon();
    }

    public static final DrawableResource getMyiconBrandHuawei24(IconReceiver iconReceiver) {
        return LazyHolder.INSTANCE.getBrandHuawei24Icon();
    }

    public static final DrawableResource getMyiconBrandHuawei32(IconReceiver iconReceiver) {
        return LazyHolder.INSTANCE.getBrandHuawei32Icon();
    }

    public static final DrawableResource getMyiconBrandQqColor24(IconReceiver iconReceiver) {
        return LazyHolder.INSTANCE.getBrandQqColor24Icon();
    }

    public static final DrawableResource getMyiconBrandQqColor32(IconReceiver iconReceiver) {
        return LazyHolder.INSTANCE.getBrandQqColor32Icon();
    }

    public static final DrawableResource getMyiconBrandWechat24(IconReceiver iconReceiver) {
        return LazyHolder.INSTANCE.getBrandWechat24Icon();
    }

    public static final DrawableResource getMyiconBrandWechat32(IconReceiver iconReceiver) {
        return LazyHolder.INSTANCE.getBrandWechat32Icon();
    }

    public static final DrawableResource getMyiconBrandWechatColor24(IconReceiver iconReceiver) {
        return LazyHolder.INSTANCE.getBrandWechatColor24Icon();
    }

    public static final DrawableResource getMyiconBrandWechatColor32(IconReceiver iconReceiver) {
        return LazyHolder.INSTANCE.getBrandWechatColor32Icon();
    }

    public static final DrawableResource getMyiconBrandWeiboColor24(IconReceiver iconReceiver) {
        return LazyHolder.INSTANCE.getBrandWeiboColor24Icon();
    }

    public static final DrawableResource getMyiconBrandWeiboColor32(IconReceiver iconReceiver) {
        return LazyHolder.INSTANCE.getBrandWeiboColor32Icon();
    }

    public static final DrawableResource getMyiconBrandZhihuColor24(IconReceiver iconReceiver) {
        return LazyHolder.INSTANCE.getBrandZhihuColor24Icon();
    }

    public static final DrawableResource getMyiconBrandZhihuColor32(IconReceiver iconReceiver) {
        return LazyHolder.INSTANCE.getBrandZhihuColor32Icon();
    }

    public static final DrawableResource getMyiconCamera24(IconReceiver iconReceiver) {
        return LazyHolder.INSTANCE.getCamera24Icon();
    }

    public static final DrawableResource getMyiconCamera32(IconReceiver iconReceiver) {
        return LazyHolder.INSTANCE.getCamera32Icon();
    }

    public static final DrawableResource getMyiconCheck24(IconReceiver iconReceiver) {
        return LazyHolder.INSTANCE.getCheck24Icon();
    }

    public static final DrawableResource getMyiconCheck32(IconReceiver iconReceiver) {
        return LazyHolder.INSTANCE.getCheck32Icon();
    }

    public static final DrawableResource getMyiconClock24(IconReceiver iconReceiver) {
        return LazyHolder.INSTANCE.getClock24Icon();
    }

    public static final DrawableResource getMyiconClock32(IconReceiver iconReceiver) {
        return LazyHolder.INSTANCE.getClock32Icon();
    }

    public static final DrawableResource getMyiconClose24(IconReceiver iconReceiver) {
        return LazyHolder.INSTANCE.getClose24Icon();
    }

    public static final DrawableResource getMyiconClose32(IconReceiver iconReceiver) {
        return LazyHolder.INSTANCE.getClose32Icon();
    }

    public static final DrawableResource getMyiconCode24(IconReceiver iconReceiver) {
        return LazyHolder.INSTANCE.getCode24Icon();
    }

    public static final DrawableResource getMyiconCode32(IconReceiver iconReceiver) {
        return LazyHolder.INSTANCE.getCode32Icon();
    }

    public static final DrawableResource getMyiconComment24(IconReceiver iconReceiver) {
        return LazyHolder.INSTANCE.getComment24Icon();
    }

    public static final DrawableResource getMyiconComment32(IconReceiver iconReceiver) {
        return LazyHolder.INSTANCE.getComment32Icon();
    }

    public static final DrawableResource getMyiconCopy24(IconReceiver iconReceiver) {
        return LazyHolder.INSTANCE.getCopy24Icon();
    }

    public static final DrawableResource getMyiconCopy32(IconReceiver iconReceiver) {
        return LazyHolder.INSTANCE.getCopy32Icon();
    }

    public static final DrawableResource getMyiconDownload24(IconReceiver iconReceiver) {
        return LazyHolder.INSTANCE.getDownload24Icon();
    }

    public static final DrawableResource getMyiconDownload32(IconReceiver iconReceiver) {
        return LazyHolder.INSTANCE.getDownload32Icon();
    }

    public static final DrawableResource getMyiconEdit24(IconReceiver iconReceiver) {
        return LazyHolder.INSTANCE.getEdit24Icon();
    }

    public static final DrawableResource getMyiconEdit32(IconReceiver iconReceiver) {
        return LazyHolder.INSTANCE.getEdit32Icon();
    }

    public static final DrawableResource getMyiconEmoji24(IconReceiver iconReceiver) {
        return LazyHolder.INSTANCE.getEmoji24Icon();
    }

    public static final DrawableResource getMyiconEmoji32(IconReceiver iconReceiver) {
        return LazyHolder.INSTANCE.getEmoji32Icon();
    }

    public static final DrawableResource getMyiconError24(IconReceiver iconReceiver) {
        return LazyHolder.INSTANCE.getError24Icon();
    }

    public static final DrawableResource getMyiconError32(IconReceiver iconReceiver) {
        return LazyHolder.INSTANCE.getError32Icon();
    }

    public static final DrawableResource getMyiconEye24(IconReceiver iconReceiver) {
        return LazyHolder.INSTANCE.getEye24Icon();
    }

    public static final DrawableResource getMyiconEye32(IconReceiver iconReceiver) {
        return LazyHolder.INSTANCE.getEye32Icon();
    }

    public static final DrawableResource getMyiconFeedback24(IconReceiver iconReceiver) {
        return LazyHolder.INSTANCE.getFeedback24Icon();
    }

    public static final DrawableResource getMyiconFeedback32(IconReceiver iconReceiver) {
        return LazyHolder.INSTANCE.getFeedback32Icon();
    }

    public static final DrawableResource getMyiconFiles24(IconReceiver iconReceiver) {
        return LazyHolder.INSTANCE.getFiles24Icon();
    }

    public static final DrawableResource getMyiconFiles32(IconReceiver iconReceiver) {
        return LazyHolder.INSTANCE.getFiles32Icon();
    }

    public static final DrawableResource getMyiconFilter24(IconReceiver iconReceiver) {
        return LazyHolder.INSTANCE.getFilter24Icon();
    }

    public static final DrawableResource getMyiconFilter32(IconReceiver iconReceiver) {
        return LazyHolder.INSTANCE.getFilter32Icon();
    }

    public static final DrawableResource getMyiconFolder24(IconReceiver iconReceiver) {
        return LazyHolder.INSTANCE.getFolder24Icon();
    }

    public static final DrawableResource getMyiconFolder32(IconReceiver iconReceiver) {
        return LazyHolder.INSTANCE.getFolder32Icon();
    }

    public static final DrawableResource getMyiconFontSize24(IconReceiver iconReceiver) {
        return LazyHolder.INSTANCE.getFontSize24Icon();
    }

    public static final DrawableResource getMyiconFontSize32(IconReceiver iconReceiver) {
        return LazyHolder.INSTANCE.getFontSize32Icon();
    }

    public static final DrawableResource getMyiconFullscreenEnter24(IconReceiver iconReceiver) {
        return LazyHolder.INSTANCE.getFullscreenEnter24Icon();
    }

    public static final DrawableResource getMyiconFullscreenEnter32(IconReceiver iconReceiver) {
        return LazyHolder.INSTANCE.getFullscreenEnter32Icon();
    }

    public static final DrawableResource getMyiconFullscreenExit24(IconReceiver iconReceiver) {
        return LazyHolder.INSTANCE.getFullscreenExit24Icon();
    }

    public static final DrawableResource getMyiconFullscreenExit32(IconReceiver iconReceiver) {
        return LazyHolder.INSTANCE.getFullscreenExit32Icon();
    }

    public static final DrawableResource getMyiconGifBadge24(IconReceiver iconReceiver) {
        return LazyHolder.INSTANCE.getGifBadge24Icon();
    }

    public static final DrawableResource getMyiconGifBadge32(IconReceiver iconReceiver) {
        return LazyHolder.INSTANCE.getGifBadge32Icon();
    }

    public static final DrawableResource getMyiconGlobe24(IconReceiver iconReceiver) {
        return LazyHolder.INSTANCE.getGlobe24Icon();
    }

    public static final DrawableResource getMyiconGlobe32(IconReceiver iconReceiver) {
        return LazyHolder.INSTANCE.getGlobe32Icon();
    }

    public static final DrawableResource getMyiconGrid24(IconReceiver iconReceiver) {
        return LazyHolder.INSTANCE.getGrid24Icon();
    }

    public static final DrawableResource getMyiconGrid32(IconReceiver iconReceiver) {
        return LazyHolder.INSTANCE.getGrid32Icon();
    }

    public static final DrawableResource getMyiconHeart24(IconReceiver iconReceiver) {
        return LazyHolder.INSTANCE.getHeart24Icon();
    }

    public static final DrawableResource getMyiconHeart32(IconReceiver iconReceiver) {
        return LazyHolder.INSTANCE.getHeart32Icon();
    }

    public static final DrawableResource getMyiconHome24(IconReceiver iconReceiver) {
        return LazyHolder.INSTANCE.getHome24Icon();
    }

    public static final DrawableResource getMyiconHome32(IconReceiver iconReceiver) {
        return LazyHolder.INSTANCE.getHome32Icon();
    }

    public static final DrawableResource getMyiconKeyboard24(IconReceiver iconReceiver) {
        return LazyHolder.INSTANCE.getKeyboard24Icon();
    }

    public static final DrawableResource getMyiconKeyboard32(IconReceiver iconReceiver) {
        return LazyHolder.INSTANCE.getKeyboard32Icon();
    }

    public static final DrawableResource getMyiconLanguage24(IconReceiver iconReceiver) {
        return LazyHolder.INSTANCE.getLanguage24Icon();
    }

    public static final DrawableResource getMyiconLanguage32(IconReceiver iconReceiver) {
        return LazyHolder.INSTANCE.getLanguage32Icon();
    }

    public static final DrawableResource getMyiconLink24(IconReceiver iconReceiver) {
        return LazyHolder.INSTANCE.getLink24Icon();
    }

    public static final DrawableResource getMyiconLink32(IconReceiver iconReceiver) {
        return LazyHolder.INSTANCE.getLink32Icon();
    }

    public static final DrawableResource getMyiconLocation24(IconReceiver iconReceiver) {
        return LazyHolder.INSTANCE.getLocation24Icon();
    }

    public static final DrawableResource getMyiconLocation32(IconReceiver iconReceiver) {
        return LazyHolder.INSTANCE.getLocation32Icon();
    }

    public static final DrawableResource getMyiconMenu24(IconReceiver iconReceiver) {
        return LazyHolder.INSTANCE.getMenu24Icon();
    }

    public static final DrawableResource getMyiconMenu32(IconReceiver iconReceiver) {
        return LazyHolder.INSTANCE.getMenu32Icon();
    }

    public static final DrawableResource getMyiconMinus24(IconReceiver iconReceiver) {
        return LazyHolder.INSTANCE.getMinus24Icon();
    }

    public static final DrawableResource getMyiconMinus32(IconReceiver iconReceiver) {
        return LazyHolder.INSTANCE.getMinus32Icon();
    }

    public static final DrawableResource getMyiconMore24(IconReceiver iconReceiver) {
        return LazyHolder.INSTANCE.getMore24Icon();
    }

    public static final DrawableResource getMyiconMore32(IconReceiver iconReceiver) {
        return LazyHolder.INSTANCE.getMore32Icon();
    }

    public static final DrawableResource getMyiconMusic24(IconReceiver iconReceiver) {
        return LazyHolder.INSTANCE.getMusic24Icon();
    }

    public static final DrawableResource getMyiconMusic32(IconReceiver iconReceiver) {
        return LazyHolder.INSTANCE.getMusic32Icon();
    }

    public static final DrawableResource getMyiconPalette24(IconReceiver iconReceiver) {
        return LazyHolder.INSTANCE.getPalette24Icon();
    }

    public static final DrawableResource getMyiconPalette32(IconReceiver iconReceiver) {
        return LazyHolder.INSTANCE.getPalette32Icon();
    }

    public static final DrawableResource getMyiconPause24(IconReceiver iconReceiver) {
        return LazyHolder.INSTANCE.getPause24Icon();
    }

    public static final DrawableResource getMyiconPause32(IconReceiver iconReceiver) {
        return LazyHolder.INSTANCE.getPause32Icon();
    }

    public static final DrawableResource getMyiconPhoto24(IconReceiver iconReceiver) {
        return LazyHolder.INSTANCE.getPhoto24Icon();
    }

    public static final DrawableResource getMyiconPhoto32(IconReceiver iconReceiver) {
        return LazyHolder.INSTANCE.getPhoto32Icon();
    }

    public static final DrawableResource getMyiconPlay24(IconReceiver iconReceiver) {
        return LazyHolder.INSTANCE.getPlay24Icon();
    }

    public static final DrawableResource getMyiconPlay32(IconReceiver iconReceiver) {
        return LazyHolder.INSTANCE.getPlay32Icon();
    }

    public static final DrawableResource getMyiconPlus24(IconReceiver iconReceiver) {
        return LazyHolder.INSTANCE.getPlus24Icon();
    }

    public static final DrawableResource getMyiconPlus32(IconReceiver iconReceiver) {
        return LazyHolder.INSTANCE.getPlus32Icon();
    }

    public static final DrawableResource getMyiconProfile24(IconReceiver iconReceiver) {
        return LazyHolder.INSTANCE.getProfile24Icon();
    }

    public static final DrawableResource getMyiconProfile32(IconReceiver iconReceiver) {
        return LazyHolder.INSTANCE.getProfile32Icon();
    }

    public static final DrawableResource getMyiconRate24(IconReceiver iconReceiver) {
        return LazyHolder.INSTANCE.getRate24Icon();
    }

    public static final DrawableResource getMyiconRate32(IconReceiver iconReceiver) {
        return LazyHolder.INSTANCE.getRate32Icon();
    }

    public static final DrawableResource getMyiconRefresh24(IconReceiver iconReceiver) {
        return LazyHolder.INSTANCE.getRefresh24Icon();
    }

    public static final DrawableResource getMyiconRefresh32(IconReceiver iconReceiver) {
        return LazyHolder.INSTANCE.getRefresh32Icon();
    }

    public static final DrawableResource getMyiconSearch24(IconReceiver iconReceiver) {
        return LazyHolder.INSTANCE.getSearch24Icon();
    }

    public static final DrawableResource getMyiconSearch32(IconReceiver iconReceiver) {
        return LazyHolder.INSTANCE.getSearch32Icon();
    }

    public static final DrawableResource getMyiconSettings24(IconReceiver iconReceiver) {
        return LazyHolder.INSTANCE.getSettings24Icon();
    }

    public static final DrawableResource getMyiconSettings32(IconReceiver iconReceiver) {
        return LazyHolder.INSTANCE.getSettings32Icon();
    }

    public static final DrawableResource getMyiconShare24(IconReceiver iconReceiver) {
        return LazyHolder.INSTANCE.getShare24Icon();
    }

    public static final DrawableResource getMyiconShare32(IconReceiver iconReceiver) {
        return LazyHolder.INSTANCE.getShare32Icon();
    }

    public static final DrawableResource getMyiconShield24(IconReceiver iconReceiver) {
        return LazyHolder.INSTANCE.getShield24Icon();
    }

    public static final DrawableResource getMyiconShield32(IconReceiver iconReceiver) {
        return LazyHolder.INSTANCE.getShield32Icon();
    }

    public static final DrawableResource getMyiconSort24(IconReceiver iconReceiver) {
        return LazyHolder.INSTANCE.getSort24Icon();
    }

    public static final DrawableResource getMyiconSort32(IconReceiver iconReceiver) {
        return LazyHolder.INSTANCE.getSort32Icon();
    }

    public static final DrawableResource getMyiconStatusInfo24(IconReceiver iconReceiver) {
        return LazyHolder.INSTANCE.getStatusInfo24Icon();
    }

    public static final DrawableResource getMyiconStatusInfo32(IconReceiver iconReceiver) {
        return LazyHolder.INSTANCE.getStatusInfo32Icon();
    }

    public static final DrawableResource getMyiconSuccess24(IconReceiver iconReceiver) {
        return LazyHolder.INSTANCE.getSuccess24Icon();
    }

    public static final DrawableResource getMyiconSuccess32(IconReceiver iconReceiver) {
        return LazyHolder.INSTANCE.getSuccess32Icon();
    }

    public static final DrawableResource getMyiconTheme24(IconReceiver iconReceiver) {
        return LazyHolder.INSTANCE.getTheme24Icon();
    }

    public static final DrawableResource getMyiconTheme32(IconReceiver iconReceiver) {
        return LazyHolder.INSTANCE.getTheme32Icon();
    }

    public static final DrawableResource getMyiconTrash24(IconReceiver iconReceiver) {
        return LazyHolder.INSTANCE.getTrash24Icon();
    }

    public static final DrawableResource getMyiconTrash32(IconReceiver iconReceiver) {
        return LazyHolder.INSTANCE.getTrash32Icon();
    }

    public static final DrawableResource getMyiconUndo24(IconReceiver iconReceiver) {
        return LazyHolder.INSTANCE.getUndo24Icon();
    }

    public static final DrawableResource getMyiconUndo32(IconReceiver iconReceiver) {
        return LazyHolder.INSTANCE.getUndo32Icon();
    }

    public static final DrawableResource getMyiconVibrate24(IconReceiver iconReceiver) {
        return LazyHolder.INSTANCE.getVibrate24Icon();
    }

    public static final DrawableResource getMyiconVibrate32(IconReceiver iconReceiver) {
        return LazyHolder.INSTANCE.getVibrate32Icon();
    }

    public static final DrawableResource getMyiconVideo24(IconReceiver iconReceiver) {
        return LazyHolder.INSTANCE.getVideo24Icon();
    }

    public static final DrawableResource getMyiconVideo32(IconReceiver iconReceiver) {
        return LazyHolder.INSTANCE.getVideo32Icon();
    }

    public static final DrawableResource getMyiconVolume24(IconReceiver iconReceiver) {
        return LazyHolder.INSTANCE.getVolume24Icon();
    }

    public static final DrawableResource getMyiconVolume32(IconReceiver iconReceiver) {
        return LazyHolder.INSTANCE.getVolume32Icon();
    }

    public static final DrawableResource getMyiconVolumeOff24(IconReceiver iconReceiver) {
        return LazyHolder.INSTANCE.getVolumeOff24Icon();
    }

    public static final DrawableResource getMyiconVolumeOff32(IconReceiver iconReceiver) {
        return LazyHolder.INSTANCE.getVolumeOff32Icon();
    }

    public static final DrawableResource getMyiconWarning24(IconReceiver iconReceiver) {
        return LazyHolder.INSTANCE.getWarning24Icon();
    }

    public static final DrawableResource getMyiconWarning32(IconReceiver iconReceiver) {
        return LazyHolder.INSTANCE.getWarning32Icon();
    }

    /**
     * The get...Icon methods are plain factories. Each one returns whatever its create method
     * builds and adds no checks of its own.
     */
    public static final DrawableResource getAbout24Icon() {
        DrawableResource createAbout24Icon;
        // Every call runs createAbout24Icon afresh, so two calls return two separate DrawableResource objects;
        // no method in this class keeps the result. Code that needs one shared instance goes
        // through getMyiconAbout24 and the other receiver methods, which read
        // LazyHolder$app_normal.INSTANCE instead of calling a create method. The same holds for
        // every get...Icon method below.
        createAbout24Icon = createAbout24Icon();
        return createAbout24Icon;
    }

    /**
     * The 32 getter mirrors the 24 getter and calls its own create method, so the two sizes never
     * share a DrawableResource object.
     */
    public static final DrawableResource getAbout32Icon() {
        DrawableResource createAbout32Icon;
        createAbout32Icon = createAbout32Icon();
        return createAbout32Icon;
    }

    public static final DrawableResource getArrowDown24Icon() {
        DrawableResource createArrowDown24Icon;
        createArrowDown24Icon = createArrowDown24Icon();
        return createArrowDown24Icon;
    }

    public static final DrawableResource getArrowDown32Icon() {
        DrawableResource createArrowDown32Icon;
        createArrowDown32Icon = createArrowDown32Icon();
        return createArrowDown32Icon;
    }

    public static final DrawableResource getArrowRight24Icon() {
        DrawableResource createArrowRight24Icon;
        createArrowRight24Icon = createArrowRight24Icon();
        return createArrowRight24Icon;
    }

    public static final DrawableResource getArrowRight32Icon() {
        DrawableResource createArrowRight32Icon;
        createArrowRight32Icon = createArrowRight32Icon();
        return createArrowRight32Icon;
    }

    public static final DrawableResource getArrowUp24Icon() {
        DrawableResource createArrowUp24Icon;
        createArrowUp24Icon = createArrowUp24Icon();
        return createArrowUp24Icon;
    }

    public static final DrawableResource getArrowUp32Icon() {
        DrawableResource createArrowUp32Icon;
        createArrowUp32Icon = createArrowUp32Icon();
        return createArrowUp32Icon;
    }

    public static final DrawableResource getAvatar24Icon() {
        DrawableResource createAvatar24Icon;
        createAvatar24Icon = createAvatar24Icon();
        return createAvatar24Icon;
    }

    public static final DrawableResource getAvatar32Icon() {
        DrawableResource createAvatar32Icon;
        createAvatar32Icon = createAvatar32Icon();
        return createAvatar32Icon;
    }

    public static final DrawableResource getBack24Icon() {
        DrawableResource createBack24Icon;
        createBack24Icon = createBack24Icon();
        return createBack24Icon;
    }

    public static final DrawableResource getBack32Icon() {
        DrawableResource createBack32Icon;
        createBack32Icon = createBack32Icon();
        return createBack32Icon;
    }

    public static final DrawableResource getBackTop24Icon() {
        DrawableResource createBackTop24Icon;
        createBackTop24Icon = createBackTop24Icon();
        return createBackTop24Icon;
    }

    public static final DrawableResource getBackTop32Icon() {
        DrawableResource createBackTop32Icon;
        createBackTop32Icon = createBackTop32Icon();
        return createBackTop32Icon;
    }

    public static final DrawableResource getBackspace24Icon() {
        DrawableResource createBackspace24Icon;
        createBackspace24Icon = createBackspace24Icon();
        return createBackspace24Icon;
    }

    public static final DrawableResource getBackspace32Icon() {
        DrawableResource createBackspace32Icon;
        createBackspace32Icon = createBackspace32Icon();
        return createBackspace32Icon;
    }

    public static final DrawableResource getBell24Icon() {
        DrawableResource createBell24Icon;
        createBell24Icon = createBell24Icon();
        return createBell24Icon;
    }

    public static final DrawableResource getBell32Icon() {
        DrawableResource createBell32Icon;
        createBell32Icon = createBell32Icon();
        return createBell32Icon;
    }

    public static final DrawableResource getBookmark24Icon() {
        DrawableResource createBookmark24Icon;
        createBookmark24Icon = createBookmark24Icon();
        return createBookmark24Icon;
    }

    public static final DrawableResource getBookmark32Icon() {
        DrawableResource createBookmark32Icon;
        createBookmark32Icon = createBookmark32Icon();
        return createBookmark32Icon;
    }

    /**
     * The two Huawei getters differ only in the size digits, and each calls the createBrandHuawei
     * method of the same size.
     */
    public static final DrawableResource getHuawei24Icon() {
        DrawableResource createBrandHuawei24Icon;
        // Brand getters drop the word Brand from their own names but call the createBrand...
        // methods, while the receiver method keeps it as getMyiconBrandHuawei24. A search for
        // Huawei24 finds all three; a search for getHuawei24Icon alone finds only this one.
        createBrandHuawei24Icon = createBrandHuawei24Icon();
        return createBrandHuawei24Icon;
    }

    public static final DrawableResource getHuawei32Icon() {
        DrawableResource createBrandHuawei32Icon;
        createBrandHuawei32Icon = createBrandHuawei32Icon();
        return createBrandHuawei32Icon;
    }

    public static final DrawableResource getQqColor24Icon() {
        DrawableResource createBrandQqColor24Icon;
        // Like the other brand getters, this name has no Brand in it, but it calls
        // createBrandQqColor24Icon. The receiver method is getMyiconBrandQqColor24.
        createBrandQqColor24Icon = createBrandQqColor24Icon();
        return createBrandQqColor24Icon;
    }

    public static final DrawableResource getQqColor32Icon() {
        DrawableResource createBrandQqColor32Icon;
        createBrandQqColor32Icon = createBrandQqColor32Icon();
        return createBrandQqColor32Icon;
    }

    public static final DrawableResource getWechat24Icon() {
        DrawableResource createBrandWechat24Icon;
        // This getter has no Brand or Color in its name, and it pairs with
        // createBrandWechat24Icon. The colour variant is getWechatColor24Icon.
        createBrandWechat24Icon = createBrandWechat24Icon();
        return createBrandWechat24Icon;
    }

    public static final DrawableResource getWechat32Icon() {
        DrawableResource createBrandWechat32Icon;
        createBrandWechat32Icon = createBrandWechat32Icon();
        return createBrandWechat32Icon;
    }

    public static final DrawableResource getWechatColor24Icon() {
        DrawableResource createBrandWechatColor24Icon;
        // WechatColor pairs with createBrandWechatColor24Icon, not with createBrandWechat24Icon.
        // The two getters differ only by the word Color.
        createBrandWechatColor24Icon = createBrandWechatColor24Icon();
        return createBrandWechatColor24Icon;
    }

    public static final DrawableResource getWechatColor32Icon() {
        DrawableResource createBrandWechatColor32Icon;
        createBrandWechatColor32Icon = createBrandWechatColor32Icon();
        return createBrandWechatColor32Icon;
    }

    public static final DrawableResource getWeiboColor24Icon() {
        DrawableResource createBrandWeiboColor24Icon;
        // This getter's name has no Brand in it, and it calls createBrandWeiboColor24Icon.
        createBrandWeiboColor24Icon = createBrandWeiboColor24Icon();
        return createBrandWeiboColor24Icon;
    }

    public static final DrawableResource getWeiboColor32Icon() {
        DrawableResource createBrandWeiboColor32Icon;
        createBrandWeiboColor32Icon = createBrandWeiboColor32Icon();
        return createBrandWeiboColor32Icon;
    }

    public static final DrawableResource getZhihuColor24Icon() {
        DrawableResource createBrandZhihuColor24Icon;
        // This getter's name has no Brand in it, and it calls createBrandZhihuColor24Icon.
        createBrandZhihuColor24Icon = createBrandZhihuColor24Icon();
        return createBrandZhihuColor24Icon;
    }

    public static final DrawableResource getZhihuColor32Icon() {
        DrawableResource createBrandZhihuColor32Icon;
        createBrandZhihuColor32Icon = createBrandZhihuColor32Icon();
        return createBrandZhihuColor32Icon;
    }

    public static final DrawableResource getCamera24Icon() {
        DrawableResource createCamera24Icon;
        createCamera24Icon = createCamera24Icon();
        return createCamera24Icon;
    }

    public static final DrawableResource getCamera32Icon() {
        DrawableResource createCamera32Icon;
        createCamera32Icon = createCamera32Icon();
        return createCamera32Icon;
    }

    public static final DrawableResource getCheck24Icon() {
        DrawableResource createCheck24Icon;
        createCheck24Icon = createCheck24Icon();
        return createCheck24Icon;
    }

    public static final DrawableResource getCheck32Icon() {
        DrawableResource createCheck32Icon;
        createCheck32Icon = createCheck32Icon();
        return createCheck32Icon;
    }

    public static final DrawableResource getClock24Icon() {
        DrawableResource createClock24Icon;
        createClock24Icon = createClock24Icon();
        return createClock24Icon;
    }

    public static final DrawableResource getClock32Icon() {
        DrawableResource createClock32Icon;
        createClock32Icon = createClock32Icon();
        return createClock32Icon;
    }

    public static final DrawableResource getClose24Icon() {
        DrawableResource createClose24Icon;
        createClose24Icon = createClose24Icon();
        return createClose24Icon;
    }

    public static final DrawableResource getClose32Icon() {
        DrawableResource createClose32Icon;
        createClose32Icon = createClose32Icon();
        return createClose32Icon;
    }

    public static final DrawableResource getCode24Icon() {
        DrawableResource createCode24Icon;
        createCode24Icon = createCode24Icon();
        return createCode24Icon;
    }

    public static final DrawableResource getCode32Icon() {
        DrawableResource createCode32Icon;
        createCode32Icon = createCode32Icon();
        return createCode32Icon;
    }

    public static final DrawableResource getComment24Icon() {
        DrawableResource createComment24Icon;
        createComment24Icon = createComment24Icon();
        return createComment24Icon;
    }

    public static final DrawableResource getComment32Icon() {
        DrawableResource createComment32Icon;
        createComment32Icon = createComment32Icon();
        return createComment32Icon;
    }

    public static final DrawableResource getCopy24Icon() {
        DrawableResource createCopy24Icon;
        createCopy24Icon = createCopy24Icon();
        return createCopy24Icon;
    }

    public static final DrawableResource getCopy32Icon() {
        DrawableResource createCopy32Icon;
        createCopy32Icon = createCopy32Icon();
        return createCopy32Icon;
    }

    public static final DrawableResource getDownload24Icon() {
        DrawableResource createDownload24Icon;
        createDownload24Icon = createDownload24Icon();
        return createDownload24Icon;
    }

    public static final DrawableResource getDownload32Icon() {
        DrawableResource createDownload32Icon;
        createDownload32Icon = createDownload32Icon();
        return createDownload32Icon;
    }

    public static final DrawableResource getEdit24Icon() {
        DrawableResource createEdit24Icon;
        createEdit24Icon = createEdit24Icon();
        return createEdit24Icon;
    }

    public static final DrawableResource getEdit32Icon() {
        DrawableResource createEdit32Icon;
        createEdit32Icon = createEdit32Icon();
        return createEdit32Icon;
    }

    public static final DrawableResource getEmoji24Icon() {
        DrawableResource createEmoji24Icon;
        createEmoji24Icon = createEmoji24Icon();
        return createEmoji24Icon;
    }

    public static final DrawableResource getEmoji32Icon() {
        DrawableResource createEmoji32Icon;
        createEmoji32Icon = createEmoji32Icon();
        return createEmoji32Icon;
    }

    public static final DrawableResource getError24Icon() {
        DrawableResource createError24Icon;
        createError24Icon = createError24Icon();
        return createError24Icon;
    }

    public static final DrawableResource getError32Icon() {
        DrawableResource createError32Icon;
        createError32Icon = createError32Icon();
        return createError32Icon;
    }

    public static final DrawableResource getEye24Icon() {
        DrawableResource createEye24Icon;
        createEye24Icon = createEye24Icon();
        return createEye24Icon;
    }

    public static final DrawableResource getEye32Icon() {
        DrawableResource createEye32Icon;
        createEye32Icon = createEye32Icon();
        return createEye32Icon;
    }

    public static final DrawableResource getFeedback24Icon() {
        DrawableResource createFeedback24Icon;
        createFeedback24Icon = createFeedback24Icon();
        return createFeedback24Icon;
    }

    public static final DrawableResource getFeedback32Icon() {
        DrawableResource createFeedback32Icon;
        createFeedback32Icon = createFeedback32Icon();
        return createFeedback32Icon;
    }

    public static final DrawableResource getFiles24Icon() {
        DrawableResource createFiles24Icon;
        createFiles24Icon = createFiles24Icon();
        return createFiles24Icon;
    }

    public static final DrawableResource getFiles32Icon() {
        DrawableResource createFiles32Icon;
        createFiles32Icon = createFiles32Icon();
        return createFiles32Icon;
    }

    public static final DrawableResource getFilter24Icon() {
        DrawableResource createFilter24Icon;
        createFilter24Icon = createFilter24Icon();
        return createFilter24Icon;
    }

    public static final DrawableResource getFilter32Icon() {
        DrawableResource createFilter32Icon;
        createFilter32Icon = createFilter32Icon();
        return createFilter32Icon;
    }

    public static final DrawableResource getFolder24Icon() {
        DrawableResource createFolder24Icon;
        createFolder24Icon = createFolder24Icon();
        return createFolder24Icon;
    }

    public static final DrawableResource getFolder32Icon() {
        DrawableResource createFolder32Icon;
        createFolder32Icon = createFolder32Icon();
        return createFolder32Icon;
    }

    public static final DrawableResource getFontSize24Icon() {
        DrawableResource createFontSize24Icon;
        createFontSize24Icon = createFontSize24Icon();
        return createFontSize24Icon;
    }

    public static final DrawableResource getFontSize32Icon() {
        DrawableResource createFontSize32Icon;
        createFontSize32Icon = createFontSize32Icon();
        return createFontSize32Icon;
    }

    public static final DrawableResource getFullscreenEnter24Icon() {
        DrawableResource createFullscreenEnter24Icon;
        createFullscreenEnter24Icon = createFullscreenEnter24Icon();
        return createFullscreenEnter24Icon;
    }

    public static final DrawableResource getFullscreenEnter32Icon() {
        DrawableResource createFullscreenEnter32Icon;
        createFullscreenEnter32Icon = createFullscreenEnter32Icon();
        return createFullscreenEnter32Icon;
    }

    public static final DrawableResource getFullscreenExit24Icon() {
        DrawableResource createFullscreenExit24Icon;
        createFullscreenExit24Icon = createFullscreenExit24Icon();
        return createFullscreenExit24Icon;
    }

    public static final DrawableResource getFullscreenExit32Icon() {
        DrawableResource createFullscreenExit32Icon;
        createFullscreenExit32Icon = createFullscreenExit32Icon();
        return createFullscreenExit32Icon;
    }

    public static final DrawableResource getGifBadge24Icon() {
        DrawableResource createGifBadge24Icon;
        createGifBadge24Icon = createGifBadge24Icon();
        return createGifBadge24Icon;
    }

    public static final DrawableResource getGifBadge32Icon() {
        DrawableResource createGifBadge32Icon;
        createGifBadge32Icon = createGifBadge32Icon();
        return createGifBadge32Icon;
    }

    public static final DrawableResource getGlobe24Icon() {
        DrawableResource createGlobe24Icon;
        createGlobe24Icon = createGlobe24Icon();
        return createGlobe24Icon;
    }

    public static final DrawableResource getGlobe32Icon() {
        DrawableResource createGlobe32Icon;
        createGlobe32Icon = createGlobe32Icon();
        return createGlobe32Icon;
    }

    public static final DrawableResource getGrid24Icon() {
        DrawableResource createGrid24Icon;
        createGrid24Icon = createGrid24Icon();
        return createGrid24Icon;
    }

    public static final DrawableResource getGrid32Icon() {
        DrawableResource createGrid32Icon;
        createGrid32Icon = createGrid32Icon();
        return createGrid32Icon;
    }

    public static final DrawableResource getHeart24Icon() {
        DrawableResource createHeart24Icon;
        createHeart24Icon = createHeart24Icon();
        return createHeart24Icon;
    }

    public static final DrawableResource getHeart32Icon() {
        DrawableResource createHeart32Icon;
        createHeart32Icon = createHeart32Icon();
        return createHeart32Icon;
    }

    public static final DrawableResource getHome24Icon() {
        DrawableResource createHome24Icon;
        createHome24Icon = createHome24Icon();
        return createHome24Icon;
    }

    public static final DrawableResource getHome32Icon() {
        DrawableResource createHome32Icon;
        createHome32Icon = createHome32Icon();
        return createHome32Icon;
    }

    public static final DrawableResource getKeyboard24Icon() {
        DrawableResource createKeyboard24Icon;
        createKeyboard24Icon = createKeyboard24Icon();
        return createKeyboard24Icon;
    }

    public static final DrawableResource getKeyboard32Icon() {
        DrawableResource createKeyboard32Icon;
        createKeyboard32Icon = createKeyboard32Icon();
        return createKeyboard32Icon;
    }

    public static final DrawableResource getLanguage24Icon() {
        DrawableResource createLanguage24Icon;
        createLanguage24Icon = createLanguage24Icon();
        return createLanguage24Icon;
    }

    public static final DrawableResource getLanguage32Icon() {
        DrawableResource createLanguage32Icon;
        createLanguage32Icon = createLanguage32Icon();
        return createLanguage32Icon;
    }

    public static final DrawableResource getLink24Icon() {
        DrawableResource createLink24Icon;
        createLink24Icon = createLink24Icon();
        return createLink24Icon;
    }

    public static final DrawableResource getLink32Icon() {
        DrawableResource createLink32Icon;
        createLink32Icon = createLink32Icon();
        return createLink32Icon;
    }

    public static final DrawableResource getLocation24Icon() {
        DrawableResource createLocation24Icon;
        createLocation24Icon = createLocation24Icon();
        return createLocation24Icon;
    }

    public static final DrawableResource getLocation32Icon() {
        DrawableResource createLocation32Icon;
        createLocation32Icon = createLocation32Icon();
        return createLocation32Icon;
    }

    public static final DrawableResource getMenu24Icon() {
        DrawableResource createMenu24Icon;
        createMenu24Icon = createMenu24Icon();
        return createMenu24Icon;
    }

    public static final DrawableResource getMenu32Icon() {
        DrawableResource createMenu32Icon;
        createMenu32Icon = createMenu32Icon();
        return createMenu32Icon;
    }

    public static final DrawableResource getMinus24Icon() {
        DrawableResource createMinus24Icon;
        createMinus24Icon = createMinus24Icon();
        return createMinus24Icon;
    }

    public static final DrawableResource getMinus32Icon() {
        DrawableResource createMinus32Icon;
        createMinus32Icon = createMinus32Icon();
        return createMinus32Icon;
    }

    public static final DrawableResource getMore24Icon() {
        DrawableResource createMore24Icon;
        createMore24Icon = createMore24Icon();
        return createMore24Icon;
    }

    public static final DrawableResource getMore32Icon() {
        DrawableResource createMore32Icon;
        createMore32Icon = createMore32Icon();
        return createMore32Icon;
    }

    public static final DrawableResource getMusic24Icon() {
        DrawableResource createMusic24Icon;
        createMusic24Icon = createMusic24Icon();
        return createMusic24Icon;
    }

    public static final DrawableResource getMusic32Icon() {
        DrawableResource createMusic32Icon;
        createMusic32Icon = createMusic32Icon();
        return createMusic32Icon;
    }

    public static final DrawableResource getPalette24Icon() {
        DrawableResource createPalette24Icon;
        createPalette24Icon = createPalette24Icon();
        return createPalette24Icon;
    }

    public static final DrawableResource getPalette32Icon() {
        DrawableResource createPalette32Icon;
        createPalette32Icon = createPalette32Icon();
        return createPalette32Icon;
    }

    public static final DrawableResource getPause24Icon() {
        DrawableResource createPause24Icon;
        createPause24Icon = createPause24Icon();
        return createPause24Icon;
    }

    public static final DrawableResource getPause32Icon() {
        DrawableResource createPause32Icon;
        createPause32Icon = createPause32Icon();
        return createPause32Icon;
    }

    public static final DrawableResource getPhoto24Icon() {
        DrawableResource createPhoto24Icon;
        createPhoto24Icon = createPhoto24Icon();
        return createPhoto24Icon;
    }

    public static final DrawableResource getPhoto32Icon() {
        DrawableResource createPhoto32Icon;
        createPhoto32Icon = createPhoto32Icon();
        return createPhoto32Icon;
    }

    public static final DrawableResource getPlay24Icon() {
        DrawableResource createPlay24Icon;
        createPlay24Icon = createPlay24Icon();
        return createPlay24Icon;
    }

    public static final DrawableResource getPlay32Icon() {
        DrawableResource createPlay32Icon;
        createPlay32Icon = createPlay32Icon();
        return createPlay32Icon;
    }

    public static final DrawableResource getPlus24Icon() {
        DrawableResource createPlus24Icon;
        createPlus24Icon = createPlus24Icon();
        return createPlus24Icon;
    }

    public static final DrawableResource getPlus32Icon() {
        DrawableResource createPlus32Icon;
        createPlus32Icon = createPlus32Icon();
        return createPlus32Icon;
    }

    public static final DrawableResource getProfile24Icon() {
        DrawableResource createProfile24Icon;
        createProfile24Icon = createProfile24Icon();
        return createProfile24Icon;
    }

    public static final DrawableResource getProfile32Icon() {
        DrawableResource createProfile32Icon;
        createProfile32Icon = createProfile32Icon();
        return createProfile32Icon;
    }

    public static final DrawableResource getRate24Icon() {
        DrawableResource createRate24Icon;
        createRate24Icon = createRate24Icon();
        return createRate24Icon;
    }

    public static final DrawableResource getRate32Icon() {
        DrawableResource createRate32Icon;
        createRate32Icon = createRate32Icon();
        return createRate32Icon;
    }

    public static final DrawableResource getRefresh24Icon() {
        DrawableResource createRefresh24Icon;
        createRefresh24Icon = createRefresh24Icon();
        return createRefresh24Icon;
    }

    public static final DrawableResource getRefresh32Icon() {
        DrawableResource createRefresh32Icon;
        createRefresh32Icon = createRefresh32Icon();
        return createRefresh32Icon;
    }

    public static final DrawableResource getSearch24Icon() {
        DrawableResource createSearch24Icon;
        createSearch24Icon = createSearch24Icon();
        return createSearch24Icon;
    }

    public static final DrawableResource getSearch32Icon() {
        DrawableResource createSearch32Icon;
        createSearch32Icon = createSearch32Icon();
        return createSearch32Icon;
    }

    public static final DrawableResource getSettings24Icon() {
        DrawableResource createSettings24Icon;
        createSettings24Icon = createSettings24Icon();
        return createSettings24Icon;
    }

    public static final DrawableResource getSettings32Icon() {
        DrawableResource createSettings32Icon;
        createSettings32Icon = createSettings32Icon();
        return createSettings32Icon;
    }

    public static final DrawableResource getShare24Icon() {
        DrawableResource createShare24Icon;
        createShare24Icon = createShare24Icon();
        return createShare24Icon;
    }

    public static final DrawableResource getShare32Icon() {
        DrawableResource createShare32Icon;
        createShare32Icon = createShare32Icon();
        return createShare32Icon;
    }

    public static final DrawableResource getShield24Icon() {
        DrawableResource createShield24Icon;
        createShield24Icon = createShield24Icon();
        return createShield24Icon;
    }

    public static final DrawableResource getShield32Icon() {
        DrawableResource createShield32Icon;
        createShield32Icon = createShield32Icon();
        return createShield32Icon;
    }

    public static final DrawableResource getSort24Icon() {
        DrawableResource createSort24Icon;
        createSort24Icon = createSort24Icon();
        return createSort24Icon;
    }

    public static final DrawableResource getSort32Icon() {
        DrawableResource createSort32Icon;
        createSort32Icon = createSort32Icon();
        return createSort32Icon;
    }

    public static final DrawableResource getStatusInfo24Icon() {
        DrawableResource createStatusInfo24Icon;
        createStatusInfo24Icon = createStatusInfo24Icon();
        return createStatusInfo24Icon;
    }

    public static final DrawableResource getStatusInfo32Icon() {
        DrawableResource createStatusInfo32Icon;
        createStatusInfo32Icon = createStatusInfo32Icon();
        return createStatusInfo32Icon;
    }

    public static final DrawableResource getSuccess24Icon() {
        DrawableResource createSuccess24Icon;
        createSuccess24Icon = createSuccess24Icon();
        return createSuccess24Icon;
    }

    public static final DrawableResource getSuccess32Icon() {
        DrawableResource createSuccess32Icon;
        createSuccess32Icon = createSuccess32Icon();
        return createSuccess32Icon;
    }

    public static final DrawableResource getTheme24Icon() {
        DrawableResource createTheme24Icon;
        createTheme24Icon = createTheme24Icon();
        return createTheme24Icon;
    }

    public static final DrawableResource getTheme32Icon() {
        DrawableResource createTheme32Icon;
        createTheme32Icon = createTheme32Icon();
        return createTheme32Icon;
    }

    public static final DrawableResource getTrash24Icon() {
        DrawableResource createTrash24Icon;
        createTrash24Icon = createTrash24Icon();
        return createTrash24Icon;
    }

    public static final DrawableResource getTrash32Icon() {
        DrawableResource createTrash32Icon;
        createTrash32Icon = createTrash32Icon();
        return createTrash32Icon;
    }

    public static final DrawableResource getUndo24Icon() {
        DrawableResource createUndo24Icon;
        createUndo24Icon = createUndo24Icon();
        return createUndo24Icon;
    }

    public static final DrawableResource getUndo32Icon() {
        DrawableResource createUndo32Icon;
        createUndo32Icon = createUndo32Icon();
        return createUndo32Icon;
    }

    public static final DrawableResource getVibrate24Icon() {
        DrawableResource createVibrate24Icon;
        createVibrate24Icon = createVibrate24Icon();
        return createVibrate24Icon;
    }

    public static final DrawableResource getVibrate32Icon() {
        DrawableResource createVibrate32Icon;
        createVibrate32Icon = createVibrate32Icon();
        return createVibrate32Icon;
    }

    public static final DrawableResource getVideo24Icon() {
        DrawableResource createVideo24Icon;
        createVideo24Icon = createVideo24Icon();
        return createVideo24Icon;
    }

    public static final DrawableResource getVideo32Icon() {
        DrawableResource createVideo32Icon;
        createVideo32Icon = createVideo32Icon();
        return createVideo32Icon;
    }

    public static final DrawableResource getVolume24Icon() {
        DrawableResource createVolume24Icon;
        createVolume24Icon = createVolume24Icon();
        return createVolume24Icon;
    }

    public static final DrawableResource getVolume32Icon() {
        DrawableResource createVolume32Icon;
        createVolume32Icon = createVolume32Icon();
        return createVolume32Icon;
    }

    public static final DrawableResource getVolumeOff24Icon() {
        DrawableResource createVolumeOff24Icon;
        createVolumeOff24Icon = createVolumeOff24Icon();
        return createVolumeOff24Icon;
    }

    public static final DrawableResource getVolumeOff32Icon() {
        DrawableResource createVolumeOff32Icon;
        createVolumeOff32Icon = createVolumeOff32Icon();
        return createVolumeOff32Icon;
    }

    public static final DrawableResource getWarning24Icon() {
        DrawableResource createWarning24Icon;
        createWarning24Icon = createWarning24Icon();
        return createWarning24Icon;
    }

    public static final DrawableResource getWarning32Icon() {
        DrawableResource createWarning32Icon;
        createWarning32Icon = createWarning32Icon();
        return createWarning32Icon;
    }

    /**
     * Each create method builds its own ResourceItem from SetsKt.emptySet() and the file path, and passes it through
     * SetsKt.c before building the DrawableResource. Nothing is shared between two create calls.
     */
    public static final DrawableResource createAbout24Icon() {
        ResourceItem iconSource;
        // Every path is relative. It starts at "drawable/" with no leading slash and ends in
        // ".png", and all create methods use this same form.
        iconSource = new ResourceItem(SetsKt.emptySet(), "drawable/myicon_about_24.png", -1L, -1L);
        // The key and the path name the same drawable in two spellings. The key is the path with
        // "/" turned into ":" and ".png" dropped, so "drawable/myicon_about_24.png" gives
        // "drawable:myicon_about_24". Renaming the file means editing both strings here, and every
        // other create method follows the same rule.
        return new DrawableResource("drawable:myicon_about_24", SetsKt.setOf(iconSource));
    }

    public static final DrawableResource createAbout32Icon() {
        ResourceItem iconSource;
        iconSource = new ResourceItem(SetsKt.emptySet(), "drawable/myicon_about_32.png", -1L, -1L);
        // The 32 variant differs from the 24 variant only in the trailing digits of both strings.
        // Those digits are part of the key, so "drawable:myicon_about_24" and
        // "drawable:myicon_about_32" are two separate keys. A pair must never share one.
        return new DrawableResource("drawable:myicon_about_32", SetsKt.setOf(iconSource));
    }

    public static final DrawableResource createArrowDown24Icon() {
        ResourceItem iconSource;
        // Camel-case words become lower case joined by underscores in both strings. ArrowDown
        // gives "arrow_down", so this file is "myicon_arrow_down_24.png" under the key
        // "drawable:myicon_arrow_down_24".
        iconSource = new ResourceItem(SetsKt.emptySet(), "drawable/myicon_arrow_down_24.png", -1L, -1L);
        return new DrawableResource("drawable:myicon_arrow_down_24", SetsKt.setOf(iconSource));
    }

    public static final DrawableResource createArrowDown32Icon() {
        ResourceItem iconSource;
        iconSource = new ResourceItem(SetsKt.emptySet(), "drawable/myicon_arrow_down_32.png", -1L, -1L);
        return new DrawableResource("drawable:myicon_arrow_down_32", SetsKt.setOf(iconSource));
    }

    public static final DrawableResource createArrowRight24Icon() {
        ResourceItem iconSource;
        iconSource = new ResourceItem(SetsKt.emptySet(), "drawable/myicon_arrow_right_24.png", -1L, -1L);
        return new DrawableResource("drawable:myicon_arrow_right_24", SetsKt.setOf(iconSource));
    }

    public static final DrawableResource createArrowRight32Icon() {
        ResourceItem iconSource;
        iconSource = new ResourceItem(SetsKt.emptySet(), "drawable/myicon_arrow_right_32.png", -1L, -1L);
        return new DrawableResource("drawable:myicon_arrow_right_32", SetsKt.setOf(iconSource));
    }

    public static final DrawableResource createArrowUp24Icon() {
        ResourceItem iconSource;
        iconSource = new ResourceItem(SetsKt.emptySet(), "drawable/myicon_arrow_up_24.png", -1L, -1L);
        return new DrawableResource("drawable:myicon_arrow_up_24", SetsKt.setOf(iconSource));
    }

    public static final DrawableResource createArrowUp32Icon() {
        ResourceItem iconSource;
        iconSource = new ResourceItem(SetsKt.emptySet(), "drawable/myicon_arrow_up_32.png", -1L, -1L);
        return new DrawableResource("drawable:myicon_arrow_up_32", SetsKt.setOf(iconSource));
    }

    public static final DrawableResource createAvatar24Icon() {
        ResourceItem iconSource;
        iconSource = new ResourceItem(SetsKt.emptySet(), "drawable/myicon_avatar_24.png", -1L, -1L);
        return new DrawableResource("drawable:myicon_avatar_24", SetsKt.setOf(iconSource));
    }

    public static final DrawableResource createAvatar32Icon() {
        ResourceItem iconSource;
        iconSource = new ResourceItem(SetsKt.emptySet(), "drawable/myicon_avatar_32.png", -1L, -1L);
        return new DrawableResource("drawable:myicon_avatar_32", SetsKt.setOf(iconSource));
    }

    public static final DrawableResource createBack24Icon() {
        ResourceItem iconSource;
        iconSource = new ResourceItem(SetsKt.emptySet(), "drawable/myicon_back_24.png", -1L, -1L);
        return new DrawableResource("drawable:myicon_back_24", SetsKt.setOf(iconSource));
    }

    public static final DrawableResource createBack32Icon() {
        ResourceItem iconSource;
        iconSource = new ResourceItem(SetsKt.emptySet(), "drawable/myicon_back_32.png", -1L, -1L);
        return new DrawableResource("drawable:myicon_back_32", SetsKt.setOf(iconSource));
    }

    public static final DrawableResource createBackTop24Icon() {
        ResourceItem iconSource;
        // BackTop is two words and gives "back_top". Backspace below is one word and gives
        // "backspace" with no underscore, so the two names must not be normalised to one form.
        iconSource = new ResourceItem(SetsKt.emptySet(), "drawable/myicon_back_top_24.png", -1L, -1L);
        return new DrawableResource("drawable:myicon_back_top_24", SetsKt.setOf(iconSource));
    }

    public static final DrawableResource createBackTop32Icon() {
        ResourceItem iconSource;
        iconSource = new ResourceItem(SetsKt.emptySet(), "drawable/myicon_back_top_32.png", -1L, -1L);
        return new DrawableResource("drawable:myicon_back_top_32", SetsKt.setOf(iconSource));
    }

    public static final DrawableResource createBackspace24Icon() {
        ResourceItem iconSource;
        // Backspace is a single word and maps to "backspace". It must not be split into
        // "back_space", or it would no longer follow the one-word spelling its getter name
        // implies.
        iconSource = new ResourceItem(SetsKt.emptySet(), "drawable/myicon_backspace_24.png", -1L, -1L);
        return new DrawableResource("drawable:myicon_backspace_24", SetsKt.setOf(iconSource));
    }

    public static final DrawableResource createBackspace32Icon() {
        ResourceItem iconSource;
        iconSource = new ResourceItem(SetsKt.emptySet(), "drawable/myicon_backspace_32.png", -1L, -1L);
        return new DrawableResource("drawable:myicon_backspace_32", SetsKt.setOf(iconSource));
    }

    public static final DrawableResource createBell24Icon() {
        ResourceItem iconSource;
        iconSource = new ResourceItem(SetsKt.emptySet(), "drawable/myicon_bell_24.png", -1L, -1L);
        return new DrawableResource("drawable:myicon_bell_24", SetsKt.setOf(iconSource));
    }

    public static final DrawableResource createBell32Icon() {
        ResourceItem iconSource;
        iconSource = new ResourceItem(SetsKt.emptySet(), "drawable/myicon_bell_32.png", -1L, -1L);
        return new DrawableResource("drawable:myicon_bell_32", SetsKt.setOf(iconSource));
    }

    public static final DrawableResource createBookmark24Icon() {
        ResourceItem iconSource;
        iconSource = new ResourceItem(SetsKt.emptySet(), "drawable/myicon_bookmark_24.png", -1L, -1L);
        return new DrawableResource("drawable:myicon_bookmark_24", SetsKt.setOf(iconSource));
    }

    public static final DrawableResource createBookmark32Icon() {
        ResourceItem iconSource;
        iconSource = new ResourceItem(SetsKt.emptySet(), "drawable/myicon_bookmark_32.png", -1L, -1L);
        return new DrawableResource("drawable:myicon_bookmark_32", SetsKt.setOf(iconSource));
    }

    public static final DrawableResource createBrandHuawei24Icon() {
        ResourceItem iconSource;
        // The file and key keep the "brand_" part even though getHuawei24Icon leaves Brand out of
        // its name. The strings follow the create method's name, not the getter's.
        iconSource = new ResourceItem(SetsKt.emptySet(), "drawable/myicon_brand_huawei_24.png", -1L, -1L);
        return new DrawableResource("drawable:myicon_brand_huawei_24", SetsKt.setOf(iconSource));
    }

    public static final DrawableResource createBrandHuawei32Icon() {
        ResourceItem iconSource;
        iconSource = new ResourceItem(SetsKt.emptySet(), "drawable/myicon_brand_huawei_32.png", -1L, -1L);
        return new DrawableResource("drawable:myicon_brand_huawei_32", SetsKt.setOf(iconSource));
    }

    public static final DrawableResource createBrandQqColor24Icon() {
        ResourceItem iconSource;
        // QqColor splits into "qq" and "color", so the key is "drawable:myicon_brand_qq_color_24".
        iconSource = new ResourceItem(SetsKt.emptySet(), "drawable/myicon_brand_qq_color_24.png", -1L, -1L);
        return new DrawableResource("drawable:myicon_brand_qq_color_24", SetsKt.setOf(iconSource));
    }

    public static final DrawableResource createBrandQqColor32Icon() {
        ResourceItem iconSource;
        iconSource = new ResourceItem(SetsKt.emptySet(), "drawable/myicon_brand_qq_color_32.png", -1L, -1L);
        return new DrawableResource("drawable:myicon_brand_qq_color_32", SetsKt.setOf(iconSource));
    }

    public static final DrawableResource createBrandWechat24Icon() {
        ResourceItem iconSource;
        // Wechat and WechatColor are two separate drawables. This one is "myicon_brand_wechat_24"
        // and the colour one is "myicon_brand_wechat_color_24", so swapping the create methods
        // would swap the images.
        iconSource = new ResourceItem(SetsKt.emptySet(), "drawable/myicon_brand_wechat_24.png", -1L, -1L);
        return new DrawableResource("drawable:myicon_brand_wechat_24", SetsKt.setOf(iconSource));
    }

    public static final DrawableResource createBrandWechat32Icon() {
        ResourceItem iconSource;
        iconSource = new ResourceItem(SetsKt.emptySet(), "drawable/myicon_brand_wechat_32.png", -1L, -1L);
        return new DrawableResource("drawable:myicon_brand_wechat_32", SetsKt.setOf(iconSource));
    }

    public static final DrawableResource createBrandWechatColor24Icon() {
        ResourceItem iconSource;
        // Color adds a "_color" word before the size digits, giving
        // "myicon_brand_wechat_color_24". That keeps the key apart from the plain Wechat key
        // above.
        iconSource = new ResourceItem(SetsKt.emptySet(), "drawable/myicon_brand_wechat_color_24.png", -1L, -1L);
        return new DrawableResource("drawable:myicon_brand_wechat_color_24", SetsKt.setOf(iconSource));
    }

    public static final DrawableResource createBrandWechatColor32Icon() {
        ResourceItem iconSource;
        iconSource = new ResourceItem(SetsKt.emptySet(), "drawable/myicon_brand_wechat_color_32.png", -1L, -1L);
        return new DrawableResource("drawable:myicon_brand_wechat_color_32", SetsKt.setOf(iconSource));
    }

    public static final DrawableResource createBrandWeiboColor24Icon() {
        ResourceItem iconSource;
        iconSource = new ResourceItem(SetsKt.emptySet(), "drawable/myicon_brand_weibo_color_24.png", -1L, -1L);
        return new DrawableResource("drawable:myicon_brand_weibo_color_24", SetsKt.setOf(iconSource));
    }

    public static final DrawableResource createBrandWeiboColor32Icon() {
        ResourceItem iconSource;
        iconSource = new ResourceItem(SetsKt.emptySet(), "drawable/myicon_brand_weibo_color_32.png", -1L, -1L);
        return new DrawableResource("drawable:myicon_brand_weibo_color_32", SetsKt.setOf(iconSource));
    }

    public static final DrawableResource createBrandZhihuColor24Icon() {
        ResourceItem iconSource;
        iconSource = new ResourceItem(SetsKt.emptySet(), "drawable/myicon_brand_zhihu_color_24.png", -1L, -1L);
        return new DrawableResource("drawable:myicon_brand_zhihu_color_24", SetsKt.setOf(iconSource));
    }

    public static final DrawableResource createBrandZhihuColor32Icon() {
        ResourceItem iconSource;
        iconSource = new ResourceItem(SetsKt.emptySet(), "drawable/myicon_brand_zhihu_color_32.png", -1L, -1L);
        return new DrawableResource("drawable:myicon_brand_zhihu_color_32", SetsKt.setOf(iconSource));
    }

    public static final DrawableResource createCamera24Icon() {
        ResourceItem iconSource;
        iconSource = new ResourceItem(SetsKt.emptySet(), "drawable/myicon_camera_24.png", -1L, -1L);
        return new DrawableResource("drawable:myicon_camera_24", SetsKt.setOf(iconSource));
    }

    public static final DrawableResource createCamera32Icon() {
        ResourceItem iconSource;
        iconSource = new ResourceItem(SetsKt.emptySet(), "drawable/myicon_camera_32.png", -1L, -1L);
        return new DrawableResource("drawable:myicon_camera_32", SetsKt.setOf(iconSource));
    }

    public static final DrawableResource createCheck24Icon() {
        ResourceItem iconSource;
        iconSource = new ResourceItem(SetsKt.emptySet(), "drawable/myicon_check_24.png", -1L, -1L);
        return new DrawableResource("drawable:myicon_check_24", SetsKt.setOf(iconSource));
    }

    public static final DrawableResource createCheck32Icon() {
        ResourceItem iconSource;
        iconSource = new ResourceItem(SetsKt.emptySet(), "drawable/myicon_check_32.png", -1L, -1L);
        return new DrawableResource("drawable:myicon_check_32", SetsKt.setOf(iconSource));
    }

    public static final DrawableResource createClock24Icon() {
        ResourceItem iconSource;
        iconSource = new ResourceItem(SetsKt.emptySet(), "drawable/myicon_clock_24.png", -1L, -1L);
        return new DrawableResource("drawable:myicon_clock_24", SetsKt.setOf(iconSource));
    }

    public static final DrawableResource createClock32Icon() {
        ResourceItem iconSource;
        iconSource = new ResourceItem(SetsKt.emptySet(), "drawable/myicon_clock_32.png", -1L, -1L);
        return new DrawableResource("drawable:myicon_clock_32", SetsKt.setOf(iconSource));
    }

    public static final DrawableResource createClose24Icon() {
        ResourceItem iconSource;
        iconSource = new ResourceItem(SetsKt.emptySet(), "drawable/myicon_close_24.png", -1L, -1L);
        return new DrawableResource("drawable:myicon_close_24", SetsKt.setOf(iconSource));
    }

    public static final DrawableResource createClose32Icon() {
        ResourceItem iconSource;
        iconSource = new ResourceItem(SetsKt.emptySet(), "drawable/myicon_close_32.png", -1L, -1L);
        return new DrawableResource("drawable:myicon_close_32", SetsKt.setOf(iconSource));
    }

    public static final DrawableResource createCode24Icon() {
        ResourceItem iconSource;
        iconSource = new ResourceItem(SetsKt.emptySet(), "drawable/myicon_code_24.png", -1L, -1L);
        return new DrawableResource("drawable:myicon_code_24", SetsKt.setOf(iconSource));
    }

    public static final DrawableResource createCode32Icon() {
        ResourceItem iconSource;
        iconSource = new ResourceItem(SetsKt.emptySet(), "drawable/myicon_code_32.png", -1L, -1L);
        return new DrawableResource("drawable:myicon_code_32", SetsKt.setOf(iconSource));
    }

    public static final DrawableResource createComment24Icon() {
        ResourceItem iconSource;
        iconSource = new ResourceItem(SetsKt.emptySet(), "drawable/myicon_comment_24.png", -1L, -1L);
        return new DrawableResource("drawable:myicon_comment_24", SetsKt.setOf(iconSource));
    }

    public static final DrawableResource createComment32Icon() {
        ResourceItem iconSource;
        iconSource = new ResourceItem(SetsKt.emptySet(), "drawable/myicon_comment_32.png", -1L, -1L);
        return new DrawableResource("drawable:myicon_comment_32", SetsKt.setOf(iconSource));
    }

    public static final DrawableResource createCopy24Icon() {
        ResourceItem iconSource;
        iconSource = new ResourceItem(SetsKt.emptySet(), "drawable/myicon_copy_24.png", -1L, -1L);
        return new DrawableResource("drawable:myicon_copy_24", SetsKt.setOf(iconSource));
    }

    public static final DrawableResource createCopy32Icon() {
        ResourceItem iconSource;
        iconSource = new ResourceItem(SetsKt.emptySet(), "drawable/myicon_copy_32.png", -1L, -1L);
        return new DrawableResource("drawable:myicon_copy_32", SetsKt.setOf(iconSource));
    }

    public static final DrawableResource createDownload24Icon() {
        ResourceItem iconSource;
        iconSource = new ResourceItem(SetsKt.emptySet(), "drawable/myicon_download_24.png", -1L, -1L);
        return new DrawableResource("drawable:myicon_download_24", SetsKt.setOf(iconSource));
    }

    public static final DrawableResource createDownload32Icon() {
        ResourceItem iconSource;
        iconSource = new ResourceItem(SetsKt.emptySet(), "drawable/myicon_download_32.png", -1L, -1L);
        return new DrawableResource("drawable:myicon_download_32", SetsKt.setOf(iconSource));
    }

    public static final DrawableResource createEdit24Icon() {
        ResourceItem iconSource;
        iconSource = new ResourceItem(SetsKt.emptySet(), "drawable/myicon_edit_24.png", -1L, -1L);
        return new DrawableResource("drawable:myicon_edit_24", SetsKt.setOf(iconSource));
    }

    public static final DrawableResource createEdit32Icon() {
        ResourceItem iconSource;
        iconSource = new ResourceItem(SetsKt.emptySet(), "drawable/myicon_edit_32.png", -1L, -1L);
        return new DrawableResource("drawable:myicon_edit_32", SetsKt.setOf(iconSource));
    }

    public static final DrawableResource createEmoji24Icon() {
        ResourceItem iconSource;
        iconSource = new ResourceItem(SetsKt.emptySet(), "drawable/myicon_emoji_24.png", -1L, -1L);
        return new DrawableResource("drawable:myicon_emoji_24", SetsKt.setOf(iconSource));
    }

    public static final DrawableResource createEmoji32Icon() {
        ResourceItem iconSource;
        iconSource = new ResourceItem(SetsKt.emptySet(), "drawable/myicon_emoji_32.png", -1L, -1L);
        return new DrawableResource("drawable:myicon_emoji_32", SetsKt.setOf(iconSource));
    }

    public static final DrawableResource createError24Icon() {
        ResourceItem iconSource;
        iconSource = new ResourceItem(SetsKt.emptySet(), "drawable/myicon_error_24.png", -1L, -1L);
        return new DrawableResource("drawable:myicon_error_24", SetsKt.setOf(iconSource));
    }

    public static final DrawableResource createError32Icon() {
        ResourceItem iconSource;
        iconSource = new ResourceItem(SetsKt.emptySet(), "drawable/myicon_error_32.png", -1L, -1L);
        return new DrawableResource("drawable:myicon_error_32", SetsKt.setOf(iconSource));
    }

    public static final DrawableResource createEye24Icon() {
        ResourceItem iconSource;
        iconSource = new ResourceItem(SetsKt.emptySet(), "drawable/myicon_eye_24.png", -1L, -1L);
        return new DrawableResource("drawable:myicon_eye_24", SetsKt.setOf(iconSource));
    }

    public static final DrawableResource createEye32Icon() {
        ResourceItem iconSource;
        iconSource = new ResourceItem(SetsKt.emptySet(), "drawable/myicon_eye_32.png", -1L, -1L);
        return new DrawableResource("drawable:myicon_eye_32", SetsKt.setOf(iconSource));
    }

    public static final DrawableResource createFeedback24Icon() {
        ResourceItem iconSource;
        iconSource = new ResourceItem(SetsKt.emptySet(), "drawable/myicon_feedback_24.png", -1L, -1L);
        return new DrawableResource("drawable:myicon_feedback_24", SetsKt.setOf(iconSource));
    }

    public static final DrawableResource createFeedback32Icon() {
        ResourceItem iconSource;
        iconSource = new ResourceItem(SetsKt.emptySet(), "drawable/myicon_feedback_32.png", -1L, -1L);
        return new DrawableResource("drawable:myicon_feedback_32", SetsKt.setOf(iconSource));
    }

    public static final DrawableResource createFiles24Icon() {
        ResourceItem iconSource;
        iconSource = new ResourceItem(SetsKt.emptySet(), "drawable/myicon_files_24.png", -1L, -1L);
        return new DrawableResource("drawable:myicon_files_24", SetsKt.setOf(iconSource));
    }

    public static final DrawableResource createFiles32Icon() {
        ResourceItem iconSource;
        iconSource = new ResourceItem(SetsKt.emptySet(), "drawable/myicon_files_32.png", -1L, -1L);
        return new DrawableResource("drawable:myicon_files_32", SetsKt.setOf(iconSource));
    }

    public static final DrawableResource createFilter24Icon() {
        ResourceItem iconSource;
        iconSource = new ResourceItem(SetsKt.emptySet(), "drawable/myicon_filter_24.png", -1L, -1L);
        return new DrawableResource("drawable:myicon_filter_24", SetsKt.setOf(iconSource));
    }

    public static final DrawableResource createFilter32Icon() {
        ResourceItem iconSource;
        iconSource = new ResourceItem(SetsKt.emptySet(), "drawable/myicon_filter_32.png", -1L, -1L);
        return new DrawableResource("drawable:myicon_filter_32", SetsKt.setOf(iconSource));
    }

    public static final DrawableResource createFolder24Icon() {
        ResourceItem iconSource;
        iconSource = new ResourceItem(SetsKt.emptySet(), "drawable/myicon_folder_24.png", -1L, -1L);
        return new DrawableResource("drawable:myicon_folder_24", SetsKt.setOf(iconSource));
    }

    public static final DrawableResource createFolder32Icon() {
        ResourceItem iconSource;
        iconSource = new ResourceItem(SetsKt.emptySet(), "drawable/myicon_folder_32.png", -1L, -1L);
        return new DrawableResource("drawable:myicon_folder_32", SetsKt.setOf(iconSource));
    }

    public static final DrawableResource createFontSize24Icon() {
        ResourceItem iconSource;
        // FontSize gives "font_size" in both the path and the key.
        iconSource = new ResourceItem(SetsKt.emptySet(), "drawable/myicon_font_size_24.png", -1L, -1L);
        return new DrawableResource("drawable:myicon_font_size_24", SetsKt.setOf(iconSource));
    }

    public static final DrawableResource createFontSize32Icon() {
        ResourceItem iconSource;
        iconSource = new ResourceItem(SetsKt.emptySet(), "drawable/myicon_font_size_32.png", -1L, -1L);
        return new DrawableResource("drawable:myicon_font_size_32", SetsKt.setOf(iconSource));
    }

    public static final DrawableResource createFullscreenEnter24Icon() {
        ResourceItem iconSource;
        // Fullscreen counts as one word, so FullscreenEnter gives "fullscreen_enter", not
        // "full_screen_enter". FullscreenExit follows the same rule.
        iconSource = new ResourceItem(SetsKt.emptySet(), "drawable/myicon_fullscreen_enter_24.png", -1L, -1L);
        return new DrawableResource("drawable:myicon_fullscreen_enter_24", SetsKt.setOf(iconSource));
    }

    public static final DrawableResource createFullscreenEnter32Icon() {
        ResourceItem iconSource;
        iconSource = new ResourceItem(SetsKt.emptySet(), "drawable/myicon_fullscreen_enter_32.png", -1L, -1L);
        return new DrawableResource("drawable:myicon_fullscreen_enter_32", SetsKt.setOf(iconSource));
    }

    public static final DrawableResource createFullscreenExit24Icon() {
        ResourceItem iconSource;
        // Enter and Exit differ only in the last word before the size, "fullscreen_enter_24"
        // against "fullscreen_exit_24".
        iconSource = new ResourceItem(SetsKt.emptySet(), "drawable/myicon_fullscreen_exit_24.png", -1L, -1L);
        return new DrawableResource("drawable:myicon_fullscreen_exit_24", SetsKt.setOf(iconSource));
    }

    public static final DrawableResource createFullscreenExit32Icon() {
        ResourceItem iconSource;
        iconSource = new ResourceItem(SetsKt.emptySet(), "drawable/myicon_fullscreen_exit_32.png", -1L, -1L);
        return new DrawableResource("drawable:myicon_fullscreen_exit_32", SetsKt.setOf(iconSource));
    }

    public static final DrawableResource createGifBadge24Icon() {
        ResourceItem iconSource;
        // GifBadge gives "gif_badge". The "gif" here is part of the file name, and the file itself
        // still ends in ".png" like every other create method.
        iconSource = new ResourceItem(SetsKt.emptySet(), "drawable/myicon_gif_badge_24.png", -1L, -1L);
        return new DrawableResource("drawable:myicon_gif_badge_24", SetsKt.setOf(iconSource));
    }

    public static final DrawableResource createGifBadge32Icon() {
        ResourceItem iconSource;
        iconSource = new ResourceItem(SetsKt.emptySet(), "drawable/myicon_gif_badge_32.png", -1L, -1L);
        return new DrawableResource("drawable:myicon_gif_badge_32", SetsKt.setOf(iconSource));
    }

    public static final DrawableResource createGlobe24Icon() {
        ResourceItem iconSource;
        iconSource = new ResourceItem(SetsKt.emptySet(), "drawable/myicon_globe_24.png", -1L, -1L);
        return new DrawableResource("drawable:myicon_globe_24", SetsKt.setOf(iconSource));
    }

    public static final DrawableResource createGlobe32Icon() {
        ResourceItem iconSource;
        iconSource = new ResourceItem(SetsKt.emptySet(), "drawable/myicon_globe_32.png", -1L, -1L);
        return new DrawableResource("drawable:myicon_globe_32", SetsKt.setOf(iconSource));
    }

    public static final DrawableResource createGrid24Icon() {
        ResourceItem iconSource;
        iconSource = new ResourceItem(SetsKt.emptySet(), "drawable/myicon_grid_24.png", -1L, -1L);
        return new DrawableResource("drawable:myicon_grid_24", SetsKt.setOf(iconSource));
    }

    public static final DrawableResource createGrid32Icon() {
        ResourceItem iconSource;
        iconSource = new ResourceItem(SetsKt.emptySet(), "drawable/myicon_grid_32.png", -1L, -1L);
        return new DrawableResource("drawable:myicon_grid_32", SetsKt.setOf(iconSource));
    }

    public static final DrawableResource createHeart24Icon() {
        ResourceItem iconSource;
        iconSource = new ResourceItem(SetsKt.emptySet(), "drawable/myicon_heart_24.png", -1L, -1L);
        return new DrawableResource("drawable:myicon_heart_24", SetsKt.setOf(iconSource));
    }

    public static final DrawableResource createHeart32Icon() {
        ResourceItem iconSource;
        iconSource = new ResourceItem(SetsKt.emptySet(), "drawable/myicon_heart_32.png", -1L, -1L);
        return new DrawableResource("drawable:myicon_heart_32", SetsKt.setOf(iconSource));
    }

    public static final DrawableResource createHome24Icon() {
        ResourceItem iconSource;
        iconSource = new ResourceItem(SetsKt.emptySet(), "drawable/myicon_home_24.png", -1L, -1L);
        return new DrawableResource("drawable:myicon_home_24", SetsKt.setOf(iconSource));
    }

    public static final DrawableResource createHome32Icon() {
        ResourceItem iconSource;
        iconSource = new ResourceItem(SetsKt.emptySet(), "drawable/myicon_home_32.png", -1L, -1L);
        return new DrawableResource("drawable:myicon_home_32", SetsKt.setOf(iconSource));
    }

    public static final DrawableResource createKeyboard24Icon() {
        ResourceItem iconSource;
        iconSource = new ResourceItem(SetsKt.emptySet(), "drawable/myicon_keyboard_24.png", -1L, -1L);
        return new DrawableResource("drawable:myicon_keyboard_24", SetsKt.setOf(iconSource));
    }

    public static final DrawableResource createKeyboard32Icon() {
        ResourceItem iconSource;
        iconSource = new ResourceItem(SetsKt.emptySet(), "drawable/myicon_keyboard_32.png", -1L, -1L);
        return new DrawableResource("drawable:myicon_keyboard_32", SetsKt.setOf(iconSource));
    }

    public static final DrawableResource createLanguage24Icon() {
        ResourceItem iconSource;
        iconSource = new ResourceItem(SetsKt.emptySet(), "drawable/myicon_language_24.png", -1L, -1L);
        return new DrawableResource("drawable:myicon_language_24", SetsKt.setOf(iconSource));
    }

    public static final DrawableResource createLanguage32Icon() {
        ResourceItem iconSource;
        iconSource = new ResourceItem(SetsKt.emptySet(), "drawable/myicon_language_32.png", -1L, -1L);
        return new DrawableResource("drawable:myicon_language_32", SetsKt.setOf(iconSource));
    }

    public static final DrawableResource createLink24Icon() {
        ResourceItem iconSource;
        iconSource = new ResourceItem(SetsKt.emptySet(), "drawable/myicon_link_24.png", -1L, -1L);
        return new DrawableResource("drawable:myicon_link_24", SetsKt.setOf(iconSource));
    }

    public static final DrawableResource createLink32Icon() {
        ResourceItem iconSource;
        iconSource = new ResourceItem(SetsKt.emptySet(), "drawable/myicon_link_32.png", -1L, -1L);
        return new DrawableResource("drawable:myicon_link_32", SetsKt.setOf(iconSource));
    }

    public static final DrawableResource createLocation24Icon() {
        ResourceItem iconSource;
        iconSource = new ResourceItem(SetsKt.emptySet(), "drawable/myicon_location_24.png", -1L, -1L);
        return new DrawableResource("drawable:myicon_location_24", SetsKt.setOf(iconSource));
    }

    public static final DrawableResource createLocation32Icon() {
        ResourceItem iconSource;
        iconSource = new ResourceItem(SetsKt.emptySet(), "drawable/myicon_location_32.png", -1L, -1L);
        return new DrawableResource("drawable:myicon_location_32", SetsKt.setOf(iconSource));
    }

    public static final DrawableResource createMenu24Icon() {
        ResourceItem iconSource;
        iconSource = new ResourceItem(SetsKt.emptySet(), "drawable/myicon_menu_24.png", -1L, -1L);
        return new DrawableResource("drawable:myicon_menu_24", SetsKt.setOf(iconSource));
    }

    public static final DrawableResource createMenu32Icon() {
        ResourceItem iconSource;
        iconSource = new ResourceItem(SetsKt.emptySet(), "drawable/myicon_menu_32.png", -1L, -1L);
        return new DrawableResource("drawable:myicon_menu_32", SetsKt.setOf(iconSource));
    }

    public static final DrawableResource createMinus24Icon() {
        ResourceItem iconSource;
        iconSource = new ResourceItem(SetsKt.emptySet(), "drawable/myicon_minus_24.png", -1L, -1L);
        return new DrawableResource("drawable:myicon_minus_24", SetsKt.setOf(iconSource));
    }

    public static final DrawableResource createMinus32Icon() {
        ResourceItem iconSource;
        iconSource = new ResourceItem(SetsKt.emptySet(), "drawable/myicon_minus_32.png", -1L, -1L);
        return new DrawableResource("drawable:myicon_minus_32", SetsKt.setOf(iconSource));
    }

    public static final DrawableResource createMore24Icon() {
        ResourceItem iconSource;
        iconSource = new ResourceItem(SetsKt.emptySet(), "drawable/myicon_more_24.png", -1L, -1L);
        return new DrawableResource("drawable:myicon_more_24", SetsKt.setOf(iconSource));
    }

    public static final DrawableResource createMore32Icon() {
        ResourceItem iconSource;
        iconSource = new ResourceItem(SetsKt.emptySet(), "drawable/myicon_more_32.png", -1L, -1L);
        return new DrawableResource("drawable:myicon_more_32", SetsKt.setOf(iconSource));
    }

    public static final DrawableResource createMusic24Icon() {
        ResourceItem iconSource;
        iconSource = new ResourceItem(SetsKt.emptySet(), "drawable/myicon_music_24.png", -1L, -1L);
        return new DrawableResource("drawable:myicon_music_24", SetsKt.setOf(iconSource));
    }

    public static final DrawableResource createMusic32Icon() {
        ResourceItem iconSource;
        iconSource = new ResourceItem(SetsKt.emptySet(), "drawable/myicon_music_32.png", -1L, -1L);
        return new DrawableResource("drawable:myicon_music_32", SetsKt.setOf(iconSource));
    }

    public static final DrawableResource createPalette24Icon() {
        ResourceItem iconSource;
        iconSource = new ResourceItem(SetsKt.emptySet(), "drawable/myicon_palette_24.png", -1L, -1L);
        return new DrawableResource("drawable:myicon_palette_24", SetsKt.setOf(iconSource));
    }

    public static final DrawableResource createPalette32Icon() {
        ResourceItem iconSource;
        iconSource = new ResourceItem(SetsKt.emptySet(), "drawable/myicon_palette_32.png", -1L, -1L);
        return new DrawableResource("drawable:myicon_palette_32", SetsKt.setOf(iconSource));
    }

    public static final DrawableResource createPause24Icon() {
        ResourceItem iconSource;
        iconSource = new ResourceItem(SetsKt.emptySet(), "drawable/myicon_pause_24.png", -1L, -1L);
        return new DrawableResource("drawable:myicon_pause_24", SetsKt.setOf(iconSource));
    }

    public static final DrawableResource createPause32Icon() {
        ResourceItem iconSource;
        iconSource = new ResourceItem(SetsKt.emptySet(), "drawable/myicon_pause_32.png", -1L, -1L);
        return new DrawableResource("drawable:myicon_pause_32", SetsKt.setOf(iconSource));
    }

    public static final DrawableResource createPhoto24Icon() {
        ResourceItem iconSource;
        iconSource = new ResourceItem(SetsKt.emptySet(), "drawable/myicon_photo_24.png", -1L, -1L);
        return new DrawableResource("drawable:myicon_photo_24", SetsKt.setOf(iconSource));
    }

    public static final DrawableResource createPhoto32Icon() {
        ResourceItem iconSource;
        iconSource = new ResourceItem(SetsKt.emptySet(), "drawable/myicon_photo_32.png", -1L, -1L);
        return new DrawableResource("drawable:myicon_photo_32", SetsKt.setOf(iconSource));
    }

    public static final DrawableResource createPlay24Icon() {
        ResourceItem iconSource;
        iconSource = new ResourceItem(SetsKt.emptySet(), "drawable/myicon_play_24.png", -1L, -1L);
        return new DrawableResource("drawable:myicon_play_24", SetsKt.setOf(iconSource));
    }

    public static final DrawableResource createPlay32Icon() {
        ResourceItem iconSource;
        iconSource = new ResourceItem(SetsKt.emptySet(), "drawable/myicon_play_32.png", -1L, -1L);
        return new DrawableResource("drawable:myicon_play_32", SetsKt.setOf(iconSource));
    }

    public static final DrawableResource createPlus24Icon() {
        ResourceItem iconSource;
        iconSource = new ResourceItem(SetsKt.emptySet(), "drawable/myicon_plus_24.png", -1L, -1L);
        return new DrawableResource("drawable:myicon_plus_24", SetsKt.setOf(iconSource));
    }

    public static final DrawableResource createPlus32Icon() {
        ResourceItem iconSource;
        iconSource = new ResourceItem(SetsKt.emptySet(), "drawable/myicon_plus_32.png", -1L, -1L);
        return new DrawableResource("drawable:myicon_plus_32", SetsKt.setOf(iconSource));
    }

    public static final DrawableResource createProfile24Icon() {
        ResourceItem iconSource;
        iconSource = new ResourceItem(SetsKt.emptySet(), "drawable/myicon_profile_24.png", -1L, -1L);
        return new DrawableResource("drawable:myicon_profile_24", SetsKt.setOf(iconSource));
    }

    public static final DrawableResource createProfile32Icon() {
        ResourceItem iconSource;
        iconSource = new ResourceItem(SetsKt.emptySet(), "drawable/myicon_profile_32.png", -1L, -1L);
        return new DrawableResource("drawable:myicon_profile_32", SetsKt.setOf(iconSource));
    }

    public static final DrawableResource createRate24Icon() {
        ResourceItem iconSource;
        iconSource = new ResourceItem(SetsKt.emptySet(), "drawable/myicon_rate_24.png", -1L, -1L);
        return new DrawableResource("drawable:myicon_rate_24", SetsKt.setOf(iconSource));
    }

    public static final DrawableResource createRate32Icon() {
        ResourceItem iconSource;
        iconSource = new ResourceItem(SetsKt.emptySet(), "drawable/myicon_rate_32.png", -1L, -1L);
        return new DrawableResource("drawable:myicon_rate_32", SetsKt.setOf(iconSource));
    }

    public static final DrawableResource createRefresh24Icon() {
        ResourceItem iconSource;
        iconSource = new ResourceItem(SetsKt.emptySet(), "drawable/myicon_refresh_24.png", -1L, -1L);
        return new DrawableResource("drawable:myicon_refresh_24", SetsKt.setOf(iconSource));
    }

    public static final DrawableResource createRefresh32Icon() {
        ResourceItem iconSource;
        iconSource = new ResourceItem(SetsKt.emptySet(), "drawable/myicon_refresh_32.png", -1L, -1L);
        return new DrawableResource("drawable:myicon_refresh_32", SetsKt.setOf(iconSource));
    }

    public static final DrawableResource createSearch24Icon() {
        ResourceItem iconSource;
        iconSource = new ResourceItem(SetsKt.emptySet(), "drawable/myicon_search_24.png", -1L, -1L);
        return new DrawableResource("drawable:myicon_search_24", SetsKt.setOf(iconSource));
    }

    public static final DrawableResource createSearch32Icon() {
        ResourceItem iconSource;
        iconSource = new ResourceItem(SetsKt.emptySet(), "drawable/myicon_search_32.png", -1L, -1L);
        return new DrawableResource("drawable:myicon_search_32", SetsKt.setOf(iconSource));
    }

    public static final DrawableResource createSettings24Icon() {
        ResourceItem iconSource;
        iconSource = new ResourceItem(SetsKt.emptySet(), "drawable/myicon_settings_24.png", -1L, -1L);
        return new DrawableResource("drawable:myicon_settings_24", SetsKt.setOf(iconSource));
    }

    public static final DrawableResource createSettings32Icon() {
        ResourceItem iconSource;
        iconSource = new ResourceItem(SetsKt.emptySet(), "drawable/myicon_settings_32.png", -1L, -1L);
        return new DrawableResource("drawable:myicon_settings_32", SetsKt.setOf(iconSource));
    }

    public static final DrawableResource createShare24Icon() {
        ResourceItem iconSource;
        iconSource = new ResourceItem(SetsKt.emptySet(), "drawable/myicon_share_24.png", -1L, -1L);
        return new DrawableResource("drawable:myicon_share_24", SetsKt.setOf(iconSource));
    }

    public static final DrawableResource createShare32Icon() {
        ResourceItem iconSource;
        iconSource = new ResourceItem(SetsKt.emptySet(), "drawable/myicon_share_32.png", -1L, -1L);
        return new DrawableResource("drawable:myicon_share_32", SetsKt.setOf(iconSource));
    }

    public static final DrawableResource createShield24Icon() {
        ResourceItem iconSource;
        iconSource = new ResourceItem(SetsKt.emptySet(), "drawable/myicon_shield_24.png", -1L, -1L);
        return new DrawableResource("drawable:myicon_shield_24", SetsKt.setOf(iconSource));
    }

    public static final DrawableResource createShield32Icon() {
        ResourceItem iconSource;
        iconSource = new ResourceItem(SetsKt.emptySet(), "drawable/myicon_shield_32.png", -1L, -1L);
        return new DrawableResource("drawable:myicon_shield_32", SetsKt.setOf(iconSource));
    }

    public static final DrawableResource createSort24Icon() {
        ResourceItem iconSource;
        iconSource = new ResourceItem(SetsKt.emptySet(), "drawable/myicon_sort_24.png", -1L, -1L);
        return new DrawableResource("drawable:myicon_sort_24", SetsKt.setOf(iconSource));
    }

    public static final DrawableResource createSort32Icon() {
        ResourceItem iconSource;
        iconSource = new ResourceItem(SetsKt.emptySet(), "drawable/myicon_sort_32.png", -1L, -1L);
        return new DrawableResource("drawable:myicon_sort_32", SetsKt.setOf(iconSource));
    }

    public static final DrawableResource createStatusInfo24Icon() {
        ResourceItem iconSource;
        // StatusInfo gives "status_info", so the key is "drawable:myicon_status_info_24".
        iconSource = new ResourceItem(SetsKt.emptySet(), "drawable/myicon_status_info_24.png", -1L, -1L);
        return new DrawableResource("drawable:myicon_status_info_24", SetsKt.setOf(iconSource));
    }

    public static final DrawableResource createStatusInfo32Icon() {
        ResourceItem iconSource;
        iconSource = new ResourceItem(SetsKt.emptySet(), "drawable/myicon_status_info_32.png", -1L, -1L);
        return new DrawableResource("drawable:myicon_status_info_32", SetsKt.setOf(iconSource));
    }

    public static final DrawableResource createSuccess24Icon() {
        ResourceItem iconSource;
        iconSource = new ResourceItem(SetsKt.emptySet(), "drawable/myicon_success_24.png", -1L, -1L);
        return new DrawableResource("drawable:myicon_success_24", SetsKt.setOf(iconSource));
    }

    public static final DrawableResource createSuccess32Icon() {
        ResourceItem iconSource;
        iconSource = new ResourceItem(SetsKt.emptySet(), "drawable/myicon_success_32.png", -1L, -1L);
        return new DrawableResource("drawable:myicon_success_32", SetsKt.setOf(iconSource));
    }

    public static final DrawableResource createTheme24Icon() {
        ResourceItem iconSource;
        iconSource = new ResourceItem(SetsKt.emptySet(), "drawable/myicon_theme_24.png", -1L, -1L);
        return new DrawableResource("drawable:myicon_theme_24", SetsKt.setOf(iconSource));
    }

    public static final DrawableResource createTheme32Icon() {
        ResourceItem iconSource;
        iconSource = new ResourceItem(SetsKt.emptySet(), "drawable/myicon_theme_32.png", -1L, -1L);
        return new DrawableResource("drawable:myicon_theme_32", SetsKt.setOf(iconSource));
    }

    public static final DrawableResource createTrash24Icon() {
        ResourceItem iconSource;
        iconSource = new ResourceItem(SetsKt.emptySet(), "drawable/myicon_trash_24.png", -1L, -1L);
        return new DrawableResource("drawable:myicon_trash_24", SetsKt.setOf(iconSource));
    }

    public static final DrawableResource createTrash32Icon() {
        ResourceItem iconSource;
        iconSource = new ResourceItem(SetsKt.emptySet(), "drawable/myicon_trash_32.png", -1L, -1L);
        return new DrawableResource("drawable:myicon_trash_32", SetsKt.setOf(iconSource));
    }

    public static final DrawableResource createUndo24Icon() {
        ResourceItem iconSource;
        iconSource = new ResourceItem(SetsKt.emptySet(), "drawable/myicon_undo_24.png", -1L, -1L);
        return new DrawableResource("drawable:myicon_undo_24", SetsKt.setOf(iconSource));
    }

    public static final DrawableResource createUndo32Icon() {
        ResourceItem iconSource;
        iconSource = new ResourceItem(SetsKt.emptySet(), "drawable/myicon_undo_32.png", -1L, -1L);
        return new DrawableResource("drawable:myicon_undo_32", SetsKt.setOf(iconSource));
    }

    public static final DrawableResource createVibrate24Icon() {
        ResourceItem iconSource;
        iconSource = new ResourceItem(SetsKt.emptySet(), "drawable/myicon_vibrate_24.png", -1L, -1L);
        return new DrawableResource("drawable:myicon_vibrate_24", SetsKt.setOf(iconSource));
    }

    public static final DrawableResource createVibrate32Icon() {
        ResourceItem iconSource;
        iconSource = new ResourceItem(SetsKt.emptySet(), "drawable/myicon_vibrate_32.png", -1L, -1L);
        return new DrawableResource("drawable:myicon_vibrate_32", SetsKt.setOf(iconSource));
    }

    public static final DrawableResource createVideo24Icon() {
        ResourceItem iconSource;
        iconSource = new ResourceItem(SetsKt.emptySet(), "drawable/myicon_video_24.png", -1L, -1L);
        return new DrawableResource("drawable:myicon_video_24", SetsKt.setOf(iconSource));
    }

    public static final DrawableResource createVideo32Icon() {
        ResourceItem iconSource;
        iconSource = new ResourceItem(SetsKt.emptySet(), "drawable/myicon_video_32.png", -1L, -1L);
        return new DrawableResource("drawable:myicon_video_32", SetsKt.setOf(iconSource));
    }

    public static final DrawableResource createVolume24Icon() {
        ResourceItem iconSource;
        iconSource = new ResourceItem(SetsKt.emptySet(), "drawable/myicon_volume_24.png", -1L, -1L);
        return new DrawableResource("drawable:myicon_volume_24", SetsKt.setOf(iconSource));
    }

    public static final DrawableResource createVolume32Icon() {
        ResourceItem iconSource;
        iconSource = new ResourceItem(SetsKt.emptySet(), "drawable/myicon_volume_32.png", -1L, -1L);
        return new DrawableResource("drawable:myicon_volume_32", SetsKt.setOf(iconSource));
    }

    public static final DrawableResource createVolumeOff24Icon() {
        ResourceItem iconSource;
        // VolumeOff gives "volume_off". The plain Volume icon uses "volume", so the two keys
        // differ only by the "_off" word before the size.
        iconSource = new ResourceItem(SetsKt.emptySet(), "drawable/myicon_volume_off_24.png", -1L, -1L);
        return new DrawableResource("drawable:myicon_volume_off_24", SetsKt.setOf(iconSource));
    }

    public static final DrawableResource createVolumeOff32Icon() {
        ResourceItem iconSource;
        iconSource = new ResourceItem(SetsKt.emptySet(), "drawable/myicon_volume_off_32.png", -1L, -1L);
        return new DrawableResource("drawable:myicon_volume_off_32", SetsKt.setOf(iconSource));
    }

    public static final DrawableResource createWarning24Icon() {
        ResourceItem iconSource;
        iconSource = new ResourceItem(SetsKt.emptySet(), "drawable/myicon_warning_24.png", -1L, -1L);
        return new DrawableResource("drawable:myicon_warning_24", SetsKt.setOf(iconSource));
    }

    public static final DrawableResource createWarning32Icon() {
        ResourceItem iconSource;
        iconSource = new ResourceItem(SetsKt.emptySet(), "drawable/myicon_warning_32.png", -1L, -1L);
        return new DrawableResource("drawable:myicon_warning_32", SetsKt.setOf(iconSource));
    }

    // The brand icons have receiver methods above but were missing their factories; they follow the create methods' rule.
    public static final DrawableResource getBrandHuawei24Icon() {
        return new DrawableResource("drawable:myicon_brand_huawei_24", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "drawable/myicon_brand_huawei_24.png", -1L, -1L)));
    }

    public static final DrawableResource getBrandHuawei32Icon() {
        return new DrawableResource("drawable:myicon_brand_huawei_32", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "drawable/myicon_brand_huawei_32.png", -1L, -1L)));
    }

    public static final DrawableResource getBrandQqColor24Icon() {
        return new DrawableResource("drawable:myicon_brand_qq_color_24", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "drawable/myicon_brand_qq_color_24.png", -1L, -1L)));
    }

    public static final DrawableResource getBrandQqColor32Icon() {
        return new DrawableResource("drawable:myicon_brand_qq_color_32", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "drawable/myicon_brand_qq_color_32.png", -1L, -1L)));
    }

    public static final DrawableResource getBrandWechat24Icon() {
        return new DrawableResource("drawable:myicon_brand_wechat_24", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "drawable/myicon_brand_wechat_24.png", -1L, -1L)));
    }

    public static final DrawableResource getBrandWechat32Icon() {
        return new DrawableResource("drawable:myicon_brand_wechat_32", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "drawable/myicon_brand_wechat_32.png", -1L, -1L)));
    }

    public static final DrawableResource getBrandWechatColor24Icon() {
        return new DrawableResource("drawable:myicon_brand_wechat_color_24", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "drawable/myicon_brand_wechat_color_24.png", -1L, -1L)));
    }

    public static final DrawableResource getBrandWechatColor32Icon() {
        return new DrawableResource("drawable:myicon_brand_wechat_color_32", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "drawable/myicon_brand_wechat_color_32.png", -1L, -1L)));
    }

    public static final DrawableResource getBrandWeiboColor24Icon() {
        return new DrawableResource("drawable:myicon_brand_weibo_color_24", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "drawable/myicon_brand_weibo_color_24.png", -1L, -1L)));
    }

    public static final DrawableResource getBrandWeiboColor32Icon() {
        return new DrawableResource("drawable:myicon_brand_weibo_color_32", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "drawable/myicon_brand_weibo_color_32.png", -1L, -1L)));
    }

    public static final DrawableResource getBrandZhihuColor24Icon() {
        return new DrawableResource("drawable:myicon_brand_zhihu_color_24", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "drawable/myicon_brand_zhihu_color_24.png", -1L, -1L)));
    }

    public static final DrawableResource getBrandZhihuColor32Icon() {
        return new DrawableResource("drawable:myicon_brand_zhihu_color_32", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "drawable/myicon_brand_zhihu_color_32.png", -1L, -1L)));
    }
}
