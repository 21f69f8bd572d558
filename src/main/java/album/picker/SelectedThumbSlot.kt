/*
 * Draws the thumbnail of a selected item by calling MediaSelectionGrid.photoThumbnail with item, a
 * modifier from f_2.f, the thumbnail shape from AppDimens, false for one flag, and state. When
 * changed and 17 equals 16 and composer.u() is true, only composer.B() runs, and the o_2.S and
 * o_2.R calls are each guarded by o_2.G().
 */
package album.picker

import G.l_2
import G.o_2

import androidx.compose.foundation.layout.f_2

import com.drarinex.fire.common.PhotoItem

import model.PreviewSourceState

import app.ui.AppDimens

class SelectedThumbSlot(
    private val item: PhotoItem,
    private val state: PreviewSourceState,
) : (s.g_2, l_2, Int) -> Unit {
    override fun invoke(
        thumbScope: s.g_2,
        composer: l_2,
        changed: Int
    ) {
        if (changed and 17 == 16 && composer.u()) {
            composer.B()
        } else {
            if (o_2.G()) {
                o_2.S(
                    523734,
                    changed,
                    -1,
                    "com.drarinex.fire.mediapicker.PickerBottomBar.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (AlbumPickerScreen.kt:580)"
                )
            }
            MediaSelectionGrid.photoThumbnail(
                item, f_2.f(S.g_2.a_5, 0.0f, 1, null), AppDimens.INSTANCE.thumbnailShape(composer, AppDimens.STABLE), k0.f_2.a.a(), false, state, composer, 27696, 0
            )
            if (o_2.G()) {
                o_2.R()
            }
        }

    }
}
