package app.icons;

import org.jetbrains.compose.resources.DrawableResource;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Holds one shared value per icon and size, and exposes it three ways: the public static field, an
 * instance getter on INSTANCE, and a public static create method that calls IconsKt directly. The
 * getter and the field share one held value, while the create method never reads the field. To add
 * an icon, touch four places: a field, a getter, a create method and a line in the static block.
 * Miss the getter or the create method and that icon has no way in.
 */
public final class LazyHolder {
   /**
    * Static initializers run in textual order, so INSTANCE is built before the static block at the
    * end of the class assigns the icon fields. No code that runs during this construction may call
    * a getter: at that point every field is still null, and calling getValue() on it throws
    * NullPointerException. The class declares no constructor, so the implicit one does nothing and
    * the order is harmless as it stands.
    */
   public static final LazyHolder INSTANCE = new LazyHolder();

   /**
    * Every getter below follows this shape. The cast is checked only at runtime. It holds because
    * the static block wires each field to a create method declared to return DrawableResource. Wiring a field
    * to anything of another type would compile and then fail here with ClassCastException.
    */
   public final DrawableResource getAbout24Icon() {
      return (DrawableResource)(about24Icon.getValue());
   }

   /**
    * The 24 and 32 entries of one icon are separate fields with separate create methods. Asking
    * for one never touches or prepares the other.
    */
   public final DrawableResource getAbout32Icon() {
      return (DrawableResource)(about32Icon.getValue());
   }

   public final DrawableResource getArrowDown24Icon() {
      return (DrawableResource)(arrowDown24Icon.getValue());
   }

   public final DrawableResource getArrowDown32Icon() {
      return (DrawableResource)(arrowDown32Icon.getValue());
   }

   public final DrawableResource getArrowRight24Icon() {
      return (DrawableResource)(arrowRight24Icon.getValue());
   }

   public final DrawableResource getArrowRight32Icon() {
      return (DrawableResource)(arrowRight32Icon.getValue());
   }

   public final DrawableResource getArrowUp24Icon() {
      return (DrawableResource)(arrowUp24Icon.getValue());
   }

   public final DrawableResource getArrowUp32Icon() {
      return (DrawableResource)(arrowUp32Icon.getValue());
   }

   public final DrawableResource getAvatar24Icon() {
      return (DrawableResource)(avatar24Icon.getValue());
   }

   public final DrawableResource getAvatar32Icon() {
      return (DrawableResource)(avatar32Icon.getValue());
   }

   public final DrawableResource getBack24Icon() {
      return (DrawableResource)(back24Icon.getValue());
   }

   public final DrawableResource getBack32Icon() {
      return (DrawableResource)(back32Icon.getValue());
   }

   public final DrawableResource getBackTop24Icon() {
      return (DrawableResource)(backTop24Icon.getValue());
   }

   public final DrawableResource getBackTop32Icon() {
      return (DrawableResource)(backTop32Icon.getValue());
   }

   public final DrawableResource getBackspace24Icon() {
      return (DrawableResource)(backspace24Icon.getValue());
   }

   public final DrawableResource getBackspace32Icon() {
      return (DrawableResource)(backspace32Icon.getValue());
   }

   public final DrawableResource getBell24Icon() {
      return (DrawableResource)(bell24Icon.getValue());
   }

   public final DrawableResource getBell32Icon() {
      return (DrawableResource)(bell32Icon.getValue());
   }

   public final DrawableResource getBookmark24Icon() {
      return (DrawableResource)(bookmark24Icon.getValue());
   }

   public final DrawableResource getBookmark32Icon() {
      return (DrawableResource)(bookmark32Icon.getValue());
   }

   public final DrawableResource getBrandHuawei24Icon() {
      return (DrawableResource)(brandHuawei24Icon.getValue());
   }

   public final DrawableResource getBrandHuawei32Icon() {
      return (DrawableResource)(brandHuawei32Icon.getValue());
   }

   public final DrawableResource getBrandQqColor24Icon() {
      return (DrawableResource)(brandQqColor24Icon.getValue());
   }

   public final DrawableResource getBrandQqColor32Icon() {
      return (DrawableResource)(brandQqColor32Icon.getValue());
   }

   public final DrawableResource getBrandWechat24Icon() {
      return (DrawableResource)(brandWechat24Icon.getValue());
   }

   public final DrawableResource getBrandWechat32Icon() {
      return (DrawableResource)(brandWechat32Icon.getValue());
   }

   public final DrawableResource getBrandWechatColor24Icon() {
      return (DrawableResource)(brandWechatColor24Icon.getValue());
   }

   public final DrawableResource getBrandWechatColor32Icon() {
      return (DrawableResource)(brandWechatColor32Icon.getValue());
   }

   public final DrawableResource getBrandWeiboColor24Icon() {
      return (DrawableResource)(brandWeiboColor24Icon.getValue());
   }

   public final DrawableResource getBrandWeiboColor32Icon() {
      return (DrawableResource)(brandWeiboColor32Icon.getValue());
   }

   public final DrawableResource getBrandZhihuColor24Icon() {
      return (DrawableResource)(brandZhihuColor24Icon.getValue());
   }

   public final DrawableResource getBrandZhihuColor32Icon() {
      return (DrawableResource)(brandZhihuColor32Icon.getValue());
   }

   public final DrawableResource getCamera24Icon() {
      return (DrawableResource)(camera24Icon.getValue());
   }

   public final DrawableResource getCamera32Icon() {
      return (DrawableResource)(camera32Icon.getValue());
   }

   public final DrawableResource getCheck24Icon() {
      return (DrawableResource)(check24Icon.getValue());
   }

   public final DrawableResource getCheck32Icon() {
      return (DrawableResource)(check32Icon.getValue());
   }

   public final DrawableResource getClock24Icon() {
      return (DrawableResource)(clock24Icon.getValue());
   }

   public final DrawableResource getClock32Icon() {
      return (DrawableResource)(clock32Icon.getValue());
   }

   public final DrawableResource getClose24Icon() {
      return (DrawableResource)(close24Icon.getValue());
   }

   public final DrawableResource getClose32Icon() {
      return (DrawableResource)(close32Icon.getValue());
   }

   public final DrawableResource getCode24Icon() {
      return (DrawableResource)(code24Icon.getValue());
   }

   public final DrawableResource getCode32Icon() {
      return (DrawableResource)(code32Icon.getValue());
   }

   public final DrawableResource getComment24Icon() {
      return (DrawableResource)(comment24Icon.getValue());
   }

   public final DrawableResource getComment32Icon() {
      return (DrawableResource)(comment32Icon.getValue());
   }

