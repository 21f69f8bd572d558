/*
 * Draws one row of an album list for a given index: a clickable, padded row holding the album
 * cover, a spacer and a column with the album's display name above its item count, then a divider
 * when index passes the R2.r_2.o check. The name takes the selected-text colour when the album's
 * bucketId equals selectedBucketId. Tapping the row stores the bucketId in titleState when title
 * is null, passes it to onAlbumSelected and sets dialogVisible to false. Layout is a fixed
 * sequence of composer calls that open and later close groups and nodes, so single steps must not
 * be reordered or dropped.
 */
package album.picker

import F0.h_2

import G.R0_2
import G.i_2
import G.l0_2
import G.l_2
import G.o_2
import G.v1_2

import app.ui.AppDimens
import app.ui.ListDividers
import app.ui.MediaComponentsKt2
import app.ui.MmColor
import app.ui.MmComponentsKt
import app.ui.SpacingTheme
import app.ui.TextRole

import S.g_2

import androidx.compose.foundation.d_2
import androidx.compose.foundation.layout.e_2
import androidx.compose.foundation.layout.f_2

import ui.layout2.v_2

import app.media.AlbumSummary

import s.U_2
import s.V_2
import s.W_2
import s.Z_2
import s.k_2

import t.b_2

/**
 * Function object invoked once per list index; titleState and dialogVisible are written only from
 * the click lambda built inside invoke.
 */
