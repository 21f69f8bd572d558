/*
 * Turns a list of DetailUnitConf entries into title-and-icon tiles that can be reordered or
 * removed. onBindViewHolder reads the static AppConfig.editMode on every bind. In edit mode a tile
 * plays its animation and a touch-down hands its holder to listener.onStartDrag; otherwise the
 * animation and touch handler are cleared. removeItem and moveItem, from FeatureListener, change
 * the list and send the matching notify call so RecyclerView animates the change. A change to
 * editMode takes effect only as tiles are bound again.
 */
package com.drarinex.m4s2mp4.discover;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.loader.R;
import androidx.recyclerview.widget.RecyclerView;

import com.drarinex.m4s2mp4.module.detail.entrance.DetailUnitConf;

import java.util.ArrayList;
import java.util.Collections;

import config.AppConfig;
import drag.FeatureHelper;
import drag.FeatureListener;
import drag.ItemTouchViewHolder;
import drag.TouchListener;
import task.BackgroundTaskManager;

public class FeatureRecyclerAdapter extends RecyclerView.Adapter<FeatureRecyclerAdapter.ItemViewHolder> implements FeatureListener {

    /**
     * Final and may be null; when it is null, edit mode still animates tiles but sets no touch
     * handler.
     */
    private final TouchListener listener;

    private Context context;
    /**
     * setItems copies into this list, but getItems hands out this same instance.
     */
    private ArrayList<DetailUnitConf> items = new ArrayList<DetailUnitConf>();

    @Override
    public void onRefresh() {
        BackgroundTaskManager.getHandler().post(new Runnable() {
            @Override
            public void run() {
            }
        });
    }

    @Override
    public void removeItem(int position) {
        // position must lie within the list or remove throws; notifyItemRemoved keeps RecyclerView
        // in step with the shorter list.
        items.remove(position);
        notifyItemRemoved(position);
    }

    @Override
    public boolean moveItem(int fromPosition, int toPosition) {
        // Swaps rather than shifts. For adjacent positions such as 2 and 3 the two are the same,
        // which matches what notifyItemMoved reports. Always returns true.
        Collections.swap(items, fromPosition, toPosition);
        notifyItemMoved(fromPosition, toPosition);
        return true;
    }

    public interface FeatureCallback {
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder implements ItemTouchViewHolder {

        final TextView titleView;
        final ImageView iconView;
        View container;
        Context context;
        /**
         * Loaded once per holder, so the reset and restart in onBindViewHolder affect only this
         * tile.
         */
        Animation animation;

        ItemViewHolder(View v, Context context) {
            super(v);
            this.context = context;
            this.container = v;
            // The ids text and icon resolve through the imported androidx.loader.R.
            titleView = (TextView) v.findViewById(R.id.text);
            iconView = (ImageView) v.findViewById(R.id.icon);
            animation = AnimationUtils.loadAnimation(context, 2130772061);
        }

        @Override
        public void onViewAttached() {

        }

        @Override
        public void onViewDetached() {

        }
    }

    public ArrayList<DetailUnitConf> getItems() {
        // Returns the live list, so changes made through it send no notify call.
        return items;
    }

    /**
     * Public and non-final, so a subclass can supply another row layout; onCreateViewHolder reads
     * it.
     */
    public int getLayoutId()
    {
        return 2131427645;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onBindViewHolder(final ItemViewHolder holder, int position) {
        DetailUnitConf item = items.get(position);
        // The tag holds the entry's type as an Integer, not the entry itself.
        holder.container.setTag(Integer.valueOf(item.getType()));
        holder.titleView.setText(item.getTitle());
        holder.iconView.setBackgroundResource(item.getIconRes());
        // In edit mode the item shakes and a touch starts dragging it.
        if(AppConfig.editMode) {
            // Calling reset before start makes a rebound tile restart its animation from the
            // beginning, and fillAfter keeps the end state once the animation finishes.
            holder.animation.reset();
            holder.animation.setFillAfter(true);
            holder.container.startAnimation(holder.animation);
            // Clicks are removed so that a tap does nothing besides starting the drag.
            holder.container.setOnClickListener(null);
            if (listener != null) {
                holder.container.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        // Only ACTION_DOWN starts a drag. Returning true for every action consumes
                        // the whole gesture, so no other handler on the tile sees it.
                        switch (event.getAction()) {
                            case MotionEvent.ACTION_DOWN:
                                listener.onStartDrag(holder);
                                break;
                        }
                        return true;
                    }
                });
            }
        } else {
            // Clearing both undoes what an earlier edit-mode bind left on a recycled holder.
            holder.container.clearAnimation();
            holder.container.setOnTouchListener(null);
        }
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(), parent, false);
        ItemViewHolder viewHolder = new ItemViewHolder(v, parent.getContext());
        return viewHolder;
    }

    public FeatureRecyclerAdapter(Context context, TouchListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void setItems(ArrayList<DetailUnitConf> items) {
        // The list is cleared before copying, so passing this adapter's own list from getItems
        // would leave it empty; all rows are redrawn afterwards.
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    public void setHelper(FeatureHelper helper) {
    }

    public void setCallback(FeatureCallback callback) {
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
