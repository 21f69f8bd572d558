/*
 * Defines a family of player commands as value types nested in one interface: Bind carries a
 * source string, SetMuted, SetSpeed and SeekTo each carry one value, and Pause, Play and Release
 * carry none and are exposed as shared INSTANCE objects. Every nested class compares by type and
 * payload, so two separately built commands with the same content are equal and hash alike.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public interface PlayerCommand {

    /**
     * Requires a non-null source; the constructor throws otherwise, which lets hashCode call
     * source.hashCode without a guard.
     */
    public static final class Bind implements PlayerCommand {
        public final String source;

        public Bind(String source) {
            Intrinsics.checkNotNullParameter(source, "source");
            this.source = source;
        }

        public final String getSource() {
            return this.source;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Bind)) {
                return false;
            }
            Bind bind = (Bind) other;
            return Intrinsics.areEqual(this.source, bind.source);
        }

        @Override
        public int hashCode() {
            return this.source.hashCode();
        }

        @Override
        public String toString() {
            return "Bind(source=" + this.source + ")";
        }
    }

    public static final class Pause implements PlayerCommand {
        /**
         * A shared instance, but the class keeps its implicit public constructor; equals tests
         * instanceof rather than identity, so any new Pause() still equals INSTANCE.
         */
        public static final Pause INSTANCE = new Pause();

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return other instanceof Pause;
        }

        @Override
        public int hashCode() {
            // A fixed constant; since every Pause equals every other, one shared hash keeps equals
            // and hashCode consistent.
            return -2141230685;
        }

        @Override
        public String toString() {
            return "Pause";
        }
    }

    public static final class Play implements PlayerCommand {
        /**
         * Same pattern as Pause: equality by type alone, a fixed hash and a fixed name.
         */
        public static final Play INSTANCE = new Play();

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return other instanceof Play;
        }

        @Override
        public int hashCode() {
            return -1315987993;
        }

        @Override
        public String toString() {
            return "Play";
        }
    }

    public static final class Release implements PlayerCommand {
        /**
         * Same pattern again, so every Release is interchangeable with INSTANCE.
         */
        public static final Release INSTANCE = new Release();

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return other instanceof Release;
        }

        @Override
        public int hashCode() {
            return 1447441524;
        }

        @Override
        public String toString() {
            return "Release";
        }
    }

    public static final class SetMuted implements PlayerCommand {
        public final boolean muted;

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return (other instanceof SetMuted) && this.muted == ((SetMuted) other).muted;
        }

        @Override
        public int hashCode() {
            // Boolean.hashCode yields 1231 for true and 1237 for false.
            return Boolean.hashCode(this.muted);
        }

        @Override
        public String toString() {
            return "SetMuted(muted=" + this.muted + ")";
        }

        public final boolean getMuted() {
            return this.muted;
        }

        public SetMuted(boolean muted) {
            this.muted = muted;
        }
    }

    public static final class SetSpeed implements PlayerCommand {
        public final float speed;

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // Float.compare makes NaN equal to NaN and 0.0f unequal to -0.0f, so SetSpeed(0f) and
            // SetSpeed(-0f) are different commands.
            return (other instanceof SetSpeed) && Float.compare(this.speed, ((SetSpeed) other).speed) == 0;
        }

        @Override
        public int hashCode() {
            // Float.hashCode agrees with Float.compare's view of equality, NaN included.
            return Float.hashCode(this.speed);
        }

        @Override
        public String toString() {
            return "SetSpeed(speed=" + this.speed + ")";
        }

        public final float getSpeed() {
            return this.speed;
        }

        public SetSpeed(float speed) {
            this.speed = speed;
        }
    }

    public static final class SeekTo implements PlayerCommand {
        /**
         * The position is stored as given; negative values are not rejected here.
         */
        public final long positionMs;

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return (other instanceof SeekTo) && this.positionMs == ((SeekTo) other).positionMs;
        }

        @Override
        public int hashCode() {
            // Long.hashCode XORs the high and low 32 bits, so a position of 5000 ms hashes to
            // 5000.
            return Long.hashCode(this.positionMs);
        }

        @Override
        public String toString() {
            return "SeekTo(positionMs=" + this.positionMs + ")";
        }

        public final long getPositionMs() {
            return this.positionMs;
        }

        public SeekTo(long positionMs) {
            this.positionMs = positionMs;
        }
    }
}
