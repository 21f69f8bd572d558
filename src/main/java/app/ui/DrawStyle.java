package app.ui;

/** How a VectorIcon's paths are drawn: outlined with its stroke width, or filled. */
public enum DrawStyle {
    Stroke,
    Fill
}
