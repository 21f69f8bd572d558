/*
 * Immutable value describing one diagnosis: a code plus an optional input kind and file name,
 * which the shorter constructors set to null. DiagnosisText turns it into a suggestion sentence,
 * and equality compares all three fields.
 */
package app.m4s;

import java.util.Objects;

public final class M4sDiagnosisLine {
    public final DiagnosisCode code;
    public final InputKind input;
    public final String fileName;

    public M4sDiagnosisLine(DiagnosisCode code, InputKind input, String fileName) {
        this.code = code;
        this.input = input;
        this.fileName = fileName;
    }

    public M4sDiagnosisLine(DiagnosisCode code, InputKind input) {
        this(code, input, null);
    }

    public M4sDiagnosisLine(DiagnosisCode code) {
        this(code, null, null);
    }

    public final DiagnosisCode getCode() {
        return code;
    }

    public final String getFileName() {
        return fileName;
    }

    public final InputKind getInput() {
        return input;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof M4sDiagnosisLine)) {
            return false;
        }
        M4sDiagnosisLine line = (M4sDiagnosisLine) other;
        if (code != line.code) {
            return false;
        }
        if (input != line.input) {
            return false;
        }
        return Objects.equals(fileName, line.fileName);
    }

    @Override
    public int hashCode() {
        int result = code.hashCode() * 31;
        // Hash is (code * 31 + input) * 31 + fileName, with a null input or name counting as 0;
        // code is hashed directly, so it must be non-null here.
        return (result + (input == null ? 0 : input.hashCode())) * 31 + (fileName == null ? 0 : fileName.hashCode());
    }

    @Override
    public String toString() {
        return "M4sDiagnosisLine(code=" + code + ", input=" + input + ", fileName=" + fileName + ")";
    }
}
