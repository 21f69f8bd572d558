/*
 * Custom LinearLayout that shows hold-file items in a vertical RecyclerView backed by a
 * ScanFileAdapter. It adds a select-mode toggle, a delete button and an empty-state text. The
 * toggle flips selectMode between 1 and 2 and marks every item selected or unselected to match.
 * Delete removes the selected items from the shown list and writes what remains back to
 * CacheFileManager. It then queues deleteRemovedFiles on a background handler thread.
 */
package com.drarinex.m4s2mp4.module.detail.part.view.holdfile;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drarinex.base.app.BaseApplication;
import com.drarinex.m4s2mp4.R;
import com.drarinex.m4s2mp4.module.detail.part.view.scanfile.ScanFileAdapter;

import java.util.ArrayList;
import java.util.Iterator;

import task.BackgroundTaskManager;

import cachefile.CacheFileManager;

public class HoldFileLayout extends LinearLayout {

    private Context context;

    private TextView selectModeButton;

    private TextView deleteButton;

    private TextView emptyView;

    private RecyclerView recyclerView;

    private ScanFileAdapter adapter;

    private RecyclerView.LayoutManager layoutManager;

    /**
     * When applied, mode 1 marks all items selected and mode 2 marks them all unselected. It
     * starts at 1, so the first toggle switches to 2 and clears every selection.
     */
    private int selectMode = 1;

    public HoldFileLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews(context, attrs);
    }

    public HoldFileLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context, attrs);
    }

    private void initViews(Context context, AttributeSet attrs) {
        // Inflates into this layout itself, so the ids below are looked up among the children of
        // hold_file_layout.
        View.inflate(context, R.layout.hold_file_layout, this);
        this.context = context;

        selectModeButton = findViewById(R.id.toggle_select_mode);
        selectModeButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleSelectMode();
            }
        });

        deleteButton = findViewById(R.id.delete);
        deleteButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteSelected();
            }
        });

        emptyView = findViewById(R.id.empty_view);

        recyclerView = findViewById(R.id.recycler_view);
        adapter = new ScanFileAdapter(this.context);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(adapter);
        layoutManager = new LinearLayoutManager(this.context, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new DividerItemDecoration(this.context, DividerItemDecoration.VERTICAL));
    }

    private void deleteSelected() {
        ArrayList<ScanFileAdapter.ScanItem> selectedItems = getSelectData();
        ArrayList<ScanFileAdapter.ScanItem> allDataItems = getData();

        ArrayList<ScanFileAdapter.ScanItem> newDataItems = new ArrayList<>();

        // For each selected item, every matching entry in the copy is removed. Matching uses
        // CacheFileManager.isSameFile rather than object identity, so all entries for the same
        // file go. Example: with data [A, B, A'] where A is selected and A' is the same file, the
        // result is [B].
        for (int i = 0; i < selectedItems.size(); i++) {
            Iterator<ScanFileAdapter.ScanItem> iterator = allDataItems.iterator();
            while (iterator.hasNext()) {
                ScanFileAdapter.ScanItem it1 = iterator.next();
                boolean isHit = CacheFileManager.getInstance().isSameFile(it1, selectedItems.get(i));
                if (isHit) {
                    iterator.remove();
                    continue;
                }
            }

        }

        // newDataItems is a separate list handed to CacheFileManager while allDataItems goes to
        // the adapter, so the two never share one list object.
        newDataItems.clear();
        newDataItems.addAll(allDataItems);

        //删除后，把UI上删除的同步到内存
        CacheFileManager.getInstance().setHoldFiles(newDataItems);

        setData(allDataItems);

        //在后台线程执行
        BackgroundTaskManager.get("BackGround_HandlerThread").post(new Runnable() {
            @Override
            public void run() {
                CacheFileManager.getInstance().deleteRemovedFiles();
            }
        });
    }

    //隐藏警告文本
    public void hideEmptyView() {
        emptyView.setVisibility(GONE);
    }

    /**
     * Rebinds every row; the activity calls it after changing an item's selected flag outside the
     * adapter.
     */
    public void refresh() {
        adapter.notifyDataSetChanged();
    }

    //显示警告文本
    public void showEmptyMessage(String msg) {
        emptyView.setText(msg);
        emptyView.setVisibility(VISIBLE);
    }

    private void applySelectMode() {
        if (selectMode == 1) {
            ArrayList<ScanFileAdapter.ScanItem> allItems = getData();
            for (int idx = 0; idx < allItems.size(); ++idx) {
                ScanFileAdapter.ScanItem oneItem = allItems.get(idx);
                oneItem.selected = true;
            }
        } else if (selectMode == 2) {
            ArrayList<ScanFileAdapter.ScanItem> allItems = getData();
            for (int idx = 0; idx < allItems.size(); ++idx) {
                ScanFileAdapter.ScanItem oneItem = allItems.get(idx);
                oneItem.selected = false;
            }
        }
        adapter.notifyDataSetChanged();
    }

    private void toggleSelectMode() {
        if (selectMode == 1) {
            selectMode = 2;
        } else if (selectMode == 2) {
            selectMode = 1;
        }

        // The label shows the select-all text in mode 1 and the select-invert text in mode 2.
        selectModeButton.setText(selectMode == 1 ? BaseApplication.getContext().getResources().getString(R.string.app_main_scan_file_select_all) : BaseApplication.getContext().getResources().getString(R.string.app_main_scan_file_select_invert));
        applySelectMode();
    }

    /**
     * Returns a new list on each call, but the ScanItem objects are the adapter's own. Setting
     * selected on them changes what rows show after a refresh.
     */
    public ArrayList<ScanFileAdapter.ScanItem> getData() {
        ArrayList<ScanFileAdapter.ScanItem> result = new ArrayList<>();
        result.addAll(adapter.getItems());
        return result;
    }

    public ArrayList<ScanFileAdapter.ScanItem> getSelectData() {
        ArrayList<ScanFileAdapter.ScanItem> result = new ArrayList<>();
        ArrayList<ScanFileAdapter.ScanItem> data = getData();

        for (int idx = 0; idx < data.size(); ++idx) {
            if (data.get(idx).selected) {
                result.add(data.get(idx));
            }
        }

        return result;
    }

    public void setData(ArrayList<ScanFileAdapter.ScanItem> items) {
        adapter.setItems(items);
    }

    public void setOnItemClickListener(ScanFileAdapter.OnItemClickListener listener) {
        adapter.setListener(listener);
    }
}
