package app.savedstate;

/**
 * Both setSavedStateRegistryOwner and the parent-chain lookup must use this one id.
 */
public abstract class ViewTagIds {
    // View tag id under which a view's SavedStateRegistryOwner is stored.
    public static int savedStateTagId = 2131296416;
}
