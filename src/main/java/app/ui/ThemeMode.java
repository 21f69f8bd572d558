package app.ui;

/**
 * How the theme picks light or dark: fixed, or following the system. Stored by name under the
 * theme settings key and read back with valueOf.
 */
public enum ThemeMode {
    Light,
    Dark,
    System
}
