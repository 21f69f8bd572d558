package app.ui;

/** Button emphasis: filled (Primary), outlined (Secondary) or text only (Tertiary); see MmButton.createVisualState. */
public enum ButtonVariant {
    Primary,
    Secondary,
    Tertiary
}
