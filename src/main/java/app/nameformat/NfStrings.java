package app.nameformat;

import G.Composer;
import G.ComposerKt;

/** 文件命名格式特有文案 */
public final class NfStrings {
    public static final NfStrings INSTANCE = new NfStrings();
    private NfStrings() {}

    /**
     * Every getter here follows one pattern. The key passed to composer.e and ComposerKt.S is that
     * getter's own number, so give a new getter its own key instead of copying one. composer.O()
     * stays the last call before return, after the value has been read. The text comes from the
     * NameFormatStrings read through NfStringsProvider.getLocalNfStrings(). Inside
     * provideNfStrings, that is the ZH or EN table chosen there.
     */
    public final String getNfTitle(Composer composer, int $changed) {
        composer.e(564763589);
        // ComposerKt.S here and ComposerKt.R below sit under matching ComposerKt.G() tests. Keep
        // the two calls paired when editing.
        if (ComposerKt.G()) {
            ComposerKt.S(564763589, $changed, -1, "com.drarinex.fire.nameformat.NfStrings.<get-nfTitle> (NfStrings.kt:10)");
        }

        // The cast assumes the local holds a NameFormatStrings. NfStringsProvider only ever stores
        // its tables there.
        String nfTitle = ((NameFormatStrings) composer.J(NfStringsProvider.getLocalNfStrings())).getTitle();
        if (ComposerKt.G()) {
            ComposerKt.R();
        }

        composer.O();

        return nfTitle;
    }

    /**
     * Reads getPrefix(). The next two getters read the default and custom choices for this same
     * setting.
     */
    public final String getNfPrefix(Composer composer, int $changed) {
        composer.e(1339987925);
        if (ComposerKt.G()) {
            ComposerKt.S(1339987925, $changed, -1, "com.drarinex.fire.nameformat.NfStrings.<get-nfPrefix> (NfStrings.kt:11)");
        }

        String nfPrefix = ((NameFormatStrings) composer.J(NfStringsProvider.getLocalNfStrings())).getPrefix();
        if (ComposerKt.G()) {
            ComposerKt.R();
        }

        composer.O();

        return nfPrefix;
    }

    public final String getNfDefaultPrefix(Composer composer, int $changed) {
        composer.e(-133718235);
        if (ComposerKt.G()) {
            ComposerKt.S(-133718235, $changed, -1, "com.drarinex.fire.nameformat.NfStrings.<get-nfDefaultPrefix> (NfStrings.kt:12)");
        }

        String nfDefaultPrefix = ((NameFormatStrings) composer.J(NfStringsProvider.getLocalNfStrings())).getDefaultPrefix();
        if (ComposerKt.G()) {
            ComposerKt.R();
        }

        composer.O();

        return nfDefaultPrefix;
    }

    /**
     * Reads getCustomPrefix(), which is a separate field from getDefaultPrefix() above.
     */
    public final String getNfCustomPrefix(Composer composer, int $changed) {
        composer.e(1124465783);
        if (ComposerKt.G()) {
            ComposerKt.S(1124465783, $changed, -1, "com.drarinex.fire.nameformat.NfStrings.<get-nfCustomPrefix> (NfStrings.kt:13)");
        }

        String nfCustomPrefix = ((NameFormatStrings) composer.J(NfStringsProvider.getLocalNfStrings())).getCustomPrefix();
        if (ComposerKt.G()) {
            ComposerKt.R();
        }

        composer.O();

        return nfCustomPrefix;
    }

    public final String getNfSeparator(Composer composer, int $changed) {
        composer.e(1504627941);
        if (ComposerKt.G()) {
            ComposerKt.S(1504627941, $changed, -1, "com.drarinex.fire.nameformat.NfStrings.<get-nfSeparator> (NfStrings.kt:14)");
        }

        String nfSeparator = ((NameFormatStrings) composer.J(NfStringsProvider.getLocalNfStrings())).getSeparator();
        if (ComposerKt.G()) {
            ComposerKt.R();
        }

        composer.O();

        return nfSeparator;
    }