   public final DrawableResource getCopy24Icon() {
      return (DrawableResource)(copy24Icon.getValue());
   }

   public final DrawableResource getCopy32Icon() {
      return (DrawableResource)(copy32Icon.getValue());
   }

   public final DrawableResource getDownload24Icon() {
      return (DrawableResource)(download24Icon.getValue());
   }

   public final DrawableResource getDownload32Icon() {
      return (DrawableResource)(download32Icon.getValue());
   }

   public final DrawableResource getEdit24Icon() {
      return (DrawableResource)(edit24Icon.getValue());
   }

   public final DrawableResource getEdit32Icon() {
      return (DrawableResource)(edit32Icon.getValue());
   }

   public final DrawableResource getEmoji24Icon() {
      return (DrawableResource)(emoji24Icon.getValue());
   }

   public final DrawableResource getEmoji32Icon() {
      return (DrawableResource)(emoji32Icon.getValue());
   }

   public final DrawableResource getError24Icon() {
      return (DrawableResource)(error24Icon.getValue());
   }

   public final DrawableResource getError32Icon() {
      return (DrawableResource)(error32Icon.getValue());
   }

   public final DrawableResource getEye24Icon() {
      return (DrawableResource)(eye24Icon.getValue());
   }

   public final DrawableResource getEye32Icon() {
      return (DrawableResource)(eye32Icon.getValue());
   }

   public final DrawableResource getFeedback24Icon() {
      return (DrawableResource)(feedback24Icon.getValue());
   }

   public final DrawableResource getFeedback32Icon() {
      return (DrawableResource)(feedback32Icon.getValue());
   }

   public final DrawableResource getFiles24Icon() {
      return (DrawableResource)(files24Icon.getValue());
   }

   public final DrawableResource getFiles32Icon() {
      return (DrawableResource)(files32Icon.getValue());
   }

   public final DrawableResource getFilter24Icon() {
      return (DrawableResource)(filter24Icon.getValue());
   }

   public final DrawableResource getFilter32Icon() {
      return (DrawableResource)(filter32Icon.getValue());
   }

   public final DrawableResource getFolder24Icon() {
      return (DrawableResource)(folder24Icon.getValue());
   }

   public final DrawableResource getFolder32Icon() {
      return (DrawableResource)(folder32Icon.getValue());
   }

   public final DrawableResource getFontSize24Icon() {
      return (DrawableResource)(fontSize24Icon.getValue());
   }

   public final DrawableResource getFontSize32Icon() {
      return (DrawableResource)(fontSize32Icon.getValue());
   }

   public final DrawableResource getFullscreenEnter24Icon() {
      return (DrawableResource)(fullscreenEnter24Icon.getValue());
   }

   public final DrawableResource getFullscreenEnter32Icon() {
      return (DrawableResource)(fullscreenEnter32Icon.getValue());
   }

   public final DrawableResource getFullscreenExit24Icon() {
      return (DrawableResource)(fullscreenExit24Icon.getValue());
   }

   public final DrawableResource getFullscreenExit32Icon() {
      return (DrawableResource)(fullscreenExit32Icon.getValue());
   }

   public final DrawableResource getGifBadge24Icon() {
      return (DrawableResource)(gifBadge24Icon.getValue());
   }

   public final DrawableResource getGifBadge32Icon() {
      return (DrawableResource)(gifBadge32Icon.getValue());
   }

   public final DrawableResource getGlobe24Icon() {
      return (DrawableResource)(globe24Icon.getValue());
   }

   public final DrawableResource getGlobe32Icon() {
      return (DrawableResource)(globe32Icon.getValue());
   }

   public final DrawableResource getGrid24Icon() {
      return (DrawableResource)(grid24Icon.getValue());
   }

   public final DrawableResource getGrid32Icon() {
      return (DrawableResource)(grid32Icon.getValue());
   }

   public final DrawableResource getHeart24Icon() {
      return (DrawableResource)(heart24Icon.getValue());
   }

   public final DrawableResource getHeart32Icon() {
      return (DrawableResource)(heart32Icon.getValue());
   }

   public final DrawableResource getHome24Icon() {
      return (DrawableResource)(home24Icon.getValue());
   }

   public final DrawableResource getHome32Icon() {
      return (DrawableResource)(home32Icon.getValue());
   }

   public final DrawableResource getKeyboard24Icon() {
      return (DrawableResource)(keyboard24Icon.getValue());
   }

   public final DrawableResource getKeyboard32Icon() {
      return (DrawableResource)(keyboard32Icon.getValue());
   }

   public final DrawableResource getLanguage24Icon() {
      return (DrawableResource)(language24Icon.getValue());
   }

   public final DrawableResource getLanguage32Icon() {
      return (DrawableResource)(language32Icon.getValue());
   }

   public final DrawableResource getLink24Icon() {
      return (DrawableResource)(link24Icon.getValue());
   }

   public final DrawableResource getLink32Icon() {
      return (DrawableResource)(link32Icon.getValue());
   }

   public final DrawableResource getLocation24Icon() {
      return (DrawableResource)(location24Icon.getValue());
   }

   public final DrawableResource getLocation32Icon() {
      return (DrawableResource)(location32Icon.getValue());
   }

   public final DrawableResource getMenu24Icon() {
      return (DrawableResource)(menu24Icon.getValue());
   }

   public final DrawableResource getMenu32Icon() {
      return (DrawableResource)(menu32Icon.getValue());
   }

   public final DrawableResource getMinus24Icon() {
      return (DrawableResource)(minus24Icon.getValue());
   }

   public final DrawableResource getMinus32Icon() {
      return (DrawableResource)(minus32Icon.getValue());
   }

   public final DrawableResource getMore24Icon() {
      return (DrawableResource)(more24Icon.getValue());
   }

   public final DrawableResource getMore32Icon() {
      return (DrawableResource)(more32Icon.getValue());
   }

   public final DrawableResource getMusic24Icon() {
      return (DrawableResource)(music24Icon.getValue());
   }

   public final DrawableResource getMusic32Icon() {
      return (DrawableResource)(music32Icon.getValue());
   }

   public final DrawableResource getPalette24Icon() {
      return (DrawableResource)(palette24Icon.getValue());
   }

   public final DrawableResource getPalette32Icon() {
      return (DrawableResource)(palette32Icon.getValue());
   }

   public final DrawableResource getPause24Icon() {
      return (DrawableResource)(pause24Icon.getValue());
   }

   public final DrawableResource getPause32Icon() {
      return (DrawableResource)(pause32Icon.getValue());
   }

