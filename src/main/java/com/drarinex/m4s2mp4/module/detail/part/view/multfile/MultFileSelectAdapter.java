/*
 * RecyclerView adapter for multi-file selection that keeps its own list of MultFileItem wrappers.
 * Each wrapper pairs a BlblCacheFileInfo with a selected flag and two badge flags. Rows use a grid
 * or a list layout, chosen by the mode fixed at construction. replaceItems copies a new list in
 * and redraws; binding fills title, size, duration, cover and check state from the file info, and
 * shows badges from the wrapper flags. Row clicks are passed with their file info to an optional
 * listener.
 */
package com.drarinex.m4s2mp4.module.detail.part.view.multfile;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cachestat.CacheStatUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.drarinex.m4s2mp4.R;

import java.util.ArrayList;

import timeformat.DurationFormatter;

import selection.SelectionHelper;

import itemtouch.ItemTouchViewHolder;

public class MultFileSelectAdapter extends RecyclerView.Adapter<MultFileSelectAdapter.ItemViewHolder> {

    private ArrayList<MultFileItem> items;

    private Context context;

    /**
     * Fixed at construction and read by onCreateViewHolder to pick the row layout, so a different
     * mode needs a new adapter.
     */
    private boolean gridMode;

    private OnItemClickListener itemClickListener;

    private SelectionHelper selectionHelper;

    public static class MultFileItem {
        private BlblCacheFileInfo fileInfo;
        private boolean selected;
        private boolean topBadgeVisible;
        private boolean bottomBadgeVisible;

        public BlblCacheFileInfo getFileInfo() {
            return fileInfo;
        }

        public void setFileInfo(BlblCacheFileInfo fileInfo) {
            this.fileInfo = fileInfo;
        }

        public boolean isTopBadgeVisible() {
            return topBadgeVisible;
        }

        public void setTopBadgeVisible(boolean topBadgeVisible) {
            this.topBadgeVisible = topBadgeVisible;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public boolean isBottomBadgeVisible() {
            return bottomBadgeVisible;
        }

        public void setBottomBadgeVisible(boolean bottomBadgeVisible) {
            this.bottomBadgeVisible = bottomBadgeVisible;
        }
    }

    /**
     * Implements ItemTouchViewHolder with empty callbacks, so the start and end of a drag cause no
     * visual change on the row.
     */
    public static class ItemViewHolder extends RecyclerView.ViewHolder implements ItemTouchViewHolder {
        Context context;
        View rootView;
        protected ImageView cover;
        private ImageView checkIcon;
        private TextView subtitleView;
        private TextView titleView;
        private TextView sizeView;
        private TextView topBadgeView;
        private TextView bottomBadgeView;
        private TextView selectedBadgeView;
        private TextView durationView;

        ItemViewHolder(View itemView, Context context) {
            super(itemView);

            this.context = context;
            this.rootView = itemView;

            // The cover id comes from the androidx transition package's R class, so the row
            // layouts need a view with that id for covers to load.
            cover = itemView.findViewById(androidx.transition.R.id.image);
            titleView = itemView.findViewById(R.id.title);
            sizeView = itemView.findViewById(R.id.size);

            durationView = itemView.findViewById(R.id.duration);
            subtitleView = itemView.findViewById(R.id.sub_title);
            checkIcon = itemView.findViewById(R.id.check_icon);
            topBadgeView = itemView.findViewById(R.id.topBadge);
            bottomBadgeView = itemView.findViewById(R.id.bottomBadge);
            selectedBadgeView = itemView.findViewById(R.id.selectedBadge);
        }

        @Override
        public void onItemSelected() {

        }

        @Override
        public void onItemClear() {
        }
    }

    /**
     * Starts with an empty list, so getItemCount is 0 until replaceItems is called.
     */
    MultFileSelectAdapter(Context baseContext, boolean gridMode) {
        items = new ArrayList<>();
        this.context = baseContext;
        this.gridMode = gridMode;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Returns file infos in list order; an entry is null wherever an item has no file info.
     */
    public ArrayList<BlblCacheFileInfo> getFileInfos() {
        ArrayList<BlblCacheFileInfo> result = new ArrayList<>();
        for (int i = 0; i < items.size(); ++i) {
            MultFileSelectAdapter.MultFileItem oneItem = items.get(i);
            result.add(oneItem.getFileInfo());
        }
        return result;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onBindViewHolder(ItemViewHolder holder, final int position) {
        final MultFileItem item = items.get(position);
        final BlblCacheFileInfo info = item.getFileInfo();

        // Storing the info as the row's tag lets code that holds only the view recover it.
        holder.rootView.setTag(info);

        // A fresh click listener is set on every bind. itemClickListener is read at click time, so
        // a listener set after binding still gets clicks.
        holder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != itemClickListener) {
                    itemClickListener.onItemClick(holder, info);
                }
            }
        });

        // With null info, the text, cover and check icon keep what a recycled holder showed
        // before; only the three badges are updated on every bind.
        if (null != info) {
            // Joins name and type with a dot; for example, title "clip" and type "mp4" give
            // "clip.mp4".
            holder.titleView.setText(info.title + "." + info.type);
            holder.sizeView.setText("大小:" + CacheStatUtil.formatSize(info.size));
            holder.durationView.setText("时长:" + DurationFormatter.format(info.duration));

            RequestOptions requestOp = new RequestOptions();
            Glide.with(context).load(info.cover).into(holder.cover);
            // The check icon follows info.isCheck, while the selected badge below follows the
            // wrapper's own selected flag; they are separate states.
            holder.checkIcon.setSelected(info.isCheck);
        }
        holder.topBadgeView.setVisibility(item.isTopBadgeVisible() ? View.VISIBLE : View.GONE);
        holder.bottomBadgeView.setVisibility(item.isBottomBadgeVisible() ? View.VISIBLE : View.GONE);
        holder.selectedBadgeView.setVisibility(item.isSelected() ? View.VISIBLE : View.GONE);
    }

    public interface OnItemClickListener {
        void onItemClick(RecyclerView.ViewHolder viewHolder, BlblCacheFileInfo info);
    }

    /**
     * Copies the entries into the adapter's own list, so later changes to the passed list do not
     * reach the adapter.
     */
    public void replaceItems(ArrayList<MultFileItem> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 选择布局样式  根据 gridMode 切换
        int layoutId = this.gridMode ? R.layout.mult_select_item_view_grid : R.layout.mult_select_item_view_list;
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        return new ItemViewHolder(view, parent.getContext());
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public void setSelectionHelper(SelectionHelper helper) {
        this.selectionHelper = helper;
    }
}
