/*
 * Fixes the default operator platform as Platform.AND, readable through the field or the getter.
 */
package app.core;

public abstract class OperatorDefaults {
    public static final Platform operator = Platform.AND;

    public static final Platform getOperator() {
        return operator;
    }
}
