/*
 * Serves a fixed set of icons, each in a 24 and a 32 variant, through one shared instance. For
 * every icon, the static block passes a method reference to a static create method into i_2.b and
 * stores the returned h_2 in a public static final field. Each create method only returns the
 * matching IconsKt getter. The instance getters read that field, call getValue() on it and cast
 * the result to d_2. All state is static, so every getter reads the same fields whatever instance
 * it is called on, and each getter needs class initialization, and so the static block, to have
 * finished first.
 */
package app.icons;

import H3.d_2;

import Q2.h_2;
import Q2.i_2;

public final class LazyHolder {
   /**
    * Assigned before the static block runs, because Java runs static initializers in textual
    * order. If code run from this constructor read an icon field, it would see null. That cannot
    * happen now only because the implicit constructor does nothing.
    */
   public static final LazyHolder INSTANCE = new LazyHolder();

   /**
    * Reads the static about24Icon holder, not instance state, so INSTANCE and any other LazyHolder
    * object return whatever that one shared field yields. The cast to d_2 is checked only at run
    * time: if getValue() produced another type, the ClassCastException would surface here, in the
    * caller's stack, not where the holder was built.
    */
   public final d_2 getAbout24Icon() {
      return (d_2)(about24Icon.getValue());
   }

   /**
    * The 32 variant has its own field and its own create method, so the two sizes of one icon are
    * obtained independently; asking for this one does not touch about24Icon.
    */
   public final d_2 getAbout32Icon() {
      return (d_2)(about32Icon.getValue());
   }

   /**
    * No per-instance state exists, so calling this through LazyHolder.INSTANCE or through any
    * other instance of this final class gives the same result.
    */
   public final d_2 getArrowDown24Icon() {
      return (d_2)(arrowDown24Icon.getValue());
   }

   /**
    * A null from getValue() passes the cast unchanged, so the caller receives null rather than an
    * exception; nothing here substitutes a default icon.
    */
   public final d_2 getArrowDown32Icon() {
      return (d_2)(arrowDown32Icon.getValue());
   }

   /**
    * Both the method and the class are final, so no subclass can redirect this accessor to another
    * field.
    */
   public final d_2 getArrowRight24Icon() {
      return (d_2)(arrowRight24Icon.getValue());
   }

   /**
    * The getter name, the field it reads, the create method and the IconsKt call all share one
    * stem, here ArrowRight32. Every field has type h_2 and every result type d_2, so wiring one
    * stem to another stem's field would still compile and quietly return the wrong icon.
    */
   public final d_2 getArrowRight32Icon() {
      return (d_2)(arrowRight32Icon.getValue());
   }

   /**
    * A call made on the initializing thread while the static block is still running would find any
    * not-yet-assigned field, such as arrowUp24Icon, still null, and would throw
    * NullPointerException at getValue().
    */
   public final d_2 getArrowUp24Icon() {
      return (d_2)(arrowUp24Icon.getValue());
   }

   /**
    * This method keeps no copy of its own and asks the field on every call. Any reuse of a built
    * value therefore depends on the h_2 object, not on this getter.
    */
   public final d_2 getArrowUp32Icon() {
      return (d_2)(arrowUp32Icon.getValue());
   }

   /**
    * The class has no size parameter. Adding a third size means adding, for every icon, a new
    * field, create method, static assignment and getter.
    */
   public final d_2 getAvatar24Icon() {
      return (d_2)(avatar24Icon.getValue());
   }

   public final d_2 getAvatar32Icon() {
      return (d_2)(avatar32Icon.getValue());
   }

   /**
    * getBack24Icon and getBackTop24Icon are separate entries with separate fields; the shared
    * prefix in their names links them in no way in the code.
    */
   public final d_2 getBack24Icon() {
      return (d_2)(back24Icon.getValue());
   }

   public final d_2 getBack32Icon() {
      return (d_2)(back32Icon.getValue());
   }

   public final d_2 getBackTop24Icon() {
      return (d_2)(backTop24Icon.getValue());
   }

   /**
    * The field is final, so every call to this getter consults the same holder object for the life
    * of the class.
    */
   public final d_2 getBackTop32Icon() {
      return (d_2)(backTop32Icon.getValue());
   }

   /**
    * Backspace is its own entry, with its own field, create method and IconsKt getter. It borrows
    * nothing from the Back entries above it.
    */
   public final d_2 getBackspace24Icon() {
      return (d_2)(backspace24Icon.getValue());
   }

   public final d_2 getBackspace32Icon() {
      return (d_2)(backspace32Icon.getValue());
   }

   /**
    * Bell, like every icon here, is reached only through its fixed getter; there is no lookup by
    * name or key, so a caller cannot ask for an icon chosen at run time.
    */
   public final d_2 getBell24Icon() {
      return (d_2)(bell24Icon.getValue());
   }

   public final d_2 getBell32Icon() {
      return (d_2)(bell32Icon.getValue());
   }

   public final d_2 getBookmark24Icon() {
      return (d_2)(bookmark24Icon.getValue());
   }

   public final d_2 getBookmark32Icon() {
      return (d_2)(bookmark32Icon.getValue());
   }

   /**
    * The brand-prefixed entries from here on follow exactly the same path as the generic icons; no
    * branch in this class treats them specially.
    */
   public final d_2 getBrandHuawei24Icon() {
      return (d_2)(brandHuawei24Icon.getValue());
   }

   public final d_2 getBrandHuawei32Icon() {
      return (d_2)(brandHuawei32Icon.getValue());
   }

   /**
    * Entries with Color in the name are separate fields from any plain counterpart; a getter for
    * one never falls back to the other when a value is missing.
    */
   public final d_2 getBrandQqColor24Icon() {
      return (d_2)(brandQqColor24Icon.getValue());
   }

   public final d_2 getBrandQqColor32Icon() {
      return (d_2)(brandQqColor32Icon.getValue());
   }

   public final d_2 getBrandWechat24Icon() {
      return (d_2)(brandWechat24Icon.getValue());
   }

   public final d_2 getBrandWechat32Icon() {
      return (d_2)(brandWechat32Icon.getValue());
   }

   public final d_2 getBrandWechatColor24Icon() {
      return (d_2)(brandWechatColor24Icon.getValue());
   }

   public final d_2 getBrandWechatColor32Icon() {
      return (d_2)(brandWechatColor32Icon.getValue());
   }

   /**
    * Like the other brand-prefixed getters, this returns d_2 and goes through the same cast, so
    * callers handle it exactly as any generic icon.
    */
   public final d_2 getBrandWeiboColor24Icon() {
      return (d_2)(brandWeiboColor24Icon.getValue());
   }

   public final d_2 getBrandWeiboColor32Icon() {
      return (d_2)(brandWeiboColor32Icon.getValue());
   }

   public final d_2 getBrandZhihuColor24Icon() {
      return (d_2)(brandZhihuColor24Icon.getValue());
   }

   public final d_2 getBrandZhihuColor32Icon() {
      return (d_2)(brandZhihuColor32Icon.getValue());
   }

