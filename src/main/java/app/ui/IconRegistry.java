/*
 * Builds a fixed table of vector icons once, during class initialisation, and exposes each one as
 * a public static final field. Java runs static initialisers in source order, so the singleton
 * instance is created first, then the static block assigns the icon fields from top to bottom, and
 * size is set last. Each entry is a VectorIcon built from two name strings, optional tables keyed
 * by 24 and 32, a list of SVG path strings and a few fixed style values. Callers read the fields
 * directly or go through instance and its getters, which hand back the same shared objects.
 */
package app.ui;

import app.icons.IconReceiver;

import kotlin.TuplesKt;

import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt;

/**
 * The class is final and declares no constructor, so it gets the implicit public no-argument one;
 * a second object made with new sees exactly the same icons, because every getter reads a static
 * field rather than per-object state.
 */
public final class IconRegistry {
    /**
     * Created before the static block runs, because static initialisers execute in textual order;
     * at that moment every icon field is still null and size is 0. The implicit constructor reads
     * none of them, so nothing observes the half-filled table. Reading this field from another
     * class first triggers the whole class initialisation, so outside code only ever gets it after
     * every icon has been assigned.
     */
    public static final IconRegistry instance = new IconRegistry();

    /**
     * Each field from here on is a blank final, and the compiler insists that the static block
     * assign it exactly once. A field added here with no entry below, or assigned twice, does not
     * compile. The declaration order need not follow the assignment order, and only part of the
     * fields have a getter: memories, pin, lock and most tool-specific icons are reached only
     * through the field itself.
     */
    public static final VectorIcon home;
    public static final VectorIcon profile;
    public static final VectorIcon settings;
    public static final VectorIcon files;
    public static final VectorIcon back;
    public static final VectorIcon arrowRight;
    public static final VectorIcon arrowUp;
    public static final VectorIcon arrowDown;
    public static final VectorIcon backTop;
    public static final VectorIcon photo;
    /**
     * Holds the same three path strings as cleanerOnThisDay, but as a separate literal with 1.0f
     * where that entry passes 1.5f; editing one drawing leaves the other unchanged.
     */
    public static final VectorIcon memories;
    /**
     * Each of the first four cleaner-home fields repeats another entry's paths: Random copies
     * photoSpark, Album copies library, Similar copies sparkles and Color copies palette. Every
     * copy passes 1.5f where its source passes 1.0f, and the Color copy also differs in the int.
     * cleanerSwipeFootball breaks the pattern and passes 1.0f.
     */
    public static final VectorIcon cleanerHomeRandom;
    public static final VectorIcon cleanerHomeAlbum;
    public static final VectorIcon cleanerHomeSimilar;
    public static final VectorIcon cleanerHomeColor;
    public static final VectorIcon cleanerOnThisDay;
    public static final VectorIcon cleanerSwipeFootball;
    /**
     * gif and gifBadge hold identical path strings. gifBadge passes 1.5f and 1800 where gif passes
     * 1.0f and 1804, and only gifBadge has a getter.
     */
    public static final VectorIcon gif;
    public static final VectorIcon gifBadge;
    public static final VectorIcon fullscreenEnter;
    public static final VectorIcon fullscreenExit;
    public static final VectorIcon volumeOff;
    public static final VectorIcon video;
    public static final VectorIcon music;
    public static final VectorIcon library;
    public static final VectorIcon archive;
    public static final VectorIcon folder;
    public static final VectorIcon sparkles;
    public static final VectorIcon tool;
    public static final VectorIcon adjustments;
    public static final VectorIcon search;
    public static final VectorIcon plus;
    public static final VectorIcon minus;
    public static final VectorIcon close;
    public static final VectorIcon check;
    public static final VectorIcon edit;
    public static final VectorIcon copy;
    public static final VectorIcon success;
    public static final VectorIcon error;
    public static final VectorIcon warning;
    public static final VectorIcon statusInfo;
    public static final VectorIcon trash;
    public static final VectorIcon download;
    public static final VectorIcon share;
    public static final VectorIcon feedback;
    public static final VectorIcon about;
    public static final VectorIcon language;
    public static final VectorIcon theme;
    public static final VectorIcon globe;
    public static final VectorIcon grid;
    public static final VectorIcon filter;
    public static final VectorIcon sort;
    public static final VectorIcon palette;
    public static final VectorIcon code;
    public static final VectorIcon more;
    public static final VectorIcon refresh;
    public static final VectorIcon undo;
    public static final VectorIcon redo;
    public static final VectorIcon link;
    public static final VectorIcon bookmark;
    public static final VectorIcon pin;
    public static final VectorIcon clock;
    public static final VectorIcon camera;
    public static final VectorIcon heart;
    public static final VectorIcon comment;
    public static final VectorIcon bell;
    public static final VectorIcon location;
    public static final VectorIcon eye;
    public static final VectorIcon menu;
    public static final VectorIcon avatar;
    public static final VectorIcon play;
    public static final VectorIcon pause;
    public static final VectorIcon backspace;
    public static final VectorIcon emoji;
    public static final VectorIcon keyboard;
    public static final VectorIcon rate;
    public static final VectorIcon vibrate;
    public static final VectorIcon fontSize;
    public static final VectorIcon brandWechat;
    public static final VectorIcon brandWechatColor;
    public static final VectorIcon brandQqColor;
    public static final VectorIcon brandWeiboColor;
    public static final VectorIcon brandZhihuColor;
    public static final VectorIcon brandHuawei;
    public static final VectorIcon rotate;
    public static final VectorIcon rotateClockwise;
    public static final VectorIcon crop;
    /**
     * Its four strings are the first four of fullscreenEnter's eight, so it draws only that icon's
     * top-right and bottom-left corner arrows (y grows downward in SVG). For example, the first
     * bracket runs from (16, 4) to (20, 4) and then down to (20, 8).
     */
    public static final VectorIcon giftoolboxCropResizeHandle;
    public static final VectorIcon cut;
    public static final VectorIcon resize;
    public static final VectorIcon rename;
    public static final VectorIcon text;
    public static final VectorIcon textPlus;
    public static final VectorIcon magic;
    public static final VectorIcon photoSpark;
    public static final VectorIcon movie;
    public static final VectorIcon photoVideo;
    /**
     * The conversion entries from here to giftoolboxImagesToGif each use three strings: source
     * artwork in one corner, a diagonal arrow, and target artwork in the opposite corner. Each
     * arrow runs down and to the right. For example, "M 8 12 l 4 4 m 0 -3 v 3 H 9" draws (8, 12)
     * to (12, 16), then jumps to (12, 13) and traces the head through (12, 16) to (9, 16).
     */
    public static final VectorIcon giftoolboxVideoToGif;
    public static final VectorIcon giftoolboxLivePhotoToGif;
    public static final VectorIcon giftoolboxGifToVideo;
    public static final VectorIcon giftoolboxGifToLivePhoto;
    public static final VectorIcon giftoolboxImagesToGif;
    public static final VectorIcon giftoolboxSmartCompress;
    public static final VectorIcon giftoolboxTransparentGif;
    public static final VectorIcon giftoolboxTransparentImage;
    public static final VectorIcon giftoolboxCircleGif;
    public static final VectorIcon giftoolboxSpeed;
    public static final VectorIcon giftoolboxRemoveWatermark;
    public static final VectorIcon giftoolboxReverse;
    public static final VectorIcon giftoolboxFormatRepair;
    public static final VectorIcon giftoolboxFormatConvert;
    public static final VectorIcon giftoolboxExtractFrames;
    public static final VectorIcon giftoolboxDeleteFrames;
    public static final VectorIcon giftoolboxStitch;
    public static final VectorIcon giftoolboxHomeBatch;
    public static final VectorIcon giftoolboxHomeConversion;
    public static final VectorIcon giftoolboxHomeGifEditing;
    public static final VectorIcon giftoolboxHomeCloudTools;
    public static final VectorIcon giftoolboxHomeImageTools;
    public static final VectorIcon giftoolboxHomeOnlineSticker;
    /**
     * avhelperMute repeats volumeOff's four strings with 1804 instead of 1800. avhelperConvert
     * repeats giftoolboxHomeConversion's two strings with 1.0f instead of 1.5f. The video-audio
     * entries reuse the arrow pattern of the conversion group above.
     */
    public static final VectorIcon avhelperMerge;
    public static final VectorIcon avhelperSplit;
    public static final VectorIcon avhelperConvert;
    public static final VectorIcon avhelperMix;
    public static final VectorIcon avhelperRingtone;
    public static final VectorIcon avhelperMute;
    public static final VectorIcon avhelperVideoExtractAudio;
    public static final VectorIcon avhelperVideoAddAudio;
    public static final VectorIcon avhelperHomeAudioEdit;
    public static final VectorIcon avhelperHomeAudioConvertManage;
    public static final VectorIcon avhelperHomeVideoAudio;
    public static final VectorIcon avhelperHomeVideoEdit;
    public static final VectorIcon avhelperHomeVideoManage;
    public static final VectorIcon avhelperHomeBatch;
    /**
     * giftoolboxRatioLocked and audioBadge are the only two entries with path data that pass
     * DrawStyle.Fill, and both pass 1292. Every crop-aspect entry draws a single closed rectangle
     * centred on (12, 12) whose width-to-height ratio matches the digits in its id.
     */
    public static final VectorIcon giftoolboxRatioLocked;
    public static final VectorIcon giftoolboxRatioUnlocked;
    public static final VectorIcon giftoolboxCropAspect1x1;
    public static final VectorIcon giftoolboxCropAspect16x9;
    public static final VectorIcon giftoolboxCropAspect9x16;
    public static final VectorIcon giftoolboxCropAspect3x4;
    public static final VectorIcon giftoolboxCropAspect4x3;
    public static final VectorIcon giftoolboxCropAspect5x4;
    public static final VectorIcon giftoolboxCropAspect1x2;
    public static final VectorIcon giftoolboxCropAspect2x3;
    public static final VectorIcon giftoolboxCropAspect3x2;
    public static final VectorIcon giftoolboxCropAspectPaper;
    /**
     * Each of the twelve tick marks in this icon's third string sits on the same ring, described
     * in the static block.
     */
    public static final VectorIcon livePhoto;
    public static final VectorIcon videoPlus;
    public static final VectorIcon skipBack;
    public static final VectorIcon mirror;
    public static final VectorIcon fileInfo;
    public static final VectorIcon fileX;
    public static final VectorIcon fileCheck;
    public static final VectorIcon fileMusic;
    public static final VectorIcon audioBadge;
    public static final VectorIcon equal;
    public static final VectorIcon volume;
    /**
     * soundKeyboard repeats keyboard's strings. soundPageTurn, soundLibrary and book have
     * identical strings, second name, float and int, so they differ only in their ids.
     * soundWhiteNoise repeats avhelperHomeAudioEdit's curve with 1.0f instead of 1.5f.
     */
    public static final VectorIcon soundRain;
    public static final VectorIcon soundForest;
    public static final VectorIcon soundCafe;
    public static final VectorIcon soundKeyboard;
    public static final VectorIcon soundAc;
    public static final VectorIcon soundCampfire;
    public static final VectorIcon soundStream;
    public static final VectorIcon soundAirplane;
    public static final VectorIcon soundTrain;
    public static final VectorIcon soundFan;
    public static final VectorIcon soundPageTurn;
    public static final VectorIcon soundOcean;
    public static final VectorIcon soundLibrary;
    public static final VectorIcon soundTraffic;
    public static final VectorIcon soundWhiteNoise;
    public static final VectorIcon book;
    public static final VectorIcon shield;
    public static final VectorIcon lock;
    public static final VectorIcon lockOpen;
    /**
     * Assigned a literal as the final statement of the static block, not computed from the icon
     * fields, so adding or removing an icon leaves it unchanged. Because it is assigned in the
     * block rather than in a constant initialiser, it is not a compile-time constant and reads 0
     * until that last statement runs.
     */
    public static final int size;

    /**
     * Each getter is a final instance method that returns the static field of the same name.
     * IconRegistry.instance.getEmoji() and IconRegistry.emoji therefore yield the same object on
     * every call, and nothing is built or copied per call. The getters follow no fixed order, and
     * adding a field does not add one.
     */
    public final VectorIcon getEmoji() {
        return emoji;
    }

    public final VectorIcon getError() {
        return error;
    }

    public final VectorIcon getEye() {
        return eye;
    }

    public final VectorIcon getFeedback() {
        return feedback;
    }

    public final VectorIcon getFiles() {
        return files;
    }

    public final VectorIcon getFilter() {
        return filter;
    }

    public final VectorIcon getFolder() {
        return folder;
    }

    public final VectorIcon getFontSize() {
        return fontSize;
    }

    public final VectorIcon getFullscreenEnter() {
        return fullscreenEnter;
    }

    public final VectorIcon getFullscreenExit() {
        return fullscreenExit;
    }

    public final VectorIcon getGifBadge() {
        return gifBadge;
    }

    public final VectorIcon getGlobe() {
        return globe;
    }

    public final VectorIcon getGrid() {
        return grid;
    }

    public final VectorIcon getHeart() {
        return heart;
    }

    public final VectorIcon getHome() {
        return home;
    }

    public final VectorIcon getKeyboard() {
        return keyboard;
    }

    public final VectorIcon getLanguage() {
        return language;
    }

    public final VectorIcon getLink() {
        return link;
    }

    /**
     * Returns the live-photo icon, whose ring of ticks is laid out in the static block; the same
     * object is shared with every other caller.
     */
    public final VectorIcon getLivePhoto() {
        return livePhoto;
    }

    public final VectorIcon getLocation() {
        return location;
    }

    public final VectorIcon getMenu() {
        return menu;
    }

    public final VectorIcon getMinus() {
        return minus;
    }

    public final VectorIcon getMore() {
        return more;
    }

    public final VectorIcon getMusic() {
        return music;
    }

    public final VectorIcon getPalette() {
        return palette;
    }

    public final VectorIcon getPause() {
        return pause;
    }

    public final VectorIcon getAbout() {
        return about;
    }

    public final VectorIcon getPhoto() {
        return photo;
    }

    public final VectorIcon getArrowDown() {
        return arrowDown;
    }

    public final VectorIcon getPlay() {
        return play;
    }

    public final VectorIcon getArrowRight() {
        return arrowRight;
    }

    public final VectorIcon getPlus() {
        return plus;
    }

    public final VectorIcon getArrowUp() {
        return arrowUp;
    }

    public final VectorIcon getProfile() {
        return profile;
    }

    /**
     * Returns one of the two filled path icons. Its outline is closed with z so the fill has a
     * closed area.
     */
    public final VectorIcon getAudioBadge() {
        return audioBadge;
    }

    public final VectorIcon getRate() {
        return rate;
    }

    public final VectorIcon getAvatar() {
        return avatar;
    }

    public final VectorIcon getRefresh() {
        return refresh;
    }

    /**
     * Returns the single-string chevron built from "M 15 6 l -6 6 l 6 6". getArrowRight returns
     * its mirror, whose x values are 24 minus these.
     */
    public final VectorIcon getBack() {
        return back;
    }

    public final VectorIcon getSearch() {
        return search;
    }

    public final VectorIcon getBackTop() {
        return backTop;
    }

    public final VectorIcon getSettings() {
        return settings;
    }

    public final VectorIcon getBackspace() {
        return backspace;
    }

    public final VectorIcon getShare() {
        return share;
    }

    public final VectorIcon getBell() {
        return bell;
    }

    public final VectorIcon getShield() {
        return shield;
    }

    public final VectorIcon getBookmark() {
        return bookmark;
    }

    public final VectorIcon getSort() {
        return sort;
    }

    /**
     * Returns a brand entry whose path list is empty and whose box is 45 by 45, so any drawing
     * must come from its 24 and 32 PNG table rather than from path data.
     */
    public final VectorIcon getBrandHuawei() {
        return brandHuawei;
    }

