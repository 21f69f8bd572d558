/*
 * Checks that a file is an unencrypted MP4 holding moov, sidx, moof and mdat boxes by walking its
 * box tree through a caller-supplied reader. probeMp4 rejects files under 8 bytes, then runs
 * scanBoxes over the whole file. scanBoxes reads each box header, checks its size and type,
 * records the type and recurses into container payloads. One ParseState is shared by every
 * recursive call and carries the reader, every type seen, a running box count and the failure
 * reason. After a clean walk, any required type that was never seen rejects the file.
 */
package app.m4s;

import kotlin.collections.SetsKt;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

public final class Mp4Probe {
    public static final Mp4Probe INSTANCE = new Mp4Probe();

    public final M4sContainerGuardResult probeMp4(long fileSize, Function2<? super Long, ? super Integer, byte[]> readAt) {
        M4sContainerGuardResult m4sContainerGuardResult;
        if (fileSize < 8L) {
            m4sContainerGuardResult = new M4sContainerGuardResult(false, GuardReason.InvalidStructure, null, null, 12, null);
            return m4sContainerGuardResult;
        }
        // Mask 30 sets bits 2, 4, 8 and 16, so every field except readAt takes its default: an
        // empty LinkedHashSet, count 0, and no failure or last box.
        ParseState state = new ParseState(readAt, null, 0, null, null, 30, null);
        if (!this.scanBoxes(0L, fileSize, 0, state)) {
            GuardReason failure = state.getFailure();
            // lastBox is set only when a forbidden box stopped the walk, and then it names that
            // box.
            m4sContainerGuardResult = new M4sContainerGuardResult(false, failure == null ? GuardReason.InvalidStructure : failure, null, state.getLastBox(), 4, null);
            return m4sContainerGuardResult;
        }
        // foundBoxes holds types from every depth, so a required type nested inside a container
        // also counts.
        Set missing = SetsKt.minus(BoxTypesKt.getTopLevelBoxes(), (Iterable)state.getFoundBoxes());
        if (!((Collection)missing).isEmpty()) {
            m4sContainerGuardResult = new M4sContainerGuardResult(false, GuardReason.MissingRequiredBox, missing, null, 8, null);
            return m4sContainerGuardResult;
        }
        m4sContainerGuardResult = new M4sContainerGuardResult(true, GuardReason.Accepted, null, null, 12, null);
        return m4sContainerGuardResult;
    }

    public final boolean scanBoxes(long offset, long end, int depth, ParseState state) {
        long headerSize;
        // Nesting deeper than 8 levels, or an inverted range, is rejected before any read.
        if (depth > 8 || offset < 0L || end < offset) {
            state.setFailure(GuardReason.InvalidStructure);
            return false;
        }
        long cursor = offset;
        while (cursor < end) {
            // Fewer than 8 remaining bytes cannot hold a box header, so trailing bytes make the
            // range invalid.
            if (end - cursor < 8L) {
                state.setFailure(GuardReason.InvalidStructure);
                return false;
            }
            // This counter grows with every box at every level and is never reset. It caps the
            // total work of one probe at 100000 boxes.
            state.setDepth(state.getDepth() + 1);
            if (state.getDepth() > 100000) {
                state.setFailure(GuardReason.InvalidStructure);
                return false;
            }
            // Asks for 16 bytes to cover a 64-bit size. Near the end of the file that read can
            // return null, so 8 bytes are tried as a fallback.
            byte[] bytes = (byte[])state.getReadAt().invoke(cursor, 16);
            if (bytes == null && (bytes = (byte[])state.getReadAt().invoke(cursor, 8)) == null) {
                state.setFailure(GuardReason.ReadFailed);
                return false;
            }
            if (bytes.length < 8) {
                state.setFailure(GuardReason.ReadFailed);
                return false;
            }
            long size32 = BoxTypesKt.readInt32(bytes, 0);
            String type = BoxTypesKt.readFourCc(bytes, 4, 4);
            if (!BoxTypesKt.isValidBoxType(type)) {
                state.setFailure(GuardReason.InvalidStructure);
                return false;
            }
            long size = size32;
            if (size32 == 0L) {
                // A zero size means the box runs to the end of the enclosing range.
                size = end - cursor;
                headerSize = 8L;
            } else {
                headerSize = 8L;
                // Size 1 means the real size is the 64-bit value after the type, and the header
                // grows to 16 bytes. An 8-byte fallback read cannot supply that value.
                if (size32 == 1L) {
                    if (bytes.length < 16) {
                        state.setFailure(GuardReason.ReadFailed);
                        return false;
                    }
                    size = BoxTypesKt.readInt64(bytes, 8);
                    headerSize = 16L;
                }
            }
            // Example: header 00 00 00 18 'f' 't' 'y' 'p' at cursor 0 with end 100 gives size 24
            // and the box [0,24). A size smaller than its own header, including a negative 64-bit
            // value, or one that overruns the parent range, is invalid.
            if (size < headerSize || cursor + size > end) {
                state.setFailure(GuardReason.InvalidStructure);
                return false;
            }
            // The type is recorded before the encryption check, so a forbidden box also ends up in
            // foundBoxes.
            state.getFoundBoxes().add(type);
            if (BoxTypesKt.getEncryptionBoxes().contains(type)) {
                state.setFailure(GuardReason.ForbiddenBox);
                state.setLastBox(type);
                return false;
            }
            long boxEnd = cursor + size;
            Long payloadOffset = payloadOffset(type, cursor, headerSize);
            // Children are scanned only within this box's bytes, which confines them to the
            // parent. A failure inside has already set the reason, so it is passed straight up.
            if (payloadOffset != null && payloadOffset < boxEnd && !this.scanBoxes(payloadOffset, boxEnd, depth + 1, state)) {
                return false;
            }
            cursor = boxEnd;
            // A size-0 box consumed the rest of the range, so nothing may follow it.
            if (size32 == 0L) {
                break;
            }
        }
        // Every box ends at or before end, so a walk that leaves the loop normally has consumed
        // the range exactly.
        return cursor == end;
    }