    public final String getNfTimeFormat(Composer composer, int $changed) {
        composer.e(1980668281);
        if (ComposerKt.G()) {
            ComposerKt.S(1980668281, $changed, -1, "com.drarinex.fire.nameformat.NfStrings.<get-nfTimeFormat> (NfStrings.kt:15)");
        }

        String nfTimeFormat = ((NameFormatStrings) composer.J(NfStringsProvider.getLocalNfStrings())).getTimeFormat();
        if (ComposerKt.G()) {
            ComposerKt.R();
        }

        composer.O();

        return nfTimeFormat;
    }

    /**
     * Reads getUniqueMode(). The three getters after it read the mode option labels.
     */
    public final String getNfUniqueMode(Composer composer, int $changed) {
        composer.e(271060313);
        if (ComposerKt.G()) {
            ComposerKt.S(271060313, $changed, -1, "com.drarinex.fire.nameformat.NfStrings.<get-nfUniqueMode> (NfStrings.kt:16)");
        }

        String nfUniqueMode = ((NameFormatStrings) composer.J(NfStringsProvider.getLocalNfStrings())).getUniqueMode();
        if (ComposerKt.G()) {
            ComposerKt.R();
        }

        composer.O();

        return nfUniqueMode;
    }

    public final String getNfNumberOnly(Composer composer, int $changed) {
        composer.e(1683718427);
        if (ComposerKt.G()) {
            ComposerKt.S(1683718427, $changed, -1, "com.drarinex.fire.nameformat.NfStrings.<get-nfNumberOnly> (NfStrings.kt:17)");
        }

        String nfNumberOnly = ((NameFormatStrings) composer.J(NfStringsProvider.getLocalNfStrings())).getNumberOnly();
        if (ComposerKt.G()) {
            ComposerKt.R();
        }

        composer.O();

        return nfNumberOnly;
    }

    public final String getNfMillisOnly(Composer composer, int $changed) {
        composer.e(-1877659691);
        if (ComposerKt.G()) {
            ComposerKt.S(-1877659691, $changed, -1, "com.drarinex.fire.nameformat.NfStrings.<get-nfMillisOnly> (NfStrings.kt:18)");
        }

        String nfMillisOnly = ((NameFormatStrings) composer.J(NfStringsProvider.getLocalNfStrings())).getMillisOnly();
        if (ComposerKt.G()) {
            ComposerKt.R();
        }

        composer.O();

        return nfMillisOnly;
    }

    /**
     * Reads getNumberAndMillis(), which is a separate field from getNumberOnly() and
     * getMillisOnly().
     */
    public final String getNfNumberAndMillis(Composer composer, int $changed) {
        composer.e(-1527061691);
        if (ComposerKt.G()) {
            ComposerKt.S(-1527061691, $changed, -1, "com.drarinex.fire.nameformat.NfStrings.<get-nfNumberAndMillis> (NfStrings.kt:19)");
        }

        String nfNumberAndMillis = ((NameFormatStrings) composer.J(NfStringsProvider.getLocalNfStrings())).getNumberAndMillis();
        if (ComposerKt.G()) {
            ComposerKt.R();
        }

        composer.O();

        return nfNumberAndMillis;
    }

    public final String getNfNumberSettings(Composer composer, int $changed) {
        composer.e(-1401293751);
        if (ComposerKt.G()) {
            ComposerKt.S(-1401293751, $changed, -1, "com.drarinex.fire.nameformat.NfStrings.<get-nfNumberSettings> (NfStrings.kt:20)");
        }

        String nfNumberSettings = ((NameFormatStrings) composer.J(NfStringsProvider.getLocalNfStrings())).getNumberSettings();
        if (ComposerKt.G()) {
            ComposerKt.R();
        }

        composer.O();

        return nfNumberSettings;
    }

