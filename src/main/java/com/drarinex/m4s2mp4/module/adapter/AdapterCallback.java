package com.drarinex.m4s2mp4.module.adapter;

import android.view.View;

/**
 * Told when a row of a FileAdapter list is clicked, with the row's item.
 */
public interface AdapterCallback {
    void onItemClick(View view, FileAdapter.ItemData itemData);
}
