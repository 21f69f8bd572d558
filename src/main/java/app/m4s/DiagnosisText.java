/*
 * Turns diagnosis lines into localized, user-facing text. A caller picks a string table with
 * stringsFor (the language can come from defaultLocale), then buildReport renders a header, a
 * bullet for each issue, a second header with a bullet for each top issue, and an optional
 * shortened technical details block. Each bullet comes from suggestionText, which maps the line's
 * code to a table entry and fills the {label} placeholder with the input kind and the {name}
 * placeholder with the file name where that template needs them. isHarmonyTranscodeError is a
 * separate check on raw error messages.
 */
package app.m4s;

import app.core.AppLanguage;

import java.util.List;
import java.util.Locale;

import kotlin.NoWhenBranchMatchedException;
import kotlin.text.StringsKt;

public abstract class DiagnosisText {
    public static final String buildReport(
            M4sStringTable strings,
            List<M4sDiagnosisLine> issues,
            List<M4sDiagnosisLine> topIssues,
            String technicalDetails) {
        return buildFullReport(strings, issues, topIssues, technicalDetails);
    }

    /**
     * Looks up the language setting stored under the key "m4s_locale" and resolves it with ZH as
     * the argument to resolve.
     */
    public static final AppLanguage defaultLocale() {
        return app.ui.LanguageSetting.Companion.fromKey("m4s_locale").resolve(AppLanguage.ZH);
    }

