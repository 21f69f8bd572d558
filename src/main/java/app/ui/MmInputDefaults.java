/*
 * Empty abstract type with no members, fields or methods; nothing in it runs.
 */
package app.ui;

public abstract class MmInputDefaults {
}
