/*
 * Defines events named for readiness, video size, first frame, progress, failure, end and start,
 * each as an immutable value class implementing this interface. Every class carries a long
 * generation, fixed at construction and returned by getGeneration. NativeReady adds duration,
 * width and height. NativeVideoSize adds width and height, NativeProgress a position in
 * milliseconds, and NativeFailed a message. NativeFirstFrameReady, NativeEnded and NativeStarted
 * hold only the generation. Each class compares, hashes and prints all of its fields, and equals
 * tests instanceof its own class. So events of different kinds are never equal, even when their
 * generations match.
 */
package app.ui;

public interface NativeEvent {
    /**
     * Each implementation returns its own final generation field, the same kind of stamp that
     * NativeCommand values carry.
     */
    long getGeneration();

    /**
     * Duration, width and height are stored without validation, so zero or negative values pass
     * through unchanged.
     */
    final class NativeReady implements NativeEvent {
        public NativeReady(long generation, long durationMs, int width, int height) {
            this.generation = generation;
            this.durationMs = durationMs;
            this.width = width;
            this.height = height;
        }

        @Override
        public long getGeneration() {
            return generation;
        }

        public final long generation;
        public final long durationMs;
        public final int width;
        public final int height;

        public final long getDurationMs() {
            return durationMs;
        }

        public final int getWidth() {
            return width;
        }

