/*
 * Models an image load as Loading, Failed, or Ready carrying the loaded source object. Loading and
 * Failed each expose a shared instance but keep implicit public constructors, so their equals
 * accepts any instance of the same class instead of relying on identity.
 */
package app.media;

import kotlin.jvm.internal.Intrinsics;

public interface ImageLoadState {

    public static final class Failed implements ImageLoadState {

        public static final Failed instance = new Failed();

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Failed)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // A fixed hash gives every Failed instance the same value, matching the type-only
            // equals.
            return 1702759732;
        }

        @Override
        public String toString() {
            return "Failed";
        }
    }


    public static final class Loading implements ImageLoadState {

        public static final Loading instance = new Loading();

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Loading)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return -1625782491;
        }

        @Override
        public String toString() {
            return "Loading";
        }
    }


    public static final class Ready implements ImageLoadState {

        /**
         * The source may be null, and equals and hashCode both handle that case.
         */
        public final Object source;

        public Ready(Object source) {

            this.source = source;
        }

        public final Object getSource() {
            return this.source;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Ready)) {
                return false;
            }
            Ready ready = (Ready) obj;
            // Intrinsics.areEqual treats two nulls as equal, so two Ready states with null sources
            // compare equal and both hash to 0.
            if (!Intrinsics.areEqual(this.source, ready.source)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            Object value = this.source;
            return value == null ? 0 : value.hashCode();
        }

        @Override
        public String toString() {
            return "Ready(source=" + this.source + ")";
        }
    }


}