   public final DrawableResource getPhoto24Icon() {
      return (DrawableResource)(photo24Icon.getValue());
   }

   public final DrawableResource getPhoto32Icon() {
      return (DrawableResource)(photo32Icon.getValue());
   }

   public final DrawableResource getPlay24Icon() {
      return (DrawableResource)(play24Icon.getValue());
   }

   public final DrawableResource getPlay32Icon() {
      return (DrawableResource)(play32Icon.getValue());
   }

   public final DrawableResource getPlus24Icon() {
      return (DrawableResource)(plus24Icon.getValue());
   }

   public final DrawableResource getPlus32Icon() {
      return (DrawableResource)(plus32Icon.getValue());
   }

   public final DrawableResource getProfile24Icon() {
      return (DrawableResource)(profile24Icon.getValue());
   }

   public final DrawableResource getProfile32Icon() {
      return (DrawableResource)(profile32Icon.getValue());
   }

   public final DrawableResource getRate24Icon() {
      return (DrawableResource)(rate24Icon.getValue());
   }

   public final DrawableResource getRate32Icon() {
      return (DrawableResource)(rate32Icon.getValue());
   }

   public final DrawableResource getRefresh24Icon() {
      return (DrawableResource)(refresh24Icon.getValue());
   }

   public final DrawableResource getRefresh32Icon() {
      return (DrawableResource)(refresh32Icon.getValue());
   }

   public final DrawableResource getSearch24Icon() {
      return (DrawableResource)(search24Icon.getValue());
   }

   public final DrawableResource getSearch32Icon() {
      return (DrawableResource)(search32Icon.getValue());
   }

   public final DrawableResource getSettings24Icon() {
      return (DrawableResource)(settings24Icon.getValue());
   }

   public final DrawableResource getSettings32Icon() {
      return (DrawableResource)(settings32Icon.getValue());
   }

   public final DrawableResource getShare24Icon() {
      return (DrawableResource)(share24Icon.getValue());
   }

   public final DrawableResource getShare32Icon() {
      return (DrawableResource)(share32Icon.getValue());
   }

   public final DrawableResource getShield24Icon() {
      return (DrawableResource)(shield24Icon.getValue());
   }

   public final DrawableResource getShield32Icon() {
      return (DrawableResource)(shield32Icon.getValue());
   }

   public final DrawableResource getSort24Icon() {
      return (DrawableResource)(sort24Icon.getValue());
   }

   public final DrawableResource getSort32Icon() {
      return (DrawableResource)(sort32Icon.getValue());
   }

   public final DrawableResource getStatusInfo24Icon() {
      return (DrawableResource)(statusInfo24Icon.getValue());
   }

   public final DrawableResource getStatusInfo32Icon() {
      return (DrawableResource)(statusInfo32Icon.getValue());
   }

   public final DrawableResource getSuccess24Icon() {
      return (DrawableResource)(success24Icon.getValue());
   }

   public final DrawableResource getSuccess32Icon() {
      return (DrawableResource)(success32Icon.getValue());
   }

   public final DrawableResource getTheme24Icon() {
      return (DrawableResource)(theme24Icon.getValue());
   }

   public final DrawableResource getTheme32Icon() {
      return (DrawableResource)(theme32Icon.getValue());
   }

   public final DrawableResource getTrash24Icon() {
      return (DrawableResource)(trash24Icon.getValue());
   }

   public final DrawableResource getTrash32Icon() {
      return (DrawableResource)(trash32Icon.getValue());
   }

   public final DrawableResource getUndo24Icon() {
      return (DrawableResource)(undo24Icon.getValue());
   }

   public final DrawableResource getUndo32Icon() {
      return (DrawableResource)(undo32Icon.getValue());
   }

   public final DrawableResource getVibrate24Icon() {
      return (DrawableResource)(vibrate24Icon.getValue());
   }

   public final DrawableResource getVibrate32Icon() {
      return (DrawableResource)(vibrate32Icon.getValue());
   }

   public final DrawableResource getVideo24Icon() {
      return (DrawableResource)(video24Icon.getValue());
   }

   public final DrawableResource getVideo32Icon() {
      return (DrawableResource)(video32Icon.getValue());
   }

   public final DrawableResource getVolume24Icon() {
      return (DrawableResource)(volume24Icon.getValue());
   }

   public final DrawableResource getVolume32Icon() {
      return (DrawableResource)(volume32Icon.getValue());
   }

   public final DrawableResource getVolumeOff24Icon() {
      return (DrawableResource)(volumeOff24Icon.getValue());
   }

   public final DrawableResource getVolumeOff32Icon() {
      return (DrawableResource)(volumeOff32Icon.getValue());
   }

   public final DrawableResource getWarning24Icon() {
      return (DrawableResource)(warning24Icon.getValue());
   }

   public final DrawableResource getWarning32Icon() {
      return (DrawableResource)(warning32Icon.getValue());
   }

