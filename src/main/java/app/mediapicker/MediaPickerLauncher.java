package app.mediapicker;

import coroutines.Continuation;

public interface MediaPickerLauncher {
	/**
	 * Continuation-passing form of a suspending pick. The untyped return value needs a cast by
	 * callers.
	 */
	Object pick(MediaPickerRequest request, Continuation continuation);
}
