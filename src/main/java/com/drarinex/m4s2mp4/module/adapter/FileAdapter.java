/*
 * Binds a list of selectable file entries to RecyclerView rows, each drawn by a VideoItem view.
 * The adapter keeps the list passed in by the caller and a display mode, and it creates rows only
 * when the mode is above zero. Each bind tags the row view with its ItemData and passes the index,
 * the entry and the selection callback to the view through ItemBinder. setSelectMode rewrites the
 * selected and highlighted flags of every entry and redraws all rows. ItemData wraps a FileData
 * with those two flags and can be sent through a Parcel.
 */
package com.drarinex.m4s2mp4.module.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.drarinex.m4s2mp4.module.data.FileData;
import com.drarinex.m4s2mp4.module.data.VideoData;
import com.drarinex.m4s2mp4.module.item.base.ItemBinder;
import com.drarinex.m4s2mp4.module.item.view.VideoItem;

import java.util.ArrayList;
import java.util.List;

public class FileAdapter extends RecyclerView.Adapter<FileAdapter.ItemViewHolder> {
    private Context context;
    private Activity activity;
    /**
     * Must be greater than zero before any row is created, or onCreateViewHolder throws.
     */
    private int mode = 0;
    private ArrayList<ItemData> items = new ArrayList<ItemData>();
    /**
     * Null until setSelectionListener is called; bind passes it to each row as is.
     */
    private AdapterCallback selectionListener;

    public FileAdapter(Context context, ArrayList<ItemData> items, Activity activity, int mode) {
        super();
        this.context = context;
        this.activity = activity;
        // The list is kept by reference, so changes the caller makes to it show up after a notify
        // call.
        this.items = items;
        this.mode = mode;
    }


    /**
     * 获取当前被选中的项目
     *
     * @return
     */
    public ArrayList<ItemData> getSelectedItems() {
        // An item counts when it is selected, highlighted or not.
        ArrayList<ItemData> temp = new ArrayList();
        for (int i = 0; i < items.size(); i++) {
            ItemData item = items.get(i);
            if (item.selected)
                temp.add(item);
        }
        return temp;
    }


    /**
     * 获取当前的模式
     *
     * @return
     */
    public int getMode() {
        return mode;
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        // Positions outside the list are ignored, and the holder keeps its old content.
        if (position >= 0 && position < items.size()) {
            holder.bind(position, items.get(position), getMode(), selectionListener);
        }
    }

    @Override
    public @NonNull
    ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewGroup itemLayout;
        // viewType is ignored and only the mode decides the row view, so a mode of zero or below
        // throws on the first row created.
        if (getMode() > 0) {
            itemLayout = new VideoItem(context, activity);
        } else {
            throw new RuntimeException("illeagl type");
        }
        // Rows fill the parent's width and size their height to their content.
        itemLayout.setLayoutParams(new AbsListView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ItemViewHolder(itemLayout, parent.getContext());
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        if (items != null) {
            return items.size();
        }
        return 0;
    }

    /**
     * 设置当前的选择模式
     *
     * @param select 2 为全选
     */
    public void setSelectMode(int select, int highlight) {
        // select 2 selects every item, and any other value clears all. highlight 1 marks only
        // selected items. getSelectedItems reads selected only.
        for (int i = 0; i < items.size(); i++) {
            ItemData item = items.get(i);
            item.selected = select == 2;
            item.highlighted = item.selected && highlight == 1;
        }

        // Every row is rebound so the views show the new flags.
        notifyDataSetChanged();
    }

    /**
     * 设置选择器
     *
     * @param selectionListener
     */
    public void setSelectionListener(AdapterCallback selectionListener) {
        // Applies to rows bound after this call; rows already on screen keep the old callback
        // until they are rebound.
        this.selectionListener = selectionListener;
    }

    /**
     * 这里是对一个filedata的封装
     */

    public static class ItemData implements Parcelable {
        /**
         * Declared as FileData; fromVideoDataList stores VideoData objects here, since VideoData
         * extends FileData.
         */
        public FileData file;
        public boolean selected = false;
        public boolean highlighted = false;

        protected ItemData(Parcel in) {
            file = in.readParcelable(FileData.class.getClassLoader());
            // The read order must match writeToParcel: file, then highlighted, then selected, with
            // each flag stored as one byte.
            highlighted = (in.readByte() != 0);
            selected = (in.readByte() != 0);
        }

        public ItemData() {
        }

        public ItemData(FileData file) {
            this.file = file;
        }

        public static ArrayList<ItemData> fromVideoDataList(List<VideoData> fileDataList) {
            ArrayList<ItemData> data = new ArrayList<>();
            // A null list gives an empty result, and null entries are skipped, so the result can
            // be shorter than the input.
            if (fileDataList != null) {
                for (int i = 0, size = fileDataList.size(); i < size; i++) {
                    FileData fileData = fileDataList.get(i);
                    if (fileData != null) {
                        ItemData item = new ItemData(fileData);
                        data.add(item);
                    }
                }
            }
            return data;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeParcelable(file, flags);
            dest.writeByte((byte) (highlighted ? 1 : 0));
            dest.writeByte((byte) (selected ? 1 : 0));
        }

        public static final Parcelable.Creator<ItemData> CREATOR = new Parcelable.Creator<ItemData>() {
            @Override
            public ItemData createFromParcel(Parcel in) {
                return new ItemData(in);
            }

            @Override
            public ItemData[] newArray(int size) {
                return new ItemData[size];
            }
        };
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        ItemViewHolder(View itemView, Context context) {
            super(itemView);
        }

        public void bind(int index, ItemData item, int type, AdapterCallback selectionListener) {
            // Views that do not implement ItemBinder are left untouched and get no tag.
            if (itemView instanceof ItemBinder) {
                // Tagging the view with its ItemData lets code that holds only the view find the
                // entry it shows.
                itemView.setTag(item);
                ((ItemBinder) itemView).bind(index, item, selectionListener);
            }
        }
    }
}
