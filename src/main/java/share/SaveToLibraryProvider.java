package share;

import org.jetbrains.annotations.NotNull;

 /**
  * Providers of this kind get SaveToLibrary as their default target through Defaults.
  */
 public interface SaveToLibraryProvider extends ShareProvider {
	public abstract static class Defaults {
		@NotNull
		public static ShareTarget getTarget(SaveToLibraryProvider provider) {
			return ShareTarget.SaveToLibrary;
		}
	}
}