   /**
    * Each field is static final with no initializer here. Java therefore requires the static block
    * below to assign each one exactly once, so a dropped or duplicated line there is a compile
    * error, not a null at runtime.
    */
   public static final Lazy about24Icon;
   public static final Lazy about32Icon;
   public static final Lazy arrowDown24Icon;
   public static final Lazy arrowDown32Icon;
   public static final Lazy arrowRight24Icon;
   public static final Lazy arrowRight32Icon;
   public static final Lazy arrowUp24Icon;
   public static final Lazy arrowUp32Icon;
   public static final Lazy avatar24Icon;
   public static final Lazy avatar32Icon;
   public static final Lazy back24Icon;
   public static final Lazy back32Icon;
   public static final Lazy backTop24Icon;
   public static final Lazy backTop32Icon;
   public static final Lazy backspace24Icon;
   public static final Lazy backspace32Icon;
   public static final Lazy bell24Icon;
   public static final Lazy bell32Icon;
   public static final Lazy bookmark24Icon;
   public static final Lazy bookmark32Icon;
   public static final Lazy brandHuawei24Icon;
   public static final Lazy brandHuawei32Icon;
   public static final Lazy brandQqColor24Icon;
   public static final Lazy brandQqColor32Icon;
   public static final Lazy brandWechat24Icon;
   public static final Lazy brandWechat32Icon;
   public static final Lazy brandWechatColor24Icon;
   public static final Lazy brandWechatColor32Icon;
   public static final Lazy brandWeiboColor24Icon;
   public static final Lazy brandWeiboColor32Icon;
   public static final Lazy brandZhihuColor24Icon;
   public static final Lazy brandZhihuColor32Icon;
   public static final Lazy camera24Icon;
   public static final Lazy camera32Icon;
   public static final Lazy check24Icon;
   public static final Lazy check32Icon;
   public static final Lazy clock24Icon;
   public static final Lazy clock32Icon;
   public static final Lazy close24Icon;
   public static final Lazy close32Icon;
   public static final Lazy code24Icon;
   public static final Lazy code32Icon;
   public static final Lazy comment24Icon;
   public static final Lazy comment32Icon;
   public static final Lazy copy24Icon;
   public static final Lazy copy32Icon;
   public static final Lazy download24Icon;
   public static final Lazy download32Icon;
   public static final Lazy edit24Icon;
   public static final Lazy edit32Icon;
   public static final Lazy emoji24Icon;
   public static final Lazy emoji32Icon;
   public static final Lazy error24Icon;
   public static final Lazy error32Icon;
   public static final Lazy eye24Icon;
   public static final Lazy eye32Icon;
   public static final Lazy feedback24Icon;
   public static final Lazy feedback32Icon;
   public static final Lazy files24Icon;
   public static final Lazy files32Icon;
   public static final Lazy filter24Icon;
   public static final Lazy filter32Icon;
   public static final Lazy folder24Icon;
   public static final Lazy folder32Icon;
   public static final Lazy fontSize24Icon;
   public static final Lazy fontSize32Icon;
   public static final Lazy fullscreenEnter24Icon;
   public static final Lazy fullscreenEnter32Icon;
   public static final Lazy fullscreenExit24Icon;
   public static final Lazy fullscreenExit32Icon;
   public static final Lazy gifBadge24Icon;
   public static final Lazy gifBadge32Icon;
   public static final Lazy globe24Icon;
   public static final Lazy globe32Icon;
   public static final Lazy grid24Icon;
   public static final Lazy grid32Icon;
   public static final Lazy heart24Icon;
   public static final Lazy heart32Icon;
   public static final Lazy home24Icon;
   public static final Lazy home32Icon;
   public static final Lazy keyboard24Icon;
   public static final Lazy keyboard32Icon;
   public static final Lazy language24Icon;
   public static final Lazy language32Icon;
   public static final Lazy link24Icon;
   public static final Lazy link32Icon;
   public static final Lazy location24Icon;
   public static final Lazy location32Icon;
   public static final Lazy menu24Icon;
   public static final Lazy menu32Icon;
   public static final Lazy minus24Icon;
   public static final Lazy minus32Icon;
   public static final Lazy more24Icon;
   public static final Lazy more32Icon;
   public static final Lazy music24Icon;
   public static final Lazy music32Icon;
   public static final Lazy palette24Icon;
   public static final Lazy palette32Icon;
   public static final Lazy pause24Icon;
   public static final Lazy pause32Icon;
   public static final Lazy photo24Icon;
   public static final Lazy photo32Icon;
   public static final Lazy play24Icon;
   public static final Lazy play32Icon;
   public static final Lazy plus24Icon;
   public static final Lazy plus32Icon;
   public static final Lazy profile24Icon;
   public static final Lazy profile32Icon;
   public static final Lazy rate24Icon;
   public static final Lazy rate32Icon;
   public static final Lazy refresh24Icon;
   public static final Lazy refresh32Icon;
   public static final Lazy search24Icon;
   public static final Lazy search32Icon;
   public static final Lazy settings24Icon;
   public static final Lazy settings32Icon;
   public static final Lazy share24Icon;
   public static final Lazy share32Icon;
   public static final Lazy shield24Icon;
   public static final Lazy shield32Icon;
   public static final Lazy sort24Icon;
   public static final Lazy sort32Icon;
   public static final Lazy statusInfo24Icon;
   public static final Lazy statusInfo32Icon;
   public static final Lazy success24Icon;
   public static final Lazy success32Icon;
   public static final Lazy theme24Icon;
   public static final Lazy theme32Icon;
   public static final Lazy trash24Icon;
   public static final Lazy trash32Icon;
   public static final Lazy undo24Icon;
   public static final Lazy undo32Icon;
   public static final Lazy vibrate24Icon;
   public static final Lazy vibrate32Icon;
   public static final Lazy video24Icon;
   public static final Lazy video32Icon;
   public static final Lazy volume24Icon;
   public static final Lazy volume32Icon;
   public static final Lazy volumeOff24Icon;
   public static final Lazy volumeOff32Icon;
   public static final Lazy warning24Icon;
   public static final Lazy warning32Icon;

   /**
    * Create methods are public static so the static block can pass them as method references. Each
    * one neither reads nor updates its field; every direct call goes to IconsKt again. A caller
    * that wants the value shared with the getter must use the getter or the field, not this
    * method.
    */
   public static final DrawableResource createAbout24Icon() {
      return IconsKt.getAbout24Icon();
   }

   public static final DrawableResource createAbout32Icon() {
      return IconsKt.getAbout32Icon();
   }

   public static final DrawableResource createArrowDown24Icon() {
      return IconsKt.getArrowDown24Icon();
   }

   public static final DrawableResource createArrowDown32Icon() {
      return IconsKt.getArrowDown32Icon();
   }

   public static final DrawableResource createArrowRight24Icon() {
      return IconsKt.getArrowRight24Icon();
   }

   public static final DrawableResource createArrowRight32Icon() {
      return IconsKt.getArrowRight32Icon();
   }

   public static final DrawableResource createArrowUp24Icon() {
      return IconsKt.getArrowUp24Icon();
   }

   public static final DrawableResource createArrowUp32Icon() {
      return IconsKt.getArrowUp32Icon();
   }

   public static final DrawableResource createAvatar24Icon() {
      return IconsKt.getAvatar24Icon();
   }

   public static final DrawableResource createAvatar32Icon() {
      return IconsKt.getAvatar32Icon();
   }

   public static final DrawableResource createBack24Icon() {
      return IconsKt.getBack24Icon();
   }

   public static final DrawableResource createBack32Icon() {
      return IconsKt.getBack32Icon();
   }

   public static final DrawableResource createBackTop24Icon() {
      return IconsKt.getBackTop24Icon();
   }

   public static final DrawableResource createBackTop32Icon() {
      return IconsKt.getBackTop32Icon();
   }

   public static final DrawableResource createBackspace24Icon() {
      return IconsKt.getBackspace24Icon();
   }

   public static final DrawableResource createBackspace32Icon() {
      return IconsKt.getBackspace32Icon();
   }

   public static final DrawableResource createBell24Icon() {
      return IconsKt.getBell24Icon();
   }

   public static final DrawableResource createBell32Icon() {
      return IconsKt.getBell32Icon();
   }

   public static final DrawableResource createBookmark24Icon() {
      return IconsKt.getBookmark24Icon();
   }