   /**
    * Asking for the 24 and then the 32 camera icon touches two unrelated holders; neither call
    * makes the other's result available.
    */
   public final d_2 getCamera24Icon() {
      return (d_2)(camera24Icon.getValue());
   }

   public final d_2 getCamera32Icon() {
      return (d_2)(camera32Icon.getValue());
   }

   /**
    * Check and Success are distinct entries; nothing here treats one as an alias of the other.
    */
   public final d_2 getCheck24Icon() {
      return (d_2)(check24Icon.getValue());
   }

   public final d_2 getCheck32Icon() {
      return (d_2)(check32Icon.getValue());
   }

   public final d_2 getClock24Icon() {
      return (d_2)(clock24Icon.getValue());
   }

   public final d_2 getClock32Icon() {
      return (d_2)(clock32Icon.getValue());
   }

   /**
    * The class holds no click handling or UI state: the close getters, like all the others, only
    * hand back the d_2 value.
    */
   public final d_2 getClose24Icon() {
      return (d_2)(close24Icon.getValue());
   }

   public final d_2 getClose32Icon() {
      return (d_2)(close32Icon.getValue());
   }

   public final d_2 getCode24Icon() {
      return (d_2)(code24Icon.getValue());
   }

   public final d_2 getCode32Icon() {
      return (d_2)(code32Icon.getValue());
   }

   /**
    * Removing an icon means deleting its getter along with its field, because this body refers to
    * comment24Icon by name and would no longer compile.
    */
   public final d_2 getComment24Icon() {
      return (d_2)(comment24Icon.getValue());
   }

   public final d_2 getComment32Icon() {
      return (d_2)(comment32Icon.getValue());
   }

   public final d_2 getCopy24Icon() {
      return (d_2)(copy24Icon.getValue());
   }

   public final d_2 getCopy32Icon() {
      return (d_2)(copy32Icon.getValue());
   }

   /**
    * Download and Share, like every pair here, are independent entries; this class makes no link
    * between related actions.
    */
   public final d_2 getDownload24Icon() {
      return (d_2)(download24Icon.getValue());
   }

   public final d_2 getDownload32Icon() {
      return (d_2)(download32Icon.getValue());
   }

   public final d_2 getEdit24Icon() {
      return (d_2)(edit24Icon.getValue());
   }

   public final d_2 getEdit32Icon() {
      return (d_2)(edit32Icon.getValue());
   }

   /**
    * Each icon gets its d_2 value from IconsKt alone; this getter adds no styling, tinting or
    * sizing of its own.
    */
   public final d_2 getEmoji24Icon() {
      return (d_2)(emoji24Icon.getValue());
   }

   public final d_2 getEmoji32Icon() {
      return (d_2)(emoji32Icon.getValue());
   }

   /**
    * Error, Warning, Success and StatusInfo are four independent fields. Nothing here maps a
    * status value to one of them, so callers pick the getter themselves.
    */
   public final d_2 getError24Icon() {
      return (d_2)(error24Icon.getValue());
   }

   public final d_2 getError32Icon() {
      return (d_2)(error32Icon.getValue());
   }

   public final d_2 getEye24Icon() {
      return (d_2)(eye24Icon.getValue());
   }

   public final d_2 getEye32Icon() {
      return (d_2)(eye32Icon.getValue());
   }

   public final d_2 getFeedback24Icon() {
      return (d_2)(feedback24Icon.getValue());
   }

   public final d_2 getFeedback32Icon() {
      return (d_2)(feedback32Icon.getValue());
   }

   /**
    * Files and Folder are separate entries, each with its own holder, despite their related names.
    */
   public final d_2 getFiles24Icon() {
      return (d_2)(files24Icon.getValue());
   }

   public final d_2 getFiles32Icon() {
      return (d_2)(files32Icon.getValue());
   }

   public final d_2 getFilter24Icon() {
      return (d_2)(filter24Icon.getValue());
   }

   public final d_2 getFilter32Icon() {
      return (d_2)(filter32Icon.getValue());
   }

   public final d_2 getFolder24Icon() {
      return (d_2)(folder24Icon.getValue());
   }

   public final d_2 getFolder32Icon() {
      return (d_2)(folder32Icon.getValue());
   }

   public final d_2 getFontSize24Icon() {
      return (d_2)(fontSize24Icon.getValue());
   }

   public final d_2 getFontSize32Icon() {
      return (d_2)(fontSize32Icon.getValue());
   }

   /**
    * The fullscreen enter and exit icons are separate fields. No state here tracks which mode is
    * current, so switching between them is left to the caller.
    */
   public final d_2 getFullscreenEnter24Icon() {
      return (d_2)(fullscreenEnter24Icon.getValue());
   }

   public final d_2 getFullscreenEnter32Icon() {
      return (d_2)(fullscreenEnter32Icon.getValue());
   }

   public final d_2 getFullscreenExit24Icon() {
      return (d_2)(fullscreenExit24Icon.getValue());
   }

   public final d_2 getFullscreenExit32Icon() {
      return (d_2)(fullscreenExit32Icon.getValue());
   }

   /**
    * Every getter here casts unconditionally. If an icon could be absent, the null would travel
    * through to the caller untouched.
    */
   public final d_2 getGifBadge24Icon() {
      return (d_2)(gifBadge24Icon.getValue());
   }

   public final d_2 getGifBadge32Icon() {
      return (d_2)(gifBadge32Icon.getValue());
   }

   public final d_2 getGlobe24Icon() {
      return (d_2)(globe24Icon.getValue());
   }

   public final d_2 getGlobe32Icon() {
      return (d_2)(globe32Icon.getValue());
   }

   public final d_2 getGrid24Icon() {
      return (d_2)(grid24Icon.getValue());
   }

   public final d_2 getGrid32Icon() {
      return (d_2)(grid32Icon.getValue());
   }

   /**
    * Heart and Rate are independent entries; this class has no notion of a selected or filled
    * state.
    */
   public final d_2 getHeart24Icon() {
      return (d_2)(heart24Icon.getValue());
   }

   public final d_2 getHeart32Icon() {
      return (d_2)(heart32Icon.getValue());
   }

   public final d_2 getHome24Icon() {
      return (d_2)(home24Icon.getValue());
   }

   public final d_2 getHome32Icon() {
      return (d_2)(home32Icon.getValue());
   }

   public final d_2 getKeyboard24Icon() {
      return (d_2)(keyboard24Icon.getValue());
   }

   public final d_2 getKeyboard32Icon() {
      return (d_2)(keyboard32Icon.getValue());
   }

   /**
    * Language and Globe are separate entries, each with its own holder.
    */
   public final d_2 getLanguage24Icon() {
      return (d_2)(language24Icon.getValue());
   }

   public final d_2 getLanguage32Icon() {
      return (d_2)(language32Icon.getValue());
   }

   public final d_2 getLink24Icon() {
      return (d_2)(link24Icon.getValue());
   }

   public final d_2 getLink32Icon() {
      return (d_2)(link32Icon.getValue());
   }

