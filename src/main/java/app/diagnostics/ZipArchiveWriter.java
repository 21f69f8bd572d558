/*
 * Builds a complete zip archive in memory. Each entry gets a local header followed directly by its
 * raw bytes, while a CentralRecord keeps its CRC, size and header offset. After all entries, the
 * central directory repeats that data and the end record points to it. Names are flagged as UTF-8,
 * and no compression, timestamps, extra fields or comments are written.
 */
package app.diagnostics;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.text.StringsKt;

public final class ZipArchiveWriter {
    public static final ZipArchiveWriter INSTANCE = new ZipArchiveWriter();

    // writes the entries uncompressed (stored) into a zip archive
    public final byte[] writeArchive(List entries) {
        Intrinsics.checkNotNullParameter(entries, "entries");
        ZipByteWriter zipByteWriter = new ZipByteWriter();
        ArrayList arrayList = new ArrayList();
        Iterator it = entries.iterator();
        while (it.hasNext()) {
            StoredZipEntry storedZipEntry = (StoredZipEntry) it.next();
            byte[] nameBytes = StringsKt.encodeToByteArray(storedZipEntry.getName());
            int crc = Crc32.INSTANCE.checksum(storedZipEntry.getBytes());
            // Read before the header is written, since this is the offset the central directory
            // stores for the entry.
            int localHeaderOffset = zipByteWriter.size();
            // local file header
            zipByteWriter.writeInt(67324752);
            // Version 2.0 needed to extract, flag bit 11 marking a UTF-8 name, method 0 (stored),
            // then zero time and date.
            zipByteWriter.writeShort(20);
            zipByteWriter.writeShort(2048);
            zipByteWriter.writeShort(0);
            zipByteWriter.writeShort(0);
            zipByteWriter.writeShort(0);
            zipByteWriter.writeInt(crc);
            zipByteWriter.writeInt(storedZipEntry.getBytes().length);
            // Compressed and uncompressed sizes are equal because the data is stored as is.
            zipByteWriter.writeInt(storedZipEntry.getBytes().length);
            zipByteWriter.writeShort(nameBytes.length);
            zipByteWriter.writeShort(0);
            zipByteWriter.writeBytes(nameBytes);
            zipByteWriter.writeBytes(storedZipEntry.getBytes());
            arrayList.add(new CentralRecord(storedZipEntry.getName(), nameBytes, crc, storedZipEntry.getBytes().length, localHeaderOffset));
        }
        // The central directory starts right after the last entry's data; the end record stores
        // this offset and the directory's size.
        int centralDirectoryOffset = zipByteWriter.size();
        Iterator it2 = arrayList.iterator();
        while (it2.hasNext()) {
            CentralRecord centralRecord = (CentralRecord) it2.next();
            // central directory file header
            zipByteWriter.writeInt(33639248);
            zipByteWriter.writeShort(20);
            zipByteWriter.writeShort(20);
            zipByteWriter.writeShort(2048);
            zipByteWriter.writeShort(0);
            zipByteWriter.writeShort(0);
            zipByteWriter.writeShort(0);
            zipByteWriter.writeInt(centralRecord.getCrc());
            zipByteWriter.writeInt(centralRecord.getSize());
            zipByteWriter.writeInt(centralRecord.getSize());
            zipByteWriter.writeShort(centralRecord.getNameBytes().length);
            // Zero extra length, comment length, disk number and internal attributes, then zero
            // external attributes as an int.
            zipByteWriter.writeShort(0);
            zipByteWriter.writeShort(0);
            zipByteWriter.writeShort(0);
            zipByteWriter.writeShort(0);
            zipByteWriter.writeInt(0);
            zipByteWriter.writeInt(centralRecord.getLocalHeaderOffset());
            zipByteWriter.writeBytes(centralRecord.getNameBytes());
        }
        int centralDirectorySize = zipByteWriter.size() - centralDirectoryOffset;
        // end of central directory record
        zipByteWriter.writeInt(101010256);
        zipByteWriter.writeShort(0);
        zipByteWriter.writeShort(0);
        // The entry count is written as 16 bits, once for this disk and once in total; counts
        // above 65,535 keep only their low 16 bits.
        zipByteWriter.writeShort(arrayList.size());
        zipByteWriter.writeShort(arrayList.size());
        zipByteWriter.writeInt(centralDirectorySize);
        zipByteWriter.writeInt(centralDirectoryOffset);
        zipByteWriter.writeShort(0);
        return zipByteWriter.toByteArray();
    }
}
