/*
 * Defines commands named for binding, starting, pausing, releasing, muting, changing speed and
 * seeking, each as an immutable value class implementing this interface. Every class stores a long
 * generation fixed at construction, the same kind of stamp that NativeEvent values carry.
 * BindNative adds a source string, SetMutedNative a flag, SetSpeedNative a float and SeekNative a
 * millisecond position. StartNative, PauseNative and ReleaseNative hold only the generation. Each
 * class bases equals, hashCode and toString on all of its fields, so equal commands work as
 * interchangeable map keys or set members.
 */
package app.ui;

public interface NativeCommand {
    /**
     * Every implementation returns its own final generation field, so the value never changes
     * after construction.
     */
    long getGeneration();

    /**
     * equals and hashCode dereference source, so a null source makes them throw
     * NullPointerException.
     */
    final class BindNative implements NativeCommand {
        public BindNative(String source, long generation) {
            this.source = source;
            this.generation = generation;
        }

        @Override
        public long getGeneration() {
            return generation;
        }

        public final String source;
        public final long generation;

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof NativeCommand.BindNative)) return false;
            NativeCommand.BindNative that = (NativeCommand.BindNative) other;
            if (!this.source.equals(that.source)) return false;
            if (this.generation != that.generation) return false;
            return true;
        }

        @Override
        public int hashCode() {
            // Long.hashCode XORs the high and low 32 bits of the generation. For generation 1 it
            // gives 1, so the hash is source.hashCode()*31 + 1.
            return (this.source.hashCode() * 31 + Long.hashCode(this.generation));
        }

        @Override
        public String toString() {
            return ("BindNative(source=" + this.source + ", generation=" + this.generation + ")");
        }

    }

    /**
     * With no payload, equality depends on the class and the generation. Because equals tests
     * instanceof its own class, a StartNative never equals a PauseNative or ReleaseNative that has
     * the same generation.
     */
    final class StartNative implements NativeCommand {
        public StartNative(long generation) {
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
            if (!(other instanceof NativeCommand.StartNative)) return false;
            NativeCommand.StartNative that = (NativeCommand.StartNative) other;
            if (this.generation != that.generation) return false;
            return true;
        }

        @Override
        public int hashCode() {
            // The hash is just the generation's hash, so Start, Pause and Release commands with
            // the same generation collide in hash tables even though they are unequal.
            return Long.hashCode(this.generation);
        }

        @Override
        public String toString() {
            return ("StartNative(generation=" + this.generation + ")");
        }

    }

    /**
     * Same shape as StartNative: only the generation, and equal only to another PauseNative with
     * the same generation.
     */
    final class PauseNative implements NativeCommand {
        public PauseNative(long generation) {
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
            if (!(other instanceof NativeCommand.PauseNative)) return false;
            NativeCommand.PauseNative that = (NativeCommand.PauseNative) other;
            if (this.generation != that.generation) return false;
            return true;
        }

        @Override
        public int hashCode() {
            return Long.hashCode(this.generation);
        }

        @Override
        public String toString() {
            return ("PauseNative(generation=" + this.generation + ")");
        }

    }

    /**
     * Same shape as StartNative: only the generation, and equal only to another ReleaseNative with
     * the same generation.
     */
    final class ReleaseNative implements NativeCommand {
        public ReleaseNative(long generation) {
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
            if (!(other instanceof NativeCommand.ReleaseNative)) return false;
            NativeCommand.ReleaseNative that = (NativeCommand.ReleaseNative) other;
            if (this.generation != that.generation) return false;
            return true;
        }

        @Override
        public int hashCode() {
            return Long.hashCode(this.generation);
        }

        @Override
        public String toString() {
            return ("ReleaseNative(generation=" + this.generation + ")");
        }

    }

    /**
     * Carries a mute flag alongside the generation. Commands that differ only in the flag are
     * unequal.
     */
    final class SetMutedNative implements NativeCommand {
        public SetMutedNative(boolean muted, long generation) {
            this.muted = muted;
            this.generation = generation;
        }

        @Override
        public long getGeneration() {
            return generation;
        }

        public final boolean muted;
        public final long generation;

        public final boolean getMuted() {
            return muted;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof NativeCommand.SetMutedNative)) return false;
            NativeCommand.SetMutedNative that = (NativeCommand.SetMutedNative) other;
            if (this.muted != that.muted) return false;
            if (this.generation != that.generation) return false;
            return true;
        }

        @Override
        public int hashCode() {
            // Boolean.hashCode gives 1231 for true and 1237 for false. So muted=true with
            // generation 2 hashes to 1231*31 + 2 = 38163.
            return (Boolean.hashCode(this.muted) * 31 + Long.hashCode(this.generation));
        }

        @Override
        public String toString() {
            return ("SetMutedNative(muted=" + this.muted + ", generation=" + this.generation + ")");
        }

    }

    /**
     * Carries a float speed. The constructor does no range check, so zero, negative or NaN values
     * are stored as given.
     */
    final class SetSpeedNative implements NativeCommand {
        public SetSpeedNative(float speed, long generation) {
            this.speed = speed;
            this.generation = generation;
        }

        @Override
        public long getGeneration() {
            return generation;
        }

        public final float speed;
        public final long generation;

        public final float getSpeed() {
            return speed;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof NativeCommand.SetSpeedNative)) return false;
            NativeCommand.SetSpeedNative that = (NativeCommand.SetSpeedNative) other;
            // Float.compare is used instead of ==, so two NaN speeds are equal and 0.0f differs
            // from -0.0f. This matches Float.hashCode, which hashes the float's bits.
            if (Float.compare(this.speed, that.speed) != 0) return false;
            if (this.generation != that.generation) return false;
            return true;
        }

        @Override
        public int hashCode() {
            return (Float.hashCode(this.speed) * 31 + Long.hashCode(this.generation));
        }

        @Override
        public String toString() {
            return ("SetSpeedNative(speed=" + this.speed + ", generation=" + this.generation + ")");
        }

    }

    /**
     * positionMs is stored as given with no bounds check, so negative or very large offsets reach
     * whoever handles the command.
     */
    final class SeekNative implements NativeCommand {
        public SeekNative(long positionMs, long generation) {
            this.positionMs = positionMs;
            this.generation = generation;
        }

        @Override
        public long getGeneration() {
            return generation;
        }

        public final long positionMs;
        public final long generation;

        public final long getPositionMs() {
            return positionMs;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof NativeCommand.SeekNative)) return false;
            NativeCommand.SeekNative that = (NativeCommand.SeekNative) other;
            if (this.positionMs != that.positionMs) return false;
            if (this.generation != that.generation) return false;
            return true;
        }

        @Override
        public int hashCode() {
            // Example: positionMs 1000 and generation 3 give 1000*31 + 3 = 31003.
            return (Long.hashCode(this.positionMs) * 31 + Long.hashCode(this.generation));
        }

        @Override
        public String toString() {
            return ("SeekNative(positionMs=" + this.positionMs + ", generation=" + this.generation + ")");
        }

    }
}
