/*
 * Draws a label by passing text to MediaSelectionGrid.pickerLabel; MediaPreviewSlot builds it from
 * a non-null result of MimeTypeMapper.resolveDisplayLabel. When changed and 3 equals 2 and
 * composer.u() is true, only composer.B() runs and no label is drawn.
 */
package album.picker

import G.l_2
import G.o_2

class BottomBarLabel(
    private val text: String,
) : (l_2, Int) -> Unit {
        override fun invoke(
            composer: l_2,
            changed: Int,
        ) {
            if (changed and 3 == 2 && composer.u()) {
                composer.B()
            } else {
                if (o_2.G()) {
                    o_2.S(
                        1480213787,
                        changed,
                        -1,
                        "com.drarinex.fire.mediapicker.PickerBottomBar.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (AlbumPickerScreen.kt:567)"
                    )
                }
                MediaSelectionGrid.pickerLabel(
                    text, null, composer, 0, 2
                )
                if (o_2.G()) {
                    o_2.R()
                }
            }

        }

}