   public static final DrawableResource createBookmark32Icon() {
      return IconsKt.getBookmark32Icon();
   }

   public static final DrawableResource createBrandHuawei24Icon() {
      return IconsKt.getBrandHuawei24Icon();
   }

   public static final DrawableResource createBrandHuawei32Icon() {
      return IconsKt.getBrandHuawei32Icon();
   }

   public static final DrawableResource createBrandQqColor24Icon() {
      return IconsKt.getBrandQqColor24Icon();
   }

   public static final DrawableResource createBrandQqColor32Icon() {
      return IconsKt.getBrandQqColor32Icon();
   }

   public static final DrawableResource createBrandWechat24Icon() {
      return IconsKt.getBrandWechat24Icon();
   }

   public static final DrawableResource createBrandWechat32Icon() {
      return IconsKt.getBrandWechat32Icon();
   }

   public static final DrawableResource createBrandWechatColor24Icon() {
      return IconsKt.getBrandWechatColor24Icon();
   }

   public static final DrawableResource createBrandWechatColor32Icon() {
      return IconsKt.getBrandWechatColor32Icon();
   }

   public static final DrawableResource createBrandWeiboColor24Icon() {
      return IconsKt.getBrandWeiboColor24Icon();
   }

   public static final DrawableResource createBrandWeiboColor32Icon() {
      return IconsKt.getBrandWeiboColor32Icon();
   }

   public static final DrawableResource createBrandZhihuColor24Icon() {
      return IconsKt.getBrandZhihuColor24Icon();
   }

   public static final DrawableResource createBrandZhihuColor32Icon() {
      return IconsKt.getBrandZhihuColor32Icon();
   }

   public static final DrawableResource createCamera24Icon() {
      return IconsKt.getCamera24Icon();
   }

   public static final DrawableResource createCamera32Icon() {
      return IconsKt.getCamera32Icon();
   }

   public static final DrawableResource createCheck24Icon() {
      return IconsKt.getCheck24Icon();
   }

   public static final DrawableResource createCheck32Icon() {
      return IconsKt.getCheck32Icon();
   }

   public static final DrawableResource createClock24Icon() {
      return IconsKt.getClock24Icon();
   }

   public static final DrawableResource createClock32Icon() {
      return IconsKt.getClock32Icon();
   }

   public static final DrawableResource createClose24Icon() {
      return IconsKt.getClose24Icon();
   }

   public static final DrawableResource createClose32Icon() {
      return IconsKt.getClose32Icon();
   }

   public static final DrawableResource createCode24Icon() {
      return IconsKt.getCode24Icon();
   }

   public static final DrawableResource createCode32Icon() {
      return IconsKt.getCode32Icon();
   }

   public static final DrawableResource createComment24Icon() {
      return IconsKt.getComment24Icon();
   }

   public static final DrawableResource createComment32Icon() {
      return IconsKt.getComment32Icon();
   }

   public static final DrawableResource createCopy24Icon() {
      return IconsKt.getCopy24Icon();
   }

   public static final DrawableResource createCopy32Icon() {
      return IconsKt.getCopy32Icon();
   }

   public static final DrawableResource createDownload24Icon() {
      return IconsKt.getDownload24Icon();
   }

   public static final DrawableResource createDownload32Icon() {
      return IconsKt.getDownload32Icon();
   }

   public static final DrawableResource createEdit24Icon() {
      return IconsKt.getEdit24Icon();
   }

   public static final DrawableResource createEdit32Icon() {
      return IconsKt.getEdit32Icon();
   }

   public static final DrawableResource createEmoji24Icon() {
      return IconsKt.getEmoji24Icon();
   }

   public static final DrawableResource createEmoji32Icon() {
      return IconsKt.getEmoji32Icon();
   }

   public static final DrawableResource createError24Icon() {
      return IconsKt.getError24Icon();
   }

   public static final DrawableResource createError32Icon() {
      return IconsKt.getError32Icon();
   }

   public static final DrawableResource createEye24Icon() {
      return IconsKt.getEye24Icon();
   }

   public static final DrawableResource createEye32Icon() {
      return IconsKt.getEye32Icon();
   }

   public static final DrawableResource createFeedback24Icon() {
      return IconsKt.getFeedback24Icon();
   }

   public static final DrawableResource createFeedback32Icon() {
      return IconsKt.getFeedback32Icon();
   }

   public static final DrawableResource createFiles24Icon() {
      return IconsKt.getFiles24Icon();
   }

   public static final DrawableResource createFiles32Icon() {
      return IconsKt.getFiles32Icon();
   }

   public static final DrawableResource createFilter24Icon() {
      return IconsKt.getFilter24Icon();
   }

   public static final DrawableResource createFilter32Icon() {
      return IconsKt.getFilter32Icon();
   }

   public static final DrawableResource createFolder24Icon() {
      return IconsKt.getFolder24Icon();
   }

   public static final DrawableResource createFolder32Icon() {
      return IconsKt.getFolder32Icon();
   }

   public static final DrawableResource createFontSize24Icon() {
      return IconsKt.getFontSize24Icon();
   }

   public static final DrawableResource createFontSize32Icon() {
      return IconsKt.getFontSize32Icon();
   }

   public static final DrawableResource createFullscreenEnter24Icon() {
      return IconsKt.getFullscreenEnter24Icon();
   }

   public static final DrawableResource createFullscreenEnter32Icon() {
      return IconsKt.getFullscreenEnter32Icon();
   }

   public static final DrawableResource createFullscreenExit24Icon() {
      return IconsKt.getFullscreenExit24Icon();
   }

   public static final DrawableResource createFullscreenExit32Icon() {
      return IconsKt.getFullscreenExit32Icon();
   }

   public static final DrawableResource createGifBadge24Icon() {
      return IconsKt.getGifBadge24Icon();
   }

   public static final DrawableResource createGifBadge32Icon() {
      return IconsKt.getGifBadge32Icon();
   }

   public static final DrawableResource createGlobe24Icon() {
      return IconsKt.getGlobe24Icon();
   }

   public static final DrawableResource createGlobe32Icon() {
      return IconsKt.getGlobe32Icon();
   }

   public static final DrawableResource createGrid24Icon() {
      return IconsKt.getGrid24Icon();
   }

   public static final DrawableResource createGrid32Icon() {
      return IconsKt.getGrid32Icon();
   }

   public static final DrawableResource createHeart24Icon() {
      return IconsKt.getHeart24Icon();
   }

   public static final DrawableResource createHeart32Icon() {
      return IconsKt.getHeart32Icon();
   }

