package app.analytics;

/** Style slot of the registry (setStyle/getStyle); nothing fills or reads it yet. */
public interface FileMetadata {
}
