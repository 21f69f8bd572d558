package app.ui;

/** What a button press does: the primary action, the explanation of why it is disabled, or nothing; see MmButton.resolveButtonRole. */
public enum ClickAction {
    Primary,
    DisabledReason,
    None
}
