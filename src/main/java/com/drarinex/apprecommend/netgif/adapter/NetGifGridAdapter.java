/*
 * Drives a grid of NetGifRsp.Bqb images that switches between a plain tapping mode and a
 * multi-select mode. Each cell's size is computed once in the constructor from the screen width,
 * Glide loads the image at that size, and the bound Bqb becomes the cell's view tag. Selections
 * live in a map keyed by url; binding and clicks read it to set the checkbox, mask and name color,
 * and clicks and clearSelection report the new count to an OnSelectionChangedListener. setData,
 * enterSelectionMode and exitSelectionMode all empty the selection and rebind the whole grid.
 */
package com.drarinex.apprecommend.netgif.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.drarinex.m4s2mp4.R;
import com.drarinex.apprecommend.netgif.data.NetGifRsp;

import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import log.Logger;
import util.DensityUtils;

public class NetGifGridAdapter extends RecyclerView.Adapter<NetGifGridAdapter.ItemViewHolder> {

    private ArrayList<NetGifRsp.Bqb> bqbs = new ArrayList<>();
    private Context context;
    private OnBqbClickListener bqbClickListener;
    /**
     * Keyed by url, so two items sharing a url count as one selection; every access also
     * synchronizes on the map so the containsKey-then-put/remove pair in toggleSelection runs as
     * one step.
     */
    private ConcurrentHashMap<String, NetGifRsp.Bqb> selectedBqbs = new ConcurrentHashMap<>();
    private OnSelectionChangedListener selectionChangedListener;
    private boolean selectionMode = false;
    /**
     * Read only in the constructor, so changing it affects adapters built afterwards, not existing
     * ones.
     */
    public static int COLUMN_COUNT = 4; //一行个数

    private int itemWidth;  // item对应图片的宽
    private int itemHeight; // item对应图片的高

