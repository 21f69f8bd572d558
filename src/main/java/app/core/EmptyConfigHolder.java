/*
 * Returns null as the RatingGuideDelegate, so callers of emptyConfig must handle a missing
 * delegate.
 */
package app.core;

import app.analytics.RatingGuideDelegate;

public abstract class EmptyConfigHolder {
    public static final RatingGuideDelegate emptyConfig() {
        return null;
    }
}
