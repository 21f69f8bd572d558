package app.ui;

/** Button colour: the accent (primary action) colour or the destructive one; see MmButton.createVisualState. */
public enum ButtonColor {
    Accent,
    Destructive
}
