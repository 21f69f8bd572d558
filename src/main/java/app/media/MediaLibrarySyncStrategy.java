package app.media;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Three variants. The two without data are singletons and compare equal by type alone. The
 * incremental one compares by sinceDate.
 */
public abstract class MediaLibrarySyncStrategy {

    public static final class FullMediaLibrarySyncStrategy extends MediaLibrarySyncStrategy {

        public static final FullMediaLibrarySyncStrategy INSTANCE = new FullMediaLibrarySyncStrategy();

        public FullMediaLibrarySyncStrategy() {
            super(null);
        }

        public boolean equals(Object obj) {
            return this == obj || (obj instanceof FullMediaLibrarySyncStrategy);
        }

        public int hashCode() {
            return 1249408996;
        }

        public String toString() {
            return "FullMediaLibrarySyncStrategy";
        }
    }

    public static final class IncrementalAddMediaLibrarySyncStrategy extends MediaLibrarySyncStrategy {
        public final long sinceDate;

        public IncrementalAddMediaLibrarySyncStrategy(long sinceDate) {
            super(null);
            this.sinceDate = sinceDate;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return (other instanceof IncrementalAddMediaLibrarySyncStrategy) && this.sinceDate == ((IncrementalAddMediaLibrarySyncStrategy) other).sinceDate;
        }

        public final long getSinceDate() {
            return this.sinceDate;
        }

        public int hashCode() {
            return Long.hashCode(this.sinceDate);
        }

        public String toString() {
            return "IncrementalAddMediaLibrarySyncStrategy(sinceDate=" + this.sinceDate + ")";
        }
    }

    public static final class NoChangeMediaLibrarySyncStrategy extends MediaLibrarySyncStrategy {

        public static final NoChangeMediaLibrarySyncStrategy INSTANCE = new NoChangeMediaLibrarySyncStrategy();

        public NoChangeMediaLibrarySyncStrategy() {
            super(null);
        }

        public boolean equals(Object obj) {
            return this == obj || (obj instanceof NoChangeMediaLibrarySyncStrategy);
        }

        public int hashCode() {
            return -2096426970;
        }

        public String toString() {
            return "NoChangeMediaLibrarySyncStrategy";
        }
    }

    /**
     * Lets subclasses call super(null). It does the same as the no-argument constructor.
     */
    public MediaLibrarySyncStrategy(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    public MediaLibrarySyncStrategy() {
    }
}
