/*
 * Thin compound view showing output files in a vertical list. Every query and update is forwarded
 * to its adapter, so the view keeps no item state of its own. isAllChecked reports the adapter's
 * validity check over its items rather than any selection state held by the view.
 */
package com.drarinex.m4s2mp4.module.detail.part.view.outfile;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drarinex.m4s2mp4.R;

import java.util.ArrayList;

public class MultOutFileLayout extends LinearLayout {
    private RecyclerView recycler;
    private Context context;

    private MultOutFileAdapter adapter;

    public MultOutFileLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public MultOutFileLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        inflate(context, R.layout.widget_mult_out_file_layout, this);

        this.context = context;
        this.recycler = findViewById(R.id.mult_recycle);

        adapter = new MultOutFileAdapter(context);
        // Tells RecyclerView that its own size does not depend on the adapter contents, so item
        // changes do not re-measure the list itself.
        recycler.setHasFixedSize(true);
        recycler.setAdapter(adapter);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        recycler.setLayoutManager(layoutManager);
    }

    public boolean isAllChecked() {
        return adapter.isAllValid();
    }

    public ArrayList<MultOutFileAdapter.OutFileItem> getData() {
        return adapter.getItems();
    }

    /**
     * Replaces the adapter's items; refreshing the list is left to the adapter.
     */
    public void setData(ArrayList<MultOutFileAdapter.OutFileItem> data) {
        adapter.setItems(data);
    }
}
