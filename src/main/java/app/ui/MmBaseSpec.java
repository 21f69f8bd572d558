/*
 * Declares an empty abstract base type with no state or behavior.
 */
package app.ui;

public abstract class MmBaseSpec {}