    /**
     * getStatusInfo and getAbout return two distinct objects with identical paths, float and int,
     * so a reference comparison tells them apart even though both draw the same picture.
     */
    public final VectorIcon getStatusInfo() {
        return statusInfo;
    }

    public final VectorIcon getBrandQqColor() {
        return brandQqColor;
    }

    public final VectorIcon getSuccess() {
        return success;
    }

    public final VectorIcon getBrandWechat() {
        return brandWechat;
    }

    public final VectorIcon getTheme() {
        return theme;
    }

    public final VectorIcon getBrandWechatColor() {
        return brandWechatColor;
    }

    public final VectorIcon getTrash() {
        return trash;
    }

    public final VectorIcon getBrandWeiboColor() {
        return brandWeiboColor;
    }

    public final VectorIcon getUndo() {
        return undo;
    }

    /**
     * Returns the redo arrow, which is built inline from path strings rather than taken from
     * another entry. Its data is derived from undo's, as traced at the pause entry of the static
     * block.
     */
    public final VectorIcon getRedo() {
        return redo;
    }

    public final VectorIcon getBrandZhihuColor() {
        return brandZhihuColor;
    }

    public final VectorIcon getVibrate() {
        return vibrate;
    }

    public final VectorIcon getCamera() {
        return camera;
    }

    public final VectorIcon getVideo() {
        return video;
    }

    public final VectorIcon getCheck() {
        return check;
    }

    public final VectorIcon getVolume() {
        return volume;
    }

    public final VectorIcon getClock() {
        return clock;
    }

    /**
     * Returns volumeOff. avhelperMute is a separate object with the same drawing, so changing this
     * entry's strings does not change that one.
     */
    public final VectorIcon getVolumeOff() {
        return volumeOff;
    }

    public final VectorIcon getClose() {
        return close;
    }

    public final VectorIcon getWarning() {
        return warning;
    }

    public final VectorIcon getCode() {
        return code;
    }

    public final VectorIcon getComment() {
        return comment;
    }

    public final VectorIcon getCopy() {
        return copy;
    }

    public final VectorIcon getDownload() {
        return download;
    }

    public final VectorIcon getEdit() {
        return edit;
    }