   public final d_2 getLocation24Icon() {
      return (d_2)(location24Icon.getValue());
   }

   public final d_2 getLocation32Icon() {
      return (d_2)(location32Icon.getValue());
   }

   public final d_2 getMenu24Icon() {
      return (d_2)(menu24Icon.getValue());
   }

   public final d_2 getMenu32Icon() {
      return (d_2)(menu32Icon.getValue());
   }

   /**
    * Minus and Plus are independent entries; neither is derived from the other.
    */
   public final d_2 getMinus24Icon() {
      return (d_2)(minus24Icon.getValue());
   }

   public final d_2 getMinus32Icon() {
      return (d_2)(minus32Icon.getValue());
   }

   public final d_2 getMore24Icon() {
      return (d_2)(more24Icon.getValue());
   }

   public final d_2 getMore32Icon() {
      return (d_2)(more32Icon.getValue());
   }

   public final d_2 getMusic24Icon() {
      return (d_2)(music24Icon.getValue());
   }

   public final d_2 getMusic32Icon() {
      return (d_2)(music32Icon.getValue());
   }

   public final d_2 getPalette24Icon() {
      return (d_2)(palette24Icon.getValue());
   }

   public final d_2 getPalette32Icon() {
      return (d_2)(palette32Icon.getValue());
   }

   /**
    * Pause and Play are independent entries like every other pair here; this class keeps no
    * playback state to pick between them.
    */
   public final d_2 getPause24Icon() {
      return (d_2)(pause24Icon.getValue());
   }

   public final d_2 getPause32Icon() {
      return (d_2)(pause32Icon.getValue());
   }

   public final d_2 getPhoto24Icon() {
      return (d_2)(photo24Icon.getValue());
   }

   public final d_2 getPhoto32Icon() {
      return (d_2)(photo32Icon.getValue());
   }

   public final d_2 getPlay24Icon() {
      return (d_2)(play24Icon.getValue());
   }

   public final d_2 getPlay32Icon() {
      return (d_2)(play32Icon.getValue());
   }

   public final d_2 getPlus24Icon() {
      return (d_2)(plus24Icon.getValue());
   }

   public final d_2 getPlus32Icon() {
      return (d_2)(plus32Icon.getValue());
   }

   public final d_2 getProfile24Icon() {
      return (d_2)(profile24Icon.getValue());
   }

   public final d_2 getProfile32Icon() {
      return (d_2)(profile32Icon.getValue());
   }

   public final d_2 getRate24Icon() {
      return (d_2)(rate24Icon.getValue());
   }

   public final d_2 getRate32Icon() {
      return (d_2)(rate32Icon.getValue());
   }

   /**
    * Refresh and Undo are plain accessors, like the rest; calling them triggers no action and only
    * returns the stored value.
    */
   public final d_2 getRefresh24Icon() {
      return (d_2)(refresh24Icon.getValue());
   }

   public final d_2 getRefresh32Icon() {
      return (d_2)(refresh32Icon.getValue());
   }

   public final d_2 getSearch24Icon() {
      return (d_2)(search24Icon.getValue());
   }

   public final d_2 getSearch32Icon() {
      return (d_2)(search32Icon.getValue());
   }

   public final d_2 getSettings24Icon() {
      return (d_2)(settings24Icon.getValue());
   }

   public final d_2 getSettings32Icon() {
      return (d_2)(settings32Icon.getValue());
   }

   public final d_2 getShare24Icon() {
      return (d_2)(share24Icon.getValue());
   }

   public final d_2 getShare32Icon() {
      return (d_2)(share32Icon.getValue());
   }

   public final d_2 getShield24Icon() {
      return (d_2)(shield24Icon.getValue());
   }

   public final d_2 getShield32Icon() {
      return (d_2)(shield32Icon.getValue());
   }

   public final d_2 getSort24Icon() {
      return (d_2)(sort24Icon.getValue());
   }

   public final d_2 getSort32Icon() {
      return (d_2)(sort32Icon.getValue());
   }

   /**
    * StatusInfo joins Error, Warning and Success in the set of status-named icons; all four are
    * separate fields reached by separate getters.
    */
   public final d_2 getStatusInfo24Icon() {
      return (d_2)(statusInfo24Icon.getValue());
   }

   public final d_2 getStatusInfo32Icon() {
      return (d_2)(statusInfo32Icon.getValue());
   }

   public final d_2 getSuccess24Icon() {
      return (d_2)(success24Icon.getValue());
   }

   public final d_2 getSuccess32Icon() {
      return (d_2)(success32Icon.getValue());
   }

   public final d_2 getTheme24Icon() {
      return (d_2)(theme24Icon.getValue());
   }

   public final d_2 getTheme32Icon() {
      return (d_2)(theme32Icon.getValue());
   }

   public final d_2 getTrash24Icon() {
      return (d_2)(trash24Icon.getValue());
   }

   public final d_2 getTrash32Icon() {
      return (d_2)(trash32Icon.getValue());
   }

   public final d_2 getUndo24Icon() {
      return (d_2)(undo24Icon.getValue());
   }

   public final d_2 getUndo32Icon() {
      return (d_2)(undo32Icon.getValue());
   }

   public final d_2 getVibrate24Icon() {
      return (d_2)(vibrate24Icon.getValue());
   }

   public final d_2 getVibrate32Icon() {
      return (d_2)(vibrate32Icon.getValue());
   }

   public final d_2 getVideo24Icon() {
      return (d_2)(video24Icon.getValue());
   }

   public final d_2 getVideo32Icon() {
      return (d_2)(video32Icon.getValue());
   }

   /**
    * Volume and VolumeOff are read from different fields; nothing here derives one from the other.
    */
   public final d_2 getVolume24Icon() {
      return (d_2)(volume24Icon.getValue());
   }

   public final d_2 getVolume32Icon() {
      return (d_2)(volume32Icon.getValue());
   }

   public final d_2 getVolumeOff24Icon() {
      return (d_2)(volumeOff24Icon.getValue());
   }

   public final d_2 getVolumeOff32Icon() {
      return (d_2)(volumeOff32Icon.getValue());
   }

   public final d_2 getWarning24Icon() {
      return (d_2)(warning24Icon.getValue());
   }

   /**
    * Last getter. The fields below are declared after the methods that use them, which Java
    * allows, because method bodies may refer to fields declared later in the class.
    */
   public final d_2 getWarning32Icon() {
      return (d_2)(warning32Icon.getValue());
   }

