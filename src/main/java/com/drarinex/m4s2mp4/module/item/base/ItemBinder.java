package com.drarinex.m4s2mp4.module.item.base;

import com.drarinex.m4s2mp4.module.adapter.AdapterCallback;
import com.drarinex.m4s2mp4.module.adapter.FileAdapter;

/**
 * A list row that shows one ItemData; FileAdapter binds every row view that is one.
 */
public interface ItemBinder {
    void bind(int position, FileAdapter.ItemData data, AdapterCallback listener);
}
