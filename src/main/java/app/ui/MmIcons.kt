/*
 * Names the icons the screens use. Each one is a getter that reads IconRegistry.instance again on
 * every access, so nothing is cached here. Several names differ from the registry's, such as Star
 * for rate.
 */
package app.ui

/** The icons the screens name, from [IconRegistry]. */
object MmIcons {
    private val registry: IconRegistry get() = IconRegistry.instance

    val ArrowBack: VectorIcon get() = registry.back
    val Check: VectorIcon get() = registry.check
    /**
     * check and Check read the same icon; the JvmName keeps this getter from clashing with Check's
     * getCheck.
     */
    @get:JvmName("getCheckIcon") val check: VectorIcon get() = registry.check
    val close: VectorIcon get() = registry.close
    val arrowDown: VectorIcon get() = registry.arrowDown
    val Star: VectorIcon get() = registry.rate
    val Update: VectorIcon get() = registry.download
    val Info: VectorIcon get() = registry.statusInfo
    val Share: VectorIcon get() = registry.share
    val audio: VectorIcon get() = registry.music
    val video: VectorIcon get() = registry.video
    val image: VectorIcon get() = registry.photo
    val language: VectorIcon get() = registry.language
    val darkMode: VectorIcon get() = registry.theme
    val iconSizeLarge: VectorIcon get() = registry.fontSize
    val mute: VectorIcon get() = registry.volumeOff
    val unmute: VectorIcon get() = registry.volume
    val enterFullscreen: VectorIcon get() = registry.fullscreenEnter
    val exitFullscreen: VectorIcon get() = registry.fullscreenExit
}