    public NetGifGridAdapter(Context context) {
        this.context = context;

        // Fields start at zero, so this branch always runs here. Example: a 1080px screen at
        // density 3 gives 36px padding and square cells of (1080 - 36) / 4 = 261px, truncated from
        // the float.
        if (itemWidth == 0) {
            int padding =  DensityUtils.dp2px(context, 12);
            float avgItemWidth = (DensityUtils.getScreenWidth(context) - padding) / (float)COLUMN_COUNT;
            itemWidth = (int) avgItemWidth;
            itemHeight = itemWidth;
        }
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.k, parent, false);
        return new ItemViewHolder(itemView, parent.getContext());
    }

    /**
     * Puts a recycled holder back to the unselected look for the current mode before
     * onBindViewHolder applies the bound item's own state.
     */
    private void resetItemState(ItemViewHolder holder) {
        holder.checkBox.setChecked(false);
        holder.selectMask.setVisibility(View.GONE);
        holder.nameView.setTextColor(context.getResources().getColor(R.color.a));
        holder.checkBox.setVisibility(selectionMode ? View.VISIBLE : View.GONE);

    }

    @Override
    public void onBindViewHolder(final ItemViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        final NetGifRsp.Bqb bqb = bqbs.get(position);
        holder.rootView.setTag(bqb);
        if (bqb != null) {
            // 赋上动态数据
            RequestOptions requestOptions = new RequestOptions();
            // override() asks Glide for a bitmap at the cell size, and DiskCacheStrategy.ALL keeps
            // both the fetched data and the resized result on disk, so a cell scrolled back into
            // view can load from cache.
            RequestBuilder requestBuilder = Glide.with(context).load(bqb.url).placeholder(R.color.b)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .override(itemWidth, itemHeight)
                    .apply(requestOptions.fitCenter());
            requestBuilder.into(holder.imageView);
            holder.nameView.setText(bqb.bqbName);

            applyImageSize(holder.imageView);
            resetItemState(holder);

            boolean selected;
            synchronized (selectedBqbs) {
                selected = selectedBqbs.containsKey(bqb.url);
            }
            // Entries left in the map don't show as checked outside selection mode.
            selected = selectionMode && selected;
            //checkbox
            holder.checkBox.setChecked(selected);
            holder.checkBox.setVisibility(selectionMode ? View.VISIBLE : View.GONE);

            //selectMask
            holder.selectMask.setVisibility(selected ? View.VISIBLE : View.GONE);

            //name color
            holder.nameView.setTextColor(selectionMode && selected ? context.getResources().getColor(R.color.c) : context.getResources().getColor(R.color.a));
            //增加监听
            holder.rootView.setOnClickListener(new View.OnClickListener() {
                @SuppressLint("ResourceAsColor")
                @Override
                public void onClick(View v) {
                    // Uses the tag instead of the captured item so a recycled holder acts on the
                    // item bound to it now.
                    NetGifRsp.Bqb bqb = (NetGifRsp.Bqb)v.getTag();

                    if (!selectionMode) {
                            //非选择模式下，点击item 回调点击监听
                            if (bqbClickListener != null) {
                                bqbClickListener.onBqbClick(bqb);
                            }
                        } else {
                            //选择模式下，点击item 选择或取消选择item
                            toggleSelection(bqb); //放入或移除选择
                            boolean selected;
                            synchronized (selectedBqbs) {
                                selected = selectedBqbs.containsKey(bqb.url);
                            }

                            //checkbox
                            holder.checkBox.setChecked(selected);
                            //selectMask
                            holder.selectMask.setVisibility(selectionMode && selected ? View.VISIBLE : View.GONE);
                            //name color
                            holder.nameView.setTextColor(selectionMode && selected ? context.getResources().getColor(R.color.c) : context.getResources().getColor(R.color.a));

                            if (selectionChangedListener != null)
                                selectionChangedListener.onSelectionChanged(getSelectedCount());
                        // Logs the map size next to every selected name on each tap in selection
                        // mode.
                        synchronized (selectedBqbs) {
                            for (String bqbId : selectedBqbs.keySet()) {
                                Logger.log(selectedBqbs.size() + " " +selectedBqbs.get(bqbId).bqbName);

                            }
                        }

                        }
                    }
            });
        }
    }

    @Override
    public int getItemCount() {
        return bqbs.size();
    }

    /**
     * Replacing the data always leaves selection mode and empties the selection, which also sends
     * a count of 0 to the selection listener.
     */
    public void setData(ArrayList<NetGifRsp.Bqb> bqbs) {
        this.bqbs.clear();
        this.bqbs.addAll(bqbs);
        exitSelectionMode();
        notifyDataSetChanged();
    }

    public void setOnBqbClickListener(OnBqbClickListener listener) {
        this.bqbClickListener = listener;
    }

    public interface OnBqbClickListener {
        void onBqbClick(NetGifRsp.Bqb bqb);
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        View rootView;
        Context context;
        protected ImageView imageView;
        protected TextView nameView;
        CheckBox checkBox;
        View selectMask;

        ItemViewHolder(View itemView, Context context) {
            super(itemView);

            this.context = context;
            rootView = itemView;

            imageView = itemView.findViewById(R.id.y);
            nameView = itemView.findViewById(R.id.q);
            checkBox = itemView.findViewById(R.id.l);
            selectMask = itemView.findViewById(R.id.O);

        }
    }


    // 修改 item 对应的图片的宽高
    private void applyImageSize(ImageView imageView) {
        if (imageView == null) { return; }

        // Forces the image view to the computed square size so every cell lines up whatever the
        // image's own dimensions.
        ViewGroup.LayoutParams lp = imageView.getLayoutParams();
        lp.height = itemHeight;
        lp.width = itemWidth;
        imageView.setLayoutParams(lp);
    }

    public void clearSelection() {
        synchronized (selectedBqbs) {
            selectedBqbs.clear();
        }
        notifyDataSetChanged();

        // The listener gets 0 even if the map was already empty, so the count label resets on
        // every call.
        if (selectionChangedListener != null) {
            selectionChangedListener.onSelectionChanged(0);
        }
    }

    public int getSelectedCount() {
        synchronized (selectedBqbs) {
            return selectedBqbs.size();
        }
    }

    public void enterSelectionMode() {
        // The flag is set before clearSelection's notify so the rebind already shows checkboxes.
        selectionMode = true;
        clearSelection();
        notifyDataSetChanged();
    }

    public void exitSelectionMode() {
        selectionMode = false;
        clearSelection();
        notifyDataSetChanged();
    }

    /**
     * Returns a fresh list the caller may keep after the selection changes; its order follows the
     * map's iteration, not grid position.
     */
    public ArrayList<NetGifRsp.Bqb> getSelectedBqbs() {
        ArrayList<NetGifRsp.Bqb> selectedBqbsValue = new ArrayList<>();
        synchronized (selectedBqbs) {
            for (String bqbId : selectedBqbs.keySet()) {
                selectedBqbsValue.add(selectedBqbs.get(bqbId));
            }
        }
        return selectedBqbsValue;
    }

    public void toggleSelection(NetGifRsp.Bqb bqb) {
        synchronized (selectedBqbs) {
            if (selectedBqbs.containsKey(bqb.url)) {
                // The two-argument remove deletes the entry only when its stored value equals this
                // bqb; otherwise the entry stays and the item remains selected.
                selectedBqbs.remove(bqb.url, bqb);
            } else {
                selectedBqbs.put(bqb.url, bqb);
            }
        }
    }

    public interface OnSelectionChangedListener {
        void onSelectionChanged(int selectedCount);
    }

    public void setOnSelectionChangedListener(OnSelectionChangedListener listener) {
        this.selectionChangedListener = listener;
    }
}
