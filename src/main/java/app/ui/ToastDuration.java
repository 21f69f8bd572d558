package app.ui;

/** How long a toast stays: Toast.LENGTH_SHORT or Toast.LENGTH_LONG (ToastHelper.show2). */
public enum ToastDuration {
    Short,
    Long
}