    /**
     * Returns the localized name of the line's input kind, or an empty string when the line
     * carries no input, so replaceLabel always gets a non-null label.
     */
    public static final String inputKind(M4sDiagnosisLine line, M4sStringTable strings) {
        InputKind input = line.getInput();
        if (input == null) {
            return "";
        }
        switch (input) {
            case Video:
                return strings.videoM4s();
            case Audio:
                return strings.audioM4s();
            default:
                // This branch is reached only by an enum constant that has no case above.
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * True only on Harmony and only for a non-null message that, compared case-insensitively,
     * contains one of the transcode markers or both "mp3" and "audio/mpeg"; e.g. "Failed:
     * AVTranscoder error" matches, while a message mentioning mp3 alone does not.
     */
    public static final boolean isHarmonyTranscodeError(String message, Platform platform) {
        if (platform != Platform.Harmony) {
            return false;
        }
        if (message == null) {
            return false;
        }
        // Locale.ROOT keeps lowercasing independent of the device locale, so the ASCII markers
        // below still match under locales with special casing rules.
        String text = message.toLowerCase(Locale.ROOT);
        return text.contains("ohos mp3 transcode")
                || text.contains("avtranscoder")
                || text.contains("harmony ffmpeg software audio extraction is unavailable")
                || (text.contains("mp3") && text.contains("audio/mpeg"));
    }

    public static final M4sStringTable stringsFor(AppLanguage language) {
        switch (language) {
            case ZH:
                return AppStrings.getChinese();
            case EN:
                return AppStrings.getEnglish();
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * MissingInput and SelectInput fill only {label}; EmptyInput, InaccessibleInput,
     * MediaProbeFailed, both track codes and both duration codes fill {label} and then {name};
     * every other code returns its table entry unchanged.
     */
    public static final String suggestionText(M4sDiagnosisLine line, M4sStringTable strings) {
        switch (line.getCode()) {
            case MissingInput:
                return replaceLabel(strings.grantAuthorizationSuggestion(), inputKind(line, strings));
            case SelectInput:
                return replaceLabel(strings.selectM4sSuggestion(), inputKind(line, strings));
            case EmptyInput:
                return replaceName(replaceLabel(strings.selectReadableM4sSuggestion(), inputKind(line, strings)), line.getFileName());
            case ReimportInput:
                return strings.reselectAuthorizedDirectorySuggestion();
            case InaccessibleInput:
                return replaceName(replaceLabel(strings.inaccessibleM4sSuggestion(), inputKind(line, strings)), line.getFileName());
            case ReauthorizeInput:
                return strings.reauthorizeDirectorySuggestion();
            case MediaProbeFailed:
                return replaceName(replaceLabel(strings.repairMediaFilesSuggestion(), inputKind(line, strings)), line.getFileName());
            case KeepCompleteSegments:
                return strings.keepCompleteSegmentsSuggestion();
            case NoVideoTrack:
                return replaceName(replaceLabel(strings.selectVideoTrackSuggestion(), inputKind(line, strings)), line.getFileName());
            case ChooseVideoM4s:
                return strings.chooseVideoM4sSuggestion();
            case NoAudioTrack:
                return replaceName(replaceLabel(strings.selectAudioTrackSuggestion(), inputKind(line, strings)), line.getFileName());
            case ChooseAudioM4s:
                return strings.chooseAudioM4sSuggestion();
            case InvalidVideoDuration:
                return replaceName(replaceLabel(strings.checkVideoDurationSuggestion(), inputKind(line, strings)), line.getFileName());
            case InvalidAudioDuration:
                return replaceName(replaceLabel(strings.checkAudioDurationSuggestion(), inputKind(line, strings)), line.getFileName());
            case OutputSpaceLow:
                return strings.outputSpaceLowSuggestion();
            case CleanStorage:
                return strings.cleanStorageSuggestion();
            case EmptyOutput:
                return strings.checkGeneratedFileSuggestion();
            case DeleteFailedOutput:
                return strings.deleteFailedOutputSuggestion();
            case SystemNoSpace:
                return strings.systemNoSpaceSuggestion();
            case PermissionDenied:
                return strings.regrantOutputPermissionSuggestion();
            case MoveToAccessibleLocation:
                return strings.changeOutputLocationSuggestion();
            case PathMissing:
                return strings.checkPathExistsSuggestion();
            case RechooseFiles:
                return strings.rechooseFilesSuggestion();
            case ConverterNoAudio:
                return strings.converterNoAudioSuggestion();
            case PairSameCacheItem:
                return strings.pairSameCacheItemSuggestion();
            case ConverterNoVideo:
                return strings.converterNoVideoSuggestion();
            case IncompleteContainer:
                return strings.incompleteContainerSuggestion();
            case DoNotEditM4s:
                return strings.doNotEditM4sSuggestion();
            case HarmonyMp3TranscodeFailed:
                return strings.harmonyMp3TranscodeFailedSuggestion();
            case KeepOriginalAndSendFeedback:
                return strings.keepOriginalSendFeedbackSuggestion();
            case Cancelled:
                return strings.canceledSuggestion();
            case UnknownIssue:
                return strings.unknownIssueSuggestion();
            case DefaultSuggestion:
                return strings.defaultConversionSuggestion();
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Each bullet is prefixed with U+2022 and ended by a newline, and a blank line separates the
     * two lists, so an empty list leaves just its header.
     */
    public static final String buildFullReport(
            M4sStringTable strings,
            List<M4sDiagnosisLine> issues,
            List<M4sDiagnosisLine> topIssues,
            String technicalDetails) {
        StringBuilder builder = new StringBuilder();
        builder.append(strings.pleaseFixIssues());
        builder.append('\n');
        for (M4sDiagnosisLine issue : issues) {
            builder.append("\u2022 " + suggestionText(issue, strings));
            builder.append('\n');
        }
        builder.append('\n');
        builder.append(strings.otherChecksByOrder());
        builder.append('\n');
        for (M4sDiagnosisLine issue : topIssues) {
            builder.append("\u2022 " + suggestionText(issue, strings));
            builder.append('\n');
        }
        // The details follow the prefix with no separator and are cut by truncate to 180
        // characters plus a possible "...".
        if (technicalDetails != null) {
            builder.append('\n');
            builder.append(strings.technicalDetailsPrefix());
            builder.append(truncate(technicalDetails, 180));
        }
        // Trimming drops the newline left after the last bullet when no technical details follow.
        return StringsKt.trim((CharSequence) builder.toString()).toString();
    }

    /**
     * Keeps the value when its length is at most max; otherwise takes the first max characters,
     * drops trailing whitespace and appends "...", so "abc def" with max 4 gives "abc " then
     * "abc...", which can be up to max + 3 long.
     */
    public static final String truncate(String value, int max) {
        return value.length() > max
                ? StringsKt.trimEnd((CharSequence) StringsKt.take(value, max)).toString() + "..."
                : value;
    }

    /**
     * String.replace matches "{label}" literally, not as a regex, and replaces every occurrence.
     */
    public static final String replaceLabel(String text, String label) {
        return text.replace("{label}", label);
    }

    public static final String replaceName(String text, String name) {
        return text.replace("{name}", name);
    }
}
