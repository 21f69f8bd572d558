package app.core;

public abstract class OperatorDefaults {
    /**
     * Fixed to AND. The getter always returns this same constant.
     */
    public static final LogicalOperator operator = LogicalOperator.AND;

    public static final LogicalOperator getOperator() {
        return operator;
    }
}
