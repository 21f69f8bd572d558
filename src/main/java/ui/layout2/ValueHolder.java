/*
 * Single-method contract for something that exposes a stored value.
 */
package ui.layout2;

public interface ValueHolder {
    Object getValue();
}
