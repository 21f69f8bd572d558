/*
 * Gives composable code the labels of the filename-format screen. Each getter opens a replaceable
 * group on the Composer it is given, reads the NameFormatStrings currently provided through
 * NfStringsProvider's LocalNfStrings, takes one field from it, closes the group and returns that
 * text. The class keeps no state. The language a caller sees depends on the nearest
 * provideNfStrings above it, or on defaultStrings when there is none. Calls have to happen during
 * composition with a live Composer, because both the group and the consume work on it.
 */
package app.nameformat;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

/** 文件命名格式特有文案 */
public final class NfStrings {
    /**
     * Has no fields and only instance getters, so callers reach every label through this one
     * object.
     */
    public static final NfStrings INSTANCE = new NfStrings();
    /**
     * A private constructor keeps INSTANCE the only object of this class.
     */
    private NfStrings() {}

    /**
     * Every getter here follows one pattern. The key passed to composer.e and ComposerKt.S is that
     * getter's own number, so give a new getter its own key instead of copying one. composer.endReplaceableGroup()
     * stays the last call before return, after the value has been read. The text comes from the
     * NameFormatStrings read through NfStringsProvider.getLocalNfStrings(). Inside
     * provideNfStrings, that is the ZH or EN table chosen there.
     */
    public final String getNfTitle(Composer composer, int $changed) {
        composer.startReplaceableGroup(564763589);
        // ComposerKt.S here and ComposerKt.R below sit under matching ComposerKt.isTraceInProgress() tests. Keep
        // the two calls paired when editing.
        if (ComposerKt.isTraceInProgress()) {
            // The label names the getter and a source position. It only appears in recorded traces
            // and has no effect on the returned text.
            ComposerKt.traceEventStart(564763589, $changed, -1, "com.drarinex.fire.nameformat.NfStrings.<get-nfTitle> (NfStrings.kt:10)");
        }

        // consume returns the value of the nearest LocalNfStrings provider above this call. With
        // no provider, the factory given to staticCompositionLocalOf runs defaultStrings, so the
        // Chinese table is used. The cast holds as long as only NameFormatStrings values are
        // provided, and both provideNfStrings and defaultStrings supply that type.
        String nfTitle = ((NameFormatStrings) composer.consume(NfStringsProvider.getLocalNfStrings())).getTitle();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }

        // Closing the group after the consume keeps the read inside this getter's group. Each
        // startReplaceableGroup needs exactly one matching end, or the composer's group nesting
        // goes out of step.
        composer.endReplaceableGroup();

