package app.ui;

/**
 * The pickers of the appearance settings page; SettingsPicker holds the open one.
 */
public enum PickerType {
    Language,
    Theme,
    FontScale
}
