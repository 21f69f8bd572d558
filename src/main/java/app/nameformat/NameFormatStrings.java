/*
 * Bundles 31 text values that are set once through the constructor and read back unchanged through
 * one getter per field. Every field is also public and final, so direct field reads and getter
 * calls give the same value. No value is checked, formatted or combined here.
 */
package app.nameformat;

public final class NameFormatStrings {
    public final String customPrefix;
    public final String defaultPrefix;
    public final String digitCount;
    /**
     * numberOnly, millisOnly and numberAndMillis carry the same names as the three UniqueMode
     * constants that NameFormatManager.buildName tests.
     */
    public final String millisOnly;
    public final String noChangesToSave;
    public final String numberAndMillis;
    public final String numberOnly;
    public final String numberSettings;
    public final String prefix;
    public final String reset;
    public final String resetConfirm;
    /**
     * resetNumConfirm is kept next to resetNum and resetConfirm next to reset, each pair being an
     * action text with its confirmation text.
     */
    public final String resetNum;
    public final String resetNumConfirm;
    public final String save;
    public final String saveVip;
    public final String saved;
    public final String separator;
    public final String showEditType;
    public final String step;
    /**
     * timeFmt0 through timeFmt7 are eight texts, as many as the cases Formatter.formatTemplate
     * switches over; this class ties none of them to a template index.
     */
    public final String timeFmt0;
    public final String timeFmt1;
    public final String timeFmt2;
    public final String timeFmt3;
    public final String timeFmt4;
    public final String timeFmt5;
    public final String timeFmt6;
    public final String timeFmt7;
    public final String timeFormat;
    public final String title;
    public final String uniqueMode;
    public final String currentNum;

    /**
     * All 31 parameters are Strings taken by position, and their order differs from the field
     * declaration order, so two swapped arguments compile and surface only as wrong texts.
     */
    public NameFormatStrings(String title, String prefix, String defaultPrefix, String customPrefix, String separator, String timeFormat, String uniqueMode, String numberOnly, String millisOnly, String numberAndMillis, String numberSettings, String currentNum, String resetNum, String resetNumConfirm, String step, String digitCount, String showEditType, String save, String saveVip, String reset, String resetConfirm, String saved, String noChangesToSave, String timeFmt0, String timeFmt1, String timeFmt2, String timeFmt3, String timeFmt4, String timeFmt5, String timeFmt6, String timeFmt7) {
        this.title = title;
        this.prefix = prefix;
        this.defaultPrefix = defaultPrefix;
        this.customPrefix = customPrefix;
        this.separator = separator;
        this.timeFormat = timeFormat;
        this.uniqueMode = uniqueMode;
        this.numberOnly = numberOnly;
        this.millisOnly = millisOnly;
        this.numberAndMillis = numberAndMillis;
        this.numberSettings = numberSettings;
        this.currentNum = currentNum;
        this.resetNum = resetNum;
        this.resetNumConfirm = resetNumConfirm;
        this.step = step;
        this.digitCount = digitCount;
        this.showEditType = showEditType;
        this.save = save;
        this.saveVip = saveVip;
        this.reset = reset;
        this.resetConfirm = resetConfirm;
        this.saved = saved;
        this.noChangesToSave = noChangesToSave;
        this.timeFmt0 = timeFmt0;
        this.timeFmt1 = timeFmt1;
        this.timeFmt2 = timeFmt2;
        this.timeFmt3 = timeFmt3;
        this.timeFmt4 = timeFmt4;
        this.timeFmt5 = timeFmt5;
        this.timeFmt6 = timeFmt6;
        this.timeFmt7 = timeFmt7;
    }

    /**
     * Each getter returns its field exactly as given, so a null passed to the constructor comes
     * back null from the getter.
     */
    public final String getTitle() {
        return this.title;
    }

    public final String getPrefix() {
        return this.prefix;
    }

    public final String getDefaultPrefix() {
        return this.defaultPrefix;
    }

    public final String getCustomPrefix() {
        return this.customPrefix;
    }

    public final String getSeparator() {
        return this.separator;
    }

    public final String getTimeFormat() {
        return this.timeFormat;
    }

    public final String getUniqueMode() {
        return this.uniqueMode;
    }

    public final String getNumberOnly() {
        return this.numberOnly;
    }

    public final String getMillisOnly() {
        return this.millisOnly;
    }

    public final String getNumberAndMillis() {
        return this.numberAndMillis;
    }

    public final String getNumberSettings() {
        return this.numberSettings;
    }

    public final String getCurrentNum() {
        return this.currentNum;
    }

    public final String getResetNum() {
        return this.resetNum;
    }

    public final String getResetNumConfirm() {
        return this.resetNumConfirm;
    }

    public final String getStep() {
        return this.step;
    }

    public final String getDigitCount() {
        return this.digitCount;
    }

    public final String getShowEditType() {
        return this.showEditType;
    }

    public final String getSave() {
        return this.save;
    }

    /**
     * saveVip is a separate text from save, and the class keeps both whichever one a caller shows.
     */
    public final String getSaveVip() {
        return this.saveVip;
    }

    public final String getReset() {
        return this.reset;
    }

    public final String getResetConfirm() {
        return this.resetConfirm;
    }

    public final String getSaved() {
        return this.saved;
    }

    public final String getNoChangesToSave() {
        return this.noChangesToSave;
    }

    public final String getTimeFmt0() {
        return this.timeFmt0;
    }

    public final String getTimeFmt1() {
        return this.timeFmt1;
    }

    public final String getTimeFmt2() {
        return this.timeFmt2;
    }

    public final String getTimeFmt3() {
        return this.timeFmt3;
    }

    public final String getTimeFmt4() {
        return this.timeFmt4;
    }

    public final String getTimeFmt5() {
        return this.timeFmt5;
    }

    public final String getTimeFmt6() {
        return this.timeFmt6;
    }

    /**
     * Last of the eight time-format getters, matching timeFmt7, the final positional constructor
     * argument.
     */
    public final String getTimeFmt7() {
        return this.timeFmt7;
    }
}
