/*
 * Logic helper whose implies returns false only when other is true and value is false.
 */
package app.m4s;

public abstract class BooleanUtils {
    public static final boolean implies(boolean value, boolean other) {
        return value || !other;
    }
}
