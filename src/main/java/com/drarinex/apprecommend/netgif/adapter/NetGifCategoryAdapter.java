/*
 * Feeds a RecyclerView with a list of NetGifRsp.Category entries, showing each entry's
 * categoryName in an inflated row and reporting taps to an optional OnCategoryClickListener.
 * setCategories replaces the held list and redraws everything, and onBindViewHolder stores each
 * category as its row's tag so the click handler reads the item currently bound to that recycled
 * row.
 */
package com.drarinex.apprecommend.netgif.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drarinex.m4s2mp4.R;
import com.drarinex.apprecommend.netgif.data.NetGifRsp;

import java.util.ArrayList;

public class NetGifCategoryAdapter extends RecyclerView.Adapter<NetGifCategoryAdapter.ItemViewHolder> {

    /**
     * The adapter owns this list: setCategories copies references into it, so later changes to the
     * caller's list don't show until the next setCategories call.
     */
    private ArrayList<NetGifRsp.Category> categories = new ArrayList<>();
    private Context context;
    private NetGifCategoryAdapter.OnCategoryClickListener categoryClickListener;

    @Override
    public NetGifCategoryAdapter.ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.j, parent, false);
        return new NetGifCategoryAdapter.ItemViewHolder(itemView, parent.getContext());
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onBindViewHolder(final NetGifCategoryAdapter.ItemViewHolder holder, int position) {
        final NetGifRsp.Category category = categories.get(position);
        // The tag is set even when the entry is null, so a recycled row never keeps a previous
        // category as its tag.
        holder.rootView.setTag(category);
        if (category != null) {
            // 赋上动态数据
            holder.titleView.setText(category.categoryName);

            //增加监听
            holder.rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (categoryClickListener != null) {
                        // Reads the tag rather than the captured category, so the callback gets
                        // whatever item is bound to this row at click time.
                        NetGifRsp.Category category = (NetGifRsp.Category)v.getTag();
                        categoryClickListener.onCategoryClick(category);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    /**
     * Clears before adding, so the result is exactly the passed list; a null argument makes addAll
     * throw after the old items are already gone.
     */
    public void setCategories(ArrayList<NetGifRsp.Category> categories) {
        this.categories.clear();
        this.categories.addAll(categories);
        notifyDataSetChanged();
    }

    public void setOnCategoryClickListener(OnCategoryClickListener listener) {
        this.categoryClickListener = listener;
    }

    public NetGifCategoryAdapter(Context context) {
        this.context = context;
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        View rootView;
        Context context;
        protected TextView titleView;

        ItemViewHolder(View itemView, Context context) {
            super(itemView);

            this.context = context;
            rootView = itemView;

            titleView = itemView.findViewById(R.id.q);

        }
    }

    public interface OnCategoryClickListener {
        void onCategoryClick(NetGifRsp.Category category);
    }
}
