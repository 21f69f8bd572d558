/*
 * Turns the state's selectSpeed into a (Float) -> Unit callback.
 */
package app.media

class SelectSpeedRef(private val receiver: SnapValueState) : (Float) -> Unit {
    fun selectSpeed(speed: Float): Unit {
        receiver.selectSpeed(speed)
    }

    override fun invoke(p0: Float) {
        selectSpeed(p0)
    }
}
