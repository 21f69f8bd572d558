/*
 * Holds one frame as an id string, its payload bytes and an int next offset, with value-style
 * equality, hashing and text output. The constructor rejects a null id or payload. No copy of the
 * array is made, so later writes to it show through the getters.
 */
package app.media;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

public final class Id3Frame {

    public final String id;

    public final byte[] payload;

    public final int nextOffset;

    public Id3Frame(String id, byte[] payload, int nextOffset) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(payload, "payload");
        this.id = id;
        this.payload = payload;
        this.nextOffset = nextOffset;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Id3Frame)) {
            return false;
        }
        Id3Frame id3Frame = (Id3Frame) other;
        return Intrinsics.areEqual(this.id, id3Frame.id) && Intrinsics.areEqual(this.payload, id3Frame.payload) && this.nextOffset == id3Frame.nextOffset;
    }

    public final String getId() {
        return this.id;
    }

    public final int getNextOffset() {
        return this.nextOffset;
    }

    public final byte[] getPayload() {
        return this.payload;
    }

    /**
     * Combines id, payload contents and offset with the usual 31 multiplier, so frames with equal
     * bytes in separate arrays hash alike.
     */
    public int hashCode() {
        return (((this.id.hashCode() * 31) + Arrays.hashCode(this.payload)) * 31) + Integer.hashCode(this.nextOffset);
    }

    public String toString() {
        // Prints the payload element by element, so large payloads give long strings.
        return "Id3Frame(id=" + this.id + ", payload=" + Arrays.toString(this.payload) + ", nextOffset=" + this.nextOffset + ")";
    }
}
