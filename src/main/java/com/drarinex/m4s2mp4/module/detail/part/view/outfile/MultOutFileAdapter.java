/*
 * Lists editable output file names, one row per OutFileItem, and keeps each item's valid flag in
 * step with its text. Binding a row sets its text and attaches a fresh TextWatcher. Each edit
 * stores the trimmed name and revalidates that item. It also revalidates every other item whose
 * name matched the old or new text, and asks for those rows to be rebound. updateErrorIcon alone
 * decides validity, from emptiness, FileSizeFormat.isInvalidName and a duplicate scan over the
 * shared items list, and isAllValid folds the stored flags so a caller can check every name at
 * once.
 */
package com.drarinex.m4s2mp4.module.detail.part.view.outfile;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.drarinex.m4s2mp4.R;

import java.util.ArrayList;

public class MultOutFileAdapter extends RecyclerView.Adapter<MultOutFileAdapter.ItemViewHolder>
{
    private Context context;
    /**
     * Owned by the adapter: setItems copies the caller's entries into it, while getItems hands out
     * this same list, so changes made through it show here only after a notify.
     */
    private ArrayList<OutFileItem> items = new ArrayList<>();

    // Shows the error icon unless the name is non-empty and unique
    private void updateErrorIcon(final ItemViewHolder holder, final OutFileItem item)
    {
        // Besides toggling the icon this writes item.valid, the flag isAllValid reads; with a null
        // holder only the flag changes. The isEmpty test runs first, so isDuplicate never sees a
        // null name.
        if (item != null && !TextUtils.isEmpty(item.name) && !utils.FileSizeFormat.isInvalidName(item.name) && !isDuplicate(item))
        {
            if (holder != null) holder.icon.setVisibility(View.GONE);
            item.valid = true;
        }
        else
        {
            if (holder != null) holder.icon.setVisibility(View.VISIBLE);
            item.valid = false;
        }
    }

    private boolean isDuplicate(OutFileItem item) {
        for (int i = 0; i < items.size(); i++) {
            OutFileItem other = items.get(i);
            // OutFileItem does not override equals, so this is an identity test: the item never
            // counts as its own duplicate, but a different object with the same name does. With
            // names a, b, a, both a items are duplicates.
            if (!other.equals(item) && item.name.equals(other.name)) {
                return true;
            }
        }
        return false;
    }

    public ArrayList<OutFileItem> getItems() {
        return items;
    }

    /**
     * True only when every stored valid flag is true, and true for an empty list. Flags start true
     * and change only in updateErrorIcon, so an item that was never bound or edited counts as
     * valid.
     */
    public boolean isAllValid()
    {
        boolean valid = true;
        for (int i=0; i<items.size(); i++)
        {
            OutFileItem item = this.items.get(i);
            if (valid && item.valid) {
                valid = true;
            } else {
                valid = false;
            }
        }
        return valid;
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder
    {
        View rootView;
        Context context;
        private EditText nameEdit;
        private ImageView icon;
        private TextWatcher watcher;

        ItemViewHolder(View itemView, Context context)
        {
            super(itemView);
            this.context = context;
            this.rootView = itemView;
            nameEdit = (EditText) rootView.findViewById(R.id.et_file_name);
            icon = (ImageView) rootView.findViewById(R.id.iv_item_icon);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onBindViewHolder(final ItemViewHolder holder, final int position)
    {
        final OutFileItem item = this.items.get(position);
        // The watcher of the item this row showed before goes, so it cannot take this text.
        holder.nameEdit.removeTextChangedListener(holder.watcher);
        if (item != null)
        {
            // The new watcher is attached after setText, so filling the field here does not count
            // as an edit.
            holder.nameEdit.setText(item.name);
            holder.nameEdit.addTextChangedListener(holder.watcher = new TextWatcher()
            {
                @Override
                public void afterTextChanged(Editable s)
                {
                    if (s != null)
                    {
                        String oldName = item.name;
                        // The stored name is trimmed, so " a " and "a" clash as duplicates.
                        item.name = s.toString().trim();
                        MultOutFileAdapter.this.updateErrorIcon(holder, item);
                        // Items sharing the old or the new name are checked again, rows redrawn.
                        for (int i = 0; i < items.size(); i++)
                        {
                            OutFileItem other = items.get(i);
                            if (other != null && other != item && (TextUtils.equals(other.name, oldName) || TextUtils.equals(other.name, item.name)))
                            {
                                // The other row's holder is not at hand, so only its flag is set
                                // here; notifyItemChanged rebinds that row, and its bind shows the
                                // icon. Example: names x, x; renaming the first to y matches the
                                // second on the old name, and the second becomes valid.
                                MultOutFileAdapter.this.updateErrorIcon(null, other);
                                notifyItemChanged(i);
                            }
                        }
                    }
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {}
            });
            // Sets the icon and the flag for the text just bound.
            updateErrorIcon(holder, item);
        }
    }

    @Override
    public MultOutFileAdapter.ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View contentView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mult_out_file, parent, false);
        return new MultOutFileAdapter.ItemViewHolder(contentView, parent.getContext());
    }

    public void setItems(ArrayList<OutFileItem> list)
    {
        // A list of the same length is redrawn as changed rows over positions 0 to size; a length
        // change needs a full refresh because rows were added or removed.
        boolean updateAll = list.size() != this.items.size();

        this.items.clear();
        this.items.addAll(list);
        if (updateAll) {
            notifyDataSetChanged();
        } else {
            notifyItemRangeChanged(0, list.size());
        }
    }

    MultOutFileAdapter(Context context)
    {
        this.context = context;
    }

    @Override
    public int getItemCount()
    {
        return this.items.size();
    }

    public static class OutFileItem
    {
        public boolean valid = true;
        public String name;
        public int code;
        public int level;
    }
}