   public static final DrawableResource createHome24Icon() {
      return IconsKt.getHome24Icon();
   }

   public static final DrawableResource createHome32Icon() {
      return IconsKt.getHome32Icon();
   }

   public static final DrawableResource createKeyboard24Icon() {
      return IconsKt.getKeyboard24Icon();
   }

   public static final DrawableResource createKeyboard32Icon() {
      return IconsKt.getKeyboard32Icon();
   }

   public static final DrawableResource createLanguage24Icon() {
      return IconsKt.getLanguage24Icon();
   }

   public static final DrawableResource createLanguage32Icon() {
      return IconsKt.getLanguage32Icon();
   }

   public static final DrawableResource createLink24Icon() {
      return IconsKt.getLink24Icon();
   }

   public static final DrawableResource createLink32Icon() {
      return IconsKt.getLink32Icon();
   }

   public static final DrawableResource createLocation24Icon() {
      return IconsKt.getLocation24Icon();
   }

   public static final DrawableResource createLocation32Icon() {
      return IconsKt.getLocation32Icon();
   }

   public static final DrawableResource createMenu24Icon() {
      return IconsKt.getMenu24Icon();
   }

   public static final DrawableResource createMenu32Icon() {
      return IconsKt.getMenu32Icon();
   }

   public static final DrawableResource createMinus24Icon() {
      return IconsKt.getMinus24Icon();
   }

   public static final DrawableResource createMinus32Icon() {
      return IconsKt.getMinus32Icon();
   }

   public static final DrawableResource createMore24Icon() {
      return IconsKt.getMore24Icon();
   }

   public static final DrawableResource createMore32Icon() {
      return IconsKt.getMore32Icon();
   }

   public static final DrawableResource createMusic24Icon() {
      return IconsKt.getMusic24Icon();
   }

   public static final DrawableResource createMusic32Icon() {
      return IconsKt.getMusic32Icon();
   }

   public static final DrawableResource createPalette24Icon() {
      return IconsKt.getPalette24Icon();
   }

   public static final DrawableResource createPalette32Icon() {
      return IconsKt.getPalette32Icon();
   }

   public static final DrawableResource createPause24Icon() {
      return IconsKt.getPause24Icon();
   }

   public static final DrawableResource createPause32Icon() {
      return IconsKt.getPause32Icon();
   }

   public static final DrawableResource createPhoto24Icon() {
      return IconsKt.getPhoto24Icon();
   }

   public static final DrawableResource createPhoto32Icon() {
      return IconsKt.getPhoto32Icon();
   }

   public static final DrawableResource createPlay24Icon() {
      return IconsKt.getPlay24Icon();
   }

   public static final DrawableResource createPlay32Icon() {
      return IconsKt.getPlay32Icon();
   }

   public static final DrawableResource createPlus24Icon() {
      return IconsKt.getPlus24Icon();
   }

   public static final DrawableResource createPlus32Icon() {
      return IconsKt.getPlus32Icon();
   }

   public static final DrawableResource createProfile24Icon() {
      return IconsKt.getProfile24Icon();
   }

   public static final DrawableResource createProfile32Icon() {
      return IconsKt.getProfile32Icon();
   }

   public static final DrawableResource createRate24Icon() {
      return IconsKt.getRate24Icon();
   }

   public static final DrawableResource createRate32Icon() {
      return IconsKt.getRate32Icon();
   }

   public static final DrawableResource createRefresh24Icon() {
      return IconsKt.getRefresh24Icon();
   }

   public static final DrawableResource createRefresh32Icon() {
      return IconsKt.getRefresh32Icon();
   }

   public static final DrawableResource createSearch24Icon() {
      return IconsKt.getSearch24Icon();
   }

   public static final DrawableResource createSearch32Icon() {
      return IconsKt.getSearch32Icon();
   }

   public static final DrawableResource createSettings24Icon() {
      return IconsKt.getSettings24Icon();
   }

   public static final DrawableResource createSettings32Icon() {
      return IconsKt.getSettings32Icon();
   }

   public static final DrawableResource createShare24Icon() {
      return IconsKt.getShare24Icon();
   }

   public static final DrawableResource createShare32Icon() {
      return IconsKt.getShare32Icon();
   }

   public static final DrawableResource createShield24Icon() {
      return IconsKt.getShield24Icon();
   }

   public static final DrawableResource createShield32Icon() {
      return IconsKt.getShield32Icon();
   }

   public static final DrawableResource createSort24Icon() {
      return IconsKt.getSort24Icon();
   }

   public static final DrawableResource createSort32Icon() {
      return IconsKt.getSort32Icon();
   }

   public static final DrawableResource createStatusInfo24Icon() {
      return IconsKt.getStatusInfo24Icon();
   }

   public static final DrawableResource createStatusInfo32Icon() {
      return IconsKt.getStatusInfo32Icon();
   }

   public static final DrawableResource createSuccess24Icon() {
      return IconsKt.getSuccess24Icon();
   }

   public static final DrawableResource createSuccess32Icon() {
      return IconsKt.getSuccess32Icon();
   }

   public static final DrawableResource createTheme24Icon() {
      return IconsKt.getTheme24Icon();
   }

   public static final DrawableResource createTheme32Icon() {
      return IconsKt.getTheme32Icon();
   }

   public static final DrawableResource createTrash24Icon() {
      return IconsKt.getTrash24Icon();
   }

   public static final DrawableResource createTrash32Icon() {
      return IconsKt.getTrash32Icon();
   }

   public static final DrawableResource createUndo24Icon() {
      return IconsKt.getUndo24Icon();
   }

   public static final DrawableResource createUndo32Icon() {
      return IconsKt.getUndo32Icon();
   }

   public static final DrawableResource createVibrate24Icon() {
      return IconsKt.getVibrate24Icon();
   }

   public static final DrawableResource createVibrate32Icon() {
      return IconsKt.getVibrate32Icon();
   }

   public static final DrawableResource createVideo24Icon() {
      return IconsKt.getVideo24Icon();
   }

   public static final DrawableResource createVideo32Icon() {
      return IconsKt.getVideo32Icon();
   }

   public static final DrawableResource createVolume24Icon() {
      return IconsKt.getVolume24Icon();
   }

   public static final DrawableResource createVolume32Icon() {
      return IconsKt.getVolume32Icon();
   }

   public static final DrawableResource createVolumeOff24Icon() {
      return IconsKt.getVolumeOff24Icon();
   }

   public static final DrawableResource createVolumeOff32Icon() {
      return IconsKt.getVolumeOff32Icon();
   }

   public static final DrawableResource createWarning24Icon() {
      return IconsKt.getWarning24Icon();
   }