    public final String getNfCurrentNum(Composer composer, int $changed) {
        composer.e(1416066187);
        if (ComposerKt.G()) {
            ComposerKt.S(1416066187, $changed, -1, "com.drarinex.fire.nameformat.NfStrings.<get-nfCurrentNum> (NfStrings.kt:21)");
        }

        String nfCurrentNum = ((NameFormatStrings) composer.J(NfStringsProvider.getLocalNfStrings())).getCurrentNum();
        if (ComposerKt.G()) {
            ComposerKt.R();
        }

        composer.O();

        return nfCurrentNum;
    }

    /**
     * Reads getResetNum(), the label for resetting the number. The question shown before that
     * reset is getNfResetNumConfirm.
     */
    public final String getNfResetNum(Composer composer, int $changed) {
        composer.e(2059413151);
        if (ComposerKt.G()) {
            ComposerKt.S(2059413151, $changed, -1, "com.drarinex.fire.nameformat.NfStrings.<get-nfResetNum> (NfStrings.kt:22)");
        }

        String nfResetNum = ((NameFormatStrings) composer.J(NfStringsProvider.getLocalNfStrings())).getResetNum();
        if (ComposerKt.G()) {
            ComposerKt.R();
        }

        composer.O();

        return nfResetNum;
    }

    /**
     * This confirmation is for the number reset only. Resetting the whole format uses
     * getNfResetConfirm.
     */
    public final String getNfResetNumConfirm(Composer composer, int $changed) {
        composer.e(2042458917);
        if (ComposerKt.G()) {
            ComposerKt.S(2042458917, $changed, -1, "com.drarinex.fire.nameformat.NfStrings.<get-nfResetNumConfirm> (NfStrings.kt:23)");
        }

        String nfResetNumConfirm = ((NameFormatStrings) composer.J(NfStringsProvider.getLocalNfStrings())).getResetNumConfirm();
        if (ComposerKt.G()) {
            ComposerKt.R();
        }

        composer.O();

        return nfResetNumConfirm;
    }

    public final String getNfStep(Composer composer, int $changed) {
        composer.e(-1850962999);
        if (ComposerKt.G()) {
            ComposerKt.S(-1850962999, $changed, -1, "com.drarinex.fire.nameformat.NfStrings.<get-nfStep> (NfStrings.kt:24)");
        }

        String nfStep = ((NameFormatStrings) composer.J(NfStringsProvider.getLocalNfStrings())).getStep();
        if (ComposerKt.G()) {
            ComposerKt.R();
        }

        composer.O();

        return nfStep;
    }

    public final String getNfDigitCount(Composer composer, int $changed) {
        composer.e(409980277);
        if (ComposerKt.G()) {
            ComposerKt.S(409980277, $changed, -1, "com.drarinex.fire.nameformat.NfStrings.<get-nfDigitCount> (NfStrings.kt:25)");
        }

        String nfDigitCount = ((NameFormatStrings) composer.J(NfStringsProvider.getLocalNfStrings())).getDigitCount();
        if (ComposerKt.G()) {
            ComposerKt.R();
        }

        composer.O();

        return nfDigitCount;
    }

    public final String getNfShowEditType(Composer composer, int $changed) {
        composer.e(1008205235);
        if (ComposerKt.G()) {
            ComposerKt.S(1008205235, $changed, -1, "com.drarinex.fire.nameformat.NfStrings.<get-nfShowEditType> (NfStrings.kt:26)");
        }

        String nfShowEditType = ((NameFormatStrings) composer.J(NfStringsProvider.getLocalNfStrings())).getShowEditType();
        if (ComposerKt.G()) {
            ComposerKt.R();
        }

        composer.O();

        return nfShowEditType;
    }

    public final String getNfSave(Composer composer, int $changed) {
        composer.e(912809643);
        if (ComposerKt.G()) {
            ComposerKt.S(912809643, $changed, -1, "com.drarinex.fire.nameformat.NfStrings.<get-nfSave> (NfStrings.kt:27)");
        }

        String nfSave = ((NameFormatStrings) composer.J(NfStringsProvider.getLocalNfStrings())).getSave();
        if (ComposerKt.G()) {
            ComposerKt.R();
        }

        composer.O();

        return nfSave;
    }