    /**
     * Returns where child boxes start for a container type, or null for leaf types. meta is a full
     * box and stsd is a full box with an entry count, so 4 and 8 extra bytes are skipped. For
     * example, a meta box at 100 with an 8-byte header has its children from 112.
     */
    public final Long payloadOffset(String type, long offset, long headerSize) {
        if (!BoxTypesKt.getContainerBoxes().contains(type)) {
            return null;
        }
        long payload = offset + headerSize;
        if (Intrinsics.areEqual(type, "meta")) {
            payload += 4L;
        } else if (Intrinsics.areEqual(type, "stsd")) {
            payload += 8L;
        }
        return payload;
    }

    /**
     * Mutable walk state shared by reference across all recursive scanBoxes calls of one probe. It
     * is never reset, so each probe needs a new one.
     */
    public static final class ParseState {
        public final Function2<? super Long, ? super Integer, byte[]> readAt;
        public final Set<String> foundBoxes;
        public int depth;
        public String lastBox;
        public GuardReason failure;

        public ParseState(Function2<? super Long, ? super Integer, byte[]> readAt, Set<String> foundBoxes, int depth, GuardReason failure, String lastBox) {
            this.readAt = readAt;
            this.foundBoxes = foundBoxes;
            this.depth = depth;
            this.failure = failure;
            this.lastBox = lastBox;
        }

        public ParseState(Function2 readAt, Set foundBoxes, int depth, GuardReason failure, String lastBox, int mask, DefaultConstructorMarker marker) {
            this((Function2<? super Long, ? super Integer, byte[]>)readAt, (mask & 2) != 0 ? new LinkedHashSet() : foundBoxes, (mask & 4) != 0 ? 0 : depth, (mask & 8) != 0 ? null : failure, (mask & 0x10) != 0 ? null : lastBox);
        }

        public final Function2<? super Long, ? super Integer, byte[]> getReadAt() {
            return this.readAt;
        }

        public final Set<String> getFoundBoxes() {
            return this.foundBoxes;
        }

        public final int getDepth() {
            return this.depth;
        }

        public final void setDepth(int depth) {
            this.depth = depth;
        }

        public final GuardReason getFailure() {
            return this.failure;
        }

        public final void setFailure(GuardReason failure) {
            this.failure = failure;
        }

        public final String getLastBox() {
            return this.lastBox;
        }

        public final void setLastBox(String lastBox) {
            this.lastBox = lastBox;
        }
    }
}