    static {
        // The IconsKt drawables are out of the build (see README), so each drawable table is null
        // and MmMyIcon draws the path data.
        // Argument layout shared by every entry: an id; a second name that need not match it; a
        // table pairing 24 and 32 with the IconsKt getters of the same suffix; an optional table
        // pairing 24 and 32 with PNG names; the path data; width and height of the coordinate box;
        // a float of 1.0f or 1.5f; 0; an optional DrawStyle; false; an int; and null. Path strings
        // use SVG path syntax inside a 24 by 24 box. Here the roof runs from (5, 12) left to (3,
        // 12), up to the apex (12, 3), down to (21, 12) and back in to (19, 12).
        home = new VectorIcon("home", "home", null, null, CollectionsKt.listOf(new String[]{"M 5 12 l -2 0 l 9 -9 l 9 9 l -2 0", "M 5 12 v 7 a 2 2 0 0 0 2 2 h 10 a 2 2 0 0 0 2 -2 v -7", "M 9 21 v -6 a 2 2 0 0 1 2 -2 h 2 a 2 2 0 0 1 2 2 v 6"}), 24.0f, 24.0f, 1.0f, 0, null, false, 1800, null);
        // The head "M 8 7 a 4 4 0 1 0 8 0 a 4 4 0 0 0 -8 0" is a radius-4 circle about (12, 7),
        // drawn as two half arcs because SVG skips an arc whose end point equals its start. The
        // shoulders run from (6, 21) up to (6, 19), curve to (10, 15), cross to (14, 15), curve to
        // (18, 19) and drop to (18, 21).
        profile = new VectorIcon("profile", "user", null, null, CollectionsKt.listOf(new String[]{"M 8 7 a 4 4 0 1 0 8 0 a 4 4 0 0 0 -8 0", "M 6 21 v -2 a 4 4 0 0 1 4 -4 h 4 a 4 4 0 0 1 4 4 v 2"}), 24.0f, 24.0f, 1.0f, 0, null, false, 1800, null);
        // The first string is the toothed outline, built from alternating c and a segments that
        // step around the centre and return to the start at (10.325, 4.317). The second is a
        // radius-3 circle from (9, 12) through (15, 12) and back.
        settings = new VectorIcon("settings", "settings", null, null, CollectionsKt.listOf(new String[]{"M 10.325 4.317 c 0.426 -1.756 2.924 -1.756 3.35 0 a 1.724 1.724 0 0 0 2.573 1.066 c 1.543 -0.94 3.31 0.826 2.37 2.37 a 1.724 1.724 0 0 0 1.065 2.572 c 1.756 0.426 1.756 2.924 0 3.35 a 1.724 1.724 0 0 0 -1.066 2.573 c 0.94 1.543 -0.826 3.31 -2.37 2.37 a 1.724 1.724 0 0 0 -2.572 1.065 c -0.426 1.756 -2.924 1.756 -3.35 0 a 1.724 1.724 0 0 0 -2.573 -1.066 c -1.543 0.94 -3.31 -0.826 -2.37 -2.37 a 1.724 1.724 0 0 0 -1.065 -2.572 c -1.756 -0.426 -1.756 -2.924 0 -3.35 a 1.724 1.724 0 0 0 1.066 -2.573 c -0.94 -1.543 0.826 -3.31 2.37 -2.37 c 1 0.608 2.296 0.07 2.572 -1.065", "M 9 12 a 3 3 0 1 0 6 0 a 3 3 0 0 0 -6 0"}), 24.0f, 24.0f, 1.0f, 0, null, false, 1800, null);
        // The strings are the folded corner, the front sheet and the back sheet. The front sheet's
        // outline starts at (18, 17), runs left to (11, 17), rounds the corner to (9, 15), climbs
        // to y 5, and reaches the fold at (15, 3) before dropping to (20, 8).
        files = new VectorIcon("files", "files", null, null, CollectionsKt.listOf(new String[]{"M 15 3 v 4 a 1 1 0 0 0 1 1 h 4", "M 18 17 h -7 a 2 2 0 0 1 -2 -2 v -10 a 2 2 0 0 1 2 -2 h 4 l 5 5 v 7 a 2 2 0 0 1 -2 2", "M 16 17 v 2 a 2 2 0 0 1 -2 2 h -7 a 2 2 0 0 1 -2 -2 v -10 a 2 2 0 0 1 2 -2 h 2"}), 24.0f, 24.0f, 1.0f, 0, null, false, 1800, null);
        // A single path string goes through CollectionsKt.e and several go through CollectionsKt.p over a String[].
        // Changing how many strings an icon has means switching between the two calls.
        back = new VectorIcon("back", "chevron-left", null, null, CollectionsKt.listOf("M 15 6 l -6 6 l 6 6"), 24.0f, 24.0f, 1.0f, 0, null, false, 1800, null);
        // Each chevron spans 6 units across and 12 along, centred on 12. Right goes (9, 6) to (15,
        // 12) to (9, 18). Up goes (6, 15) to (12, 9) to (18, 15), and down is the same with 9 and
        // 15 swapped.
        arrowRight = new VectorIcon("arrow-right", "chevron-right", null, null, CollectionsKt.listOf("M 9 6 l 6 6 l -6 6"), 24.0f, 24.0f, 1.0f, 0, null, false, 1800, null);
        arrowUp = new VectorIcon("arrow-up", "chevron-up", null, null, CollectionsKt.listOf("M 6 15 l 6 -6 l 6 6"), 24.0f, 24.0f, 1.0f, 0, null, false, 1800, null);
        arrowDown = new VectorIcon("arrow-down", "chevron-down", null, null, CollectionsKt.listOf("M 6 9 l 6 6 l 6 -6"), 24.0f, 24.0f, 1.0f, 0, null, false, 1800, null);
        // Draws a shaft from (12, 5) to (12, 19) and two head strokes that meet at (12, 5). The
        // first and second strings live in separate spaces: "arrow-up" is arrowUp's id but
        // backTop's second name, so a lookup by one kind of name can land on a different icon than
        // a lookup by the other.
        backTop = new VectorIcon("back-top", "arrow-up", null, null, CollectionsKt.listOf(new String[]{"M 12 5 l 0 14", "M 18 11 l -6 -6", "M 6 11 l 6 -6"}), 24.0f, 24.0f, 1.0f, 0, null, false, 1800, null);
        // "M 15 8 h 0.01" is a segment only 0.01 long, from (15, 8) to (15.01, 8), used as a
        // point. The frame is an 18 by 18 square from (3, 3) to (21, 21) with radius-3 corners,
        // and the two c curves round the tops of the hills.
        photo = new VectorIcon("photo", "photo", null, null, CollectionsKt.listOf(new String[]{"M 15 8 h 0.01", "M 3 6 a 3 3 0 0 1 3 -3 h 12 a 3 3 0 0 1 3 3 v 12 a 3 3 0 0 1 -3 3 h -12 a 3 3 0 0 1 -3 -3 v -12", "M 3 16 l 5 -5 c 0.928 -0.893 2.072 -0.893 3 0 l 5 5", "M 14 14 l 1 -1 c 0.928 -0.893 2.072 -0.893 3 0 l 3 3"}), 24.0f, 24.0f, 1.0f, 0, null, false, 1800, null);
        // The first arc is left open: it starts at (20.956, 11.107) and ends at (11.377, 20.978),
        // leaving a gap at the lower right for the small heart. The hand "M 12 7 v 5 l 0.5 0.5"
        // drops to the centre and then steps diagonally.
        memories = new VectorIcon("memories", "clock-heart", null, null, CollectionsKt.listOf(new String[]{"M 20.956 11.107 a 9 9 0 1 0 -9.579 9.871", "M 18 22 l 3.35 -3.284 a 2.143 2.143 0 0 0 0.005 -3.071 a 2.242 2.242 0 0 0 -3.129 -0.006 l -0.224 0.22 l -0.223 -0.22 a 2.242 2.242 0 0 0 -3.128 -0.006 a 2.143 2.143 0 0 0 -0.006 3.071 l 3.355 3.296", "M 12 7 v 5 l 0.5 0.5"}), 24.0f, 24.0f, 1.0f, 0, null, false, 1804, null);
        // The last string is a four-point star made of radius-4.75 arcs about (19, 19). It runs
        // from (19, 22.5) to (22.5, 19), then to (19, 15.5) and (15.5, 19), and back to (19,
        // 22.5).
        cleanerHomeRandom = new VectorIcon("cleaner-home-random", "photo-spark", null, null, CollectionsKt.listOf(new String[]{"M 15 8 h 0.01", "M 12 21 h -6 a 3 3 0 0 1 -3 -3 v -12 a 3 3 0 0 1 3 -3 h 12 a 3 3 0 0 1 3 3 v 6", "M 3 16 l 5 -5 c 0.928 -0.893 2.072 -0.893 3 0 l 3.993 3.993", "M 14 14 l 1 -1 c 0.47 -0.452 0.995 -0.675 1.52 -0.67", "M 19 22.5 a 4.75 4.75 0 0 1 3.5 -3.5 a 4.75 4.75 0 0 1 -3.5 -3.5 a 4.75 4.75 0 0 1 -3.5 3.5 a 4.75 4.75 0 0 1 3.5 3.5"}), 24.0f, 24.0f, 1.5f, 0, null, false, 1804, null);
        cleanerHomeAlbum = new VectorIcon("cleaner-home-album", "album", null, null, CollectionsKt.listOf(new String[]{"M 4 6 a 2 2 0 0 1 2 -2 h 12 a 2 2 0 0 1 2 2 v 12 a 2 2 0 0 1 -2 2 h -12 a 2 2 0 0 1 -2 -2 l 0 -12", "M 12 4 v 7 l 2 -2 l 2 2 v -7"}), 24.0f, 24.0f, 1.5f, 0, null, false, 1804, null);
        // One string holds three stars joined by relative moves, so each move starts where the
        // previous star closed. The first star ends at (16, 18), "m 0 -12" moves to (16, 6), and
        // after the second star "m -7 12" moves to (9, 18). Reordering the stars would therefore
        // shift them.
        cleanerHomeSimilar = new VectorIcon("cleaner-home-similar", "sparkles", null, null, CollectionsKt.listOf("M 16 18 a 2 2 0 0 1 2 2 a 2 2 0 0 1 2 -2 a 2 2 0 0 1 -2 -2 a 2 2 0 0 1 -2 2 m 0 -12 a 2 2 0 0 1 2 2 a 2 2 0 0 1 2 -2 a 2 2 0 0 1 -2 -2 a 2 2 0 0 1 -2 2 m -7 12 a 6 6 0 0 1 6 -6 a 6 6 0 0 1 -6 -6 a 6 6 0 0 1 -6 6 a 6 6 0 0 1 6 6"), 24.0f, 24.0f, 1.5f, 0, null, false, 1804, null);
        cleanerHomeColor = new VectorIcon("cleaner-home-color", "palette", null, null, CollectionsKt.listOf(new String[]{"M 12 21 a 9 9 0 0 1 0 -18 c 4.97 0 9 3.582 9 8 c 0 1.06 -0.474 2.078 -1.318 2.828 c -0.844 0.75 -1.989 1.172 -3.182 1.172 h -2.5 a 2 2 0 0 0 -1 3.75 a 1.3 1.3 0 0 1 -1 2.25", "M 7.5 10.5 a 1 1 0 1 0 2 0 a 1 1 0 1 0 -2 0", "M 11.5 7.5 a 1 1 0 1 0 2 0 a 1 1 0 1 0 -2 0", "M 15.5 10.5 a 1 1 0 1 0 2 0 a 1 1 0 1 0 -2 0"}), 24.0f, 24.0f, 1.5f, 0, null, false, 1804, null);
        cleanerOnThisDay = new VectorIcon("cleaner-on-this-day", "clock-heart", null, null, CollectionsKt.listOf(new String[]{"M 20.956 11.107 a 9 9 0 1 0 -9.579 9.871", "M 18 22 l 3.35 -3.284 a 2.143 2.143 0 0 0 0.005 -3.071 a 2.242 2.242 0 0 0 -3.129 -0.006 l -0.224 0.22 l -0.223 -0.22 a 2.242 2.242 0 0 0 -3.128 -0.006 a 2.143 2.143 0 0 0 -0.006 3.071 l 3.355 3.296", "M 12 7 v 5 l 0.5 0.5"}), 24.0f, 24.0f, 1.5f, 0, null, false, 1804, null);
        // The pentagon is closed by returning to its start, not by z: (12, 7), (16.76, 10.45),
        // (15, 16), (9, 16), (7.24, 10.45) and back to (12, 7). The third string's relative moves
        // place five short spokes outward from those corners.
        cleanerSwipeFootball = new VectorIcon("cleaner-swipe-football", "ball-football", null, null, CollectionsKt.listOf(new String[]{"M 3 12 a 9 9 0 1 0 18 0 a 9 9 0 1 0 -18 0", "M 12 7 l 4.76 3.45 l -1.76 5.55 h -6 l -1.76 -5.55 l 4.76 -3.45", "M 12 7 v -4 m 3 13 l 2.5 3 m -0.74 -8.55 l 3.74 -1.45 m -11.44 7.05 l -2.56 2.95 m 0.74 -8.55 l -3.74 -1.45"}), 24.0f, 24.0f, 1.0f, 0, null, false, 1804, null);
        gif = new VectorIcon("gif", "gif", null, null, CollectionsKt.listOf(new String[]{"M 8 8 h -2 a 2 2 0 0 0 -2 2 v 4 a 2 2 0 0 0 2 2 h 2 v -4 h -1", "M 12 8 v 8", "M 16 12 h 3", "M 20 8 h -4 v 8"}), 24.0f, 24.0f, 1.0f, 0, null, false, 1804, null);
        gifBadge = new VectorIcon("gif-badge", "gif", null, null, CollectionsKt.listOf(new String[]{"M 8 8 h -2 a 2 2 0 0 0 -2 2 v 4 a 2 2 0 0 0 2 2 h 2 v -4 h -1", "M 12 8 v 8", "M 16 12 h 3", "M 20 8 h -4 v 8"}), 24.0f, 24.0f, 1.5f, 0, null, false, 1800, null);
        // Each corner uses two strings, a bracket and a diagonal. In fullscreenEnter the brackets
        // sit at the outer corners with diagonals pointing outward. fullscreenExit puts its
        // brackets at 5, 9, 15 and 19 and runs its diagonals in from the box corners, for example
        // (3, 3) to (9, 9).
        fullscreenEnter = new VectorIcon("fullscreen-enter", "arrows-maximize", null, null, CollectionsKt.listOf(new String[]{"M 16 4 l 4 0 l 0 4", "M 14 10 l 6 -6", "M 8 20 l -4 0 l 0 -4", "M 4 20 l 6 -6", "M 16 20 l 4 0 l 0 -4", "M 14 14 l 6 6", "M 8 4 l -4 0 l 0 4", "M 4 4 l 6 6"}), 24.0f, 24.0f, 1.0f, 0, null, false, 1800, null);
        fullscreenExit = new VectorIcon("fullscreen-exit", "arrows-minimize", null, null, CollectionsKt.listOf(new String[]{"M 5 9 l 4 0 l 0 -4", "M 3 3 l 6 6", "M 5 15 l 4 0 l 0 4", "M 3 21 l 6 -6", "M 19 9 l -4 0 l 0 -4", "M 15 9 l 6 -6", "M 19 15 l -4 0 l 0 4", "M 15 15 l 6 6"}), 24.0f, 24.0f, 1.0f, 0, null, false, 1800, null);
        // Relative moves inside the first three strings lift the pen so the curves break where the
        // slash from (3, 3) to (21, 21) crosses them. For example, the first arc ends at (16.912,
        // 12.934), and "m -1.377 2.602" resumes at (15.535, 15.536).
        volumeOff = new VectorIcon("volume-off", "volume-off", null, null, CollectionsKt.listOf(new String[]{"M 15 8 a 5 5 0 0 1 1.912 4.934 m -1.377 2.602 a 5 5 0 0 1 -0.535 0.464", "M 17.7 5 a 9 9 0 0 1 2.362 11.086 m -1.676 2.299 a 9 9 0 0 1 -0.686 0.615", "M 9.069 5.054 l 0.431 -0.554 a 0.8 0.8 0 0 1 1.5 0.5 v 2 m 0 4 v 8 a 0.8 0.8 0 0 1 -1.5 0.5 l -3.5 -4.5 h -2 a 1 1 0 0 1 -1 -1 v -4 a 1 1 0 0 1 1 -1 h 2 l 1.294 -1.664", "M 3 3 l 18 18"}), 24.0f, 24.0f, 1.0f, 0, null, false, 1800, null);
        video = new VectorIcon("video", "video", null, null, CollectionsKt.listOf(new String[]{"M 15 10 l 4.553 -2.276 a 1 1 0 0 1 1.447 0.894 v 6.764 a 1 1 0 0 1 -1.447 0.894 l -4.553 -2.276 v -4", "M 3 8 a 2 2 0 0 1 2 -2 h 8 a 2 2 0 0 1 2 2 v 8 a 2 2 0 0 1 -2 2 h -8 a 2 2 0 0 1 -2 -2 l 0 -8"}), 24.0f, 24.0f, 1.0f, 0, null, false, 1800, null);
        music = new VectorIcon("music", "headphones", null, null, CollectionsKt.listOf(new String[]{"M 4 15 a 2 2 0 0 1 2 -2 h 1 a 2 2 0 0 1 2 2 v 3 a 2 2 0 0 1 -2 2 h -1 a 2 2 0 0 1 -2 -2 l 0 -3", "M 15 15 a 2 2 0 0 1 2 -2 h 1 a 2 2 0 0 1 2 2 v 3 a 2 2 0 0 1 -2 2 h -1 a 2 2 0 0 1 -2 -2 l 0 -3", "M 4 15 v -3 a 8 8 0 0 1 16 0 v 3"}), 24.0f, 24.0f, 1.0f, 0, null, false, 1800, null);
        library = new VectorIcon("library", "album", null, null, CollectionsKt.listOf(new String[]{"M 4 6 a 2 2 0 0 1 2 -2 h 12 a 2 2 0 0 1 2 2 v 12 a 2 2 0 0 1 -2 2 h -12 a 2 2 0 0 1 -2 -2 l 0 -12", "M 12 4 v 7 l 2 -2 l 2 2 v -7"}), 24.0f, 24.0f, 1.0f, 0, null, false, 1804, null);
        archive = new VectorIcon("archive", "archive", null, null, CollectionsKt.listOf(new String[]{"M 3 6 a 2 2 0 0 1 2 -2 h 14 a 2 2 0 0 1 2 2 a 2 2 0 0 1 -2 2 h -14 a 2 2 0 0 1 -2 -2", "M 5 8 v 10 a 2 2 0 0 0 2 2 h 10 a 2 2 0 0 0 2 -2 v -10", "M 10 12 l 4 0"}), 24.0f, 24.0f, 1.0f, 0, null, false, 1804, null);
        // The outline closes on itself without z. It goes (5, 4), then (9, 4), diagonally to the
        // tab at (12, 7), across to (19, 7), round to (21, 9), down to (21, 17), round to (19,
        // 19), left to (5, 19), round to (3, 17), up to (3, 6), and round back to (5, 4).
        folder = new VectorIcon("folder", "folder", null, null, CollectionsKt.listOf("M 5 4 h 4 l 3 3 h 7 a 2 2 0 0 1 2 2 v 8 a 2 2 0 0 1 -2 2 h -14 a 2 2 0 0 1 -2 -2 v -11 a 2 2 0 0 1 2 -2"), 24.0f, 24.0f, 1.0f, 0, null, false, 1800, null);
        sparkles = new VectorIcon("sparkles", "sparkles", null, null, CollectionsKt.listOf("M 16 18 a 2 2 0 0 1 2 2 a 2 2 0 0 1 2 -2 a 2 2 0 0 1 -2 -2 a 2 2 0 0 1 -2 2 m 0 -12 a 2 2 0 0 1 2 2 a 2 2 0 0 1 2 -2 a 2 2 0 0 1 -2 -2 a 2 2 0 0 1 -2 2 m -7 12 a 6 6 0 0 1 6 -6 a 6 6 0 0 1 -6 -6 a 6 6 0 0 1 -6 6 a 6 6 0 0 1 6 6"), 24.0f, 24.0f, 1.0f, 0, null, false, 1804, null);
        tool = new VectorIcon("tool", "tool", null, null, CollectionsKt.listOf("M 7 10 h 3 v -3 l -3.5 -3.5 a 6 6 0 0 1 8 8 l 6 6 a 2 2 0 0 1 -3 3 l -6 -6 a 6 6 0 0 1 -8 -8 l 3.5 3.5"), 24.0f, 24.0f, 1.0f, 0, null, false, 1804, null);
        // Each slider is a radius-2 knob plus two strokes that stop at the knob's edge. The left
        // knob is centred at (6, 10) and covers y 8 to 12, so its strokes are (6, 4) to (6, 8) and
        // (6, 12) to (6, 20). Moving a knob means moving both of its strokes to match.
        adjustments = new VectorIcon("adjustments", "adjustments", null, null, CollectionsKt.listOf(new String[]{"M 4 10 a 2 2 0 1 0 4 0 a 2 2 0 0 0 -4 0", "M 6 4 v 4", "M 6 12 v 8", "M 10 16 a 2 2 0 1 0 4 0 a 2 2 0 0 0 -4 0", "M 12 4 v 10", "M 12 18 v 2", "M 16 7 a 2 2 0 1 0 4 0 a 2 2 0 0 0 -4 0", "M 18 4 v 1", "M 18 9 v 11"}), 24.0f, 24.0f, 1.0f, 0, null, false, 1804, null);
        // The lens is a radius-7 circle about (10, 10) drawn as two half arcs, and the handle runs
        // from (21, 21) back to (15, 15).
        search = new VectorIcon("search", "search", null, null, CollectionsKt.listOf(new String[]{"M 3 10 a 7 7 0 1 0 14 0 a 7 7 0 1 0 -14 0", "M 21 21 l -6 -6"}), 24.0f, 24.0f, 1.0f, 0, null, false, 1800, null);
        plus = new VectorIcon("plus", "plus", null, null, CollectionsKt.listOf(new String[]{"M 12 5 l 0 14", "M 5 12 l 14 0"}), 24.0f, 24.0f, 1.0f, 0, null, false, 1800, null);
        minus = new VectorIcon("minus", "minus", null, null, CollectionsKt.listOf("M 5 12 l 14 0"), 24.0f, 24.0f, 1.0f, 0, null, false, 1800, null);
        close = new VectorIcon("close", "x", null, null, CollectionsKt.listOf(new String[]{"M 18 6 l -12 12", "M 6 6 l 12 12"}), 24.0f, 24.0f, 1.0f, 0, null, false, 1800, null);
        check = new VectorIcon("check", "check", null, null, CollectionsKt.listOf("M 5 12 l 5 5 l 10 -10"), 24.0f, 24.0f, 1.0f, 0, null, false, 1800, null);
        edit = new VectorIcon("edit", "edit", null, null, CollectionsKt.listOf(new String[]{"M 7 7 h -1 a 2 2 0 0 0 -2 2 v 9 a 2 2 0 0 0 2 2 h 9 a 2 2 0 0 0 2 -2 v -1", "M 20.385 6.585 a 2.1 2.1 0 0 0 -2.97 -2.97 l -8.415 8.385 v 3 h 3 l 8.385 -8.415", "M 16 5 l 3 3"}), 24.0f, 24.0f, 1.0f, 0, null, false, 1800, null);
        // Uses 2.667 corner radii. The front card spans (7, 7) to (21, 21), and the back card's
        // edge ends at (16.5, 4) after a c curve.
        copy = new VectorIcon("copy", "copy", null, null, CollectionsKt.listOf(new String[]{"M 7 9.667 a 2.667 2.667 0 0 1 2.667 -2.667 h 8.666 a 2.667 2.667 0 0 1 2.667 2.667 v 8.666 a 2.667 2.667 0 0 1 -2.667 2.667 h -8.666 a 2.667 2.667 0 0 1 -2.667 -2.667 l 0 -8.666", "M 4.012 16.737 a 2.005 2.005 0 0 1 -1.012 -1.737 v -10 c 0 -1.1 0.9 -2 2 -2 h 10 c 0.75 0 1.158 0.385 1.5 1"}), 24.0f, 24.0f, 1.0f, 0, null, false, 1800, null);
        // The ring passes large-arc flag 1 on both halves, while statusInfo passes 0 on its second
        // half. Both draw the same circle: the end points are 18 apart, which is exactly the
        // diameter, so only one centre fits and the flag has no choice to make.
        success = new VectorIcon("success", "circle-check", null, null, CollectionsKt.listOf(new String[]{"M 3 12 a 9 9 0 1 0 18 0 a 9 9 0 1 0 -18 0", "M 9 12 l 2 2 l 4 -4"}), 24.0f, 24.0f, 1.0f, 0, null, false, 1800, null);
        error = new VectorIcon("error", "circle-x", null, null, CollectionsKt.listOf(new String[]{"M 3 12 a 9 9 0 1 0 18 0 a 9 9 0 1 0 -18 0", "M 10 10 l 4 4 m 0 -4 l -4 4"}), 24.0f, 24.0f, 1.0f, 0, null, false, 1800, null);
        // A triangle with radius-1.914 rounded corners. The stroke "M 12 9 v 4" and the 0.01 point
        // at (12, 16) form the mark inside it.
        warning = new VectorIcon("warning", "alert-triangle", null, null, CollectionsKt.listOf(new String[]{"M 12 9 v 4", "M 10.363 3.591 l -8.106 13.534 a 1.914 1.914 0 0 0 1.636 2.871 h 16.214 a 1.914 1.914 0 0 0 1.636 -2.87 l -8.106 -13.536 a 1.914 1.914 0 0 0 -3.274 0", "M 12 16 h 0.01"}), 24.0f, 24.0f, 1.0f, 0, null, false, 1800, null);
        statusInfo = new VectorIcon("status-info", "info-circle", null, null, CollectionsKt.listOf(new String[]{"M 3 12 a 9 9 0 1 0 18 0 a 9 9 0 0 0 -18 0", "M 12 9 h 0.01", "M 11 12 h 1 v 4 h 1"}), 24.0f, 24.0f, 1.0f, 0, null, false, 1800, null);
        trash = new VectorIcon("trash", "trash", null, null, CollectionsKt.listOf(new String[]{"M 4 7 l 16 0", "M 10 11 l 0 6", "M 14 11 l 0 6", "M 5 7 l 1 12 a 2 2 0 0 0 2 2 h 8 a 2 2 0 0 0 2 -2 l 1 -12", "M 9 7 v -3 a 1 1 0 0 1 1 -1 h 4 a 1 1 0 0 1 1 1 v 3"}), 24.0f, 24.0f, 1.0f, 0, null, false, 1800, null);
        download = new VectorIcon("download", "download", null, null, CollectionsKt.listOf(new String[]{"M 4 17 v 2 a 2 2 0 0 0 2 2 h 12 a 2 2 0 0 0 2 -2 v -2", "M 7 11 l 5 5 l 5 -5", "M 12 4 l 0 12"}), 24.0f, 24.0f, 1.0f, 0, null, false, 1800, null);
        share = new VectorIcon("share", "share", null, null, CollectionsKt.listOf(new String[]{"M 3 12 a 3 3 0 1 0 6 0 a 3 3 0 1 0 -6 0", "M 15 6 a 3 3 0 1 0 6 0 a 3 3 0 1 0 -6 0", "M 15 18 a 3 3 0 1 0 6 0 a 3 3 0 1 0 -6 0", "M 8.7 10.7 l 6.6 -3.4", "M 8.7 13.3 l 6.6 3.4"}), 24.0f, 24.0f, 1.0f, 0, null, false, 1800, null);
        // The bubble's tail goes from (13, 18) down to (8, 21), back up to (8, 18) and left to (6,
        // 18). "M 12 14 v 0.01" is another near-zero point.
        feedback = new VectorIcon("feedback", "message-report", null, null, CollectionsKt.listOf(new String[]{"M 18 4 a 3 3 0 0 1 3 3 v 8 a 3 3 0 0 1 -3 3 h -5 l -5 3 v -3 h -2 a 3 3 0 0 1 -3 -3 v -8 a 3 3 0 0 1 3 -3 h 12", "M 12 8 v 3", "M 12 14 v 0.01"}), 24.0f, 24.0f, 1.0f, 0, null, false, 1800, null);
        about = new VectorIcon("about", "info-circle", null, null, CollectionsKt.listOf(new String[]{"M 3 12 a 9 9 0 1 0 18 0 a 9 9 0 0 0 -18 0", "M 12 9 h 0.01", "M 11 12 h 1 v 4 h 1"}), 24.0f, 24.0f, 1.0f, 0, null, false, 1800, null);
        language = new VectorIcon("language", "language", null, null, CollectionsKt.listOf(new String[]{"M 9 6.371 c 0 4.418 -2.239 6.629 -5 6.629", "M 4 6.371 h 7", "M 5 9 c 0 2.144 2.252 3.908 6 4", "M 12 20 l 4 -9 l 4 9", "M 19.1 18 h -6.2", "M 6.694 3 l 0.793 0.582"}), 24.0f, 24.0f, 1.0f, 0, null, false, 1800, null);
        // The rays chain relative moves from one to the next. (3, 12) to (4, 12); "m 8 -9" goes to
        // (12, 3) and draws to (12, 4); "m 8 8" reaches (20, 12); "m -9 8" reaches (12, 20); "m
        // -6.4 -15.4" lands at (5.6, 5.6). The diagonal rays follow at (18.4, 5.6), (17.7, 17.7)
        // and (6.3, 17.7).
        theme = new VectorIcon("theme", "sun", null, null, CollectionsKt.listOf(new String[]{"M 8 12 a 4 4 0 1 0 8 0 a 4 4 0 1 0 -8 0", "M 3 12 h 1 m 8 -9 v 1 m 8 8 h 1 m -9 8 v 1 m -6.4 -15.4 l 0.7 0.7 m 12.1 -0.7 l -0.7 0.7 m 0 11.4 l 0.7 0.7 m -12.1 -0.7 l -0.7 0.7"}), 24.0f, 24.0f, 1.0f, 0, null, false, 1800, null);
        // The two meridians are radius-17 arcs between the same kind of end points, one unit
        // apart, and they bow in opposite directions because their sweep flags are 0 and 1. The
        // latitude lines sit at y 9 and y 15, from x 3.6 to 20.4.
        globe = new VectorIcon("globe", "world", null, null, CollectionsKt.listOf(new String[]{"M 3 12 a 9 9 0 1 0 18 0 a 9 9 0 0 0 -18 0", "M 3.6 9 h 16.8", "M 3.6 15 h 16.8", "M 11.5 3 a 17 17 0 0 0 0 18", "M 12.5 3 a 17 17 0 0 1 0 18"}), 24.0f, 24.0f, 1.0f, 0, null, false, 1800, null);
        grid = new VectorIcon("grid", "layout-grid", null, null, CollectionsKt.listOf(new String[]{"M 4 5 a 1 1 0 0 1 1 -1 h 4 a 1 1 0 0 1 1 1 v 4 a 1 1 0 0 1 -1 1 h -4 a 1 1 0 0 1 -1 -1 l 0 -4", "M 14 5 a 1 1 0 0 1 1 -1 h 4 a 1 1 0 0 1 1 1 v 4 a 1 1 0 0 1 -1 1 h -4 a 1 1 0 0 1 -1 -1 l 0 -4", "M 4 15 a 1 1 0 0 1 1 -1 h 4 a 1 1 0 0 1 1 1 v 4 a 1 1 0 0 1 -1 1 h -4 a 1 1 0 0 1 -1 -1 l 0 -4", "M 14 15 a 1 1 0 0 1 1 -1 h 4 a 1 1 0 0 1 1 1 v 4 a 1 1 0 0 1 -1 1 h -4 a 1 1 0 0 1 -1 -1 l 0 -4"}), 24.0f, 24.0f, 1.0f, 0, null, false, 1800, null);
        filter = new VectorIcon("filter", "filter", null, null, CollectionsKt.listOf("M 4 4 h 16 v 2.172 a 2 2 0 0 1 -0.586 1.414 l -4.414 4.414 v 7 l -6 2 v -8.5 l -4.48 -4.928 a 2 2 0 0 1 -0.52 -1.345 v -2.227"), 24.0f, 24.0f, 1.0f, 0, null, false, 1800, null);
        // The bars are 7, 7 and 9 long at y 6, 12 and 18. The arrow on the right has its head from
        // (15, 9) through (18, 6) to (21, 9) and its shaft from (18, 6) to (18, 18).
        sort = new VectorIcon("sort", "sort-ascending", null, null, CollectionsKt.listOf(new String[]{"M 4 6 l 7 0", "M 4 12 l 7 0", "M 4 18 l 9 0", "M 15 9 l 3 -3 l 3 3", "M 18 6 l 0 12"}), 24.0f, 24.0f, 1.0f, 0, null, false, 1800, null);
        palette = new VectorIcon("palette", "palette", null, null, CollectionsKt.listOf(new String[]{"M 12 21 a 9 9 0 0 1 0 -18 c 4.97 0 9 3.582 9 8 c 0 1.06 -0.474 2.078 -1.318 2.828 c -0.844 0.75 -1.989 1.172 -3.182 1.172 h -2.5 a 2 2 0 0 0 -1 3.75 a 1.3 1.3 0 0 1 -1 2.25", "M 7.5 10.5 a 1 1 0 1 0 2 0 a 1 1 0 1 0 -2 0", "M 11.5 7.5 a 1 1 0 1 0 2 0 a 1 1 0 1 0 -2 0", "M 15.5 10.5 a 1 1 0 1 0 2 0 a 1 1 0 1 0 -2 0"}), 24.0f, 24.0f, 1.0f, 0, null, false, 1800, null);
        code = new VectorIcon("code", "code", null, null, CollectionsKt.listOf(new String[]{"M 7 8 l -4 4 l 4 4", "M 17 8 l 4 4 l -4 4", "M 14 4 l -4 16"}), 24.0f, 24.0f, 1.0f, 0, null, false, 1800, null);
        more = new VectorIcon("more", "dots", null, null, CollectionsKt.listOf(new String[]{"M 4 12 a 1 1 0 1 0 2 0 a 1 1 0 1 0 -2 0", "M 11 12 a 1 1 0 1 0 2 0 a 1 1 0 1 0 -2 0", "M 18 12 a 1 1 0 1 0 2 0 a 1 1 0 1 0 -2 0"}), 24.0f, 24.0f, 1.0f, 0, null, false, 1800, null);
        // Each half ends in an arrowhead drawn after a move. The first arc ends at (4.5, 9); "m
        // -0.5 -4" jumps to (4, 5), "v 4" draws to (4, 9) and "h 4" to (8, 9), so the head's
        // corner is at (4, 9). The second half mirrors this at (20, 15).
        refresh = new VectorIcon("refresh", "refresh", null, null, CollectionsKt.listOf(new String[]{"M 20 11 a 8.1 8.1 0 0 0 -15.5 -2 m -0.5 -4 v 4 h 4", "M 4 13 a 8.1 8.1 0 0 0 15.5 2 m 0.5 4 v -4 h -4"}), 24.0f, 24.0f, 1.0f, 0, null, false, 1800, null);
        undo = new VectorIcon("undo", "arrow-back-up", null, null, CollectionsKt.listOf(new String[]{"M 9 14 l -4 -4 l 4 -4", "M 5 10 h 11 a 4 4 0 1 1 0 8 h -1"}), 24.0f, 24.0f, 1.0f, 0, null, false, 1800, null);
        // Redo has no drawable of its own: the undo arrow mirrored, drawn from its paths.
        redo = new VectorIcon("redo", "arrow-forward-up", null, null, CollectionsKt.listOf(new String[]{"M 15 14 l 4 -4 l -4 -4", "M 19 10 h -11 a 4 4 0 1 0 0 8 h 1"}), 24.0f, 24.0f, 1.0f, 0, null, false, 1804, null);
        link = new VectorIcon("link", "link", null, null, CollectionsKt.listOf(new String[]{"M 9 15 l 6 -6", "M 11 6 l 0.463 -0.536 a 5 5 0 0 1 7.071 7.072 l -0.534 0.464", "M 13 18 l -0.397 0.534 a 5.068 5.068 0 0 1 -7.127 0 a 4.972 4.972 0 0 1 0 -7.071 l 0.524 -0.463"}), 24.0f, 24.0f, 1.0f, 0, null, false, 1800, null);
        bookmark = new VectorIcon("bookmark", "bookmark", null, null, CollectionsKt.listOf("M 18 7 v 14 l -6 -4 l -6 4 v -14 a 4 4 0 0 1 4 -4 h 4 a 4 4 0 0 1 4 4"), 24.0f, 24.0f, 1.0f, 0, null, false, 1800, null);
        pin = new VectorIcon("pin", "pin", null, null, CollectionsKt.listOf(new String[]{"M 15 4.5 l -4 4 l -4 1.5 l -1.5 1.5 l 7 7 l 1.5 -1.5 l 1.5 -4 l 4 -4", "M 9 15 l -4.5 4.5", "M 14.5 4 l 5.5 5.5"}), 24.0f, 24.0f, 1.5f, 0, null, false, 1804, null);
        clock = new VectorIcon("clock", "clock", null, null, CollectionsKt.listOf(new String[]{"M 3 12 a 9 9 0 1 0 18 0 a 9 9 0 0 0 -18 0", "M 12 7 v 5 l 3 3"}), 24.0f, 24.0f, 1.0f, 0, null, false, 1800, null);
        camera = new VectorIcon("camera", "camera", null, null, CollectionsKt.listOf(new String[]{"M 5 7 h 1 a 2 2 0 0 0 2 -2 a 1 1 0 0 1 1 -1 h 6 a 1 1 0 0 1 1 1 a 2 2 0 0 0 2 2 h 1 a 2 2 0 0 1 2 2 v 9 a 2 2 0 0 1 -2 2 h -14 a 2 2 0 0 1 -2 -2 v -9 a 2 2 0 0 1 2 -2", "M 9 13 a 3 3 0 1 0 6 0 a 3 3 0 0 0 -6 0"}), 24.0f, 24.0f, 1.0f, 0, null, false, 1800, null);
        heart = new VectorIcon("heart", "heart", null, null, CollectionsKt.listOf("M 19.5 12.572 l -7.5 7.428 l -7.5 -7.428 a 5 5 0 1 1 7.5 -6.566 a 5 5 0 1 1 7.5 6.572"), 24.0f, 24.0f, 1.0f, 0, null, false, 1800, null);
        comment = new VectorIcon("comment", "message-circle", null, null, CollectionsKt.listOf("M 3 20 l 1.3 -3.9 c -2.324 -3.437 -1.426 -7.872 2.1 -10.374 c 3.526 -2.501 8.59 -2.296 11.845 0.48 c 3.255 2.777 3.695 7.266 1.029 10.501 c -2.666 3.235 -7.615 4.215 -11.574 2.293 l -4.7 1"), 24.0f, 24.0f, 1.0f, 0, null, false, 1800, null);
        bell = new VectorIcon("bell", "bell", null, null, CollectionsKt.listOf(new String[]{"M 10 5 a 2 2 0 1 1 4 0 a 7 7 0 0 1 4 6 v 3 a 4 4 0 0 0 2 3 h -16 a 4 4 0 0 0 2 -3 v -3 a 7 7 0 0 1 4 -6", "M 9 17 v 1 a 3 3 0 0 0 6 0 v -1"}), 24.0f, 24.0f, 1.0f, 0, null, false, 1800, null);
        location = new VectorIcon("location", "map-pin", null, null, CollectionsKt.listOf(new String[]{"M 9 11 a 3 3 0 1 0 6 0 a 3 3 0 0 0 -6 0", "M 17.657 16.657 l -4.243 4.243 a 2 2 0 0 1 -2.827 0 l -4.244 -4.243 a 8 8 0 1 1 11.314 0"}), 24.0f, 24.0f, 1.0f, 0, null, false, 1800, null);
        eye = new VectorIcon("eye", "eye", null, null, CollectionsKt.listOf(new String[]{"M 10 12 a 2 2 0 1 0 4 0 a 2 2 0 0 0 -4 0", "M 21 12 c -2.4 4 -5.4 6 -9 6 c -3.6 0 -6.6 -2 -9 -6 c 2.4 -4 5.4 -6 9 -6 c 3.6 0 6.6 2 9 6"}), 24.0f, 24.0f, 1.0f, 0, null, false, 1800, null);
        menu = new VectorIcon("menu", "menu-2", null, null, CollectionsKt.listOf(new String[]{"M 4 6 l 16 0", "M 4 12 l 16 0", "M 4 18 l 16 0"}), 24.0f, 24.0f, 1.0f, 0, null, false, 1800, null);
        avatar = new VectorIcon("avatar", "user-circle", null, null, CollectionsKt.listOf(new String[]{"M 3 12 a 9 9 0 1 0 18 0 a 9 9 0 1 0 -18 0", "M 9 10 a 3 3 0 1 0 6 0 a 3 3 0 1 0 -6 0", "M 6.168 18.849 a 4 4 0 0 1 3.832 -2.849 h 4 a 4 4 0 0 1 3.834 2.855"}), 24.0f, 24.0f, 1.0f, 0, null, false, 1800, null);
        play = new VectorIcon("play", "player-play", null, null, CollectionsKt.listOf("M 7 4 v 16 l 13 -8 l -13 -8"), 24.0f, 24.0f, 1.0f, 0, null, false, 1800, null);
        // Redo's strings come from undo's by replacing each x with 24 minus x, turning relative x
        // steps around, and flipping the arc's sweep flag from 1 to 0. The head (9, 14), (5, 10),
        // (9, 6) becomes (15, 14), (19, 10), (15, 6), and "h 11" becomes "h -11".
        pause = new VectorIcon("pause", "player-pause", null, null, CollectionsKt.listOf(new String[]{"M 6 6 a 1 1 0 0 1 1 -1 h 2 a 1 1 0 0 1 1 1 v 12 a 1 1 0 0 1 -1 1 h -2 a 1 1 0 0 1 -1 -1 l 0 -12", "M 14 6 a 1 1 0 0 1 1 -1 h 2 a 1 1 0 0 1 1 1 v 12 a 1 1 0 0 1 -1 1 h -2 a 1 1 0 0 1 -1 -1 l 0 -12"}), 24.0f, 24.0f, 1.0f, 0, null, false, 1800, null);
        backspace = new VectorIcon("backspace", "backspace", null, null, CollectionsKt.listOf(new String[]{"M 20 6 a 1 1 0 0 1 1 1 v 10 a 1 1 0 0 1 -1 1 h -11 l -5 -5 a 1.5 1.5 0 0 1 0 -2 l 5 -5 l 11 0", "M 12 10 l 4 4 m 0 -4 l -4 4"}), 24.0f, 24.0f, 1.0f, 0, null, false, 1800, null);
        emoji = new VectorIcon("emoji", "mood-smile", null, null, CollectionsKt.listOf(new String[]{"M 3 12 a 9 9 0 1 0 18 0 a 9 9 0 1 0 -18 0", "M 9 10 l 0.01 0", "M 15 10 l 0.01 0", "M 9.5 15 a 3.5 3.5 0 0 0 5 0"}), 24.0f, 24.0f, 1.0f, 0, null, false, 1800, null);
        // Keys are 0.01-long vertical segments at x 6, 10, 14 and 18 on row 10, and at x 6 and 18
        // on row 14. The bar runs from (10, 14) to (14, 14.01).
        keyboard = new VectorIcon("keyboard", "keyboard", null, null, CollectionsKt.listOf(new String[]{"M 2 8 a 2 2 0 0 1 2 -2 h 16 a 2 2 0 0 1 2 2 v 8 a 2 2 0 0 1 -2 2 h -16 a 2 2 0 0 1 -2 -2 l 0 -8", "M 6 10 l 0 0.01", "M 10 10 l 0 0.01", "M 14 10 l 0 0.01", "M 18 10 l 0 0.01", "M 6 14 l 0 0.01", "M 18 14 l 0 0.01", "M 10 14 l 4 0.01"}), 24.0f, 24.0f, 1.0f, 0, null, false, 1800, null);
        rate = new VectorIcon("rate", "star", null, null, CollectionsKt.listOf("M 12 17.75 l -6.172 3.245 l 1.179 -6.873 l -5 -4.867 l 6.9 -1 l 3.086 -6.253 l 3.086 6.253 l 6.9 1 l -5 4.867 l 1.179 6.873 l -6.158 -3.245"), 24.0f, 24.0f, 1.0f, 0, null, false, 1800, null);
        // The vibration mark zigzags from (21, 6) to (19, 9), (21, 12), (19, 15) and (21, 18),
        // each step moving 2 across and 3 down.
        vibrate = new VectorIcon("vibrate", "device-mobile-vibration", null, null, CollectionsKt.listOf(new String[]{"M 3 5 a 2 2 0 0 1 2 -2 h 8 a 2 2 0 0 1 2 2 v 14 a 2 2 0 0 1 -2 2 h -8 a 2 2 0 0 1 -2 -2 l 0 -14", "M 8 4 l 2 0", "M 9 17 l 0 0.01", "M 21 6 l -2 3 l 2 3 l -2 3 l 2 3"}), 24.0f, 24.0f, 1.0f, 0, null, false, 1800, null);
        fontSize = new VectorIcon("font-size", "typography", null, null, CollectionsKt.listOf(new String[]{"M 4 20 l 3 0", "M 14 20 l 7 0", "M 6.9 15 l 6.9 0", "M 10.2 6.3 l 5.8 13.7", "M 5 20 l 6 -16 l 2 0 l 7 16"}), 24.0f, 24.0f, 1.0f, 0, null, false, 1800, null);
        // Brand entries use a different layout. A second table pairs 24 and 32 with PNG names
        // whose suffix matches the key. The path slot gets CollectionsKt.emptyList() with no strings, and the box is
        // the brand's own, 384 by 310 here. Keep the 24 and 32 keys of both tables and the _24 and
        // _32 file suffixes in step. This entry also passes DrawStyle.Fill and the int 1280.
        brandWechat = new VectorIcon("brand-wechat", "wechat-official", null, MapsKt.mapOf(TuplesKt.to(24, "myicon_brand_wechat_24.png"), TuplesKt.to(32, "myicon_brand_wechat_32.png")), CollectionsKt.emptyList(), 384.0f, 310.0f, 1.0f, 0, DrawStyle.Fill, false, 1280, null);
        // Like the entry above it, this one passes an empty path list and a PNG table. The keys 24
        // and 32 are boxed to Integer, so a lookup with any other size, such as 48, finds no entry
        // in the table. MapsKt.mapOf with pairs keeps the order in which the pairs were given.
        brandWechatColor = new VectorIcon("brand-wechat-color", "brand-wechat", null, MapsKt.mapOf(TuplesKt.to(24, "myicon_brand_wechat_color_24.png"), TuplesKt.to(32, "myicon_brand_wechat_color_32.png")), CollectionsKt.emptyList(), 24.0f, 24.0f, 1.0f, 0, null, false, 768, null);
        brandQqColor = new VectorIcon("brand-qq-color", "brand-qq", null, MapsKt.mapOf(TuplesKt.to(24, "myicon_brand_qq_color_24.png"), TuplesKt.to(32, "myicon_brand_qq_color_32.png")), CollectionsKt.emptyList(), 24.0f, 24.0f, 1.0f, 0, null, false, 768, null);
        // Passes DrawStyle.Fill with 256, the same pair as the 45 by 45 brand entry below. The
        // other colour brand entries pass null and 768.
        brandWeiboColor = new VectorIcon("brand-weibo-color", "brand-weibo-filled", null, MapsKt.mapOf(TuplesKt.to(24, "myicon_brand_weibo_color_24.png"), TuplesKt.to(32, "myicon_brand_weibo_color_32.png")), CollectionsKt.emptyList(), 24.0f, 24.0f, 1.0f, 0, DrawStyle.Fill, false, 256, null);
        brandZhihuColor = new VectorIcon("brand-zhihu-color", "brand-zhihu", null, MapsKt.mapOf(TuplesKt.to(24, "myicon_brand_zhihu_color_24.png"), TuplesKt.to(32, "myicon_brand_zhihu_color_32.png")), CollectionsKt.emptyList(), 24.0f, 24.0f, 1.0f, 0, null, false, 768, null);
        brandHuawei = new VectorIcon("brand-huawei", "huawei-id-official", null, MapsKt.mapOf(TuplesKt.to(24, "myicon_brand_huawei_24.png"), TuplesKt.to(32, "myicon_brand_huawei_32.png")), CollectionsKt.emptyList(), 45.0f, 45.0f, 1.0f, 0, DrawStyle.Fill, false, 256, null);
        // The two rotate entries mirror each other about x 12: 19.95 becomes 4.05, the sweep flag
        // swaps 0 for 1, and "h -5" becomes "h 5". Here the arc ends at (19.45, 15), "m 0.5 5"
        // jumps to (19.95, 20), and the head turns at (19.95, 15).
        rotate = new VectorIcon("rotate", "rotate", null, null, CollectionsKt.listOf("M 19.95 11 a 8 8 0 1 0 -0.5 4 m 0.5 5 v -5 h -5"), 24.0f, 24.0f, 1.0f, 0, null, false, 1804, null);
        rotateClockwise = new VectorIcon("rotate-clockwise", "rotate-clockwise", null, null, CollectionsKt.listOf("M 4.05 11 a 8 8 0 1 1 0.5 4 m -0.5 5 v -5 h 5"), 24.0f, 24.0f, 1.0f, 0, null, false, 1804, null);
        crop = new VectorIcon("crop", "crop", null, null, CollectionsKt.listOf(new String[]{"M 8 5 v 10 a 1 1 0 0 0 1 1 h 10", "M 5 8 h 10 a 1 1 0 0 1 1 1 v 10"}), 24.0f, 24.0f, 1.0f, 0, null, false, 1804, null);
        giftoolboxCropResizeHandle = new VectorIcon("giftoolbox-crop-resize-handle", "arrows-diagonal", null, null, CollectionsKt.listOf(new String[]{"M 16 4 l 4 0 l 0 4", "M 14 10 l 6 -6", "M 8 20 l -4 0 l 0 -4", "M 4 20 l 6 -6"}), 24.0f, 24.0f, 1.0f, 0, null, false, 1804, null);
        // Two radius-3 finger rings about (6, 7) and (6, 17), and two blades starting at 8.6 that
        // cross at (12, 12).
        cut = new VectorIcon("cut", "scissors", null, null, CollectionsKt.listOf(new String[]{"M 3 7 a 3 3 0 1 0 6 0 a 3 3 0 1 0 -6 0", "M 3 17 a 3 3 0 1 0 6 0 a 3 3 0 1 0 -6 0", "M 8.6 8.6 l 10.4 10.4", "M 8.6 15.4 l 10.4 -10.4"}), 24.0f, 24.0f, 1.0f, 0, null, false, 1804, null);
        resize = new VectorIcon("resize", "resize", null, null, CollectionsKt.listOf(new String[]{"M 4 11 v 8 a 1 1 0 0 0 1 1 h 8 m -9 -14 v -1 a 1 1 0 0 1 1 -1 h 1 m 5 0 h 2 m 5 0 h 1 a 1 1 0 0 1 1 1 v 1 m 0 5 v 2 m 0 5 v 1 a 1 1 0 0 1 -1 1 h -1", "M 4 12 h 7 a 1 1 0 0 1 1 1 v 7"}), 24.0f, 24.0f, 1.0f, 0, null, false, 1804, null);
        // The first two strings, the folded corner and the page outline, recur unchanged in
        // fileInfo, fileX, fileCheck, fileMusic and avhelperHomeAudioConvertManage. Changing the
        // page shape therefore means editing each copy.
        rename = new VectorIcon("rename", "file-text", null, null, CollectionsKt.listOf(new String[]{"M 14 3 v 4 a 1 1 0 0 0 1 1 h 4", "M 17 21 h -10 a 2 2 0 0 1 -2 -2 v -14 a 2 2 0 0 1 2 -2 h 7 l 5 5 v 11 a 2 2 0 0 1 -2 2", "M 9 9 l 1 0", "M 9 13 l 6 0", "M 9 17 l 6 0"}), 24.0f, 24.0f, 1.0f, 0, null, false, 1804, null);
        text = new VectorIcon("text", "text-size", null, null, CollectionsKt.listOf(new String[]{"M 3 7 v -2 h 13 v 2", "M 10 5 v 14", "M 12 19 h -4", "M 15 13 v -1 h 6 v 1", "M 18 12 v 7", "M 17 19 h 2"}), 24.0f, 24.0f, 1.0f, 0, null, false, 1804, null);
        textPlus = new VectorIcon("text-plus", "text-plus", null, null, CollectionsKt.listOf(new String[]{"M 19 10 h -14", "M 5 6 h 14", "M 14 14 h -9", "M 5 18 h 6", "M 18 15 v 6", "M 15 18 h 6"}), 24.0f, 24.0f, 1.0f, 0, null, false, 1804, null);
        magic = new VectorIcon("magic", "wand", null, null, CollectionsKt.listOf(new String[]{"M 6 21 l 15 -15 l -3 -3 l -15 15 l 3 3", "M 15 6 l 3 3", "M 9 3 a 2 2 0 0 0 2 2 a 2 2 0 0 0 -2 2 a 2 2 0 0 0 -2 -2 a 2 2 0 0 0 2 -2", "M 19 13 a 2 2 0 0 0 2 2 a 2 2 0 0 0 -2 2 a 2 2 0 0 0 -2 -2 a 2 2 0 0 0 2 -2"}), 24.0f, 24.0f, 1.0f, 0, null, false, 1804, null);
        photoSpark = new VectorIcon("photo-spark", "photo-spark", null, null, CollectionsKt.listOf(new String[]{"M 15 8 h 0.01", "M 12 21 h -6 a 3 3 0 0 1 -3 -3 v -12 a 3 3 0 0 1 3 -3 h 12 a 3 3 0 0 1 3 3 v 6", "M 3 16 l 5 -5 c 0.928 -0.893 2.072 -0.893 3 0 l 3.993 3.993", "M 14 14 l 1 -1 c 0.47 -0.452 0.995 -0.675 1.52 -0.67", "M 19 22.5 a 4.75 4.75 0 0 1 3.5 -3.5 a 4.75 4.75 0 0 1 -3.5 -3.5 a 4.75 4.75 0 0 1 -3.5 3.5 a 4.75 4.75 0 0 1 3.5 3.5"}), 24.0f, 24.0f, 1.0f, 0, null, false, 1804, null);
        movie = new VectorIcon("movie", "movie", null, null, CollectionsKt.listOf(new String[]{"M 4 6 a 2 2 0 0 1 2 -2 h 12 a 2 2 0 0 1 2 2 v 12 a 2 2 0 0 1 -2 2 h -12 a 2 2 0 0 1 -2 -2 l 0 -12", "M 8 4 l 0 16", "M 16 4 l 0 16", "M 4 8 l 4 0", "M 4 16 l 4 0", "M 4 12 l 16 0", "M 16 8 l 4 0", "M 16 16 l 4 0"}), 24.0f, 24.0f, 1.0f, 0, null, false, 1804, null);
        photoVideo = new VectorIcon("photo-video", "photo-video", null, null, CollectionsKt.listOf(new String[]{"M 9 15 h -3 a 3 3 0 0 1 -3 -3 v -6 a 3 3 0 0 1 3 -3 h 6 a 3 3 0 0 1 3 3 v 3", "M 9 12 a 3 3 0 0 1 3 -3 h 6 a 3 3 0 0 1 3 3 v 6 a 3 3 0 0 1 -3 3 h -6 a 3 3 0 0 1 -3 -3 l 0 -6", "M 3 12 l 2.296 -2.296 a 2.41 2.41 0 0 1 3.408 0 l 0.296 0.296", "M 14 13.5 v 3 l 2.5 -1.5 l -2.5 -1.5", "M 7 6 v 0.01"}), 24.0f, 24.0f, 1.0f, 0, null, false, 1804, null);
        giftoolboxVideoToGif = new VectorIcon("giftoolbox-video-to-gif", "fire-video-to-gif", null, null, CollectionsKt.listOf(new String[]{"M 3 3.5 h 6 a 1.5 1.5 0 0 1 1.5 1.5 v 4 A 1.5 1.5 0 0 1 9 10.5 H 3 A 1.5 1.5 0 0 1 1.5 9 V 5 A 1.5 1.5 0 0 1 3 3.5 M 10.5 6 l 2 -1.25 v 4.5 L 10.5 8", "M 8 12 l 4 4 m 0 -3 v 3 H 9", "M 15 16.5 h -1 a 1.5 1.5 0 0 0 -1.5 1.5 v 1 a 1.5 1.5 0 0 0 1.5 1.5 h 1 v -1.75 h -1 M 17 16.5 v 4 M 19 20.5 v -4 h 3 m -3 2 h 2.25"}), 24.0f, 24.0f, 1.0f, 0, null, false, 1804, null);
        // "l -0.7.7" depends on SVG number parsing, which reads "-0.7.7" as -0.7 followed by .7. A
        // parser that only splits on spaces would misread these three tick strokes.
        giftoolboxLivePhotoToGif = new VectorIcon("giftoolbox-live-photo-to-gif", "fire-live-photo-to-gif", null, null, CollectionsKt.listOf(new String[]{"M 7 5.5 a 1.5 1.5 0 1 0 0 3 a 1.5 1.5 0 1 0 0 -3 M 7 3 a 4 4 0 1 0 0 8 a 4 4 0 1 0 0 -8 M 7 1.5 v 1 M 12.5 7 h -1 M 10.9 3.1 l -0.7.7 M 3.8 10.2 l -0.7.7 M 3.1 3.1 l 0.7.7 M 1.5 7 h 1", "M 8 12 l 4 4 m 0 -3 v 3 H 9", "M 15 16.5 h -1 a 1.5 1.5 0 0 0 -1.5 1.5 v 1 a 1.5 1.5 0 0 0 1.5 1.5 h 1 v -1.75 h -1 M 17 16.5 v 4 M 19 20.5 v -4 h 3 m -3 2 h 2.25"}), 24.0f, 24.0f, 1.0f, 0, null, false, 1804, null);
        giftoolboxGifToVideo = new VectorIcon("giftoolbox-gif-to-video", "fire-gif-to-video", null, null, CollectionsKt.listOf(new String[]{"M 5 2.5 H 4 A 1.5 1.5 0 0 0 2.5 4 v 1 A 1.5 1.5 0 0 0 4 6.5 h 1 V 4.75 H 4 M 7 2.5 v 4 M 9 6.5 v -4 h 3 m -3 2 h 2.25", "M 9 9 l 4 4 m 0 -3 v 3 h -3", "M 14.5 14.5 h 5 a 1.5 1.5 0 0 1 1.5 1.5 v 4 a 1.5 1.5 0 0 1 -1.5 1.5 h -5 A 1.5 1.5 0 0 1 13 20 v -4 a 1.5 1.5 0 0 1 1.5 -1.5 M 21 17 l 1.5 -1 v 4 L 21 19"}), 24.0f, 24.0f, 1.0f, 0, null, false, 1804, null);
        giftoolboxGifToLivePhoto = new VectorIcon("giftoolbox-gif-to-live-photo", "fire-gif-to-live-photo", null, null, CollectionsKt.listOf(new String[]{"M 5 2.5 H 4 A 1.5 1.5 0 0 0 2.5 4 v 1 A 1.5 1.5 0 0 0 4 6.5 h 1 V 4.75 H 4 M 7 2.5 v 4 M 9 6.5 v -4 h 3 m -3 2 h 2.25", "M 9 9 l 4 4 m 0 -3 v 3 h -3", "M 18 16.5 a 1.5 1.5 0 1 0 0 3 a 1.5 1.5 0 1 0 0 -3 M 18 14 a 4 4 0 1 0 0 8 a 4 4 0 1 0 0 -8 M 18 12.5 v 1 M 23.5 18 h -1 M 21.9 14.1 l -0.7.7 M 14.8 21.2 l -0.7.7 M 14.1 14.1 l 0.7.7 M 12.5 18 h 1"}), 24.0f, 24.0f, 1.0f, 0, null, false, 1804, null);
        giftoolboxImagesToGif = new VectorIcon("giftoolbox-images-to-gif", "fire-images-to-gif", null, null, CollectionsKt.listOf(new String[]{"M 3 3.5 h 7 A 1.5 1.5 0 0 1 11.5 5 v 5 A 1.5 1.5 0 0 1 10 11.5 H 3 A 1.5 1.5 0 0 1 1.5 10 V 5 A 1.5 1.5 0 0 1 3 3.5 M 1.5 9 l 2.25 -2.25 L 6 9 l 1.25 -1.25 l 4.25 3.75 M 8.75 5.5 h 0.01", "M 8 12 l 4 4 m 0 -3 v 3 H 9", "M 15 16.5 h -1 a 1.5 1.5 0 0 0 -1.5 1.5 v 1 a 1.5 1.5 0 0 0 1.5 1.5 h 1 v -1.75 h -1 M 17 16.5 v 4 M 19 20.5 v -4 h 3 m -3 2 h 2.25"}), 24.0f, 24.0f, 1.0f, 0, null, false, 1804, null);
        // The zipper teeth alternate between x 10 to 11 and x 12 to 13 at y 5, 7, 9, 11, 13 and
        // 15. The clasp below them is a rounded shape from y 17 to 22.
        giftoolboxSmartCompress = new VectorIcon("giftoolbox-smart-compress", "file-zip", null, null, CollectionsKt.listOf(new String[]{"M 6 20.735 a 2 2 0 0 1 -1 -1.735 v -14 a 2 2 0 0 1 2 -2 h 7 l 5 5 v 11 a 2 2 0 0 1 -2 2 h -1", "M 11 17 a 2 2 0 0 1 2 2 v 2 a 1 1 0 0 1 -1 1 h -2 a 1 1 0 0 1 -1 -1 v -2 a 2 2 0 0 1 2 -2", "M 11 5 l -1 0", "M 13 7 l -1 0", "M 11 9 l -1 0", "M 13 11 l -1 0", "M 11 13 l -1 0", "M 13 15 l -1 0"}), 24.0f, 24.0f, 1.0f, 0, null, false, 1804, null);
        // The s commands reuse the reflection of the previous control point. For that reason the
        // curve only keeps its shape if each s stays directly after the c it follows.
        giftoolboxTransparentGif = new VectorIcon("giftoolbox-transparent-gif", "alpha", null, null, CollectionsKt.listOf("M 18.1 6 c -1.1 2.913 -1.9 4.913 -2.4 6 c -1.879 4.088 -3.713 6 -6 6 c -2.4 0 -4.8 -2.4 -4.8 -6 s 2.4 -6 4.8 -6 c 2.267 0 4.135 1.986 6 6 c 0.512 1.102 1.312 3.102 2.4 6"), 24.0f, 24.0f, 1.0f, 0, null, false, 1804, null);
        // All five strokes lie on lines where x plus y is constant, at 12, 18, 24, 30 and 36, so
        // they are parallel and 6 apart in that sum. For example, (4, 8) gives 12 and (20, 16)
        // gives 36.
        giftoolboxTransparentImage = new VectorIcon("giftoolbox-transparent-image", "background", null, null, CollectionsKt.listOf(new String[]{"M 4 8 l 4 -4", "M 14 4 l -10 10", "M 4 20 l 16 -16", "M 20 10 l -10 10", "M 20 16 l -4 4"}), 24.0f, 24.0f, 1.0f, 0, null, false, 1804, null);
        giftoolboxCircleGif = new VectorIcon("giftoolbox-circle-gif", "photo-circle", null, null, CollectionsKt.listOf(new String[]{"M 15 8 h 0.01", "M 4 15 l 4 -4 c 0.928 -0.893 2.072 -0.893 3 0 l 5 5", "M 14 14 l 1 -1 c 0.928 -0.893 2.072 -0.893 3 0 l 2 2", "M 3 12 a 9 9 0 0 0 9 9 a 9 9 0 0 0 9 -9 a 9 9 0 0 0 -9 -9 a 9 9 0 0 0 -9 9"}), 24.0f, 24.0f, 1.0f, 0, null, false, 1804, null);
        giftoolboxSpeed = new VectorIcon("giftoolbox-speed", "gauge", null, null, CollectionsKt.listOf(new String[]{"M 3 12 a 9 9 0 1 0 18 0 a 9 9 0 1 0 -18 0", "M 11 12 a 1 1 0 1 0 2 0 a 1 1 0 1 0 -2 0", "M 13.41 10.59 l 2.59 -2.59", "M 7 12 a 5 5 0 0 1 5 -5"}), 24.0f, 24.0f, 1.0f, 0, null, false, 1804, null);
        giftoolboxRemoveWatermark = new VectorIcon("giftoolbox-remove-watermark", "eraser", null, null, CollectionsKt.listOf(new String[]{"M 19 20 h -10.5 l -4.21 -4.3 a 1 1 0 0 1 0 -1.41 l 10 -10 a 1 1 0 0 1 1.41 0 l 5 5 a 1 1 0 0 1 0 1.41 l -9.2 9.3", "M 18 13.3 l -6.3 -6.3"}), 24.0f, 24.0f, 1.0f, 0, null, false, 1804, null);
        giftoolboxReverse = new VectorIcon("giftoolbox-reverse", "arrows-left", null, null, CollectionsKt.listOf(new String[]{"M 3 7 l 18 0", "M 6 20 l -3 -3 l 3 -3", "M 6 4 l -3 3 l 3 3", "M 3 17 l 18 0"}), 24.0f, 24.0f, 1.0f, 0, null, false, 1804, null);
        // The dotted sides are 0.01-long points at x 5 and x 19. The page outline is broken into
        // three strings so that those dots stand in for the missing edges.
        giftoolboxFormatRepair = new VectorIcon("giftoolbox-format-repair", "file-broken", null, null, CollectionsKt.listOf(new String[]{"M 14 3 v 4 a 1 1 0 0 0 1 1 h 4", "M 5 7 v -2 a 2 2 0 0 1 2 -2 h 7 l 5 5 v 2", "M 19 19 a 2 2 0 0 1 -2 2 h -10 a 2 2 0 0 1 -2 -2", "M 5 16 h 0.01", "M 5 13 h 0.01", "M 5 10 h 0.01", "M 19 13 h 0.01", "M 19 16 h 0.01"}), 24.0f, 24.0f, 1.0f, 0, null, false, 1804, null);
        giftoolboxFormatConvert = new VectorIcon("giftoolbox-format-convert", "replace", null, null, CollectionsKt.listOf(new String[]{"M 3 4 a 1 1 0 0 1 1 -1 h 4 a 1 1 0 0 1 1 1 v 4 a 1 1 0 0 1 -1 1 h -4 a 1 1 0 0 1 -1 -1 l 0 -4", "M 15 16 a 1 1 0 0 1 1 -1 h 4 a 1 1 0 0 1 1 1 v 4 a 1 1 0 0 1 -1 1 h -4 a 1 1 0 0 1 -1 -1 l 0 -4", "M 21 11 v -3 a 2 2 0 0 0 -2 -2 h -6 l 3 3 m 0 -6 l -3 3", "M 3 13 v 3 a 2 2 0 0 0 2 2 h 6 l -3 -3 m 0 6 l 3 -3"}), 24.0f, 24.0f, 1.0f, 0, null, false, 1804, null);
        // The filled frame is a rounded diamond from (2.414, 12) to (13.586, 12). The two chevrons
        // behind it share the same shape, offset by 4 in x.
        giftoolboxExtractFrames = new VectorIcon("giftoolbox-extract-frames", "keyframes", null, null, CollectionsKt.listOf(new String[]{"M 9.225 18.412 a 1.595 1.595 0 0 1 -1.225 0.588 c -0.468 0 -0.914 -0.214 -1.225 -0.588 l -4.361 -5.248 a 1.844 1.844 0 0 1 0 -2.328 l 4.361 -5.248 a 1.595 1.595 0 0 1 1.225 -0.588 c 0.468 0 0.914 0.214 1.225 0.588 l 4.361 5.248 a 1.844 1.844 0 0 1 0 2.328 l -4.361 5.248", "M 17 5 l 4.586 5.836 a 1.844 1.844 0 0 1 0 2.328 l -4.586 5.836", "M 13 5 l 4.586 5.836 a 1.844 1.844 0 0 1 0 2.328 l -4.586 5.836"}), 24.0f, 24.0f, 1.0f, 0, null, false, 1804, null);
        giftoolboxDeleteFrames = new VectorIcon("giftoolbox-delete-frames", "photo-minus", null, null, CollectionsKt.listOf(new String[]{"M 15 8 h 0.01", "M 12.5 21 h -6.5 a 3 3 0 0 1 -3 -3 v -12 a 3 3 0 0 1 3 -3 h 12 a 3 3 0 0 1 3 3 v 9", "M 3 16 l 5 -5 c 0.928 -0.893 2.072 -0.893 3 0 l 4 4", "M 14 14 l 1 -1 c 0.928 -0.893 2.072 -0.893 3 0 l 2 2", "M 16 19 h 6"}), 24.0f, 24.0f, 1.0f, 0, null, false, 1804, null);
        giftoolboxStitch = new VectorIcon("giftoolbox-stitch", "layers-union", null, null, CollectionsKt.listOf("M 16 16 v 2 a 2 2 0 0 1 -2 2 h -8 a 2 2 0 0 1 -2 -2 v -8 a 2 2 0 0 1 2 -2 h 2 v -2 a 2 2 0 0 1 2 -2 h 8 a 2 2 0 0 1 2 2 v 8 a 2 2 0 0 1 -2 2 h -2"), 24.0f, 24.0f, 1.0f, 0, null, false, 1804, null);
        giftoolboxHomeBatch = new VectorIcon("giftoolbox-home-batch", "files", null, null, CollectionsKt.listOf(new String[]{"M 15 3 v 4 a 1 1 0 0 0 1 1 h 4", "M 18 17 h -7 a 2 2 0 0 1 -2 -2 v -10 a 2 2 0 0 1 2 -2 h 4 l 5 5 v 7 a 2 2 0 0 1 -2 2", "M 16 17 v 2 a 2 2 0 0 1 -2 2 h -7 a 2 2 0 0 1 -2 -2 v -10 a 2 2 0 0 1 2 -2 h 2"}), 24.0f, 24.0f, 1.5f, 0, null, false, 1804, null);
        // Each home-group entry here and in the avhelper home group passes 1.5f, and every one of
        // them reuses another entry's drawing except giftoolboxHomeCloudTools and
        // avhelperHomeVideoAudio.
        giftoolboxHomeConversion = new VectorIcon("giftoolbox-home-conversion", "arrows-exchange", null, null, CollectionsKt.listOf(new String[]{"M 7 10 h 14 l -4 -4", "M 17 14 h -14 l 4 4"}), 24.0f, 24.0f, 1.5f, 0, null, false, 1804, null);
        giftoolboxHomeGifEditing = new VectorIcon("giftoolbox-home-gif-editing", "edit", null, null, CollectionsKt.listOf(new String[]{"M 7 7 h -1 a 2 2 0 0 0 -2 2 v 9 a 2 2 0 0 0 2 2 h 9 a 2 2 0 0 0 2 -2 v -1", "M 20.385 6.585 a 2.1 2.1 0 0 0 -2.97 -2.97 l -8.415 8.385 v 3 h 3 l 8.385 -8.415", "M 16 5 l 3 3"}), 24.0f, 24.0f, 1.5f, 0, null, false, 1804, null);
        giftoolboxHomeCloudTools = new VectorIcon("giftoolbox-home-cloud-tools", "cloud-computing", null, null, CollectionsKt.listOf(new String[]{"M 6.657 16 c -2.572 0 -4.657 -2.007 -4.657 -4.483 c 0 -2.475 2.085 -4.482 4.657 -4.482 c 0.393 -1.762 1.794 -3.2 3.675 -3.773 c 1.88 -0.572 3.956 -0.193 5.444 1 c 1.488 1.19 2.162 3.007 1.77 4.769 h 0.99 c 1.913 0 3.464 1.56 3.464 3.486 c 0 1.927 -1.551 3.487 -3.465 3.487 h -11.878", "M 12 16 v 5", "M 16 16 v 4 a 1 1 0 0 0 1 1 h 4", "M 8 16 v 4 a 1 1 0 0 1 -1 1 h -4"}), 24.0f, 24.0f, 1.5f, 0, null, false, 1804, null);
        giftoolboxHomeImageTools = new VectorIcon("giftoolbox-home-image-tools", "photo-edit", null, null, CollectionsKt.listOf(new String[]{"M 15 8 h 0.01", "M 11 20 h -4 a 3 3 0 0 1 -3 -3 v -10 a 3 3 0 0 1 3 -3 h 10 a 3 3 0 0 1 3 3 v 4", "M 4 15 l 4 -4 c 0.928 -0.893 2.072 -0.893 3 0 l 3 3", "M 14 14 l 1 -1 c 0.31 -0.298 0.644 -0.497 0.987 -0.596", "M 18.42 15.61 a 2.1 2.1 0 0 1 2.97 2.97 l -3.39 3.42 h -3 v -3 l 3.42 -3.39"}), 24.0f, 24.0f, 1.5f, 0, null, false, 1804, null);
        giftoolboxHomeOnlineSticker = new VectorIcon("giftoolbox-home-online-sticker", "mood-smile", null, null, CollectionsKt.listOf(new String[]{"M 3 12 a 9 9 0 1 0 18 0 a 9 9 0 1 0 -18 0", "M 9 10 l 0.01 0", "M 15 10 l 0.01 0", "M 9.5 15 a 3.5 3.5 0 0 0 5 0"}), 24.0f, 24.0f, 1.5f, 0, null, false, 1804, null);
        avhelperMerge = new VectorIcon("avhelper-merge", "arrows-join", null, null, CollectionsKt.listOf(new String[]{"M 3 7 h 5 l 3.5 5 h 9.5", "M 3 17 h 5 l 3.495 -5", "M 18 15 l 3 -3 l -3 -3"}), 24.0f, 24.0f, 1.0f, 0, null, false, 1804, null);
        avhelperSplit = new VectorIcon("avhelper-split", "arrows-split", null, null, CollectionsKt.listOf(new String[]{"M 21 17 h -8 l -3.5 -5 h -6.5", "M 21 7 h -8 l -3.495 5", "M 18 10 l 3 -3 l -3 -3", "M 18 20 l 3 -3 l -3 -3"}), 24.0f, 24.0f, 1.0f, 0, null, false, 1804, null);
        avhelperConvert = new VectorIcon("avhelper-convert", "arrows-exchange", null, null, CollectionsKt.listOf(new String[]{"M 7 10 h 14 l -4 -4", "M 17 14 h -14 l 4 4"}), 24.0f, 24.0f, 1.0f, 0, null, false, 1804, null);
        avhelperMix = new VectorIcon("avhelper-mix", "layers-intersect", null, null, CollectionsKt.listOf(new String[]{"M 8 6 a 2 2 0 0 1 2 -2 h 8 a 2 2 0 0 1 2 2 v 8 a 2 2 0 0 1 -2 2 h -8 a 2 2 0 0 1 -2 -2 l 0 -8", "M 4 10 a 2 2 0 0 1 2 -2 h 8 a 2 2 0 0 1 2 2 v 8 a 2 2 0 0 1 -2 2 h -8 a 2 2 0 0 1 -2 -2 l 0 -8"}), 24.0f, 24.0f, 1.0f, 0, null, false, 1804, null);
        // The bell body uses flags 0 1 where bell uses 1 1, but with radius 2 and end points 4
        // apart both give the same half circle. The last two strings are the ringing arcs at each
        // side.
        avhelperRingtone = new VectorIcon("avhelper-ringtone", "bell-ringing", null, null, CollectionsKt.listOf(new String[]{"M 10 5 a 2 2 0 0 1 4 0 a 7 7 0 0 1 4 6 v 3 a 4 4 0 0 0 2 3 h -16 a 4 4 0 0 0 2 -3 v -3 a 7 7 0 0 1 4 -6", "M 9 17 v 1 a 3 3 0 0 0 6 0 v -1", "M 21 6.727 a 11.05 11.05 0 0 0 -2.794 -3.727", "M 3 6.727 a 11.05 11.05 0 0 1 2.792 -3.727"}), 24.0f, 24.0f, 1.0f, 0, null, false, 1804, null);
        avhelperMute = new VectorIcon("avhelper-mute", "volume-off", null, null, CollectionsKt.listOf(new String[]{"M 15 8 a 5 5 0 0 1 1.912 4.934 m -1.377 2.602 a 5 5 0 0 1 -0.535 0.464", "M 17.7 5 a 9 9 0 0 1 2.362 11.086 m -1.676 2.299 a 9 9 0 0 1 -0.686 0.615", "M 9.069 5.054 l 0.431 -0.554 a 0.8 0.8 0 0 1 1.5 0.5 v 2 m 0 4 v 8 a 0.8 0.8 0 0 1 -1.5 0.5 l -3.5 -4.5 h -2 a 1 1 0 0 1 -1 -1 v -4 a 1 1 0 0 1 1 -1 h 2 l 1.294 -1.664", "M 3 3 l 18 18"}), 24.0f, 24.0f, 1.0f, 0, null, false, 1804, null);
        avhelperVideoExtractAudio = new VectorIcon("avhelper-video-extract-audio", "fire-video-extract-audio", null, null, CollectionsKt.listOf(new String[]{"M 3 3.5 h 6 a 1.5 1.5 0 0 1 1.5 1.5 v 4 A 1.5 1.5 0 0 1 9 10.5 H 3 A 1.5 1.5 0 0 1 1.5 9 V 5 A 1.5 1.5 0 0 1 3 3.5 M 10.5 6 l 2 -1.25 v 4.5 L 10.5 8", "M 8 12 l 4 4 m 0 -3 v 3 H 9", "M 19 14 v 6 a 1.5 1.5 0 1 1 -1.5 -1.5 H 19 M 19 14 l 3 -0.75"}), 24.0f, 24.0f, 1.0f, 0, null, false, 1804, null);
        avhelperVideoAddAudio = new VectorIcon("avhelper-video-add-audio", "fire-video-add-audio", null, null, CollectionsKt.listOf(new String[]{"M 8 2.5 v 6 A 1.5 1.5 0 1 1 6.5 7 H 8 M 8 2.5 l 3 -0.75", "M 8 10 l 4 4 m 0 -3 v 3 H 9", "M 14.5 14.5 h 5 A 1.5 1.5 0 0 1 21 16 v 4 a 1.5 1.5 0 0 1 -1.5 1.5 h -5 A 1.5 1.5 0 0 1 13 20 v -4 a 1.5 1.5 0 0 1 1.5 -1.5 M 21 17 l 1.5 -1 v 4 L 21 19"}), 24.0f, 24.0f, 1.0f, 0, null, false, 1804, null);
        avhelperHomeAudioEdit = new VectorIcon("avhelper-home-audio-edit", "wave-sine", null, null, CollectionsKt.listOf("M 21 12 h -2 c -0.894 0 -1.662 -0.857 -1.761 -2 c -0.296 -3.45 -0.749 -6 -2.749 -6 s -2.5 3.582 -2.5 8 s -0.5 8 -2.5 8 s -2.452 -2.547 -2.749 -6 c -0.1 -1.147 -0.867 -2 -1.763 -2 h -2"), 24.0f, 24.0f, 1.5f, 0, null, false, 1804, null);
        avhelperHomeAudioConvertManage = new VectorIcon("avhelper-home-audio-convert-manage", "file-music", null, null, CollectionsKt.listOf(new String[]{"M 14 3 v 4 a 1 1 0 0 0 1 1 h 4", "M 17 21 h -10 a 2 2 0 0 1 -2 -2 v -14 a 2 2 0 0 1 2 -2 h 7 l 5 5 v 11 a 2 2 0 0 1 -2 2", "M 10 16 a 1 1 0 1 0 2 0 a 1 1 0 1 0 -2 0", "M 12 16 l 0 -5 l 2 1"}), 24.0f, 24.0f, 1.5f, 0, null, false, 1804, null);
        avhelperHomeVideoAudio = new VectorIcon("avhelper-home-video-audio", "fire-video-audio", null, null, CollectionsKt.listOf(new String[]{"M 3 5 h 7.5 A 1.5 1.5 0 0 1 12 6.5 v 7 a 1.5 1.5 0 0 1 -1.5 1.5 H 3 a 1.5 1.5 0 0 1 -1.5 -1.5 v -7 A 1.5 1.5 0 0 1 3 5 M 12 8 l 3 -2 v 8 l -3 -2", "M 20 9 v 8.5 a 2 2 0 1 1 -2 -2 h 2 M 20 9 l -4 1"}), 24.0f, 24.0f, 1.5f, 0, null, false, 1804, null);
        avhelperHomeVideoEdit = new VectorIcon("avhelper-home-video-edit", "edit", null, null, CollectionsKt.listOf(new String[]{"M 7 7 h -1 a 2 2 0 0 0 -2 2 v 9 a 2 2 0 0 0 2 2 h 9 a 2 2 0 0 0 2 -2 v -1", "M 20.385 6.585 a 2.1 2.1 0 0 0 -2.97 -2.97 l -8.415 8.385 v 3 h 3 l 8.385 -8.415", "M 16 5 l 3 3"}), 24.0f, 24.0f, 1.5f, 0, null, false, 1804, null);
        avhelperHomeVideoManage = new VectorIcon("avhelper-home-video-manage", "movie", null, null, CollectionsKt.listOf(new String[]{"M 4 6 a 2 2 0 0 1 2 -2 h 12 a 2 2 0 0 1 2 2 v 12 a 2 2 0 0 1 -2 2 h -12 a 2 2 0 0 1 -2 -2 l 0 -12", "M 8 4 l 0 16", "M 16 4 l 0 16", "M 4 8 l 4 0", "M 4 16 l 4 0", "M 4 12 l 16 0", "M 16 8 l 4 0", "M 16 16 l 4 0"}), 24.0f, 24.0f, 1.5f, 0, null, false, 1804, null);
        avhelperHomeBatch = new VectorIcon("avhelper-home-batch", "files", null, null, CollectionsKt.listOf(new String[]{"M 15 3 v 4 a 1 1 0 0 0 1 1 h 4", "M 18 17 h -7 a 2 2 0 0 1 -2 -2 v -10 a 2 2 0 0 1 2 -2 h 4 l 5 5 v 7 a 2 2 0 0 1 -2 2", "M 16 17 v 2 a 2 2 0 0 1 -2 2 h -7 a 2 2 0 0 1 -2 -2 v -10 a 2 2 0 0 1 2 -2 h 2"}), 24.0f, 24.0f, 1.5f, 0, null, false, 1804, null);
        // One string holds three subpaths joined by relative moves: the body with shackle, a
        // keyhole at (12, 14), and the shackle's inner edge from (12, 4). Because they share a
        // single filled path, how the inner subpaths show depends on the fill rule the renderer
        // applies.
        giftoolboxRatioLocked = new VectorIcon("giftoolbox-ratio-locked", "lock-filled", null, null, CollectionsKt.listOf("M 12 2 a 5 5 0 0 1 5 5 v 3 a 3 3 0 0 1 3 3 v 6 a 3 3 0 0 1 -3 3 h -10 a 3 3 0 0 1 -3 -3 v -6 a 3 3 0 0 1 3 -3 v -3 a 5 5 0 0 1 5 -5 m 0 12 a 2 2 0 0 0 -1.995 1.85 l -0.005 0.15 a 2 2 0 1 0 2 -2 m 0 -10 a 3 3 0 0 0 -3 3 v 3 h 6 v -3 a 3 3 0 0 0 -3 -3"), 24.0f, 24.0f, 1.0f, 0, DrawStyle.Fill, false, 1292, null);
        giftoolboxRatioUnlocked = new VectorIcon("giftoolbox-ratio-unlocked", "lock-open-2", null, null, CollectionsKt.listOf(new String[]{"M 3 13 a 2 2 0 0 1 2 -2 h 10 a 2 2 0 0 1 2 2 v 6 a 2 2 0 0 1 -2 2 h -10 a 2 2 0 0 1 -2 -2 l 0 -6", "M 9 16 a 1 1 0 1 0 2 0 a 1 1 0 0 0 -2 0", "M 13 11 v -4 a 4 4 0 1 1 8 0 v 4"}), 24.0f, 24.0f, 1.0f, 0, null, false, 1804, null);
        // "M 5 5 h 14 v 14 H 5 z" mixes relative and absolute commands: h and v step from the
        // current point, while H 5 returns to the absolute x 5. The result is a 14 by 14 square
        // from (5, 5) to (19, 19).
        giftoolboxCropAspect1x1 = new VectorIcon("giftoolbox-crop-aspect-1-1", "fire-crop-aspect-1-1", null, null, CollectionsKt.listOf("M 5 5 h 14 v 14 H 5 z"), 24.0f, 24.0f, 1.0f, 0, null, false, 1804, null);
        // The rectangle is 18 by 10.12, and 18 / 10.12 is about 1.779, close to 16 / 9 at about
        // 1.778. It starts at y 6.94, so its middle sits at 6.94 + 5.06 = 12. The 9-by-16 entry
        // below swaps the axes.
        giftoolboxCropAspect16x9 = new VectorIcon("giftoolbox-crop-aspect-16-9", "fire-crop-aspect-16-9", null, null, CollectionsKt.listOf("M 3 6.94 h 18 v 10.12 H 3 z"), 24.0f, 24.0f, 1.0f, 0, null, false, 1804, null);
        giftoolboxCropAspect9x16 = new VectorIcon("giftoolbox-crop-aspect-9-16", "fire-crop-aspect-9-16", null, null, CollectionsKt.listOf("M 6.94 3 h 10.12 v 18 H 6.94 z"), 24.0f, 24.0f, 1.0f, 0, null, false, 1804, null);
        giftoolboxCropAspect3x4 = new VectorIcon("giftoolbox-crop-aspect-3-4", "fire-crop-aspect-3-4", null, null, CollectionsKt.listOf("M 5.25 3 h 13.5 v 18 H 5.25 z"), 24.0f, 24.0f, 1.0f, 0, null, false, 1804, null);
        giftoolboxCropAspect4x3 = new VectorIcon("giftoolbox-crop-aspect-4-3", "fire-crop-aspect-4-3", null, null, CollectionsKt.listOf("M 3 5.25 h 18 v 13.5 H 3 z"), 24.0f, 24.0f, 1.0f, 0, null, false, 1804, null);
        // The rectangle is 18 by 14.4, and 18 / 14.4 = 1.25, the same as 5 / 4. Its top is at 4.8,
        // so it is centred at 4.8 + 7.2 = 12.
        giftoolboxCropAspect5x4 = new VectorIcon("giftoolbox-crop-aspect-5-4", "fire-crop-aspect-5-4", null, null, CollectionsKt.listOf("M 3 4.8 h 18 v 14.4 H 3 z"), 24.0f, 24.0f, 1.0f, 0, null, false, 1804, null);
        // The rectangle is 9 by 18, a ratio of 0.5. It uses a relative h -9 to go back where its
        // siblings use an absolute H, which ends at the same x of 7.5.
        giftoolboxCropAspect1x2 = new VectorIcon("giftoolbox-crop-aspect-1-2", "fire-crop-aspect-1-2", null, null, CollectionsKt.listOf("M 7.5 3 h 9 v 18 h -9 z"), 24.0f, 24.0f, 1.0f, 0, null, false, 1804, null);
        giftoolboxCropAspect2x3 = new VectorIcon("giftoolbox-crop-aspect-2-3", "fire-crop-aspect-2-3", null, null, CollectionsKt.listOf("M 6 3 h 12 v 18 H 6 z"), 24.0f, 24.0f, 1.0f, 0, null, false, 1804, null);
        giftoolboxCropAspect3x2 = new VectorIcon("giftoolbox-crop-aspect-3-2", "fire-crop-aspect-3-2", null, null, CollectionsKt.listOf("M 3 6 h 18 v 12 H 3 z"), 24.0f, 24.0f, 1.0f, 0, null, false, 1804, null);
        // The rectangle is 12.72 by 18, a ratio of about 0.707, and spans x 5.64 to 18.36, centred
        // on 12.
        giftoolboxCropAspectPaper = new VectorIcon("giftoolbox-crop-aspect-paper", "fire-crop-aspect-paper", null, null, CollectionsKt.listOf("M 5.64 3 h 12.72 v 18 H 5.64 z"), 24.0f, 24.0f, 1.0f, 0, null, false, 1804, null);
        // The twelve ticks are 30 degrees apart on a ring about (12, 12), running from radius 10.2
        // in to radius 8.8. For example, the second tick runs from (17.1, 3.17), which is 5.1
        // across and 8.83 up, in to (16.4, 4.38).
        livePhoto = new VectorIcon("live-photo", "fire-live-photo", null, null, CollectionsKt.listOf(new String[]{"M 12 10.25 a 1.75 1.75 0 1 0 0 3.5 a 1.75 1.75 0 1 0 0 -3.5", "M 5.25 12 a 6.75 6.75 0 1 0 13.5 0 a 6.75 6.75 0 1 0 -13.5 0", "M 12 1.8 v 1.4 M 17.1 3.17 l -0.7 1.21 M 20.83 6.9 l -1.21 0.7 M 22.2 12 h -1.4 M 20.83 17.1 l -1.21 -0.7 M 17.1 20.83 l -0.7 -1.21 M 12 22.2 v -1.4 M 6.9 20.83 l 0.7 -1.21 M 3.17 17.1 l 1.21 -0.7 M 1.8 12 h 1.4 M 3.17 6.9 l 1.21 0.7 M 6.9 3.17 l 0.7 1.21"}), 24.0f, 24.0f, 1.0f, 0, null, false, 1804, null);
        videoPlus = new VectorIcon("video-plus", "video-plus", null, null, CollectionsKt.listOf(new String[]{"M 15 10 l 4.553 -2.276 a 1 1 0 0 1 1.447 0.894 v 6.764 a 1 1 0 0 1 -1.447 0.894 l -4.553 -2.276 v -4", "M 3 8 a 2 2 0 0 1 2 -2 h 8 a 2 2 0 0 1 2 2 v 8 a 2 2 0 0 1 -2 2 h -8 a 2 2 0 0 1 -2 -2 l 0 -8", "M 7 12 l 4 0", "M 9 10 l 0 4"}), 24.0f, 24.0f, 1.0f, 0, null, false, 1804, null);
        skipBack = new VectorIcon("skip-back", "player-skip-back", null, null, CollectionsKt.listOf(new String[]{"M 20 5 v 14 l -12 -7 l 12 -7", "M 4 5 l 0 14"}), 24.0f, 24.0f, 1.0f, 0, null, false, 1804, null);
        // The horizontal axis runs from (3, 12) to (21, 12). The two triangles mirror each other
        // across it: one has its apex at (7, 21) below, the other at (7, 3) above.
        mirror = new VectorIcon("mirror", "flip-horizontal", null, null, CollectionsKt.listOf(new String[]{"M 3 12 l 18 0", "M 7 16 l 10 0 l -10 5 l 0 -5", "M 7 8 l 10 0 l -10 -5 l 0 5"}), 24.0f, 24.0f, 1.0f, 0, null, false, 1804, null);
        fileInfo = new VectorIcon("file-info", "file-info", null, null, CollectionsKt.listOf(new String[]{"M 14 3 v 4 a 1 1 0 0 0 1 1 h 4", "M 17 21 h -10 a 2 2 0 0 1 -2 -2 v -14 a 2 2 0 0 1 2 -2 h 7 l 5 5 v 11 a 2 2 0 0 1 -2 2", "M 11 14 h 1 v 4 h 1", "M 12 11 h 0.01"}), 24.0f, 24.0f, 1.0f, 0, null, false, 1804, null);
        fileX = new VectorIcon("file-x", "file-x", null, null, CollectionsKt.listOf(new String[]{"M 14 3 v 4 a 1 1 0 0 0 1 1 h 4", "M 17 21 h -10 a 2 2 0 0 1 -2 -2 v -14 a 2 2 0 0 1 2 -2 h 7 l 5 5 v 11 a 2 2 0 0 1 -2 2", "M 10 12 l 4 4 m 0 -4 l -4 4"}), 24.0f, 24.0f, 1.0f, 0, null, false, 1804, null);
        fileCheck = new VectorIcon("file-check", "file-check", null, null, CollectionsKt.listOf(new String[]{"M 14 3 v 4 a 1 1 0 0 0 1 1 h 4", "M 17 21 h -10 a 2 2 0 0 1 -2 -2 v -14 a 2 2 0 0 1 2 -2 h 7 l 5 5 v 11 a 2 2 0 0 1 -2 2", "M 9 15 l 2 2 l 4 -4"}), 24.0f, 24.0f, 1.0f, 0, null, false, 1804, null);
        fileMusic = new VectorIcon("file-music", "file-music", null, null, CollectionsKt.listOf(new String[]{"M 14 3 v 4 a 1 1 0 0 0 1 1 h 4", "M 17 21 h -10 a 2 2 0 0 1 -2 -2 v -14 a 2 2 0 0 1 2 -2 h 7 l 5 5 v 11 a 2 2 0 0 1 -2 2", "M 10 16 a 1 1 0 1 0 2 0 a 1 1 0 1 0 -2 0", "M 12 16 l 0 -5 l 2 1"}), 24.0f, 24.0f, 1.0f, 0, null, false, 1804, null);
        // Uses the absolute arc A to reach (14, 17) from (12, 13.55). Closing with z is what gives
        // the filled shape its stem and flag edge, running from (12, 3) round to (18, 3).
        audioBadge = new VectorIcon("audio-badge", "music-note-filled", null, null, CollectionsKt.listOf("M 12 3 v 10.55 A 4 4 0 1 0 14 17 V 7 h 4 V 3 h -6 z"), 24.0f, 24.0f, 1.0f, 0, DrawStyle.Fill, false, 1292, null);
        equal = new VectorIcon("equal", "equal", null, null, CollectionsKt.listOf(new String[]{"M 5 10 h 14", "M 5 14 h 14"}), 24.0f, 24.0f, 1.0f, 0, null, false, 1804, null);
        volume = new VectorIcon("volume", "volume", null, null, CollectionsKt.listOf(new String[]{"M 15 8 a 5 5 0 0 1 0 8", "M 17.7 5 a 9 9 0 0 1 0 14", "M 6 15 h -2 a 1 1 0 0 1 -1 -1 v -4 a 1 1 0 0 1 1 -1 h 2 l 3.5 -4.5 a 0.8 0.8 0 0 1 1.5 0.5 v 14 a 0.8 0.8 0 0 1 -1.5 0.5 l -3.5 -4.5"}), 24.0f, 24.0f, 1.0f, 0, null, false, 1800, null);
        // The cloud uses elliptical arcs with unequal radii, 4.6 by 4.4 and 5 by 4.5. The drops
        // are four short strokes at x 11 and 15 with gaps between them.
        soundRain = new VectorIcon("sound-rain", "cloud-rain", null, null, CollectionsKt.listOf(new String[]{"M 7 18 a 4.6 4.4 0 0 1 0 -9 a 5 4.5 0 0 1 11 2 h 1 a 3.5 3.5 0 0 1 0 7", "M 11 13 v 2 m 0 3 v 2 m 4 -5 v 2 m 0 3 v 2"}), 24.0f, 24.0f, 1.0f, 0, null, false, 1804, null);
        soundForest = new VectorIcon("sound-forest", "trees", null, null, CollectionsKt.listOf(new String[]{"M 16 5 l 3 3 l -2 1 l 4 4 l -3 1 l 4 4 h -9", "M 15 21 l 0 -3", "M 8 13 l -2 -2", "M 8 12 l 2 -2", "M 8 21 v -13", "M 5.824 16 a 3 3 0 0 1 -2.743 -3.69 a 3 3 0 0 1 0.304 -4.833 a 3 3 0 0 1 4.615 -3.707 a 3 3 0 0 1 4.614 3.707 a 3 3 0 0 1 0.305 4.833 a 3 3 0 0 1 -2.919 3.695 h -4 l -0.176 -0.005"}), 24.0f, 24.0f, 1.0f, 0, null, false, 1804, null);
        soundCafe = new VectorIcon("sound-cafe", "coffee", null, null, CollectionsKt.listOf(new String[]{"M 3 14 c 0.83 0.642 2.077 1.017 3.5 1 c 1.423 0.017 2.67 -0.358 3.5 -1 c 0.83 -0.642 2.077 -1.017 3.5 -1 c 1.423 -0.017 2.67 0.358 3.5 1", "M 8 3 a 2.4 2.4 0 0 0 -1 2 a 2.4 2.4 0 0 0 1 2", "M 12 3 a 2.4 2.4 0 0 0 -1 2 a 2.4 2.4 0 0 0 1 2", "M 3 10 h 14 v 5 a 6 6 0 0 1 -6 6 h -2 a 6 6 0 0 1 -6 -6 v -5", "M 16.746 16.726 a 3 3 0 1 0 0.252 -5.555"}), 24.0f, 24.0f, 1.0f, 0, null, false, 1804, null);
        soundKeyboard = new VectorIcon("sound-keyboard", "keyboard", null, null, CollectionsKt.listOf(new String[]{"M 2 8 a 2 2 0 0 1 2 -2 h 16 a 2 2 0 0 1 2 2 v 8 a 2 2 0 0 1 -2 2 h -16 a 2 2 0 0 1 -2 -2 l 0 -8", "M 6 10 l 0 0.01", "M 10 10 l 0 0.01", "M 14 10 l 0 0.01", "M 18 10 l 0 0.01", "M 6 14 l 0 0.01", "M 18 14 l 0 0.01", "M 10 14 l 4 0.01"}), 24.0f, 24.0f, 1.0f, 0, null, false, 1804, null);
        soundAc = new VectorIcon("sound-ac", "air-conditioning", null, null, CollectionsKt.listOf(new String[]{"M 8 16 a 3 3 0 0 1 -3 3", "M 16 16 a 3 3 0 0 0 3 3", "M 12 16 v 4", "M 3 7 a 2 2 0 0 1 2 -2 h 14 a 2 2 0 0 1 2 2 v 4 a 2 2 0 0 1 -2 2 h -14 a 2 2 0 0 1 -2 -2 l 0 -4", "M 7 13 v -3 a 1 1 0 0 1 1 -1 h 8 a 1 1 0 0 1 1 1 v 3"}), 24.0f, 24.0f, 1.0f, 0, null, false, 1804, null);
        soundCampfire = new VectorIcon("sound-campfire", "campfire", null, null, CollectionsKt.listOf(new String[]{"M 4 21 l 16 -4", "M 20 21 l -16 -4", "M 12 15 a 4 4 0 0 0 4 -4 c 0 -3 -2 -3 -2 -8 c -4 2 -6 5 -6 8 a 4 4 0 0 0 4 4"}), 24.0f, 24.0f, 1.0f, 0, null, false, 1804, null);
        soundStream = new VectorIcon("sound-stream", "droplet", null, null, CollectionsKt.listOf("M 7.502 19.423 c 2.602 2.105 6.395 2.105 8.996 0 c 2.602 -2.105 3.262 -5.708 1.566 -8.546 l -4.89 -7.26 c -0.42 -0.625 -1.287 -0.803 -1.936 -0.397 a 1.376 1.376 0 0 0 -0.41 0.397 l -4.893 7.26 c -1.695 2.838 -1.035 6.441 1.567 8.546"), 24.0f, 24.0f, 1.0f, 0, null, false, 1804, null);
        // One closed outline drawn with straight segments and a single radius-2 arc at the nose.
        // It runs from (16, 10) through the wings and tail and back to (16, 10).
        soundAirplane = new VectorIcon("sound-airplane", "plane", null, null, CollectionsKt.listOf("M 16 10 h 4 a 2 2 0 0 1 0 4 h -4 l -4 7 h -3 l 2 -7 h -4 l -2 2 h -3 l 2 -4 l -2 -4 h 3 l 2 2 h 4 l -2 -7 h 3 l 4 7"), 24.0f, 24.0f, 1.0f, 0, null, false, 1804, null);
        soundTrain = new VectorIcon("sound-train", "train", null, null, CollectionsKt.listOf(new String[]{"M 21 13 c 0 -3.87 -3.37 -7 -10 -7 h -8", "M 3 15 h 16 a 2 2 0 0 0 2 -2", "M 3 6 v 5 h 17.5", "M 3 11 v 4", "M 8 11 v -5", "M 13 11 v -4.5", "M 3 19 h 18"}), 24.0f, 24.0f, 1.0f, 0, null, false, 1804, null);
        soundFan = new VectorIcon("sound-fan", "propeller", null, null, CollectionsKt.listOf(new String[]{"M 9 13 a 3 3 0 1 0 6 0 a 3 3 0 1 0 -6 0", "M 14.167 10.5 c 0.722 -1.538 1.156 -3.043 1.303 -4.514 c 0.22 -1.63 -0.762 -2.986 -3.47 -2.986 s -3.69 1.357 -3.47 2.986 c 0.147 1.471 0.581 2.976 1.303 4.514", "M 13.169 16.751 c 0.97 1.395 2.057 2.523 3.257 3.386 c 1.3 1 2.967 0.833 4.321 -1.512 c 1.354 -2.345 0.67 -3.874 -0.85 -4.498 c -1.348 -0.608 -2.868 -0.985 -4.562 -1.128", "M 8.664 13 c -1.693 0.143 -3.213 0.52 -4.56 1.128 c -1.522 0.623 -2.206 2.153 -0.852 4.498 s 3.02 2.517 4.321 1.512 c 1.2 -0.863 2.287 -1.991 3.258 -3.386"}), 24.0f, 24.0f, 1.0f, 0, null, false, 1804, null);
        soundPageTurn = new VectorIcon("sound-page-turn", "book", null, null, CollectionsKt.listOf(new String[]{"M 3 19 a 9 9 0 0 1 9 0 a 9 9 0 0 1 9 0", "M 3 6 a 9 9 0 0 1 9 0 a 9 9 0 0 1 9 0", "M 3 6 l 0 13", "M 12 6 l 0 13", "M 21 6 l 0 13"}), 24.0f, 24.0f, 1.0f, 0, null, false, 1804, null);
        soundOcean = new VectorIcon("sound-ocean", "beach", null, null, CollectionsKt.listOf(new String[]{"M 17.553 16.75 a 7.5 7.5 0 0 0 -10.606 0", "M 18 3.804 a 6 6 0 0 0 -8.196 2.196 l 10.392 6 a 6 6 0 0 0 -2.196 -8.196", "M 16.732 10 c 1.658 -2.87 2.225 -5.644 1.268 -6.196 c -0.957 -0.552 -3.075 1.326 -4.732 4.196", "M 15 9 l -3 5.196", "M 3 19.25 a 2.4 2.4 0 0 1 1 -0.25 a 2.4 2.4 0 0 1 2 1 a 2.4 2.4 0 0 0 2 1 a 2.4 2.4 0 0 0 2 -1 a 2.4 2.4 0 0 1 2 -1 a 2.4 2.4 0 0 1 2 1 a 2.4 2.4 0 0 0 2 1 a 2.4 2.4 0 0 0 2 -1 a 2.4 2.4 0 0 1 2 -1 a 2.4 2.4 0 0 1 1 0.25"}), 24.0f, 24.0f, 1.0f, 0, null, false, 1804, null);
        soundLibrary = new VectorIcon("sound-library", "book", null, null, CollectionsKt.listOf(new String[]{"M 3 19 a 9 9 0 0 1 9 0 a 9 9 0 0 1 9 0", "M 3 6 a 9 9 0 0 1 9 0 a 9 9 0 0 1 9 0", "M 3 6 l 0 13", "M 12 6 l 0 13", "M 21 6 l 0 13"}), 24.0f, 24.0f, 1.0f, 0, null, false, 1804, null);
        // The road edges converge toward the top, from (4, 19) to (8, 5) and from (20, 19) to (16,
        // 5). The centre dashes are three 2-long strokes at x 12.
        soundTraffic = new VectorIcon("sound-traffic", "road", null, null, CollectionsKt.listOf(new String[]{"M 4 19 l 4 -14", "M 16 5 l 4 14", "M 12 8 v -2", "M 12 13 v -2", "M 12 18 v -2"}), 24.0f, 24.0f, 1.0f, 0, null, false, 1804, null);
        soundWhiteNoise = new VectorIcon("sound-white-noise", "wave-sine", null, null, CollectionsKt.listOf("M 21 12 h -2 c -0.894 0 -1.662 -0.857 -1.761 -2 c -0.296 -3.45 -0.749 -6 -2.749 -6 s -2.5 3.582 -2.5 8 s -0.5 8 -2.5 8 s -2.452 -2.547 -2.749 -6 c -0.1 -1.147 -0.867 -2 -1.763 -2 h -2"), 24.0f, 24.0f, 1.0f, 0, null, false, 1804, null);
        book = new VectorIcon("book", "book", null, null, CollectionsKt.listOf(new String[]{"M 3 19 a 9 9 0 0 1 9 0 a 9 9 0 0 1 9 0", "M 3 6 a 9 9 0 0 1 9 0 a 9 9 0 0 1 9 0", "M 3 6 l 0 13", "M 12 6 l 0 13", "M 21 6 l 0 13"}), 24.0f, 24.0f, 1.0f, 0, null, false, 1804, null);
        shield = new VectorIcon("shield", "shield-check", null, null, CollectionsKt.listOf(new String[]{"M 11.46 20.846 a 12 12 0 0 1 -7.96 -14.846 a 12 12 0 0 0 8.5 -3 a 12 12 0 0 0 8.5 3 a 12 12 0 0 1 -0.09 7.06", "M 15 19 l 2 2 l 4 -4"}), 24.0f, 24.0f, 1.0f, 0, null, false, 1800, null);
        // The shackle here goes up from (8, 11) to (8, 7), arcs over to (16, 7), and comes back
        // down to (16, 11). lockOpen's shackle rises to (8, 6) and stops at (16, 6) after its arc,
        // leaving the right side open; its body ends with "l 0 -6" instead of "v -6", which draws
        // the same segment.
        lock = new VectorIcon("lock", "lock", null, null, CollectionsKt.listOf(new String[]{"M 5 13 a 2 2 0 0 1 2 -2 h 10 a 2 2 0 0 1 2 2 v 6 a 2 2 0 0 1 -2 2 h -10 a 2 2 0 0 1 -2 -2 v -6", "M 11 16 a 1 1 0 1 0 2 0 a 1 1 0 0 0 -2 0", "M 8 11 v -4 a 4 4 0 1 1 8 0 v 4"}), 24.0f, 24.0f, 1.0f, 0, null, false, 1804, null);
        lockOpen = new VectorIcon("lock-open", "lock-open", null, null, CollectionsKt.listOf(new String[]{"M 5 13 a 2 2 0 0 1 2 -2 h 10 a 2 2 0 0 1 2 2 v 6 a 2 2 0 0 1 -2 2 h -10 a 2 2 0 0 1 -2 -2 l 0 -6", "M 11 16 a 1 1 0 1 0 2 0 a 1 1 0 1 0 -2 0", "M 8 11 v -5 a 4 4 0 0 1 8 0"}), 24.0f, 24.0f, 1.0f, 0, null, false, 1804, null);
        // This is the last statement of class initialisation. If any VectorIcon constructor above
        // throws, the JVM raises ExceptionInInitializerError, and every later use of the class
        // gets NoClassDefFoundError instead of an icon.
        size = 8;
    }
}
