/*
 * Shows a list of app entries in a RecyclerView. replaceItems copies a caller's list into the
 * adapter's own list and redraws every row. onCreateViewHolder inflates one row layout per holder,
 * and onBindViewHolder hands the item at a position to its holder, which fills four text views and
 * loads the icon URL with Glide. Each holder keeps the adapter and the item it last showed, so a
 * tap on a row goes back through dispatchItemClick to the listener set last; with no listener,
 * taps are dropped.
 */
package com.drarinex.apprecommend;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.drarinex.m4s2mp4.R;

import java.util.ArrayList;
import java.util.List;


/**
 * Adapter for a list of AppInfo rows. Row clicks go to an optional ItemClickListener.
 */
public class AppRecommendAdapter extends RecyclerView.Adapter<AppRecommendAdapter.ViewHolder> {

    /**
     * Owned by the adapter: replaceItems copies elements into it and does not keep the caller's
     * list, so later edits to that list only show after another replaceItems call.
     */
    private List<AppInfo> items;
    private Context context;
    private ItemClickListener listener;

    public AppRecommendAdapter(Context context) {
        this.context = context;
        items = new ArrayList<>();
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.app_recommend_item, parent, false);
        // The adapter's context, not the parent's, goes to the holder and is later used by Glide;
        // the holder also gets this adapter so its clicks can reach dispatchItemClick.
        return new ViewHolder(context, view, this);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        AppInfo item = items.get(position);
        holder.bind(item);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Clears and then refills the list before notifyDataSetChanged, so every visible row is
     * rebound; an empty list empties the view.
     */
    public void replaceItems(ArrayList<AppInfo> list) {
        items.clear();
        items.addAll(list);
        notifyDataSetChanged();
    }


    /**
     * Only one listener is kept: a new call replaces the old one, and null stops click delivery.
     */
    public void setListener(ItemClickListener listener) {
        this.listener = listener;
    }

    private void dispatchItemClick(AppInfo item) {
        if (listener != null) {
            listener.onItemClick(item);
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private Context context;
        private AppRecommendAdapter adapter;
        private LinearLayout itemLayout;
        private TextView titleView;
        private TextView subtitleView;
        private TextView detailView;
        private TextView extraView;

        private ImageView iconView;
        private AppInfo item;

        /**
         * A null item returns early and leaves the previous texts, icon and item in place, so a
         * later tap reports the previously bound item.
         */
        public void bind(AppInfo item) {
            if (item == null) {
                return;
            }
            this.item = item;
            titleView.setText(item.name);
            subtitleView.setText(item.rating);
            detailView.setText(item.downloadCount);
            extraView.setText(item.description);

            // fitCenter scales the icon to fit inside the view while keeping its aspect ratio, and
            // the cross-fade blends from the drawable a reused row still shows to the new icon.
            RequestOptions requestOptions = new RequestOptions();
            Glide
                    .with(context)
                    .load(item.iconUrl)
                    .apply(requestOptions.fitCenter())
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(iconView);
        }

        public ViewHolder(Context context, View itemView, AppRecommendAdapter adapter) {
            super(itemView);
            this.context = context;
            // The whole row view is the click target, with this holder handling the tap.
            itemView.setOnClickListener(this);
            this.adapter = adapter;
            itemLayout = itemView.findViewById(R.id.app_item_layout);
            titleView = itemView.findViewById(R.id.app_title);
            subtitleView = itemView.findViewById(R.id.app_subtitle);
            detailView = itemView.findViewById(R.id.app_detail);
            extraView = itemView.findViewById(R.id.app_extra);
            iconView = itemView.findViewById(R.id.app_icon);
        }

        @Override
        public void onClick(View v) {
            // Passes the item from the last non-null bind; before any bind this is null, and that
            // null reaches the listener.
            adapter.dispatchItemClick(item);
        }
    }

    public interface ItemClickListener {
        void onItemClick(AppInfo item);
    }
}
