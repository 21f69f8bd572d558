package app.m4s;

import app.core.AppLanguage;

import Q2.m_2;

import R2.L_2;
import R2.z_2;

import f3.s_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import n3.w_2;

/**
 * Diagnosis of a failed conversion. rawMessage is the only field allowed to be null.
 */
public final class M4sConversionDiagnosis {
    public final String message;
    public final AppLanguage locale;
    public final Platform platform;
    public final String rawMessage;
    public final List suggestions;
    public final List issues;

    public M4sConversionDiagnosis(String message, List issues, List suggestions, String rawMessage, AppLanguage locale, Platform platform) {
        s_2.f(message, "message");
        s_2.f(issues, "issues");
        s_2.f(suggestions, "suggestions");
        s_2.f(locale, "locale");
        s_2.f(platform, "platform");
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

    /**
     * Builds a map with exactly nine keys, all with string values. Empty parts are reported as
     * "none" rather than left blank. Only the presence of rawMessage is reported, never its text.
     */
    public final Map toAnalyticsMap() {
        Iterable issueLines = this.issues;
        Collection issueValues = new ArrayList<>(R2.s_2.x(issueLines, 10));
        for (DiagnosisLine line : (Iterable<DiagnosisLine>) issueLines) {
            issueValues.add(line.getCode().getValue());
        }
        List codes = z_2.Z(issueValues);
        Iterable suggestionLines = this.suggestions;
        Collection suggestionValues = new ArrayList<>(R2.s_2.x(suggestionLines, 10));
        for (DiagnosisLine line : (Iterable<DiagnosisLine>) suggestionLines) {
            suggestionValues.add(line.getCode().getValue());
        }
        List suggestionCodes = z_2.Z(suggestionValues);
        Collection inputNames = new ArrayList<>();
        // Input names come only from issues, not suggestions. Issues without an input are skipped.
        for (DiagnosisLine line : (Iterable<DiagnosisLine>) this.issues) {
            InputSource input = line.getInput();
            String name;
            String lowerName;
            if (input != null && (name = input.name()) != null) {
                // Locale.ROOT keeps the lower-casing the same on every device locale.
                lowerName = name.toLowerCase(Locale.ROOT);
                s_2.e(lowerName, "toLowerCase(...)");
            } else {
                lowerName = null;
            }
            if (lowerName != null) {
                inputNames.add(lowerName);
            }
        }
        List inputs = z_2.Z(inputNames);
        String primaryIssue = (String) z_2.f0(codes);
        // When no primary code is found, "none" is sent.
        m_2 primaryIssuePair = Q2.s_2.a("diagnosis_primary_issue", primaryIssue == null ? "none" : primaryIssue);
        // Codes are joined with '|', so codes A and B give "A|B". A joined value that w_2.X
        // accepts is replaced by "none".
        String joinedCodes = z_2.m0(codes, "|", null, null, 0, null, null, 62, null);
        m_2 issueCodesPair = Q2.s_2.a("diagnosis_issue_codes", w_2.X(joinedCodes) ? "none" : joinedCodes);
        String joinedSuggestionCodes = z_2.m0(suggestionCodes, "|", null, null, 0, null, null, 62, null);
        m_2 suggestionCodesPair = Q2.s_2.a("diagnosis_suggestion_codes", w_2.X(joinedSuggestionCodes) ? "none" : joinedSuggestionCodes);
        String joinedInputs = z_2.m0(inputs, "|", null, null, 0, null, null, 62, null);
        m_2 inputsPair = Q2.s_2.a("diagnosis_inputs", !w_2.X(joinedInputs) ? joinedInputs : "none");
        // These counts are taken from this.issues and this.suggestions passed through z_2.Z.
        m_2 issueCountPair = Q2.s_2.a("diagnosis_issue_count", String.valueOf(z_2.Z(this.issues).size()));
        m_2 suggestionCountPair = Q2.s_2.a("diagnosis_suggestion_count", String.valueOf(z_2.Z(this.suggestions).size()));
        boolean hasRawError = rawMessage != null;
        m_2[] pairs = new m_2[9];
        pairs[0] = primaryIssuePair;
        pairs[1] = issueCodesPair;
        pairs[2] = suggestionCodesPair;
        pairs[3] = inputsPair;
        pairs[4] = issueCountPair;
        pairs[5] = suggestionCountPair;
        pairs[6] = Q2.s_2.a("diagnosis_has_raw_error", String.valueOf(hasRawError));
        // Enum names are lower-cased with Locale.ROOT, so EN is sent as "en".
        String localeName = locale.name();
        Locale root = Locale.ROOT;
        String lowerLocale = localeName.toLowerCase(root);
        s_2.e(lowerLocale, "toLowerCase(...)");
        pairs[7] = Q2.s_2.a("diagnosis_locale", lowerLocale);
        String lowerPlatform = platform.name().toLowerCase(root);
        s_2.e(lowerPlatform, "toLowerCase(...)");
        pairs[8] = Q2.s_2.a("diagnosis_platform", lowerPlatform);
        return L_2.i(pairs);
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
        if (!s_2.b(this.message, m4sConversionDiagnosis.message) || !s_2.b(this.issues, m4sConversionDiagnosis.issues) || !s_2.b(this.suggestions, m4sConversionDiagnosis.suggestions) || !s_2.b(this.rawMessage, m4sConversionDiagnosis.rawMessage) || this.locale != m4sConversionDiagnosis.locale || this.platform != m4sConversionDiagnosis.platform) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return (((((((((this.message.hashCode() * 31) + this.issues.hashCode()) * 31) + this.suggestions.hashCode()) * 31) + (this.rawMessage == null ? 0 : this.rawMessage.hashCode())) * 31) + this.locale.hashCode()) * 31) + this.platform.hashCode();
    }

    @Override
    public String toString() {
        return "M4sConversionDiagnosis(message=" + this.message + ", issues=" + this.issues + ", suggestions=" + this.suggestions + ", rawMessage=" + this.rawMessage + ", locale=" + this.locale + ", platform=" + this.platform + ")";
    }
}