   public static final DrawableResource createWarning32Icon() {
      return IconsKt.getWarning32Icon();
   }

   // Each icon is built lazily on its first access.
   static {
      // The JVM runs this block once, under the class initialization lock. Every thread that uses
      // the class afterwards sees all fields assigned, with no extra locking here.
      about24Icon = LazyKt.lazy(LazyHolder::createAbout24Icon);
      about32Icon = LazyKt.lazy(LazyHolder::createAbout32Icon);
      arrowDown24Icon = LazyKt.lazy(LazyHolder::createArrowDown24Icon);
      arrowDown32Icon = LazyKt.lazy(LazyHolder::createArrowDown32Icon);
      arrowRight24Icon = LazyKt.lazy(LazyHolder::createArrowRight24Icon);
      arrowRight32Icon = LazyKt.lazy(LazyHolder::createArrowRight32Icon);
      arrowUp24Icon = LazyKt.lazy(LazyHolder::createArrowUp24Icon);
      arrowUp32Icon = LazyKt.lazy(LazyHolder::createArrowUp32Icon);
      avatar24Icon = LazyKt.lazy(LazyHolder::createAvatar24Icon);
      avatar32Icon = LazyKt.lazy(LazyHolder::createAvatar32Icon);
      back24Icon = LazyKt.lazy(LazyHolder::createBack24Icon);
      back32Icon = LazyKt.lazy(LazyHolder::createBack32Icon);
      backTop24Icon = LazyKt.lazy(LazyHolder::createBackTop24Icon);
      backTop32Icon = LazyKt.lazy(LazyHolder::createBackTop32Icon);
      backspace24Icon = LazyKt.lazy(LazyHolder::createBackspace24Icon);
      backspace32Icon = LazyKt.lazy(LazyHolder::createBackspace32Icon);
      bell24Icon = LazyKt.lazy(LazyHolder::createBell24Icon);
      bell32Icon = LazyKt.lazy(LazyHolder::createBell32Icon);
      bookmark24Icon = LazyKt.lazy(LazyHolder::createBookmark24Icon);
      bookmark32Icon = LazyKt.lazy(LazyHolder::createBookmark32Icon);
      brandHuawei24Icon = LazyKt.lazy(LazyHolder::createBrandHuawei24Icon);
      brandHuawei32Icon = LazyKt.lazy(LazyHolder::createBrandHuawei32Icon);
      brandQqColor24Icon = LazyKt.lazy(LazyHolder::createBrandQqColor24Icon);
      brandQqColor32Icon = LazyKt.lazy(LazyHolder::createBrandQqColor32Icon);
      brandWechat24Icon = LazyKt.lazy(LazyHolder::createBrandWechat24Icon);
      brandWechat32Icon = LazyKt.lazy(LazyHolder::createBrandWechat32Icon);
      brandWechatColor24Icon = LazyKt.lazy(LazyHolder::createBrandWechatColor24Icon);
      brandWechatColor32Icon = LazyKt.lazy(LazyHolder::createBrandWechatColor32Icon);
      brandWeiboColor24Icon = LazyKt.lazy(LazyHolder::createBrandWeiboColor24Icon);
      brandWeiboColor32Icon = LazyKt.lazy(LazyHolder::createBrandWeiboColor32Icon);
      brandZhihuColor24Icon = LazyKt.lazy(LazyHolder::createBrandZhihuColor24Icon);
      brandZhihuColor32Icon = LazyKt.lazy(LazyHolder::createBrandZhihuColor32Icon);
      camera24Icon = LazyKt.lazy(LazyHolder::createCamera24Icon);
      camera32Icon = LazyKt.lazy(LazyHolder::createCamera32Icon);
      check24Icon = LazyKt.lazy(LazyHolder::createCheck24Icon);
      check32Icon = LazyKt.lazy(LazyHolder::createCheck32Icon);
      clock24Icon = LazyKt.lazy(LazyHolder::createClock24Icon);
      clock32Icon = LazyKt.lazy(LazyHolder::createClock32Icon);
      close24Icon = LazyKt.lazy(LazyHolder::createClose24Icon);
      close32Icon = LazyKt.lazy(LazyHolder::createClose32Icon);
      code24Icon = LazyKt.lazy(LazyHolder::createCode24Icon);
      code32Icon = LazyKt.lazy(LazyHolder::createCode32Icon);
      comment24Icon = LazyKt.lazy(LazyHolder::createComment24Icon);
      comment32Icon = LazyKt.lazy(LazyHolder::createComment32Icon);
      copy24Icon = LazyKt.lazy(LazyHolder::createCopy24Icon);
      copy32Icon = LazyKt.lazy(LazyHolder::createCopy32Icon);
      download24Icon = LazyKt.lazy(LazyHolder::createDownload24Icon);
      download32Icon = LazyKt.lazy(LazyHolder::createDownload32Icon);
      edit24Icon = LazyKt.lazy(LazyHolder::createEdit24Icon);
      edit32Icon = LazyKt.lazy(LazyHolder::createEdit32Icon);
      emoji24Icon = LazyKt.lazy(LazyHolder::createEmoji24Icon);
      emoji32Icon = LazyKt.lazy(LazyHolder::createEmoji32Icon);
      error24Icon = LazyKt.lazy(LazyHolder::createError24Icon);
      error32Icon = LazyKt.lazy(LazyHolder::createError32Icon);
      eye24Icon = LazyKt.lazy(LazyHolder::createEye24Icon);
      eye32Icon = LazyKt.lazy(LazyHolder::createEye32Icon);
      feedback24Icon = LazyKt.lazy(LazyHolder::createFeedback24Icon);
      feedback32Icon = LazyKt.lazy(LazyHolder::createFeedback32Icon);
      files24Icon = LazyKt.lazy(LazyHolder::createFiles24Icon);
      files32Icon = LazyKt.lazy(LazyHolder::createFiles32Icon);
      filter24Icon = LazyKt.lazy(LazyHolder::createFilter24Icon);
      filter32Icon = LazyKt.lazy(LazyHolder::createFilter32Icon);
      folder24Icon = LazyKt.lazy(LazyHolder::createFolder24Icon);
      folder32Icon = LazyKt.lazy(LazyHolder::createFolder32Icon);
      fontSize24Icon = LazyKt.lazy(LazyHolder::createFontSize24Icon);
      fontSize32Icon = LazyKt.lazy(LazyHolder::createFontSize32Icon);
      fullscreenEnter24Icon = LazyKt.lazy(LazyHolder::createFullscreenEnter24Icon);
      fullscreenEnter32Icon = LazyKt.lazy(LazyHolder::createFullscreenEnter32Icon);
      fullscreenExit24Icon = LazyKt.lazy(LazyHolder::createFullscreenExit24Icon);
      fullscreenExit32Icon = LazyKt.lazy(LazyHolder::createFullscreenExit32Icon);
      gifBadge24Icon = LazyKt.lazy(LazyHolder::createGifBadge24Icon);
      gifBadge32Icon = LazyKt.lazy(LazyHolder::createGifBadge32Icon);
      globe24Icon = LazyKt.lazy(LazyHolder::createGlobe24Icon);
      globe32Icon = LazyKt.lazy(LazyHolder::createGlobe32Icon);
      grid24Icon = LazyKt.lazy(LazyHolder::createGrid24Icon);
      grid32Icon = LazyKt.lazy(LazyHolder::createGrid32Icon);
      heart24Icon = LazyKt.lazy(LazyHolder::createHeart24Icon);
      heart32Icon = LazyKt.lazy(LazyHolder::createHeart32Icon);
      home24Icon = LazyKt.lazy(LazyHolder::createHome24Icon);
      home32Icon = LazyKt.lazy(LazyHolder::createHome32Icon);
      keyboard24Icon = LazyKt.lazy(LazyHolder::createKeyboard24Icon);
      keyboard32Icon = LazyKt.lazy(LazyHolder::createKeyboard32Icon);
      language24Icon = LazyKt.lazy(LazyHolder::createLanguage24Icon);
      language32Icon = LazyKt.lazy(LazyHolder::createLanguage32Icon);
      link24Icon = LazyKt.lazy(LazyHolder::createLink24Icon);
      link32Icon = LazyKt.lazy(LazyHolder::createLink32Icon);
      location24Icon = LazyKt.lazy(LazyHolder::createLocation24Icon);
      location32Icon = LazyKt.lazy(LazyHolder::createLocation32Icon);
      menu24Icon = LazyKt.lazy(LazyHolder::createMenu24Icon);
      menu32Icon = LazyKt.lazy(LazyHolder::createMenu32Icon);
      minus24Icon = LazyKt.lazy(LazyHolder::createMinus24Icon);
      minus32Icon = LazyKt.lazy(LazyHolder::createMinus32Icon);
      more24Icon = LazyKt.lazy(LazyHolder::createMore24Icon);
      more32Icon = LazyKt.lazy(LazyHolder::createMore32Icon);
      music24Icon = LazyKt.lazy(LazyHolder::createMusic24Icon);
      music32Icon = LazyKt.lazy(LazyHolder::createMusic32Icon);
      palette24Icon = LazyKt.lazy(LazyHolder::createPalette24Icon);
      palette32Icon = LazyKt.lazy(LazyHolder::createPalette32Icon);
      pause24Icon = LazyKt.lazy(LazyHolder::createPause24Icon);
      pause32Icon = LazyKt.lazy(LazyHolder::createPause32Icon);
      photo24Icon = LazyKt.lazy(LazyHolder::createPhoto24Icon);
      photo32Icon = LazyKt.lazy(LazyHolder::createPhoto32Icon);
      play24Icon = LazyKt.lazy(LazyHolder::createPlay24Icon);
      play32Icon = LazyKt.lazy(LazyHolder::createPlay32Icon);
      plus24Icon = LazyKt.lazy(LazyHolder::createPlus24Icon);
      plus32Icon = LazyKt.lazy(LazyHolder::createPlus32Icon);
      profile24Icon = LazyKt.lazy(LazyHolder::createProfile24Icon);
      profile32Icon = LazyKt.lazy(LazyHolder::createProfile32Icon);
      rate24Icon = LazyKt.lazy(LazyHolder::createRate24Icon);
      rate32Icon = LazyKt.lazy(LazyHolder::createRate32Icon);
      refresh24Icon = LazyKt.lazy(LazyHolder::createRefresh24Icon);
      refresh32Icon = LazyKt.lazy(LazyHolder::createRefresh32Icon);
      search24Icon = LazyKt.lazy(LazyHolder::createSearch24Icon);
      search32Icon = LazyKt.lazy(LazyHolder::createSearch32Icon);
      settings24Icon = LazyKt.lazy(LazyHolder::createSettings24Icon);
      settings32Icon = LazyKt.lazy(LazyHolder::createSettings32Icon);
      share24Icon = LazyKt.lazy(LazyHolder::createShare24Icon);
      share32Icon = LazyKt.lazy(LazyHolder::createShare32Icon);
      shield24Icon = LazyKt.lazy(LazyHolder::createShield24Icon);
      shield32Icon = LazyKt.lazy(LazyHolder::createShield32Icon);
      sort24Icon = LazyKt.lazy(LazyHolder::createSort24Icon);
      sort32Icon = LazyKt.lazy(LazyHolder::createSort32Icon);
      statusInfo24Icon = LazyKt.lazy(LazyHolder::createStatusInfo24Icon);
      statusInfo32Icon = LazyKt.lazy(LazyHolder::createStatusInfo32Icon);
      success24Icon = LazyKt.lazy(LazyHolder::createSuccess24Icon);
      success32Icon = LazyKt.lazy(LazyHolder::createSuccess32Icon);
      theme24Icon = LazyKt.lazy(LazyHolder::createTheme24Icon);
      theme32Icon = LazyKt.lazy(LazyHolder::createTheme32Icon);
      trash24Icon = LazyKt.lazy(LazyHolder::createTrash24Icon);
      trash32Icon = LazyKt.lazy(LazyHolder::createTrash32Icon);
      undo24Icon = LazyKt.lazy(LazyHolder::createUndo24Icon);
      undo32Icon = LazyKt.lazy(LazyHolder::createUndo32Icon);
      vibrate24Icon = LazyKt.lazy(LazyHolder::createVibrate24Icon);
      vibrate32Icon = LazyKt.lazy(LazyHolder::createVibrate32Icon);
      video24Icon = LazyKt.lazy(LazyHolder::createVideo24Icon);
      video32Icon = LazyKt.lazy(LazyHolder::createVideo32Icon);
      volume24Icon = LazyKt.lazy(LazyHolder::createVolume24Icon);
      volume32Icon = LazyKt.lazy(LazyHolder::createVolume32Icon);
      volumeOff24Icon = LazyKt.lazy(LazyHolder::createVolumeOff24Icon);
      volumeOff32Icon = LazyKt.lazy(LazyHolder::createVolumeOff32Icon);
      warning24Icon = LazyKt.lazy(LazyHolder::createWarning24Icon);
      warning32Icon = LazyKt.lazy(LazyHolder::createWarning32Icon);
   }
}