   /**
    * These are blank static finals: the compiler requires each to be assigned exactly once in the
    * static block. Adding a field without its assignment, or assigning one twice, fails to compile
    * rather than leaving a null at run time.
    */
   public static final h_2 about24Icon;
   public static final h_2 about32Icon;
   public static final h_2 arrowDown24Icon;
   public static final h_2 arrowDown32Icon;
   public static final h_2 arrowRight24Icon;
   public static final h_2 arrowRight32Icon;
   public static final h_2 arrowUp24Icon;
   public static final h_2 arrowUp32Icon;
   public static final h_2 avatar24Icon;
   public static final h_2 avatar32Icon;
   public static final h_2 back24Icon;
   public static final h_2 back32Icon;
   public static final h_2 backTop24Icon;
   public static final h_2 backTop32Icon;
   public static final h_2 backspace24Icon;
   public static final h_2 backspace32Icon;
   public static final h_2 bell24Icon;
   public static final h_2 bell32Icon;
   public static final h_2 bookmark24Icon;
   public static final h_2 bookmark32Icon;
   /**
    * The brand-prefixed fields are public like the rest, so any code can call getValue() on them
    * directly and skip the d_2 cast the getters apply.
    */
   public static final h_2 brandHuawei24Icon;
   public static final h_2 brandHuawei32Icon;
   public static final h_2 brandQqColor24Icon;
   public static final h_2 brandQqColor32Icon;
   public static final h_2 brandWechat24Icon;
   public static final h_2 brandWechat32Icon;
   public static final h_2 brandWechatColor24Icon;
   public static final h_2 brandWechatColor32Icon;
   public static final h_2 brandWeiboColor24Icon;
   public static final h_2 brandWeiboColor32Icon;
   public static final h_2 brandZhihuColor24Icon;
   public static final h_2 brandZhihuColor32Icon;
   public static final h_2 camera24Icon;
   public static final h_2 camera32Icon;
   public static final h_2 check24Icon;
   public static final h_2 check32Icon;
   public static final h_2 clock24Icon;
   public static final h_2 clock32Icon;
   public static final h_2 close24Icon;
   public static final h_2 close32Icon;
   /**
    * Being final, these references can never be reassigned after the static block, so every getter
    * sees the same holder for the whole life of the class.
    */
   public static final h_2 code24Icon;
   public static final h_2 code32Icon;
   public static final h_2 comment24Icon;
   public static final h_2 comment32Icon;
   public static final h_2 copy24Icon;
   public static final h_2 copy32Icon;
   public static final h_2 download24Icon;
   public static final h_2 download32Icon;
   public static final h_2 edit24Icon;
   public static final h_2 edit32Icon;
   public static final h_2 emoji24Icon;
   public static final h_2 emoji32Icon;
   public static final h_2 error24Icon;
   public static final h_2 error32Icon;
   public static final h_2 eye24Icon;
   public static final h_2 eye32Icon;
   public static final h_2 feedback24Icon;
   public static final h_2 feedback32Icon;
   public static final h_2 files24Icon;
   public static final h_2 files32Icon;
   public static final h_2 filter24Icon;
   public static final h_2 filter32Icon;
   public static final h_2 folder24Icon;
   public static final h_2 folder32Icon;
   public static final h_2 fontSize24Icon;
   public static final h_2 fontSize32Icon;
   public static final h_2 fullscreenEnter24Icon;
   public static final h_2 fullscreenEnter32Icon;
   public static final h_2 fullscreenExit24Icon;
   public static final h_2 fullscreenExit32Icon;
   /**
    * Every field has the same type, h_2. The compiler therefore cannot catch a getter or
    * assignment that uses the wrong field; only the matching names tie them together.
    */
   public static final h_2 gifBadge24Icon;
   public static final h_2 gifBadge32Icon;
   public static final h_2 globe24Icon;
   public static final h_2 globe32Icon;
   public static final h_2 grid24Icon;
   public static final h_2 grid32Icon;
   public static final h_2 heart24Icon;
   public static final h_2 heart32Icon;
   public static final h_2 home24Icon;
   public static final h_2 home32Icon;
   public static final h_2 keyboard24Icon;
   public static final h_2 keyboard32Icon;
   public static final h_2 language24Icon;
   public static final h_2 language32Icon;
   public static final h_2 link24Icon;
   public static final h_2 link32Icon;
   public static final h_2 location24Icon;
   public static final h_2 location32Icon;
   public static final h_2 menu24Icon;
   public static final h_2 menu32Icon;
   public static final h_2 minus24Icon;
   public static final h_2 minus32Icon;
   public static final h_2 more24Icon;
   public static final h_2 more32Icon;
   public static final h_2 music24Icon;
   public static final h_2 music32Icon;
   public static final h_2 palette24Icon;
   public static final h_2 palette32Icon;
   public static final h_2 pause24Icon;
   public static final h_2 pause32Icon;
   public static final h_2 photo24Icon;
   public static final h_2 photo32Icon;
   public static final h_2 play24Icon;
   public static final h_2 play32Icon;
   public static final h_2 plus24Icon;
   public static final h_2 plus32Icon;
   public static final h_2 profile24Icon;
   public static final h_2 profile32Icon;
   public static final h_2 rate24Icon;
   public static final h_2 rate32Icon;
   public static final h_2 refresh24Icon;
   public static final h_2 refresh32Icon;
   public static final h_2 search24Icon;
   public static final h_2 search32Icon;
   public static final h_2 settings24Icon;
   public static final h_2 settings32Icon;
   public static final h_2 share24Icon;
   public static final h_2 share32Icon;
   public static final h_2 shield24Icon;
   public static final h_2 shield32Icon;
   public static final h_2 sort24Icon;
   public static final h_2 sort32Icon;
   public static final h_2 statusInfo24Icon;
   public static final h_2 statusInfo32Icon;
   public static final h_2 success24Icon;
   public static final h_2 success32Icon;
   public static final h_2 theme24Icon;
   public static final h_2 theme32Icon;
   public static final h_2 trash24Icon;
   public static final h_2 trash32Icon;
   public static final h_2 undo24Icon;
   public static final h_2 undo32Icon;
   public static final h_2 vibrate24Icon;
   public static final h_2 vibrate32Icon;
   public static final h_2 video24Icon;
   public static final h_2 video32Icon;
   public static final h_2 volume24Icon;
   public static final h_2 volume32Icon;
   public static final h_2 volumeOff24Icon;
   public static final h_2 volumeOff32Icon;
   public static final h_2 warning24Icon;
   /**
    * Declaration order has no effect on behaviour, because each field stands alone. The four
    * parallel lists in this file follow the same alphabetical order, which makes a missing entry
    * easy to spot.
    */
   public static final h_2 warning32Icon;

   /**
    * Static, so it can be passed as LazyHolder::createAbout24Icon without an instance. It only
    * forwards to IconsKt.getAbout24Icon() and adds no caching, so every direct call reaches
    * IconsKt again.
    */
   public static final d_2 createAbout24Icon() {
      return IconsKt.getAbout24Icon();
   }

   /**
    * Public, so callers can skip the stored holder and reach IconsKt through this method. Whether
    * that yields the same object as getAbout32Icon() depends on IconsKt and on h_2, not on
    * anything here.
    */
   public static final d_2 createAbout32Icon() {
      return IconsKt.getAbout32Icon();
   }

   public static final d_2 createArrowDown24Icon() {
      return IconsKt.getArrowDown24Icon();
   }

