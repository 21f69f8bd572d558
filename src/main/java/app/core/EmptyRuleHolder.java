/*
 * Returns null as the ReviewAvailability, so callers of emptyRule must handle a missing rule.
 */
package app.core;

import app.analytics.ReviewAvailability;

public abstract class EmptyRuleHolder {
    public static final ReviewAvailability emptyRule() {
        return null;
    }
}