        public final int getHeight() {
            return height;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof NativeEvent.NativeReady)) return false;
            NativeEvent.NativeReady that = (NativeEvent.NativeReady) other;
            if (this.generation != that.generation) return false;
            if (this.durationMs != that.durationMs) return false;
            if (this.width != that.width) return false;
            if (this.height != that.height) return false;
            return true;
        }

        @Override
        public int hashCode() {
            // The four fields are folded left to right with multiplier 31. For generation 1,
            // duration 0, width 2 and height 3: ((1*31+0)*31+2)*31+3 = 29856.
            return ((((Long.hashCode(this.generation) * 31 + Long.hashCode(this.durationMs)) * 31 + Integer.hashCode(this.width)) * 31 + Integer.hashCode(this.height)));
        }

        @Override
        public String toString() {
            return ("NativeReady(generation=" + this.generation + ", durationMs=" + this.durationMs + ", width=" + this.width + ", height=" + this.height + ")");
        }

    }

    /**
     * Holds width and height without a duration. It equals another NativeVideoSize only when
     * generation, width and height all match.
     */
    final class NativeVideoSize implements NativeEvent {
        public NativeVideoSize(long generation, int width, int height) {
            this.generation = generation;
            this.width = width;
            this.height = height;
        }

        @Override
        public long getGeneration() {
            return generation;
        }

        public final long generation;
        public final int width;
        public final int height;

        public final int getWidth() {
            return width;
        }

        public final int getHeight() {
            return height;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof NativeEvent.NativeVideoSize)) return false;
            NativeEvent.NativeVideoSize that = (NativeEvent.NativeVideoSize) other;
            if (this.generation != that.generation) return false;
            if (this.width != that.width) return false;
            if (this.height != that.height) return false;
            return true;
        }

        @Override
        public int hashCode() {
            // Uses the same 31-multiplier fold as NativeReady, over three fields: (generation*31 +
            // width)*31 + height.
            return (Long.hashCode(this.generation) * 31 + Integer.hashCode(this.width)) * 31 + Integer.hashCode(this.height);
        }

        @Override
        public String toString() {
            return ("NativeVideoSize(generation=" + this.generation + ", width=" + this.width + ", height=" + this.height + ")");
        }

    }

    /**
     * Holds only the generation, so any two instances with equal generations are equal.
     */
    final class NativeFirstFrameReady implements NativeEvent {
        public NativeFirstFrameReady(long generation) {
            this.generation = generation;
        }

        @Override
        public long getGeneration() {
            return generation;
        }

        public final long generation;

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof NativeEvent.NativeFirstFrameReady)) return false;
            NativeEvent.NativeFirstFrameReady that = (NativeEvent.NativeFirstFrameReady) other;
            if (this.generation != that.generation) return false;
            return true;
        }

        @Override
        public int hashCode() {
            return Long.hashCode(this.generation);
        }

        @Override
        public String toString() {
            return ("NativeFirstFrameReady(generation=" + this.generation + ")");
        }

    }

    /**
     * Pairs a millisecond position with the generation. Two progress events at the same position
     * but different generations are unequal.
     */
    final class NativeProgress implements NativeEvent {
        public NativeProgress(long generation, long positionMs) {
            this.generation = generation;
            this.positionMs = positionMs;
        }

        @Override
        public long getGeneration() {
            return generation;
        }

        public final long generation;
        public final long positionMs;

        public final long getPositionMs() {
            return positionMs;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof NativeEvent.NativeProgress)) return false;
            NativeEvent.NativeProgress that = (NativeEvent.NativeProgress) other;
            if (this.generation != that.generation) return false;
            if (this.positionMs != that.positionMs) return false;
            return true;
        }

        @Override
        public int hashCode() {
            // Example: generation 1 and position 500 give 1*31 + 500 = 531.
            return (Long.hashCode(this.generation) * 31 + Long.hashCode(this.positionMs));
        }

        @Override
        public String toString() {
            return ("NativeProgress(generation=" + this.generation + ", positionMs=" + this.positionMs + ")");
        }

    }

    /**
     * The message is stored as given. Both equals and hashCode dereference it.
     */
    final class NativeFailed implements NativeEvent {
        public NativeFailed(long generation, String message) {
            this.generation = generation;
            this.message = message;
        }

        @Override
        public long getGeneration() {
            return generation;
        }

        public final long generation;

        public final String getMessage() {
            return message;
        }

        public final String message;

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof NativeEvent.NativeFailed)) return false;
            NativeEvent.NativeFailed that = (NativeEvent.NativeFailed) other;
            if (!(this.generation == that.generation)) return false;
            // A null message makes equals throw NullPointerException here, and makes hashCode
            // throw as well.
            if (!this.message.equals(that.message)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            // The generation comes first in the fold, so generation 2 with message m hashes to
            // 2*31 + m.hashCode().
            return (Long.hashCode(this.generation) * 31 + this.message.hashCode());
        }

        @Override
        public String toString() {
            return ("NativeFailed(generation=" + this.generation + ", message=" + this.message + ")");
        }

    }

    /**
     * Holds only the generation. Equal only to another NativeEnded with the same generation.
     */
    final class NativeEnded implements NativeEvent {
        public NativeEnded(long generation) {
            this.generation = generation;
        }

        @Override
        public long getGeneration() {
            return generation;
        }

        public final long generation;

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof NativeEvent.NativeEnded)) return false;
            NativeEvent.NativeEnded that = (NativeEvent.NativeEnded) other;
            if (this.generation != that.generation) return false;
            return true;
        }

        @Override
        public int hashCode() {
            // Shares its hash formula with NativeStarted and NativeFirstFrameReady, so those three
            // collide for equal generations while staying unequal.
            return Long.hashCode(this.generation);
        }

        @Override
        public String toString() {
            return ("NativeEnded(generation=" + this.generation + ")");
        }

    }

    /**
     * Holds only the generation. The instanceof check keeps it distinct from NativeEnded or
     * NativeFirstFrameReady with the same generation.
     */
    final class NativeStarted implements NativeEvent {
        public NativeStarted(long generation) {
            this.generation = generation;
        }

        @Override
        public long getGeneration() {
            return generation;
        }

        public final long generation;

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof NativeEvent.NativeStarted)) return false;
            NativeEvent.NativeStarted that = (NativeEvent.NativeStarted) other;
            if (this.generation != that.generation) return false;
            return true;
        }

        @Override
        public int hashCode() {
            // For generation 5, Long.hashCode gives 5, the same hash as NativeEnded(5).
            return Long.hashCode(this.generation);
        }

        @Override
        public String toString() {
            return ("NativeStarted(generation=" + this.generation + ")");
        }

    }
}
