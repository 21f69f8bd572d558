/*
 * Holds a conversion diagnosis: a message, lists of issue and suggestion lines, an optional raw
 * error text, and the language and platform it was made for. toAnalyticsMap flattens it into nine
 * string entries. Each line list becomes distinct codes joined with '|', and the first code serves
 * as the primary issue. The lowercased input kinds of the issues are gathered too, and 'none' is
 * written wherever a joined value would be blank.
 */
package app.m4s;

import app.core.AppLanguage;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class M4sConversionDiagnosis {
    public final String message;
    public final AppLanguage locale;
    public final Platform platform;
    public final String rawMessage;
    public final List suggestions;
    public final List issues;

    public M4sConversionDiagnosis(String message, List issues, List suggestions, String rawMessage, AppLanguage locale, Platform platform) {
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(issues, "issues");
        Intrinsics.checkNotNullParameter(suggestions, "suggestions");
        Intrinsics.checkNotNullParameter(locale, "locale");
        Intrinsics.checkNotNullParameter(platform, "platform");
        this.message = message;
        this.issues = issues;
        this.suggestions = suggestions;
        this.rawMessage = rawMessage;
        this.locale = locale;
        this.platform = platform;
    }

    public final String getMessage() {
        return this.message;
    }

    public final Map<String, String> toAnalyticsMap() {
        // Codes are collected in list order and then made distinct, which keeps the first
        // occurrence, so issues coded A, B, A give [A, B].
        Iterable issueLines = this.issues;
        // collectionSizeOrDefault presizes the list to the source size, or to 10 when the iterable
        // is not a Collection.
        Collection issueValues = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(issueLines, 10));
        for (M4sDiagnosisLine line : (Iterable<M4sDiagnosisLine>) issueLines) {
            issueValues.add(line.getCode().getValue());
        }
        List codes = CollectionsKt.distinct(issueValues);
        Iterable suggestionLines = this.suggestions;
        Collection suggestionValues = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(suggestionLines, 10));
        for (M4sDiagnosisLine line : (Iterable<M4sDiagnosisLine>) suggestionLines) {
            suggestionValues.add(line.getCode().getValue());
        }
        List suggestionCodes = CollectionsKt.distinct(suggestionValues);
        // Input kinds come from the issues only; lines with a null input add nothing, and names
        // are lowercased with Locale.ROOT so the result does not depend on the device locale.
        Collection inputNames = new ArrayList<>();
        for (M4sDiagnosisLine line : (Iterable<M4sDiagnosisLine>) this.issues) {
            InputKind input = line.getInput();
            String name;
            String lowerName;
            if (input != null && (name = input.name()) != null) {
                lowerName = name.toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(lowerName, "toLowerCase(...)");
            } else {
                lowerName = null;
            }
            if (lowerName != null) {
                inputNames.add(lowerName);
            }
        }
        List inputs = CollectionsKt.distinct(inputNames);
        // The primary issue is the first distinct code in issue order, or 'none' when there are no
        // issues.
        String primaryIssue = (String) CollectionsKt.firstOrNull(codes);
        Pair primaryIssuePair = TuplesKt.to("diagnosis_primary_issue", primaryIssue == null ? "none" : primaryIssue);
        // Codes are joined with '|', so codes A and B give "A|B". A joined value that StringsKt.isBlank
        // accepts is replaced by "none".
        String joinedCodes = CollectionsKt.joinToString(codes, "|", "", "", -1, "...", null);
        Pair issueCodesPair = TuplesKt.to("diagnosis_issue_codes", StringsKt.isBlank(joinedCodes) ? "none" : joinedCodes);
        // Suggestion codes and inputs follow the same join rule as the issue codes, so empty lists
        // give 'none' rather than an empty string.
        String joinedSuggestionCodes = CollectionsKt.joinToString(suggestionCodes, "|", "", "", -1, "...", null);
        Pair suggestionCodesPair = TuplesKt.to("diagnosis_suggestion_codes", StringsKt.isBlank(joinedSuggestionCodes) ? "none" : joinedSuggestionCodes);
        String joinedInputs = CollectionsKt.joinToString(inputs, "|", "", "", -1, "...", null);
        Pair inputsPair = TuplesKt.to("diagnosis_inputs", !StringsKt.isBlank(joinedInputs) ? joinedInputs : "none");
        // These counts are taken from this.issues and this.suggestions passed through CollectionsKt.distinct.
        Pair issueCountPair = TuplesKt.to("diagnosis_issue_count", String.valueOf(CollectionsKt.distinct(this.issues).size()));
        Pair suggestionCountPair = TuplesKt.to("diagnosis_suggestion_count", String.valueOf(CollectionsKt.distinct(this.suggestions).size()));
        // True whenever a raw message is present, even an empty one.
        boolean hasRawError = rawMessage != null;
        Pair[] pairs = new Pair[9];
        pairs[0] = primaryIssuePair;
        pairs[1] = issueCodesPair;
        pairs[2] = suggestionCodesPair;
        pairs[3] = inputsPair;
        pairs[4] = issueCountPair;
        pairs[5] = suggestionCountPair;
        pairs[6] = TuplesKt.to("diagnosis_has_raw_error", String.valueOf(hasRawError));
        // Enum names are lowercased with Locale.ROOT, so a locale of EN is reported as 'en'.
        String localeName = locale.name();
        Locale root = Locale.ROOT;
        String lowerLocale = localeName.toLowerCase(root);
        Intrinsics.checkNotNullExpressionValue(lowerLocale, "toLowerCase(...)");
        pairs[7] = TuplesKt.to("diagnosis_locale", lowerLocale);
        String lowerPlatform = platform.name().toLowerCase(root);
        Intrinsics.checkNotNullExpressionValue(lowerPlatform, "toLowerCase(...)");
        pairs[8] = TuplesKt.to("diagnosis_platform", lowerPlatform);
        // All nine keys are distinct literals, so every entry survives in the map.
        return MapsKt.mapOf(pairs);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof M4sConversionDiagnosis)) {
            return false;
        }
        M4sConversionDiagnosis m4sConversionDiagnosis = (M4sConversionDiagnosis) other;
        // locale and platform are compared by reference; the lists and strings go through
        // Intrinsics.areEqual, which also handles the nullable rawMessage.
        if (!Intrinsics.areEqual(this.message, m4sConversionDiagnosis.message) || !Intrinsics.areEqual(this.issues, m4sConversionDiagnosis.issues) || !Intrinsics.areEqual(this.suggestions, m4sConversionDiagnosis.suggestions) || !Intrinsics.areEqual(this.rawMessage, m4sConversionDiagnosis.rawMessage) || this.locale != m4sConversionDiagnosis.locale || this.platform != m4sConversionDiagnosis.platform) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Mixes the six fields with the factor 31 in equals order; a null rawMessage adds 0.
        return (((((((((this.message.hashCode() * 31) + this.issues.hashCode()) * 31) + this.suggestions.hashCode()) * 31) + (this.rawMessage == null ? 0 : this.rawMessage.hashCode())) * 31) + this.locale.hashCode()) * 31) + this.platform.hashCode();
    }

    @Override
    public String toString() {
        return "M4sConversionDiagnosis(message=" + this.message + ", issues=" + this.issues + ", suggestions=" + this.suggestions + ", rawMessage=" + this.rawMessage + ", locale=" + this.locale + ", platform=" + this.platform + ")";
    }
}
