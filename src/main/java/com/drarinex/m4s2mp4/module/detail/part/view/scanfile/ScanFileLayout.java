/*
 * Hosts the scan result list with three buttons. One toggles between selecting every row and none,
 * one opens the hold-file screen, and one moves the selected rows into CacheFileManager's hold
 * data. Rows live in a ScanFileAdapter; getData and getSelectData return new lists over the same
 * ScanItem objects, so flipping selected on them changes what the adapter shows once it is
 * notified. Confirming rebuilds the hold list, shows only the rows left over, and writes the hold
 * data on a background handler thread. setActivity must be called before the hold button can open
 * anything.
 */
package com.drarinex.m4s2mp4.module.detail.part.view.scanfile;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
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
import com.drarinex.m4s2mp4.module.detail.part.view.holdfile.HoldFileActivity;

import java.util.ArrayList;
import java.util.Iterator;

import task.BackgroundTaskManager;

import cachefile.CacheFileManager;

import log.Logger;

public class ScanFileLayout extends LinearLayout
{
    private RecyclerView.LayoutManager layoutManager;
    private ScanFileAdapter adapter;
    private RecyclerView recyclerView;
    private Activity activity;

    private Context context;
    private TextView emptyText;
    private TextView selectToggleButton;
    private TextView holdButton;
    private TextView confirmButton;

    /**
     * 1 means every row selected, 2 means none; toggleMode flips between them and leaves any other
     * value as it is.
     */
    private int mode = 1;