    /**
     * Reads getSaveVip(), which is a separate field from getSave(). A caller picks one of the two
     * labels.
     */
    public final String getNfSaveVip(Composer composer, int $changed) {
        composer.e(449918917);
        if (ComposerKt.G()) {
            ComposerKt.S(449918917, $changed, -1, "com.drarinex.fire.nameformat.NfStrings.<get-nfSaveVip> (NfStrings.kt:28)");
        }

        String nfSaveVip = ((NameFormatStrings) composer.J(NfStringsProvider.getLocalNfStrings())).getSaveVip();
        if (ComposerKt.G()) {
            ComposerKt.R();
        }

        composer.O();

        return nfSaveVip;
    }

    public final String getNfReset(Composer composer, int $changed) {
        composer.e(1503823781);
        if (ComposerKt.G()) {
            ComposerKt.S(1503823781, $changed, -1, "com.drarinex.fire.nameformat.NfStrings.<get-nfReset> (NfStrings.kt:29)");
        }

        String nfReset = ((NameFormatStrings) composer.J(NfStringsProvider.getLocalNfStrings())).getReset();
        if (ComposerKt.G()) {
            ComposerKt.R();
        }

        composer.O();

        return nfReset;
    }

    /**
     * This confirmation is for restoring the default format. The number reset uses
     * getNfResetNumConfirm.
     */
    public final String getNfResetConfirm(Composer composer, int $changed) {
        composer.e(1311919507);
        if (ComposerKt.G()) {
            ComposerKt.S(1311919507, $changed, -1, "com.drarinex.fire.nameformat.NfStrings.<get-nfResetConfirm> (NfStrings.kt:30)");
        }

        String nfResetConfirm = ((NameFormatStrings) composer.J(NfStringsProvider.getLocalNfStrings())).getResetConfirm();
        if (ComposerKt.G()) {
            ComposerKt.R();
        }

        composer.O();

        return nfResetConfirm;
    }

    /**
     * Reads getNoChangesToSave(), which is a separate field from getSaved() in the next getter.
     */
    public final String getNfNoChangesToSave(Composer composer, int $changed) {
        composer.e(-1482080891);
        if (ComposerKt.G()) {
            ComposerKt.S(-1482080891, $changed, -1, "com.drarinex.fire.nameformat.NfStrings.<get-nfNoChangesToSave> (NfStrings.kt:32)");
        }

        String nfNoChangesToSave = ((NameFormatStrings) composer.J(NfStringsProvider.getLocalNfStrings())).getNoChangesToSave();
        if (ComposerKt.G()) {
            ComposerKt.R();
        }

        composer.O();

        return nfNoChangesToSave;
    }

    public final String getNfSaved(Composer composer, int $changed) {
        composer.e(-1517709659);
        if (ComposerKt.G()) {
            ComposerKt.S(-1517709659, $changed, -1, "com.drarinex.fire.nameformat.NfStrings.<get-nfSaved> (NfStrings.kt:31)");
        }

        String nfSaved = ((NameFormatStrings) composer.J(NfStringsProvider.getLocalNfStrings())).getSaved();
        if (ComposerKt.G()) {
            ComposerKt.R();
        }

        composer.O();

        return nfSaved;
    }

    /**
     * getNfTimeFmt0 through getNfTimeFmt7 each read their own field, eight time-format labels in
     * all. The digit in each getter name matches the field it reads.
     */
    public final String getNfTimeFmt0(Composer composer, int $changed) {
        composer.e(593708945);
        if (ComposerKt.G()) {
            ComposerKt.S(593708945, $changed, -1, "com.drarinex.fire.nameformat.NfStrings.<get-nfTimeFmt0> (NfStrings.kt:33)");
        }

        String nfTimeFmt0 = ((NameFormatStrings) composer.J(NfStringsProvider.getLocalNfStrings())).getTimeFmt0();
        if (ComposerKt.G()) {
            ComposerKt.R();
        }

        composer.O();

        return nfTimeFmt0;
    }