        // The table's text is returned unchanged, with no trimming, fallback or null check here.
        return nfTitle;
    }

    /**
     * Reads getPrefix(). Under provideNfStrings(EN, content) the table is englishStrings. Under
     * ZH, or with no provider above the caller, it is chineseStrings.
     */
    public final String getNfPrefix(Composer composer, int $changed) {
        composer.startReplaceableGroup(1339987925);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1339987925, $changed, -1, "com.drarinex.fire.nameformat.NfStrings.<get-nfPrefix> (NfStrings.kt:11)");
        }

        String nfPrefix = ((NameFormatStrings) composer.consume(NfStringsProvider.getLocalNfStrings())).getPrefix();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }

        composer.endReplaceableGroup();

        return nfPrefix;
    }

    /**
     * The key here is negative, which is fine because any int can be a group key. What counts is
     * that no other getter in this class uses the same key.
     */
    public final String getNfDefaultPrefix(Composer composer, int $changed) {
        composer.startReplaceableGroup(-133718235);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-133718235, $changed, -1, "com.drarinex.fire.nameformat.NfStrings.<get-nfDefaultPrefix> (NfStrings.kt:12)");
        }

        String nfDefaultPrefix = ((NameFormatStrings) composer.consume(NfStringsProvider.getLocalNfStrings())).getDefaultPrefix();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }

        composer.endReplaceableGroup();

        return nfDefaultPrefix;
    }

    /**
     * Reads getCustomPrefix(). When it is called from the same scope as getNfDefaultPrefix, both
     * labels come from one provided table and so share a language.
     */
    public final String getNfCustomPrefix(Composer composer, int $changed) {
        composer.startReplaceableGroup(1124465783);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1124465783, $changed, -1, "com.drarinex.fire.nameformat.NfStrings.<get-nfCustomPrefix> (NfStrings.kt:13)");
        }

        String nfCustomPrefix = ((NameFormatStrings) composer.consume(NfStringsProvider.getLocalNfStrings())).getCustomPrefix();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }

        composer.endReplaceableGroup();

        return nfCustomPrefix;
    }

    /**
     * $changed reaches only traceEventStart. Nothing here compares it to skip work, so every call
     * performs the consume and returns a fresh read.
     */
    public final String getNfSeparator(Composer composer, int $changed) {
        composer.startReplaceableGroup(1504627941);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1504627941, $changed, -1, "com.drarinex.fire.nameformat.NfStrings.<get-nfSeparator> (NfStrings.kt:14)");
        }

        String nfSeparator = ((NameFormatStrings) composer.consume(NfStringsProvider.getLocalNfStrings())).getSeparator();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }

        composer.endReplaceableGroup();

        return nfSeparator;
    }

    /**
     * Reads getTimeFormat(). The eight getNfTimeFmt0 to getNfTimeFmt7 getters further down read
     * their own fields from the same table.
     */
    public final String getNfTimeFormat(Composer composer, int $changed) {
        composer.startReplaceableGroup(1980668281);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1980668281, $changed, -1, "com.drarinex.fire.nameformat.NfStrings.<get-nfTimeFormat> (NfStrings.kt:15)");
        }

        String nfTimeFormat = ((NameFormatStrings) composer.consume(NfStringsProvider.getLocalNfStrings())).getTimeFormat();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }

        composer.endReplaceableGroup();

        return nfTimeFormat;
    }

    /**
     * LocalNfStrings comes from staticCompositionLocalOf, so this read is not tracked on its own.
     * When the provided table changes, the whole content under the provider recomposes and this
     * getter runs again.
     */
    public final String getNfUniqueMode(Composer composer, int $changed) {
        composer.startReplaceableGroup(271060313);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(271060313, $changed, -1, "com.drarinex.fire.nameformat.NfStrings.<get-nfUniqueMode> (NfStrings.kt:16)");
        }

        String nfUniqueMode = ((NameFormatStrings) composer.consume(NfStringsProvider.getLocalNfStrings())).getUniqueMode();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }

        composer.endReplaceableGroup();

        return nfUniqueMode;
    }

    /**
     * Reads getNumberOnly(). The result depends only on the provided table, never on the
     * arguments, so two calls in one scope give the same string.
     */
    public final String getNfNumberOnly(Composer composer, int $changed) {
        composer.startReplaceableGroup(1683718427);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1683718427, $changed, -1, "com.drarinex.fire.nameformat.NfStrings.<get-nfNumberOnly> (NfStrings.kt:17)");
        }

        String nfNumberOnly = ((NameFormatStrings) composer.consume(NfStringsProvider.getLocalNfStrings())).getNumberOnly();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }

        composer.endReplaceableGroup();

        return nfNumberOnly;
    }

    /**
     * The Composer parameter ties this getter to composition. Code that runs outside it, such as a
     * click handler, has to capture the string while composing.
     */
    public final String getNfMillisOnly(Composer composer, int $changed) {
        composer.startReplaceableGroup(-1877659691);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1877659691, $changed, -1, "com.drarinex.fire.nameformat.NfStrings.<get-nfMillisOnly> (NfStrings.kt:18)");
        }

        String nfMillisOnly = ((NameFormatStrings) composer.consume(NfStringsProvider.getLocalNfStrings())).getMillisOnly();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }

        composer.endReplaceableGroup();

        return nfMillisOnly;
    }

    /**
     * The body matches getNfMillisOnly except for the key and the accessor. The distinct key lets
     * the composer keep the two reads in separate groups.
     */
    public final String getNfNumberAndMillis(Composer composer, int $changed) {
        composer.startReplaceableGroup(-1527061691);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1527061691, $changed, -1, "com.drarinex.fire.nameformat.NfStrings.<get-nfNumberAndMillis> (NfStrings.kt:19)");
        }

        String nfNumberAndMillis = ((NameFormatStrings) composer.consume(NfStringsProvider.getLocalNfStrings())).getNumberAndMillis();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }

        composer.endReplaceableGroup();

        return nfNumberAndMillis;
    }

    /**
     * A getter for another NameFormatStrings field copies this body and changes only the key, the
     * trace label, the accessor and the local name.
     */
    public final String getNfNumberSettings(Composer composer, int $changed) {
        composer.startReplaceableGroup(-1401293751);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1401293751, $changed, -1, "com.drarinex.fire.nameformat.NfStrings.<get-nfNumberSettings> (NfStrings.kt:20)");
        }

        String nfNumberSettings = ((NameFormatStrings) composer.consume(NfStringsProvider.getLocalNfStrings())).getNumberSettings();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }

        composer.endReplaceableGroup();

        return nfNumberSettings;
    }

    /**
     * Reads getCurrentNum(). Only the label text comes from here; nothing in this class holds or
     * formats a number.
     */
    public final String getNfCurrentNum(Composer composer, int $changed) {
        composer.startReplaceableGroup(1416066187);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1416066187, $changed, -1, "com.drarinex.fire.nameformat.NfStrings.<get-nfCurrentNum> (NfStrings.kt:21)");
        }

        String nfCurrentNum = ((NameFormatStrings) composer.consume(NfStringsProvider.getLocalNfStrings())).getCurrentNum();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }

        composer.endReplaceableGroup();

        return nfCurrentNum;
    }

    /**
     * With no provideNfStrings above the caller, defaultStrings supplies chineseStrings, so this
     * returns the Chinese entry whatever the device language is.
     */
    public final String getNfResetNum(Composer composer, int $changed) {
        composer.startReplaceableGroup(2059413151);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(2059413151, $changed, -1, "com.drarinex.fire.nameformat.NfStrings.<get-nfResetNum> (NfStrings.kt:22)");
        }

        String nfResetNum = ((NameFormatStrings) composer.consume(NfStringsProvider.getLocalNfStrings())).getResetNum();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }

        composer.endReplaceableGroup();

        return nfResetNum;
    }

    /**
     * The local is declared as a raw ProvidableCompositionLocal, so the cast to NameFormatStrings
     * is checked only at run time. A ClassCastException results if any other type is ever provided
     * for it.
     */
    public final String getNfResetNumConfirm(Composer composer, int $changed) {
        composer.startReplaceableGroup(2042458917);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(2042458917, $changed, -1, "com.drarinex.fire.nameformat.NfStrings.<get-nfResetNumConfirm> (NfStrings.kt:23)");
        }

        String nfResetNumConfirm = ((NameFormatStrings) composer.consume(NfStringsProvider.getLocalNfStrings())).getResetNumConfirm();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }

        composer.endReplaceableGroup();

        return nfResetNumConfirm;
    }

    /**
     * traceEventStart and traceEventEnd run only while a trace is recording. Outside tracing a
     * call costs two flag checks, the group and the consume.
     */
    public final String getNfStep(Composer composer, int $changed) {
        composer.startReplaceableGroup(-1850962999);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1850962999, $changed, -1, "com.drarinex.fire.nameformat.NfStrings.<get-nfStep> (NfStrings.kt:24)");
        }

        String nfStep = ((NameFormatStrings) composer.consume(NfStringsProvider.getLocalNfStrings())).getStep();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }

        composer.endReplaceableGroup();

        return nfStep;
    }

    /**
     * The value is read again on each call. Keeping it in a field of this singleton would go on
     * showing the old language after the provider switches tables.
     */
    public final String getNfDigitCount(Composer composer, int $changed) {
        composer.startReplaceableGroup(409980277);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(409980277, $changed, -1, "com.drarinex.fire.nameformat.NfStrings.<get-nfDigitCount> (NfStrings.kt:25)");
        }

        String nfDigitCount = ((NameFormatStrings) composer.consume(NfStringsProvider.getLocalNfStrings())).getDigitCount();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }

        composer.endReplaceableGroup();

        return nfDigitCount;
    }

    /**
     * Returns the text itself rather than a resource id, so callers can pass it straight to a text
     * composable without another lookup.
     */
    public final String getNfShowEditType(Composer composer, int $changed) {
        composer.startReplaceableGroup(1008205235);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1008205235, $changed, -1, "com.drarinex.fire.nameformat.NfStrings.<get-nfShowEditType> (NfStrings.kt:26)");
        }

        String nfShowEditType = ((NameFormatStrings) composer.consume(NfStringsProvider.getLocalNfStrings())).getShowEditType();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }

        composer.endReplaceableGroup();

        return nfShowEditType;
    }

    /**
     * Reads getSave(). The same table gives the same string on every recomposition until the
     * provided locale changes.
     */
    public final String getNfSave(Composer composer, int $changed) {
        composer.startReplaceableGroup(912809643);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(912809643, $changed, -1, "com.drarinex.fire.nameformat.NfStrings.<get-nfSave> (NfStrings.kt:27)");
        }

        String nfSave = ((NameFormatStrings) composer.consume(NfStringsProvider.getLocalNfStrings())).getSave();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }

        composer.endReplaceableGroup();

        return nfSave;
    }

    /**
     * Reads getSaveVip(), a separate field from getSave(). Choosing between the two labels is up
     * to the caller, since nothing here looks at any account state.
     */
    public final String getNfSaveVip(Composer composer, int $changed) {
        composer.startReplaceableGroup(449918917);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(449918917, $changed, -1, "com.drarinex.fire.nameformat.NfStrings.<get-nfSaveVip> (NfStrings.kt:28)");
        }

        String nfSaveVip = ((NameFormatStrings) composer.consume(NfStringsProvider.getLocalNfStrings())).getSaveVip();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }

        composer.endReplaceableGroup();

        return nfSaveVip;
    }

    /**
     * Reads getReset(), which is a different field from the getResetNum() read by getNfResetNum,
     * though both come from the same table.
     */
    public final String getNfReset(Composer composer, int $changed) {
        composer.startReplaceableGroup(1503823781);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1503823781, $changed, -1, "com.drarinex.fire.nameformat.NfStrings.<get-nfReset> (NfStrings.kt:29)");
        }

        String nfReset = ((NameFormatStrings) composer.consume(NfStringsProvider.getLocalNfStrings())).getReset();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }

        composer.endReplaceableGroup();

        return nfReset;
    }

    /**
     * Reads getResetConfirm(), which is separate from the getResetNumConfirm() read by
     * getNfResetNumConfirm.
     */
    public final String getNfResetConfirm(Composer composer, int $changed) {
        composer.startReplaceableGroup(1311919507);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1311919507, $changed, -1, "com.drarinex.fire.nameformat.NfStrings.<get-nfResetConfirm> (NfStrings.kt:30)");
        }

        String nfResetConfirm = ((NameFormatStrings) composer.consume(NfStringsProvider.getLocalNfStrings())).getResetConfirm();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }

        composer.endReplaceableGroup();

        return nfResetConfirm;
    }

    /**
     * This trace label gives position 32, while getNfSaved below gives 31, so the labels do not
     * follow the order of this class. Search traces by getter name, not by position.
     */
    public final String getNfNoChangesToSave(Composer composer, int $changed) {
        composer.startReplaceableGroup(-1482080891);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1482080891, $changed, -1, "com.drarinex.fire.nameformat.NfStrings.<get-nfNoChangesToSave> (NfStrings.kt:32)");
        }

        String nfNoChangesToSave = ((NameFormatStrings) composer.consume(NfStringsProvider.getLocalNfStrings())).getNoChangesToSave();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }

        composer.endReplaceableGroup();

        return nfNoChangesToSave;
    }

    /**
     * Reads getSaved() from the provided table, like every other getter here.
     */
    public final String getNfSaved(Composer composer, int $changed) {
        composer.startReplaceableGroup(-1517709659);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1517709659, $changed, -1, "com.drarinex.fire.nameformat.NfStrings.<get-nfSaved> (NfStrings.kt:31)");
        }

        String nfSaved = ((NameFormatStrings) composer.consume(NfStringsProvider.getLocalNfStrings())).getSaved();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }

        composer.endReplaceableGroup();

        return nfSaved;
    }

    /**
     * The eight getNfTimeFmt getters differ only in key, trace label and accessor. The digit in
     * the name selects a field and is not a parameter, so a ninth option needs its own field and
     * its own getter.
     */
    public final String getNfTimeFmt0(Composer composer, int $changed) {
        composer.startReplaceableGroup(593708945);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(593708945, $changed, -1, "com.drarinex.fire.nameformat.NfStrings.<get-nfTimeFmt0> (NfStrings.kt:33)");
        }

        String nfTimeFmt0 = ((NameFormatStrings) composer.consume(NfStringsProvider.getLocalNfStrings())).getTimeFmt0();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }

        composer.endReplaceableGroup();

        return nfTimeFmt0;
    }

    /**
     * Reads getTimeFmt1(). The class applies nothing to any date; it only returns the string.
     */
    public final String getNfTimeFmt1(Composer composer, int $changed) {
        composer.startReplaceableGroup(-585280365);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-585280365, $changed, -1, "com.drarinex.fire.nameformat.NfStrings.<get-nfTimeFmt1> (NfStrings.kt:34)");
        }

        String nfTimeFmt1 = ((NameFormatStrings) composer.consume(NfStringsProvider.getLocalNfStrings())).getTimeFmt1();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }

        composer.endReplaceableGroup();

        return nfTimeFmt1;
    }

    public final String getNfTimeFmt2(Composer composer, int $changed) {
        composer.startReplaceableGroup(-1764269675);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1764269675, $changed, -1, "com.drarinex.fire.nameformat.NfStrings.<get-nfTimeFmt2> (NfStrings.kt:35)");
        }

        String nfTimeFmt2 = ((NameFormatStrings) composer.consume(NfStringsProvider.getLocalNfStrings())).getTimeFmt2();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }

        composer.endReplaceableGroup();

        return nfTimeFmt2;
    }

    /**
     * Reads getTimeFmt3(), using its own key 1351708311 like every getter in the set.
     */
    public final String getNfTimeFmt3(Composer composer, int $changed) {
        composer.startReplaceableGroup(1351708311);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1351708311, $changed, -1, "com.drarinex.fire.nameformat.NfStrings.<get-nfTimeFmt3> (NfStrings.kt:36)");
        }

        String nfTimeFmt3 = ((NameFormatStrings) composer.consume(NfStringsProvider.getLocalNfStrings())).getTimeFmt3();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }

        composer.endReplaceableGroup();

        return nfTimeFmt3;
    }

    public final String getNfTimeFmt4(Composer composer, int $changed) {
        composer.startReplaceableGroup(172719001);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(172719001, $changed, -1, "com.drarinex.fire.nameformat.NfStrings.<get-nfTimeFmt4> (NfStrings.kt:37)");
        }

        String nfTimeFmt4 = ((NameFormatStrings) composer.consume(NfStringsProvider.getLocalNfStrings())).getTimeFmt4();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }

        composer.endReplaceableGroup();

        return nfTimeFmt4;
    }

    /**
     * Reads getTimeFmt5() through the same start, consume and end sequence as the rest.
     */
    public final String getNfTimeFmt5(Composer composer, int $changed) {
        composer.startReplaceableGroup(-1006270309);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1006270309, $changed, -1, "com.drarinex.fire.nameformat.NfStrings.<get-nfTimeFmt5> (NfStrings.kt:38)");
        }

        String nfTimeFmt5 = ((NameFormatStrings) composer.consume(NfStringsProvider.getLocalNfStrings())).getTimeFmt5();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }

        composer.endReplaceableGroup();

        return nfTimeFmt5;
    }

    public final String getNfTimeFmt6(Composer composer, int $changed) {
        composer.startReplaceableGroup(2109707677);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(2109707677, $changed, -1, "com.drarinex.fire.nameformat.NfStrings.<get-nfTimeFmt6> (NfStrings.kt:39)");
        }

        String nfTimeFmt6 = ((NameFormatStrings) composer.consume(NfStringsProvider.getLocalNfStrings())).getTimeFmt6();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }

        composer.endReplaceableGroup();

        return nfTimeFmt6;
    }

    /**
     * Reads getTimeFmt7(), the last of the eight time-format fields read here.
     */
    public final String getNfTimeFmt7(Composer composer, int $changed) {
        composer.startReplaceableGroup(930718367);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(930718367, $changed, -1, "com.drarinex.fire.nameformat.NfStrings.<get-nfTimeFmt7> (NfStrings.kt:40)");
        }

        String nfTimeFmt7 = ((NameFormatStrings) composer.consume(NfStringsProvider.getLocalNfStrings())).getTimeFmt7();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }

        composer.endReplaceableGroup();

        return nfTimeFmt7;
    }
}