   public static final d_2 createArrowDown32Icon() {
      return IconsKt.getArrowDown32Icon();
   }

   public static final d_2 createArrowRight24Icon() {
      return IconsKt.getArrowRight24Icon();
   }

   public static final d_2 createArrowRight32Icon() {
      return IconsKt.getArrowRight32Icon();
   }

   /**
    * Like every create method, this takes no arguments, so IconsKt alone decides what is returned.
    */
   public static final d_2 createArrowUp24Icon() {
      return IconsKt.getArrowUp24Icon();
   }

   public static final d_2 createArrowUp32Icon() {
      return IconsKt.getArrowUp32Icon();
   }

   public static final d_2 createAvatar24Icon() {
      return IconsKt.getAvatar24Icon();
   }

   public static final d_2 createAvatar32Icon() {
      return IconsKt.getAvatar32Icon();
   }

   public static final d_2 createBack24Icon() {
      return IconsKt.getBack24Icon();
   }

   public static final d_2 createBack32Icon() {
      return IconsKt.getBack32Icon();
   }

   /**
    * A renamed or removed IconsKt getter breaks only its own forwarding method at compile time.
    * The field, getter and static assignment for that icon would still need matching edits.
    */
   public static final d_2 createBackTop24Icon() {
      return IconsKt.getBackTop24Icon();
   }

   public static final d_2 createBackTop32Icon() {
      return IconsKt.getBackTop32Icon();
   }

   public static final d_2 createBackspace24Icon() {
      return IconsKt.getBackspace24Icon();
   }

   public static final d_2 createBackspace32Icon() {
      return IconsKt.getBackspace32Icon();
   }

   public static final d_2 createBell24Icon() {
      return IconsKt.getBell24Icon();
   }

   public static final d_2 createBell32Icon() {
      return IconsKt.getBell32Icon();
   }

   public static final d_2 createBookmark24Icon() {
      return IconsKt.getBookmark24Icon();
   }

   public static final d_2 createBookmark32Icon() {
      return IconsKt.getBookmark32Icon();
   }

   /**
    * The brand-prefixed create methods have the same one-line shape as the rest; none adds
    * arguments or checks.
    */
   public static final d_2 createBrandHuawei24Icon() {
      return IconsKt.getBrandHuawei24Icon();
   }

   public static final d_2 createBrandHuawei32Icon() {
      return IconsKt.getBrandHuawei32Icon();
   }

   public static final d_2 createBrandQqColor24Icon() {
      return IconsKt.getBrandQqColor24Icon();
   }

   public static final d_2 createBrandQqColor32Icon() {
      return IconsKt.getBrandQqColor32Icon();
   }

   public static final d_2 createBrandWechat24Icon() {
      return IconsKt.getBrandWechat24Icon();
   }

   public static final d_2 createBrandWechat32Icon() {
      return IconsKt.getBrandWechat32Icon();
   }

   public static final d_2 createBrandWechatColor24Icon() {
      return IconsKt.getBrandWechatColor24Icon();
   }

   public static final d_2 createBrandWechatColor32Icon() {
      return IconsKt.getBrandWechatColor32Icon();
   }

   public static final d_2 createBrandWeiboColor24Icon() {
      return IconsKt.getBrandWeiboColor24Icon();
   }

   public static final d_2 createBrandWeiboColor32Icon() {
      return IconsKt.getBrandWeiboColor32Icon();
   }

   public static final d_2 createBrandZhihuColor24Icon() {
      return IconsKt.getBrandZhihuColor24Icon();
   }

   public static final d_2 createBrandZhihuColor32Icon() {
      return IconsKt.getBrandZhihuColor32Icon();
   }

   public static final d_2 createCamera24Icon() {
      return IconsKt.getCamera24Icon();
   }

   public static final d_2 createCamera32Icon() {
      return IconsKt.getCamera32Icon();
   }

   /**
    * A null returned by IconsKt is passed through unchanged; this method does not test its result.
    */
   public static final d_2 createCheck24Icon() {
      return IconsKt.getCheck24Icon();
   }

   public static final d_2 createCheck32Icon() {
      return IconsKt.getCheck32Icon();
   }

   public static final d_2 createClock24Icon() {
      return IconsKt.getClock24Icon();
   }

   public static final d_2 createClock32Icon() {
      return IconsKt.getClock32Icon();
   }

   public static final d_2 createClose24Icon() {
      return IconsKt.getClose24Icon();
   }

   public static final d_2 createClose32Icon() {
      return IconsKt.getClose32Icon();
   }

   public static final d_2 createCode24Icon() {
      return IconsKt.getCode24Icon();
   }

   public static final d_2 createCode32Icon() {
      return IconsKt.getCode32Icon();
   }

   public static final d_2 createComment24Icon() {
      return IconsKt.getComment24Icon();
   }

   public static final d_2 createComment32Icon() {
      return IconsKt.getComment32Icon();
   }

   public static final d_2 createCopy24Icon() {
      return IconsKt.getCopy24Icon();
   }

   public static final d_2 createCopy32Icon() {
      return IconsKt.getCopy32Icon();
   }

   public static final d_2 createDownload24Icon() {
      return IconsKt.getDownload24Icon();
   }

   public static final d_2 createDownload32Icon() {
      return IconsKt.getDownload32Icon();
   }

   public static final d_2 createEdit24Icon() {
      return IconsKt.getEdit24Icon();
   }

   public static final d_2 createEdit32Icon() {
      return IconsKt.getEdit32Icon();
   }

   public static final d_2 createEmoji24Icon() {
      return IconsKt.getEmoji24Icon();
   }

   public static final d_2 createEmoji32Icon() {
      return IconsKt.getEmoji32Icon();
   }

   /**
    * A failure inside IconsKt.getError24Icon() is not caught here; it propagates to whatever
    * invoked this method.
    */
   public static final d_2 createError24Icon() {
      return IconsKt.getError24Icon();
   }

   public static final d_2 createError32Icon() {
      return IconsKt.getError32Icon();
   }

   public static final d_2 createEye24Icon() {
      return IconsKt.getEye24Icon();
   }

   public static final d_2 createEye32Icon() {
      return IconsKt.getEye32Icon();
   }

   public static final d_2 createFeedback24Icon() {
      return IconsKt.getFeedback24Icon();
   }

   public static final d_2 createFeedback32Icon() {
      return IconsKt.getFeedback32Icon();
   }

   public static final d_2 createFiles24Icon() {
      return IconsKt.getFiles24Icon();
   }

   public static final d_2 createFiles32Icon() {
      return IconsKt.getFiles32Icon();
   }

   public static final d_2 createFilter24Icon() {
      return IconsKt.getFilter24Icon();
   }

   public static final d_2 createFilter32Icon() {
      return IconsKt.getFilter32Icon();
   }

   public static final d_2 createFolder24Icon() {
      return IconsKt.getFolder24Icon();
   }

   public static final d_2 createFolder32Icon() {
      return IconsKt.getFolder32Icon();
   }

   public static final d_2 createFontSize24Icon() {
      return IconsKt.getFontSize24Icon();
   }

