package app.media

/**
 * A drag-to-dismiss step of the preview: its progress, the drag offset and the backdrop alpha
 * derived from both (MediaPreviewPhases.createDragState computes it).
 */
data class PreviewDragState(val progress: Float, val offsetX: Float, val offsetY: Float, val fadeAlpha: Float)
