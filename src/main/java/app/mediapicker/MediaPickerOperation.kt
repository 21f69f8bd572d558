package app.mediapicker

interface MediaPickerOperation {
	/**
	 * Suspending pick: returns once the sheet delivers, is cancelled or fails.
	 */
	suspend fun pick(config: MediaPickerConfig): MediaPickerResult
}