    public final String getNfTimeFmt1(Composer composer, int $changed) {
        composer.e(-585280365);
        if (ComposerKt.G()) {
            ComposerKt.S(-585280365, $changed, -1, "com.drarinex.fire.nameformat.NfStrings.<get-nfTimeFmt1> (NfStrings.kt:34)");
        }

        String nfTimeFmt1 = ((NameFormatStrings) composer.J(NfStringsProvider.getLocalNfStrings())).getTimeFmt1();
        if (ComposerKt.G()) {
            ComposerKt.R();
        }

        composer.O();

        return nfTimeFmt1;
    }

    public final String getNfTimeFmt2(Composer composer, int $changed) {
        composer.e(-1764269675);
        if (ComposerKt.G()) {
            ComposerKt.S(-1764269675, $changed, -1, "com.drarinex.fire.nameformat.NfStrings.<get-nfTimeFmt2> (NfStrings.kt:35)");
        }

        String nfTimeFmt2 = ((NameFormatStrings) composer.J(NfStringsProvider.getLocalNfStrings())).getTimeFmt2();
        if (ComposerKt.G()) {
            ComposerKt.R();
        }

        composer.O();

        return nfTimeFmt2;
    }

    public final String getNfTimeFmt3(Composer composer, int $changed) {
        composer.e(1351708311);
        if (ComposerKt.G()) {
            ComposerKt.S(1351708311, $changed, -1, "com.drarinex.fire.nameformat.NfStrings.<get-nfTimeFmt3> (NfStrings.kt:36)");
        }

        String nfTimeFmt3 = ((NameFormatStrings) composer.J(NfStringsProvider.getLocalNfStrings())).getTimeFmt3();
        if (ComposerKt.G()) {
            ComposerKt.R();
        }

        composer.O();

        return nfTimeFmt3;
    }

    public final String getNfTimeFmt4(Composer composer, int $changed) {
        composer.e(172719001);
        if (ComposerKt.G()) {
            ComposerKt.S(172719001, $changed, -1, "com.drarinex.fire.nameformat.NfStrings.<get-nfTimeFmt4> (NfStrings.kt:37)");
        }

        String nfTimeFmt4 = ((NameFormatStrings) composer.J(NfStringsProvider.getLocalNfStrings())).getTimeFmt4();
        if (ComposerKt.G()) {
            ComposerKt.R();
        }

        composer.O();

        return nfTimeFmt4;
    }

    public final String getNfTimeFmt5(Composer composer, int $changed) {
        composer.e(-1006270309);
        if (ComposerKt.G()) {
            ComposerKt.S(-1006270309, $changed, -1, "com.drarinex.fire.nameformat.NfStrings.<get-nfTimeFmt5> (NfStrings.kt:38)");
        }

        String nfTimeFmt5 = ((NameFormatStrings) composer.J(NfStringsProvider.getLocalNfStrings())).getTimeFmt5();
        if (ComposerKt.G()) {
            ComposerKt.R();
        }

        composer.O();

        return nfTimeFmt5;
    }

    public final String getNfTimeFmt6(Composer composer, int $changed) {
        composer.e(2109707677);
        if (ComposerKt.G()) {
            ComposerKt.S(2109707677, $changed, -1, "com.drarinex.fire.nameformat.NfStrings.<get-nfTimeFmt6> (NfStrings.kt:39)");
        }

        String nfTimeFmt6 = ((NameFormatStrings) composer.J(NfStringsProvider.getLocalNfStrings())).getTimeFmt6();
        if (ComposerKt.G()) {
            ComposerKt.R();
        }

        composer.O();

        return nfTimeFmt6;
    }

    public final String getNfTimeFmt7(Composer composer, int $changed) {
        composer.e(930718367);
        if (ComposerKt.G()) {
            ComposerKt.S(930718367, $changed, -1, "com.drarinex.fire.nameformat.NfStrings.<get-nfTimeFmt7> (NfStrings.kt:40)");
        }

        String nfTimeFmt7 = ((NameFormatStrings) composer.J(NfStringsProvider.getLocalNfStrings())).getTimeFmt7();
        if (ComposerKt.G()) {
            ComposerKt.R();
        }

        composer.O();

        return nfTimeFmt7;
    }
}
