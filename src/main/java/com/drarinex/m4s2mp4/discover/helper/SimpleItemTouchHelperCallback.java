/*
 * Turns RecyclerView drag and swipe gestures into calls on a FeatureListener. ItemTouchHelper
 * first asks getMovementFlags which directions are allowed. It then reports finished swipes
 * through onSwiped and each reorder step through onMove, and these are passed on as dismiss and
 * move positions. During a gesture, onSelectedChanged and clearView bracket it by notifying the
 * view holder when it implements ItemTouchViewHolder, and clearView also notifies the listener at
 * the end. onChildDraw fades swiped rows as they slide out.
 */
package com.drarinex.m4s2mp4.discover.helper;

import android.graphics.Canvas;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import itemtouch.FeatureListener;
import itemtouch.ItemTouchViewHolder;

public class SimpleItemTouchHelperCallback extends ItemTouchHelper.Callback {

    private final FeatureListener listener;

    public SimpleItemTouchHelperCallback(FeatureListener mAdapter) {
        this.listener = mAdapter;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return true;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return true;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        final int dragFlags;
        final int swipeFlags;
        // Grid layouts allow dragging in all four directions and disable swiping, so horizontal
        // motion is free for moving between columns. Linear lists drag only vertically and swipe
        // horizontally.
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            dragFlags = ItemTouchHelper.LEFT | ItemTouchHelper.UP | ItemTouchHelper.RIGHT | ItemTouchHelper.DOWN;
            swipeFlags = 0;
        } else {
            dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
            swipeFlags = ItemTouchHelper.START | ItemTouchHelper.END;
        }
        return makeMovementFlags(dragFlags, swipeFlags);
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        // The direction is ignored, so START and END swipes both dismiss the item at its current
        // adapter position.
        listener.onItemDismiss(viewHolder.getAdapterPosition());
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView,
                          RecyclerView.ViewHolder source,
                          RecyclerView.ViewHolder target) {
        // Returning false tells ItemTouchHelper the move did not happen, so an item is never
        // swapped with one of a different view type.
        if (source.getItemViewType() != target.getItemViewType())
            return false;

        // Notify the listener of the move
        listener.onItemMove(source.getAdapterPosition(), target.getAdapterPosition());
        return true;
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // Only the start of a drag or swipe is reported to the holder here; the matching end goes
        // through onItemClear in clearView.
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
            if (viewHolder instanceof ItemTouchViewHolder) {
                ItemTouchViewHolder itemViewHolder = (ItemTouchViewHolder) viewHolder;
                itemViewHolder.onItemSelected();
            }
        }

        super.onSelectedChanged(viewHolder, actionState);
    }

    @Override
    public void onChildDraw(@NonNull Canvas c,
                            @NonNull RecyclerView recyclerView,
                            @NonNull RecyclerView.ViewHolder viewHolder,
                            float dX, float dY,
                            int actionState,
                            boolean isCurrentlyActive) {
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
            // Alpha falls linearly with the horizontal offset. On a 400px-wide row, dX = -100
            // gives 1 - 100/400 = 0.75, and an offset of the full width gives 0. Translation is
            // set directly, so the default drawing is skipped for swipes.
            float alpha = 1.0f - Math.abs(dX) / (float) viewHolder.itemView.getWidth();
            viewHolder.itemView.setAlpha(alpha);
            viewHolder.itemView.setTranslationX(dX);
        } else {

            super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        }
    }

    @Override
    public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        // Alpha is restored because onChildDraw lowered it during a swipe, and a recycled view
        // would otherwise stay faded.
        viewHolder.itemView.setAlpha(1.0f);

        if (viewHolder instanceof ItemTouchViewHolder) {
            ItemTouchViewHolder itemViewHolder = (ItemTouchViewHolder) viewHolder;
            itemViewHolder.onItemClear();
        }

        // Runs once after each finished drag or swipe, so the listener can act at the end of the
        // gesture rather than on every onMove step.
        listener.onClearView();
    }
}