    public ScanFileLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public ScanFileLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    private void init(final Context context, AttributeSet attrs)
    {
        int layoutId = R.layout.layout_scan_file;
        // Inflating into this layout comes first, so the findViewById calls below find the
        // children of layout_scan_file.
        inflate(context, layoutId, this);
        this.context = context;

        this.selectToggleButton = findViewById(R.id.tv_select_toggle);
        this.selectToggleButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v)
            {
                ScanFileLayout.handleToggleClick(ScanFileLayout.this);
            }
        });

        this.holdButton = findViewById(R.id.tv_hold);
        this.holdButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v)
            {
                ScanFileLayout.handleHoldClick(ScanFileLayout.this);
            }
        });

        this.confirmButton = findViewById(R.id.tv_confirm);
        this.confirmButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v)
            {
                ScanFileLayout.handleConfirmClick(ScanFileLayout.this);
            }
        });

        emptyText = findViewById(R.id.tv_empty);
        recyclerView = findViewById(R.id.rv_list);
        adapter = new ScanFileAdapter(this.context);
        // Nested scrolling is off, so the list does not pass its scrolling to an enclosing
        // scrolling parent.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(adapter);
        layoutManager = new LinearLayoutManager(this.context, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new DividerItemDecoration(this.context, DividerItemDecoration.VERTICAL));
    }

    private void toggleMode() {
        if (this.mode == 1) {
            this.mode = 2;
        } else if (this.mode == 2) {
            this.mode = 1;
        }

        Resources res = BaseApplication.getContext().getResources();
        // Mode 1 shows the mode_exclude string and mode 2 the mode_include string.
        this.selectToggleButton.setText(this.mode == 1 ? res.getString(R.string.mode_exclude) : res.getString(R.string.mode_include));

        applySelectionMode();
    }

    private void applySelectionMode() {
        if (this.mode == 1) {
            // getData copies only the list; the ScanItem objects are shared with the adapter, so
            // setting selected here changes the rows, and the notify below redraws them.
            ArrayList<ScanFileAdapter.ScanItem> items = this.getData();
            for (int i = 0; i < items.size(); i++) {
                items.get(i).selected = true;
            }
        } else if (this.mode == 2) {
            ArrayList<ScanFileAdapter.ScanItem> items = this.getData();
            for (int i = 0; i < items.size(); i++) {
                items.get(i).selected = false;
            }
        }
        adapter.notifyDataSetChanged();
    }

    public void hideEmptyText()
    {
        emptyText.setVisibility(View.GONE);
    }

    public void refresh()
    {
        adapter.notifyDataSetChanged();
    }

    public void showEmptyText(String msg)
    {
        emptyText.setText(msg);
        emptyText.setVisibility(View.VISIBLE);
    }

    public ArrayList<ScanFileAdapter.ScanItem> getData()
    {
        ArrayList<ScanFileAdapter.ScanItem> result = new ArrayList<>();
        // A new list on each call, so callers can add or remove entries without touching the
        // adapter's list.
        result.addAll(adapter.getItems());
        return result;
    }

    public ArrayList<ScanFileAdapter.ScanItem> getSelectData()
    {
        ArrayList<ScanFileAdapter.ScanItem> filterArrayList = new ArrayList<>();
        ArrayList<ScanFileAdapter.ScanItem> source = this.getData();
        // Keeps the adapter's order. Example: selected flags true, false, true give a two-item
        // list of the first and third rows.
        for (int i = 0; i < source.size(); i++) {
            if (source.get(i).selected)
                filterArrayList.add(source.get(i));
        }

        return filterArrayList;
    }

    public void setData(ArrayList<ScanFileAdapter.ScanItem> list)
    {
        // The label shows the current hold count, so confirmSelection stores the new hold list
        // before it calls setData.
        holdButton.setText(String.format(getResources().getString(R.string.hold_file), CacheFileManager.getInstance().getHoldData().size()));

        if (list != null && list.size() > 0) {
            hideEmptyText();
        } else {
            showEmptyText(getResources().getString(R.string.empty_file));
        }

        // setData expects a non-null list: its size is read here for the log.
        Logger.log("ScanFileLayout"," TotalData:"+CacheFileManager.getInstance().getTotalData().size()
                +" HoldData:"+CacheFileManager.getInstance().getHoldData().size()
                +" UnHoldData:"+CacheFileManager.getInstance().getUnHoldData().size()
                +" itemsData:"+list.size());

        // The adapter copies the entries, so later changes to list itself do not reach the
        // adapter.
        adapter.setItems(list);
    }

    public void setOnItemClickListener(ScanFileAdapter.OnItemClickListener onItemClickListener) {
        adapter.setListener(onItemClickListener);
    }

    /**
     * 跳转打标页面
     */
    private void openHoldFileActivity()
    {
        // Until setActivity supplies an activity, the hold button does nothing.
        if (this.activity == null) {
            return;
        }

        Intent intent = new Intent(this.activity, HoldFileActivity.class);
        // The result comes back to that activity's onActivityResult under request code 33333, not
        // to this view.
        activity.startActivityForResult(intent, 33333);
    }

    /**
     * 确认筛选：选中项移入保留列表
     */
    private void confirmSelection()
    {
        ArrayList<ScanFileAdapter.ScanItem> holdFiles = CacheFileManager.getInstance().getHoldData();
        ArrayList<ScanFileAdapter.ScanItem> selectFiles = getSelectData();
        ArrayList<ScanFileAdapter.ScanItem> restFiles = getData();

        ArrayList<ScanFileAdapter.ScanItem> allHoldFiles = new ArrayList<>();
        ArrayList<ScanFileAdapter.ScanItem> removeFiles = new ArrayList<>();
        allHoldFiles.addAll(holdFiles);
        // The new hold list is the old hold entries followed by the selected ones.
        allHoldFiles.addAll(selectFiles);

        // Each selected item removes every remaining row that CacheFileManager.isSameItem matches,
        // so rows are compared by that rule rather than by identity. Example: five rows with two
        // selected leave three rows; with three already held, the hold list grows to five.
        for (int i = 0; i < selectFiles.size(); i++)
        {
            Iterator<ScanFileAdapter.ScanItem> it = restFiles.iterator();
            while (it.hasNext())
            {
                ScanFileAdapter.ScanItem item = it.next();
                if (CacheFileManager.getInstance().isSameItem(item, selectFiles.get(i))) {
                    it.remove();
                }
            }
        }
        // Hold data is stored before setData so the hold button's count already includes the new
        // entries.
        CacheFileManager.getInstance().setHoldData(allHoldFiles);

        //这里我们显示剩余的文件夹
        setData(restFiles);

        // Saving runs on the named background handler thread so the write stays off the UI thread;
        // the in-memory hold list is already updated by then.
        BackgroundTaskManager.get("BackGround_HandlerThread")
                .post(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        CacheFileManager.getInstance().saveHoldData();
                    }
                });
    }

    /**
     * The static handlers only forward a click to the matching instance method.
     */
    private static void handleHoldClick(ScanFileLayout layout) {
        layout.openHoldFileActivity();
    }

    private static void handleConfirmClick(ScanFileLayout layout) {
        layout.confirmSelection();
    }

    private static void handleToggleClick(ScanFileLayout layout) {
        layout.toggleMode();
    }
}
