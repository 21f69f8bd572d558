/*
 * Draws the badge for one PhotoItem by passing item.badgeValue to MediaBadges.badge;
 * MediaPreviewSlot supplies it only when item.hasBadge is true. When changed and 3 equals 2 and
 * composer.u() is true, only composer.B() runs.
 */
package album.picker

import G.l_2
import G.o_2

import app.ui.MediaBadges

import com.drarinex.fire.common.PhotoItem

class BottomBarBadge(
    private val item: PhotoItem,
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
                        1037473876,
                        changed,
                        -1,
                        "com.drarinex.fire.mediapicker.PickerBottomBar.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (AlbumPickerScreen.kt:574)"
                    )
                }
                MediaBadges.badge(
                    item.badgeValue, null, composer, 0, 2
                )
                if (o_2.G()) {
                    o_2.R()
                }
            }

        }

}