   public static final d_2 createFontSize32Icon() {
      return IconsKt.getFontSize32Icon();
   }

   public static final d_2 createFullscreenEnter24Icon() {
      return IconsKt.getFullscreenEnter24Icon();
   }

   public static final d_2 createFullscreenEnter32Icon() {
      return IconsKt.getFullscreenEnter32Icon();
   }

   public static final d_2 createFullscreenExit24Icon() {
      return IconsKt.getFullscreenExit24Icon();
   }

   public static final d_2 createFullscreenExit32Icon() {
      return IconsKt.getFullscreenExit32Icon();
   }

   /**
    * Each create method names its IconsKt getter directly, so the pairing between holder and
    * source is fixed at compile time.
    */
   public static final d_2 createGifBadge24Icon() {
      return IconsKt.getGifBadge24Icon();
   }

   public static final d_2 createGifBadge32Icon() {
      return IconsKt.getGifBadge32Icon();
   }

   public static final d_2 createGlobe24Icon() {
      return IconsKt.getGlobe24Icon();
   }

   public static final d_2 createGlobe32Icon() {
      return IconsKt.getGlobe32Icon();
   }

   public static final d_2 createGrid24Icon() {
      return IconsKt.getGrid24Icon();
   }

   public static final d_2 createGrid32Icon() {
      return IconsKt.getGrid32Icon();
   }

   public static final d_2 createHeart24Icon() {
      return IconsKt.getHeart24Icon();
   }

   public static final d_2 createHeart32Icon() {
      return IconsKt.getHeart32Icon();
   }

   public static final d_2 createHome24Icon() {
      return IconsKt.getHome24Icon();
   }

   public static final d_2 createHome32Icon() {
      return IconsKt.getHome32Icon();
   }

   public static final d_2 createKeyboard24Icon() {
      return IconsKt.getKeyboard24Icon();
   }

   public static final d_2 createKeyboard32Icon() {
      return IconsKt.getKeyboard32Icon();
   }

   public static final d_2 createLanguage24Icon() {
      return IconsKt.getLanguage24Icon();
   }

   public static final d_2 createLanguage32Icon() {
      return IconsKt.getLanguage32Icon();
   }

   public static final d_2 createLink24Icon() {
      return IconsKt.getLink24Icon();
   }

   public static final d_2 createLink32Icon() {
      return IconsKt.getLink32Icon();
   }

   public static final d_2 createLocation24Icon() {
      return IconsKt.getLocation24Icon();
   }

   public static final d_2 createLocation32Icon() {
      return IconsKt.getLocation32Icon();
   }

   public static final d_2 createMenu24Icon() {
      return IconsKt.getMenu24Icon();
   }

   public static final d_2 createMenu32Icon() {
      return IconsKt.getMenu32Icon();
   }

   public static final d_2 createMinus24Icon() {
      return IconsKt.getMinus24Icon();
   }

   public static final d_2 createMinus32Icon() {
      return IconsKt.getMinus32Icon();
   }

   public static final d_2 createMore24Icon() {
      return IconsKt.getMore24Icon();
   }

   public static final d_2 createMore32Icon() {
      return IconsKt.getMore32Icon();
   }

   public static final d_2 createMusic24Icon() {
      return IconsKt.getMusic24Icon();
   }

   public static final d_2 createMusic32Icon() {
      return IconsKt.getMusic32Icon();
   }

   public static final d_2 createPalette24Icon() {
      return IconsKt.getPalette24Icon();
   }

   public static final d_2 createPalette32Icon() {
      return IconsKt.getPalette32Icon();
   }

   public static final d_2 createPause24Icon() {
      return IconsKt.getPause24Icon();
   }

   public static final d_2 createPause32Icon() {
      return IconsKt.getPause32Icon();
   }

   public static final d_2 createPhoto24Icon() {
      return IconsKt.getPhoto24Icon();
   }

   public static final d_2 createPhoto32Icon() {
      return IconsKt.getPhoto32Icon();
   }

   /**
    * Play and Pause both forward to separate IconsKt getters, as every create method does, with no
    * shared helper between them.
    */
   public static final d_2 createPlay24Icon() {
      return IconsKt.getPlay24Icon();
   }

   public static final d_2 createPlay32Icon() {
      return IconsKt.getPlay32Icon();
   }

   public static final d_2 createPlus24Icon() {
      return IconsKt.getPlus24Icon();
   }

   public static final d_2 createPlus32Icon() {
      return IconsKt.getPlus32Icon();
   }

   public static final d_2 createProfile24Icon() {
      return IconsKt.getProfile24Icon();
   }

   public static final d_2 createProfile32Icon() {
      return IconsKt.getProfile32Icon();
   }

   public static final d_2 createRate24Icon() {
      return IconsKt.getRate24Icon();
   }

   public static final d_2 createRate32Icon() {
      return IconsKt.getRate32Icon();
   }

   public static final d_2 createRefresh24Icon() {
      return IconsKt.getRefresh24Icon();
   }

   public static final d_2 createRefresh32Icon() {
      return IconsKt.getRefresh32Icon();
   }

   public static final d_2 createSearch24Icon() {
      return IconsKt.getSearch24Icon();
   }

   public static final d_2 createSearch32Icon() {
      return IconsKt.getSearch32Icon();
   }

   public static final d_2 createSettings24Icon() {
      return IconsKt.getSettings24Icon();
   }

   public static final d_2 createSettings32Icon() {
      return IconsKt.getSettings32Icon();
   }

   public static final d_2 createShare24Icon() {
      return IconsKt.getShare24Icon();
   }

   public static final d_2 createShare32Icon() {
      return IconsKt.getShare32Icon();
   }

   public static final d_2 createShield24Icon() {
      return IconsKt.getShield24Icon();
   }

   public static final d_2 createShield32Icon() {
      return IconsKt.getShield32Icon();
   }

   public static final d_2 createSort24Icon() {
      return IconsKt.getSort24Icon();
   }

   public static final d_2 createSort32Icon() {
      return IconsKt.getSort32Icon();
   }

   public static final d_2 createStatusInfo24Icon() {
      return IconsKt.getStatusInfo24Icon();
   }

   public static final d_2 createStatusInfo32Icon() {
      return IconsKt.getStatusInfo32Icon();
   }

   /**
    * The return type d_2 matches what the instance getters cast to, so a value built here needs no
    * conversion when it later comes back through getValue().
    */
   public static final d_2 createSuccess24Icon() {
      return IconsKt.getSuccess24Icon();
   }

   public static final d_2 createSuccess32Icon() {
      return IconsKt.getSuccess32Icon();
   }

   public static final d_2 createTheme24Icon() {
      return IconsKt.getTheme24Icon();
   }

   public static final d_2 createTheme32Icon() {
      return IconsKt.getTheme32Icon();
   }

   public static final d_2 createTrash24Icon() {
      return IconsKt.getTrash24Icon();
   }

   public static final d_2 createTrash32Icon() {
      return IconsKt.getTrash32Icon();
   }

