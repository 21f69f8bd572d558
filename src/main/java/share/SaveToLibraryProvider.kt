package share

/**
 * Providers of this kind get SaveToLibrary as their default target.
 */
interface SaveToLibraryProvider : ShareProvider {
    override val target: ShareTarget
        get() = ShareTarget.SaveToLibrary
}
