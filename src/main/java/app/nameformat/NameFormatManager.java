/*
 * Builds file names from a stored naming config: an optional prefix, a date-time stamp, a
 * zero-padded running number and an optional edit-type label, joined by the config's separator.
 * loadConfig reads the config as JSON from PreferenceStore and the running number as a string
 * under a second key. saveConfig writes both keys, while withNextNumber writes only the number
 * key. buildName assembles the parts, and the nested Formatter pads the number and renders the
 * chosen date template. Because the number has its own key, the value stored there replaces the
 * number held inside the JSON each time the config is loaded.
 */
package app.nameformat;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonBuilder;
import kotlinx.serialization.json.JsonKt;

import kotlin.collections.CollectionsKt;

import app.core.DateTime;
import app.core.FileLogger;
import app.core.PreferenceStore;
import app.core.TimeConverter;

import com.drarinex.fire.nameformat.NameFormatConfig;
import com.drarinex.fire.nameformat.Separator;
import com.drarinex.fire.nameformat.UniqueMode;

import java.util.ArrayList;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

public final class NameFormatManager {
    public static final int MAX_DIGIT_COUNT = 8;
    /**
     * Holds the stateless padding and template helpers that buildName calls for the time stamp and
     * the running number.
     */
    public static final Formatter Companion = new Formatter();
    public final String currentNumKey;
    public final String defaultPrefix;
    /**
     * Ignoring unknown keys lets stored JSON with extra fields still decode, instead of dropping
     * into the catch branch of loadConfig and losing every saved setting.
     */
    public final Json json = JsonKt.Json(Json.Default, builder -> json$lambda$0(builder));
    public final String settingsKey;

    public NameFormatManager(String defaultPrefix, String settingsKey, String currentNumKey) {
        this.defaultPrefix = defaultPrefix;
        this.settingsKey = settingsKey;
        this.currentNumKey = currentNumKey;
    }

    public static final Unit json$lambda$0(JsonBuilder jsonBuilder) {
        jsonBuilder.setIgnoreUnknownKeys(true);
        return Unit.INSTANCE;
    }

    public final NameFormatConfig loadConfig() {
        String string = PreferenceStore.instance.getString(this.settingsKey, "");
        NameFormatConfig nameFormatConfig;
        // A missing or blank entry yields a config with only the prefix given; every other
        // parameter takes its default.
        if (StringsKt.isBlank(string)) {
            nameFormatConfig = new NameFormatConfig(this.defaultPrefix, false, Separator.Underscore, 0, UniqueMode.NumberAndMillis, false, 1, 1, 1);
        } else {
            try {
                Json companion = this.json;
                nameFormatConfig = (NameFormatConfig) companion.decodeFromString(NameFormatConfig.Companion.serializer(), string);
            } catch (Exception unused) {
                nameFormatConfig = new NameFormatConfig(this.defaultPrefix, false, Separator.Underscore, 0, UniqueMode.NumberAndMillis, false, 1, 1, 1);
            }
        }
        // A missing key reads as "1"; a non-numeric value makes toIntOrNull return null, which
        // also becomes 1, so "abc" gives 1 and "12" gives 12.
        Integer savedNum = StringsKt.toIntOrNull(PreferenceStore.instance.getString(this.currentNumKey, "1"));
        // Only the seventh argument, the current number, is replaced, as wherever only the number
        // changes.
        return nameFormatConfig.copy(nameFormatConfig.getPrefix(), nameFormatConfig.isCustomPrefix(), nameFormatConfig.getSeparator(), nameFormatConfig.getTimeFormatIndex(), nameFormatConfig.getUniqueMode(), nameFormatConfig.getShowEditType(), savedNum != null ? savedNum.intValue() : 1, nameFormatConfig.getStepNum(), nameFormatConfig.getDigitCount());
    }