   public static final d_2 createUndo24Icon() {
      return IconsKt.getUndo24Icon();
   }

   public static final d_2 createUndo32Icon() {
      return IconsKt.getUndo32Icon();
   }

   public static final d_2 createVibrate24Icon() {
      return IconsKt.getVibrate24Icon();
   }

   public static final d_2 createVibrate32Icon() {
      return IconsKt.getVibrate32Icon();
   }

   public static final d_2 createVideo24Icon() {
      return IconsKt.getVideo24Icon();
   }

   public static final d_2 createVideo32Icon() {
      return IconsKt.getVideo32Icon();
   }

   public static final d_2 createVolume24Icon() {
      return IconsKt.getVolume24Icon();
   }

   public static final d_2 createVolume32Icon() {
      return IconsKt.getVolume32Icon();
   }

   public static final d_2 createVolumeOff24Icon() {
      return IconsKt.getVolumeOff24Icon();
   }

   public static final d_2 createVolumeOff32Icon() {
      return IconsKt.getVolumeOff32Icon();
   }

   public static final d_2 createWarning24Icon() {
      return IconsKt.getWarning24Icon();
   }

   /**
    * Last of the forwarding methods. Each one's body is a single call, so a change to an IconsKt
    * getter's return type shows up as a compile error here, in one method.
    */
   public static final d_2 createWarning32Icon() {
      return IconsKt.getWarning32Icon();
   }