class AlbumListItem(
    private val albums: List<AlbumSummary>,
    private val selectedBucketId: String,
    private val title: String?,
    private val onAlbumSelected: ((String) -> Unit)?,
    private val titleState: l0_2<String>,
    private val dialogVisible: l0_2<Boolean>,
) : (b_2, Int, l_2, Int) -> Unit {
        override fun invoke(
            items: b_2,
            index: Int,
            composer: l_2,
            changed: Int,
        ) {
            @Suppress("NAME_SHADOWING")
            var changed = changed
            // Bits 0x30 describe index, and when they are unset they are filled in here:
            // composer.h(index) true adds 32, false adds 16, so changed 0 with h true becomes 32.
            if ((changed and 0x30) == 0) {
                changed = changed or (if (composer.h(index)) 32 else 16)
            }
            // The body is skipped only when changed and 0x91 equals 0x90 and composer.u() is true;
            // changed 0x90 can qualify, while changed 32 gives 0 and always draws.
            if (((changed and 0x91) == 0x90) && composer.u()) {
                composer.B()
            } else {
                // This o_2.S call and the o_2.R call at the end are each guarded by o_2.G().
                if (o_2.G()) {
                    o_2.S(
                        -2012982372,
                        changed,
                        -1,
                        "com.drarinex.fire.mediapicker.AlbumPickerScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (AlbumPickerScreen.kt:421)",
                    )
                }
                val album = albums.get(index)
                // For example, a bucketId equal to selectedBucketId picks MmColor selectedText for
                // the name below; any other value picks primaryText.
                val isSelected = album.bucketId == selectedBucketId
                val alignment = S.b_2.a
                val verticalAlignment = alignment.h()
                val emptyModifier = g_2.a_5
                val fillWidth = f_2.h(emptyModifier, 0.0f, 1, null)
                composer.e(1022431025)
                // The stored click lambda is rebuilt when composer.R or composer.k flags title,
                // album or onAlbumSelected, or when composer.f() returns the l_2.a.a() marker;
                // otherwise the stored lambda is reused.
                val invalid = composer.R(title) or composer.k(album) or composer.R(onAlbumSelected)
                var rememberedClick = composer.f()
                if (invalid || rememberedClick == l_2.a.a()) {
                    // Order inside the handler: the title text is set first, only when title is
                    // null, then the callback gets the bucketId, then dialogVisible is set to
                    // false.
                    val newClick: () -> Unit = {
                        if (title == null) {
                            setTitleText(titleState, album.bucketId)
                        }
                        onAlbumSelected?.invoke(album.bucketId)
                        writeDialogVisible(dialogVisible, false)
                    }
                    composer.I(newClick)
                    rememberedClick = newClick
                }
                @Suppress("UNCHECKED_CAST")
                val onClick = rememberedClick as () -> Unit
                composer.O()
                // onClick is applied to fillWidth first, and the horizontal and vertical padding
                // from SpacingTheme are applied to that result.
                val clickable = d_2.e(fillWidth, false, null, null, onClick, 7, null)
                val spacing = SpacingTheme.INSTANCE
                val spacingStable = SpacingTheme.STABLE
                val rowModifier = e_2.j(
                    clickable,
                    spacing.horizontalPadding(composer, spacingStable),
                    spacing.verticalPadding(composer, spacingStable)
                )

                // Row: cover image, spacer, then a column with the album name and item count.
                composer.e(693286680)
                val arrangement = s.b_2.a
                // The row's policy combines arrangement.f() with verticalAlignment from
                // alignment.h(); the same arrangement and alignment objects also feed the column
                // further down.
                val rowPolicy = U_2.a(arrangement.f(), verticalAlignment, composer, 48)
                composer.e(-1323940314)
                val rowKeyHash = i_2.a(composer, 0)
                val rowLocals = composer.E()
                val nodeFactory = m0.g_2.p
                val rowConstructor = nodeFactory.a()
                val rowContent = v_2.a(rowModifier)
                if (composer.x() == null) {
                    i_2.c()
                }
                composer.t()
                if (composer.n()) {
                    composer.w(rowConstructor)
                } else {
                    composer.G()
                }
                val rowUpdater = v1_2.a(composer)
                v1_2.b(rowUpdater, rowPolicy, nodeFactory.c())
                v1_2.b(rowUpdater, rowLocals, nodeFactory.e())
                val setRowKeyHash = nodeFactory.b()
                // rowKeyHash is written to the node only when rowUpdater.n() is true or the stored
                // value differs, so unchanged passes skip the write.
                if (rowUpdater.n() || rowUpdater.f() != rowKeyHash) {
                    rowUpdater.I(rowKeyHash)
                    rowUpdater.p(rowKeyHash, setRowKeyHash)
                }
                rowContent(R0_2.a(R0_2.b(composer)), composer, 0)
                composer.e(2058660585)
                val rowScope = W_2.a
                // Cover image from album.cover, sized with h_2.g(48) and given the thumbnail shape
                // from AppDimens.
                MediaComponentsKt2.mediaImage(
                    album.cover,
                    null,
                    f_2.p(emptyModifier, h_2.g(48)),
                    AppDimens.INSTANCE.thumbnailShape(composer, AppDimens.STABLE),
                    k0.f_2.a.a(),
                    null,
                    null,
                    null,
                    null,
                    composer,
                    25008,
                    480
                )
                // Gap between the cover and the text, sized by SpacingTheme itemSpacing.
                Z_2.a(
                    f_2.t(emptyModifier, spacing.itemSpacing(composer, spacingStable)),
                    composer,
                    0
                )
                val textModifier = V_2.b(rowScope, emptyModifier, 1.0f, false, 2, null)

                composer.e(-483455358)
                val columnPolicy = k_2.a(arrangement.g(), alignment.j(), composer, 0)
                composer.e(-1323940314)
                val columnKeyHash = i_2.a(composer, 0)
                val columnLocals = composer.E()
                val columnConstructor = nodeFactory.a()
                val columnContent = v_2.a(textModifier)
                if (composer.x() == null) {
                    i_2.c()
                }
                composer.t()
                if (composer.n()) {
                    composer.w(columnConstructor)
                } else {
                    composer.G()
                }
                val columnUpdater = v1_2.a(composer)
                v1_2.b(columnUpdater, columnPolicy, nodeFactory.c())
                v1_2.b(columnUpdater, columnLocals, nodeFactory.e())
                val setColumnKeyHash = nodeFactory.b()
                if (columnUpdater.n() || columnUpdater.f() != columnKeyHash) {
                    columnUpdater.I(columnKeyHash)
                    columnUpdater.p(columnKeyHash, setColumnKeyHash)
                }
                columnContent(R0_2.a(R0_2.b(composer)), composer, 0)
                composer.e(2058660585)
                val text = album.displayName
                val textRole = TextRole.Body
                // Each branch opens its own group key before reading a colour, and the
                // composer.O() after the if closes whichever one was opened.
                val textColor = if (isSelected) {
                    composer.e(1662193183)
                    MmColor.INSTANCE.selectedText(composer, MmColor.STABLE)
                } else {
                    composer.e(1662193858)
                    MmColor.INSTANCE.primaryText(composer, MmColor.STABLE)
                }
                composer.O()
                MmComponentsKt.mmText(
                    text,
                    null,
                    textRole,
                    0,
                    textColor,
                    0,
                    composer,
                    384,
                    42
                )
                // Item count as a caption, converted with toString, in the secondary-text colour.
                MmComponentsKt.mmText(
                    album.count.toString(),
                    null,
                    TextRole.Caption,
                    0,
                    MmColor.INSTANCE.secondaryText(composer, MmColor.STABLE),
                    0,
                    composer,
                    384,
                    42
                )
                // These six O and two P calls mirror, in reverse order, the six e calls and the
                // two t calls that opened the row and the column, so the divider below sits
                // outside the row.
                composer.O()
                composer.P()
                composer.O()
                composer.O()
                composer.O()
                composer.P()
                composer.O()
                composer.O()
                // The divider is inset by the horizontal padding and is drawn only while index is
                // less than R2.r_2.o(albums).
                if (index < R2.r_2.o(albums)) {
                    ListDividers.divider(
                        e_2.k(
                            emptyModifier,
                            spacing.horizontalPadding(composer, spacingStable),
                            0.0f,
                            2,
                            null
                        ), composer, 0, 0
                    )
                }
                if (o_2.G()) {
                    o_2.R()
                }
            }
        }

}