    /**
     * The number goes into the JSON and also under currentNumKey, so a later loadConfig sees the
     * same value from either source.
     */
    public final void saveConfig(NameFormatConfig nameFormatConfig) {
        Json companion = this.json;
        String encodeToString = companion.encodeToString(NameFormatConfig.Companion.serializer(), nameFormatConfig);
        PreferenceStore.instance.putString(this.settingsKey, encodeToString);
        PreferenceStore.instance.putString(this.currentNumKey, String.valueOf(nameFormatConfig.getCurrentNum()));
        FileLogger.INSTANCE.debug("NameFormat", "saveConfig: " + encodeToString);
    }

    /**
     * Uses the config's current number and the present time as they are; the number is not
     * advanced, so withNextNumber must be called separately between names.
     */
    public final String buildDefaultName(NameFormatConfig nameFormatConfig, String editType) {
        return buildName(nameFormatConfig, TimeConverter.now(), editType);
    }

    /**
     * Bit 2 of mask resets editType to null and bit 4 resets number to null before delegating to
     * buildNameFor; marker is not read.
     */
    public static String buildNameForDefaults$default(NameFormatManager nameFormatManager, NameFormatConfig nameFormatConfig, String editType, Integer number, int mask, Object marker) {
        if ((mask & 2) != 0) {
            editType = null;
        }
        if ((mask & 4) != 0) {
            number = null;
        }
        return nameFormatManager.buildNameFor(nameFormatConfig, editType, number);
    }

    /**
     * A non-null number overrides the config's current number for this one name only; nothing is
     * persisted and the passed config is left unchanged.
     */
    public final String buildNameFor(NameFormatConfig nameFormatConfig, String editType, Integer number) {
        return buildName(number != null ? nameFormatConfig.copy(nameFormatConfig.getPrefix(), nameFormatConfig.isCustomPrefix(), nameFormatConfig.getSeparator(), nameFormatConfig.getTimeFormatIndex(), nameFormatConfig.getUniqueMode(), nameFormatConfig.getShowEditType(), number.intValue(), nameFormatConfig.getStepNum(), nameFormatConfig.getDigitCount()) : nameFormatConfig, TimeConverter.now(), editType);
    }

    /**
     * Adds stepNum and persists the sum under currentNumKey only, e.g. current 5 with step 2
     * stores "7"; loadConfig picks this up even though the JSON copy still holds 5.
     */
    public final NameFormatConfig withNextNumber(NameFormatConfig nameFormatConfig) {
        int currentNum = nameFormatConfig.getCurrentNum() + nameFormatConfig.getStepNum();
        PreferenceStore.instance.putString(this.currentNumKey, String.valueOf(currentNum));
        return nameFormatConfig.copy(nameFormatConfig.getPrefix(), nameFormatConfig.isCustomPrefix(), nameFormatConfig.getSeparator(), nameFormatConfig.getTimeFormatIndex(), nameFormatConfig.getUniqueMode(), nameFormatConfig.getShowEditType(), currentNum, nameFormatConfig.getStepNum(), nameFormatConfig.getDigitCount());
    }