   // Each icon is built lazily on its first access.
   static {
      // Passing LazyHolder::createAbout24Icon creates a function object. Evaluating a method
      // reference does not call the method, so createAbout24Icon runs only if and when the
      // returned holder invokes it.
      about24Icon = i_2.b(LazyHolder::createAbout24Icon);
      // The 24 and 32 variants each get their own i_2.b call and their own field.
      about32Icon = i_2.b(LazyHolder::createAbout32Icon);
      arrowDown24Icon = i_2.b(LazyHolder::createArrowDown24Icon);
      arrowDown32Icon = i_2.b(LazyHolder::createArrowDown32Icon);
      arrowRight24Icon = i_2.b(LazyHolder::createArrowRight24Icon);
      arrowRight32Icon = i_2.b(LazyHolder::createArrowRight32Icon);
      arrowUp24Icon = i_2.b(LazyHolder::createArrowUp24Icon);
      arrowUp32Icon = i_2.b(LazyHolder::createArrowUp32Icon);
      avatar24Icon = i_2.b(LazyHolder::createAvatar24Icon);
      avatar32Icon = i_2.b(LazyHolder::createAvatar32Icon);
      back24Icon = i_2.b(LazyHolder::createBack24Icon);
      back32Icon = i_2.b(LazyHolder::createBack32Icon);
      backTop24Icon = i_2.b(LazyHolder::createBackTop24Icon);
      backTop32Icon = i_2.b(LazyHolder::createBackTop32Icon);
      backspace24Icon = i_2.b(LazyHolder::createBackspace24Icon);
      backspace32Icon = i_2.b(LazyHolder::createBackspace32Icon);
      bell24Icon = i_2.b(LazyHolder::createBell24Icon);
      bell32Icon = i_2.b(LazyHolder::createBell32Icon);
      bookmark24Icon = i_2.b(LazyHolder::createBookmark24Icon);
      bookmark32Icon = i_2.b(LazyHolder::createBookmark32Icon);
      // The brand-prefixed assignments start here and use the same call as every other line; no
      // icon is wired differently.
      brandHuawei24Icon = i_2.b(LazyHolder::createBrandHuawei24Icon);
      brandHuawei32Icon = i_2.b(LazyHolder::createBrandHuawei32Icon);
      brandQqColor24Icon = i_2.b(LazyHolder::createBrandQqColor24Icon);
      brandQqColor32Icon = i_2.b(LazyHolder::createBrandQqColor32Icon);
      brandWechat24Icon = i_2.b(LazyHolder::createBrandWechat24Icon);
      brandWechat32Icon = i_2.b(LazyHolder::createBrandWechat32Icon);
      brandWechatColor24Icon = i_2.b(LazyHolder::createBrandWechatColor24Icon);
      brandWechatColor32Icon = i_2.b(LazyHolder::createBrandWechatColor32Icon);
      brandWeiboColor24Icon = i_2.b(LazyHolder::createBrandWeiboColor24Icon);
      brandWeiboColor32Icon = i_2.b(LazyHolder::createBrandWeiboColor32Icon);
      brandZhihuColor24Icon = i_2.b(LazyHolder::createBrandZhihuColor24Icon);
      brandZhihuColor32Icon = i_2.b(LazyHolder::createBrandZhihuColor32Icon);
      camera24Icon = i_2.b(LazyHolder::createCamera24Icon);
      camera32Icon = i_2.b(LazyHolder::createCamera32Icon);
      check24Icon = i_2.b(LazyHolder::createCheck24Icon);
      check32Icon = i_2.b(LazyHolder::createCheck32Icon);
      clock24Icon = i_2.b(LazyHolder::createClock24Icon);
      clock32Icon = i_2.b(LazyHolder::createClock32Icon);
      close24Icon = i_2.b(LazyHolder::createClose24Icon);
      close32Icon = i_2.b(LazyHolder::createClose32Icon);
      code24Icon = i_2.b(LazyHolder::createCode24Icon);
      code32Icon = i_2.b(LazyHolder::createCode32Icon);
      comment24Icon = i_2.b(LazyHolder::createComment24Icon);
      comment32Icon = i_2.b(LazyHolder::createComment32Icon);
      copy24Icon = i_2.b(LazyHolder::createCopy24Icon);
      copy32Icon = i_2.b(LazyHolder::createCopy32Icon);
      download24Icon = i_2.b(LazyHolder::createDownload24Icon);
      download32Icon = i_2.b(LazyHolder::createDownload32Icon);
      edit24Icon = i_2.b(LazyHolder::createEdit24Icon);
      edit32Icon = i_2.b(LazyHolder::createEdit32Icon);
      emoji24Icon = i_2.b(LazyHolder::createEmoji24Icon);
      emoji32Icon = i_2.b(LazyHolder::createEmoji32Icon);
      // Each line is independent of its neighbours. Reordering these assignments changes nothing,
      // as long as every field is assigned exactly once.
      error24Icon = i_2.b(LazyHolder::createError24Icon);
      error32Icon = i_2.b(LazyHolder::createError32Icon);
      eye24Icon = i_2.b(LazyHolder::createEye24Icon);
      eye32Icon = i_2.b(LazyHolder::createEye32Icon);
      feedback24Icon = i_2.b(LazyHolder::createFeedback24Icon);
      feedback32Icon = i_2.b(LazyHolder::createFeedback32Icon);
      files24Icon = i_2.b(LazyHolder::createFiles24Icon);
      files32Icon = i_2.b(LazyHolder::createFiles32Icon);
      filter24Icon = i_2.b(LazyHolder::createFilter24Icon);
      filter32Icon = i_2.b(LazyHolder::createFilter32Icon);
      folder24Icon = i_2.b(LazyHolder::createFolder24Icon);
      folder32Icon = i_2.b(LazyHolder::createFolder32Icon);
      fontSize24Icon = i_2.b(LazyHolder::createFontSize24Icon);
      fontSize32Icon = i_2.b(LazyHolder::createFontSize32Icon);
      // Each assignment must pair a field with the create method of the same stem. Crossing two of
      // them compiles, because all fields share h_2, but swaps the icons at run time.
      fullscreenEnter24Icon = i_2.b(LazyHolder::createFullscreenEnter24Icon);
      fullscreenEnter32Icon = i_2.b(LazyHolder::createFullscreenEnter32Icon);
      fullscreenExit24Icon = i_2.b(LazyHolder::createFullscreenExit24Icon);
      fullscreenExit32Icon = i_2.b(LazyHolder::createFullscreenExit32Icon);
      gifBadge24Icon = i_2.b(LazyHolder::createGifBadge24Icon);
      gifBadge32Icon = i_2.b(LazyHolder::createGifBadge32Icon);
      globe24Icon = i_2.b(LazyHolder::createGlobe24Icon);
      globe32Icon = i_2.b(LazyHolder::createGlobe32Icon);
      grid24Icon = i_2.b(LazyHolder::createGrid24Icon);
      grid32Icon = i_2.b(LazyHolder::createGrid32Icon);
      heart24Icon = i_2.b(LazyHolder::createHeart24Icon);
      heart32Icon = i_2.b(LazyHolder::createHeart32Icon);
      home24Icon = i_2.b(LazyHolder::createHome24Icon);
      home32Icon = i_2.b(LazyHolder::createHome32Icon);
      keyboard24Icon = i_2.b(LazyHolder::createKeyboard24Icon);
      keyboard32Icon = i_2.b(LazyHolder::createKeyboard32Icon);
      language24Icon = i_2.b(LazyHolder::createLanguage24Icon);
      language32Icon = i_2.b(LazyHolder::createLanguage32Icon);
      link24Icon = i_2.b(LazyHolder::createLink24Icon);
      link32Icon = i_2.b(LazyHolder::createLink32Icon);
      location24Icon = i_2.b(LazyHolder::createLocation24Icon);
      location32Icon = i_2.b(LazyHolder::createLocation32Icon);
      menu24Icon = i_2.b(LazyHolder::createMenu24Icon);
      menu32Icon = i_2.b(LazyHolder::createMenu32Icon);
      minus24Icon = i_2.b(LazyHolder::createMinus24Icon);
      minus32Icon = i_2.b(LazyHolder::createMinus32Icon);
      more24Icon = i_2.b(LazyHolder::createMore24Icon);
      more32Icon = i_2.b(LazyHolder::createMore32Icon);
      music24Icon = i_2.b(LazyHolder::createMusic24Icon);
      music32Icon = i_2.b(LazyHolder::createMusic32Icon);
      palette24Icon = i_2.b(LazyHolder::createPalette24Icon);
      palette32Icon = i_2.b(LazyHolder::createPalette32Icon);
      pause24Icon = i_2.b(LazyHolder::createPause24Icon);
      pause32Icon = i_2.b(LazyHolder::createPause32Icon);
      photo24Icon = i_2.b(LazyHolder::createPhoto24Icon);
      photo32Icon = i_2.b(LazyHolder::createPhoto32Icon);
      play24Icon = i_2.b(LazyHolder::createPlay24Icon);
      play32Icon = i_2.b(LazyHolder::createPlay32Icon);
      plus24Icon = i_2.b(LazyHolder::createPlus24Icon);
      plus32Icon = i_2.b(LazyHolder::createPlus32Icon);
      // If i_2.b threw for any entry, the static initializer would fail. The class would then be
      // unusable, and every later access to LazyHolder would fail too, as Java never retries a
      // failed class initialization.
      profile24Icon = i_2.b(LazyHolder::createProfile24Icon);
      profile32Icon = i_2.b(LazyHolder::createProfile32Icon);
      rate24Icon = i_2.b(LazyHolder::createRate24Icon);
      rate32Icon = i_2.b(LazyHolder::createRate32Icon);
      refresh24Icon = i_2.b(LazyHolder::createRefresh24Icon);
      refresh32Icon = i_2.b(LazyHolder::createRefresh32Icon);
      search24Icon = i_2.b(LazyHolder::createSearch24Icon);
      search32Icon = i_2.b(LazyHolder::createSearch32Icon);
      settings24Icon = i_2.b(LazyHolder::createSettings24Icon);
      settings32Icon = i_2.b(LazyHolder::createSettings32Icon);
      share24Icon = i_2.b(LazyHolder::createShare24Icon);
      share32Icon = i_2.b(LazyHolder::createShare32Icon);
      shield24Icon = i_2.b(LazyHolder::createShield24Icon);
      shield32Icon = i_2.b(LazyHolder::createShield32Icon);
      sort24Icon = i_2.b(LazyHolder::createSort24Icon);
      sort32Icon = i_2.b(LazyHolder::createSort32Icon);
      statusInfo24Icon = i_2.b(LazyHolder::createStatusInfo24Icon);
      statusInfo32Icon = i_2.b(LazyHolder::createStatusInfo32Icon);
      success24Icon = i_2.b(LazyHolder::createSuccess24Icon);
      success32Icon = i_2.b(LazyHolder::createSuccess32Icon);
      theme24Icon = i_2.b(LazyHolder::createTheme24Icon);
      theme32Icon = i_2.b(LazyHolder::createTheme32Icon);
      trash24Icon = i_2.b(LazyHolder::createTrash24Icon);
      trash32Icon = i_2.b(LazyHolder::createTrash32Icon);
      undo24Icon = i_2.b(LazyHolder::createUndo24Icon);
      undo32Icon = i_2.b(LazyHolder::createUndo32Icon);
      vibrate24Icon = i_2.b(LazyHolder::createVibrate24Icon);
      vibrate32Icon = i_2.b(LazyHolder::createVibrate32Icon);
      video24Icon = i_2.b(LazyHolder::createVideo24Icon);
      video32Icon = i_2.b(LazyHolder::createVideo32Icon);
      volume24Icon = i_2.b(LazyHolder::createVolume24Icon);
      volume32Icon = i_2.b(LazyHolder::createVolume32Icon);
      volumeOff24Icon = i_2.b(LazyHolder::createVolumeOff24Icon);
      volumeOff32Icon = i_2.b(LazyHolder::createVolumeOff32Icon);
      // Adding an icon needs a line here, along with its field, create method and getter. Leaving
      // this line out is caught by the compiler, because the field is a blank final.
      warning24Icon = i_2.b(LazyHolder::createWarning24Icon);
      // Last assignment. Once this block completes, class initialization is finished and every
      // getter finds its field assigned, provided i_2.b never returned null.
      warning32Icon = i_2.b(LazyHolder::createWarning32Icon);
   }
}
