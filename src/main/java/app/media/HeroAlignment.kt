package app.media

/**
 * Where media sits inside its bounds during the hero transition, as horizontal and vertical
 * biases from -1 (start, top) to 1 (end, bottom); 0 centers.
 */
data class HeroAlignment(val horizontalBias: Float, val verticalBias: Float) {
    companion object {
        val Center = HeroAlignment(0f, 0f)
        val Default get() = Center
    }
}
