/*
 * Result of one export: the finished zip bytes, the file name to save them under and the manifest
 * describing the contents, with equals, hashCode and toString over all three fields.
 */
package app.diagnostics;

import com.drarinex.fire.diagnostics.DiagnosticLogManifest;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;

public final class DiagnosticLogZipPackage {
    public final String fileName;
    public final DiagnosticLogManifest manifest;
    /**
     * Holds the array passed to the constructor without copying it, so later writes to that array
     * show through here.
     */
    public final byte[] zipBytes;

    public DiagnosticLogZipPackage(byte[] bytes, String fileName, DiagnosticLogManifest manifest) {
        Intrinsics.checkNotNullParameter(bytes, "bytes");
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        Intrinsics.checkNotNullParameter(manifest, "manifest");
        this.zipBytes = bytes;
        this.fileName = fileName;
        this.manifest = manifest;
    }

    public final String getFileName() {
        return this.fileName;
    }

    public final DiagnosticLogManifest getManifest() {
        return this.manifest;
    }

    public final byte[] getZipBytes() {
        return this.zipBytes;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DiagnosticLogZipPackage)) {
            return false;
        }
        DiagnosticLogZipPackage diagnosticLogZipPackage = (DiagnosticLogZipPackage) other;
        // Compares the archive by content with Arrays.equals, so two packages with equal bytes,
        // name and manifest are equal even when the arrays are different objects.
        return Arrays.equals(this.zipBytes, diagnosticLogZipPackage.zipBytes) && Intrinsics.areEqual(this.fileName, diagnosticLogZipPackage.fileName) && Intrinsics.areEqual(this.manifest, diagnosticLogZipPackage.manifest);
    }

    public int hashCode() {
        return (((Arrays.hashCode(this.zipBytes) * 31) + this.fileName.hashCode()) * 31) + this.manifest.hashCode();
    }

    public String toString() {
        // Prints every archive byte, so the text grows with the zip size.
        return "DiagnosticLogZipPackage(bytes=" + Arrays.toString(this.zipBytes) + ", fileName=" + this.fileName + ", manifest=" + this.manifest + ")";
    }
}
