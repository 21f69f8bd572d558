/*
 * Fills one thumbnail slot for a selected item by calling MmSelectedMediaThumb with two cached
 * actions, an optional label, an optional badge and the thumbnail content. One action passes
 * previewIndex to onPreviewIndex, and the other passes item to onPreviewItem. The label slot is
 * filled only when MimeTypeMapper.resolveDisplayLabel returns non-null, and the badge slot only
 * when item.hasBadge is true. SelectedThumbSlot draws the thumbnail with the same item and state.
 */
package album.picker

import G.l_2
import G.o_2

import app.ui.MmSelectedMediaThumbKt

import O.c_2

import com.drarinex.fire.common.PhotoItem

import model.PreviewSourceState

import s.g_2

class MediaPreviewSlot(
    private val onPreviewIndex: (Int) -> Unit,
    private val previewIndex: Int,
    private val onPreviewItem: (PhotoItem) -> Unit,
    private val item: PhotoItem,
    private val format: String,
) : (g_2, PreviewSourceState, l_2, Int) -> Unit {
        override fun invoke(
            previewScope: g_2,
            state: PreviewSourceState,
            composer: l_2,
            changed: Int,
        ) {
            @Suppress("NAME_SHADOWING")
            var changed = changed
            // Only state gets its change bits computed here: if bits 0x30 are unset,
            // composer.R(state) adds 32 when true or 16 when false, so changed 0 becomes 32,
            // changed and 0x91 is 0, and the body runs.
            if ((changed and 0x30) == 0) {
                changed = changed or (if (composer.R(state)) 32 else 16)
            }
            if (((changed and 0x91) == 0x90) && composer.u()) {
                composer.B()
            } else {
                if (o_2.G()) {
                    o_2.S(
                        1652973935,
                        changed,
                        -1,
                        "com.drarinex.fire.mediapicker.PickerBottomBar.<anonymous>.<anonymous>.<anonymous>.<anonymous> (AlbumPickerScreen.kt:562)",
                    )
                }
                // Cached callback that reports the preview index.
                composer.e(1730363359)
                // The index action is rebuilt and stored with composer.I only when onPreviewIndex
                // or previewIndex is flagged or composer.f() returns the l_2.a.a() marker;
                // otherwise the stored lambda is reused.
                val indexInvalid = composer.R(onPreviewIndex) or composer.h(previewIndex)
                var rememberedIndexAction = composer.f()
                if (indexInvalid || rememberedIndexAction == l_2.a.a()) {
                    val newIndexAction: () -> Unit = { invokeWithIndex(onPreviewIndex, previewIndex) }
                    rememberedIndexAction = newIndexAction
                    composer.I(rememberedIndexAction)
                }
                @Suppress("UNCHECKED_CAST")
                val indexAction = rememberedIndexAction as () -> Unit
                composer.O()

                // Cached callback that reports the item itself.
                composer.e(1730365182)
                // The item action follows the same rule, keyed only on onPreviewItem and item.
                val itemInvalid = composer.R(onPreviewItem) or composer.k(item)
                var rememberedItemAction = composer.f()
                if (itemInvalid || rememberedItemAction == l_2.a.a()) {
                    val newItemAction: () -> Unit = { invokeWithItem(onPreviewItem, item) }
                    rememberedItemAction = newItemAction
                    composer.I(rememberedItemAction)
                }
                @Suppress("UNCHECKED_CAST")
                val itemAction = rememberedItemAction as () -> Unit
                composer.O()

                val resolveDisplayLabelResult = MimeTypeMapper.resolveDisplayLabel(item, format)
                // The keys given to c_2.b for BottomBarLabel, BottomBarBadge and SelectedThumbSlot
                // equal the keys those classes pass to o_2.S.
                MmSelectedMediaThumbKt.MmSelectedMediaThumb(
                    null, 0.0f, indexAction, itemAction, null, resolveDisplayLabelResult?.let { str ->
                        c_2.b(
                            composer, 1480213787, true, BottomBarLabel(str)
                        )
                    }, if (item.hasBadge) c_2.b(
                        composer, 1037473876, true, BottomBarBadge(item)
                    ) else null, null, c_2.b(
                        composer, 523734, true, SelectedThumbSlot(item, state)
                    ), composer, 100663296, 147
                )

                if (o_2.G()) {
                    o_2.R()
                }
            }

        }

        /**
         * The cached lambdas call these helpers, so each lambda only forwards its captured values;
         * each helper runs its single callback and returns Unit.
         */
        companion object {
            private fun invokeWithIndex(onIndex: (Int) -> Unit, index: Int): Unit {
                onIndex(index)
                return Unit
            }

            private fun invokeWithItem(onItem: (PhotoItem) -> Unit, item: PhotoItem): Unit {
                onItem(item)
                return Unit
            }
        }

}