    public final String buildName(NameFormatConfig nameFormatConfig, DateTime dateTime, String editType) {
        // Millis join the stamp unless the mode is NumberOnly, and the running number is left out
        // only for MillisOnly, so NumberAndMillis has both.
        boolean withMillis = nameFormatConfig.getUniqueMode() != UniqueMode.NumberOnly;
        List entries = DateTemplate.getEntries();
        int index = nameFormatConfig.getTimeFormatIndex();
        // A negative or too-large timeFormatIndex, such as one from older stored data, falls back
        // to YmdSec rather than throwing.
        DateTemplate dateTemplate = (DateTemplate) (index >= 0 && index < entries.size() ? entries.get(index) : DateTemplate.YmdSec);
        String separatorValue = nameFormatConfig.getSeparator().getValue();
        ArrayList arrayList = new ArrayList();
        // The stored prefix counts only when isCustomPrefix is set; a blank one is skipped, so the
        // name then starts with the time stamp and not a separator.
        CharSequence charSequence = nameFormatConfig.isCustomPrefix() ? nameFormatConfig.getPrefix() : this.defaultPrefix;
        if (!StringsKt.isBlank(charSequence)) {
            arrayList.add(charSequence);
        }
        arrayList.add(Companion.formatTemplate(dateTemplate, nameFormatConfig.getSeparator(), withMillis, dateTime));
        if (nameFormatConfig.getUniqueMode() != UniqueMode.MillisOnly) {
            arrayList.add(Companion.formatNumber(nameFormatConfig.getCurrentNum(), nameFormatConfig.getDigitCount()));
        }
        if (nameFormatConfig.getShowEditType() && editType != null && !StringsKt.isBlank(editType)) {
            arrayList.add(editType);
        }
        // Parts are joined with no limit, so "..." never appears; with prefix "IMG", a separator
        // value of "_", number 3 and digitCount 2, the result is "IMG_" + stamp + "_03".
        String name = CollectionsKt.joinToString(arrayList, separatorValue, "", "", -1, "...", null);
        // Names are capped at 200 characters
        return name.length() > 200 ? StringsKt.take(name, 200) : name;
    }

    public static final class Formatter {
        public Formatter() {
        }

        /**
         * digitCount is clamped to 1..8, so 0 behaves as 1 and 12 as 8; padStart never shortens,
         * so 42 with 1 digit stays "42" while 42 with 4 gives "0042".
         */
        public final String formatNumber(int number, int digitCount) {
            return StringsKt.padStart(String.valueOf(number), RangesKt.coerceIn(digitCount, 1, NameFormatManager.MAX_DIGIT_COUNT), '0');
        }

        public final String formatTemplate(DateTemplate dateTemplate, Separator separator, boolean withMillis, DateTime dateTime) {
            // Month, day, hour, minute and second are padded to two digits and millis to three,
            // e.g. month 3 becomes "03" and millis 7 becomes "007"; the year is left as is.
            String year = String.valueOf(dateTime.getYear());
            String month = StringsKt.padStart(String.valueOf(dateTime.getMonth()), 2, '0');
            String day = StringsKt.padStart(String.valueOf(dateTime.getDay()), 2, '0');
            String hour = StringsKt.padStart(String.valueOf(dateTime.getHour()), 2, '0');
            String minute = StringsKt.padStart(String.valueOf(dateTime.getMinute()), 2, '0');
            String second = StringsKt.padStart(String.valueOf(dateTime.getSecond()), 2, '0');
            String millis = StringsKt.padStart(String.valueOf(dateTime.getMillis()), 3, '0');
            String sep = separator.getValue();
            // Where sep falls differs by case: CompactNoSep and DayOnly append millis directly,
            // while CompactFull, YmdHmsFull and HmsSec put sep before them.
            switch (dateTemplate) {
                case YmdSec:
                    return year + month + day + sep + second + (withMillis ? millis : "");
                case FullSeparated:
                    return year + sep + month + sep + day + sep + hour + sep + minute + sep + second + (withMillis ? sep + millis : "");
                case MdyFullSeparated:
                    return month + sep + day + sep + year + sep + hour + sep + minute + sep + second + (withMillis ? sep + millis : "");
                case CompactFull:
                    return year + month + day + hour + minute + second + (withMillis ? sep + millis : "");
                case YmdHmsFull:
                    return year + month + day + hour + minute + second + (withMillis ? sep + millis : "");
                case HmsSec:
                    return hour + minute + second + (withMillis ? sep + millis : "");
                case CompactNoSep:
                    return year + month + day + hour + minute + second + (withMillis ? millis : "");
                case DayOnly:
                    return day + (withMillis ? millis : "");
                // Reached only for a DateTemplate constant not listed above, which makes
                // formatTemplate throw instead of returning a partial stamp.
                default:
                    throw new NoWhenBranchMatchedException();
            }
        }
    }
}
