/*
 * Compound view listing files for multi-selection, either as a two-column grid or as a vertical
 * list with dividers, chosen once from a layout attribute. A button above the list toggles between
 * checking and unchecking every entry by changing the adapter's data in place. It then refreshes
 * the adapter and tells the registered listener. Callers feed entries with setData, read the
 * checked state back through getData and hook clicks through the two listener setters. The
 * listener must be set before setData for that call to notify it.
 */
package com.drarinex.m4s2mp4.module.detail.part.view.multfile;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drarinex.base.app.BaseApplication;
import com.drarinex.m4s2mp4.R;

import java.util.ArrayList;

public class MultFileSelectLayout extends LinearLayout {

    private RecyclerView recycler;
    private Context context;

    private TextView operationBtn;
    private TextView tipText;

    /**
     * Fixed at construction: initView builds the adapter and layout manager from it, so changing
     * it later has no effect.
     */
    private boolean gridMode = false;

    private MultFileAdapter adapter;
    private RecyclerView.LayoutManager layoutManager;

    private MultActionChangeListener listener;

    // 1: next click deselects all, 2: next click selects all
    private int selectState = 1;

    public MultFileSelectLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public MultFileSelectLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        if (attrs != null) {
            final TypedArray attributes
                    = context.obtainStyledAttributes(attrs, R.styleable.MultFileSelectLayout, 0, 0);
            // Reads attribute index 1 of the MultFileSelectLayout styleable; when no attributes
            // are given, the list layout is used.
            gridMode = attributes.getBoolean(1, false);
        }

        inflate(context, R.layout.widget_mult_file_select_layout, this);

        this.context = context;

        this.operationBtn = findViewById(R.id.operation_btn);
        this.operationBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleSelectAll();
            }
        });

        this.tipText = findViewById(R.id.text_tip);


        this.recycler = findViewById(R.id.mult_recycle);

        adapter = new MultFileAdapter(context, gridMode);
        // Nested scrolling is off so the list does not scroll on its own inside an enclosing
        // scroll container.
        recycler.setNestedScrollingEnabled(false);
        recycler.setAdapter(adapter);

        if (gridMode) {
            layoutManager = new GridLayoutManager(context, 2);
            recycler.setLayoutManager(layoutManager);
        } else {
            layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
            recycler.setLayoutManager(layoutManager);

            // Dividers are added only in list mode; the grid gets none.
            final DividerItemDecoration itemDecoration = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
            recycler.addItemDecoration(itemDecoration);
        }
    }

    /**
     * Applies the state that toggleSelectAll has just set: state 1 checks every entry and state 2
     * unchecks every entry. notifyDataChanged then redraws the list and informs the listener.
     */
    private void setAllSelected() {

        if (selectState == 1) {
            final ArrayList<BlblCacheFileInfo> items = getData();
            for (int i = 0; i < items.size(); i++) {
                items.get(i).checked = true;
            }
        } else if (selectState == 2) {
            final ArrayList<BlblCacheFileInfo> items = getData();
            for (int i = 0; i < items.size(); i++) {
                items.get(i).checked = false;
            }
        }

        notifyDataChanged();
    }

    /**
     * Starting from state 1, the first click moves to 2, labels the button with the select_all
     * string and unchecks everything. The next click returns to 1, uses the cancel_select_all
     * label and checks everything. The state must change before setAllSelected runs, since that
     * method reads it.
     */
    private void toggleSelectAll() {
        if (selectState == 1) {
            selectState = 2;
        } else if (selectState == 2) {
            selectState = 1;
        }

        operationBtn.setText(selectState == 1 ? BaseApplication.getAppContext().getResources().getString(R.string.cancel_select_all) : BaseApplication.getAppContext().getResources().getString(R.string.select_all));

        setAllSelected();
    }

    public void hideTip() {
        tipText.setVisibility(GONE);
    }

    public void notifyDataChanged() {
        adapter.notifyDataSetChanged();

        if (listener != null) {
            listener.onActionChanged();
        }
    }

    public void showTip(String tip) {
        tipText.setText(tip);
        tipText.setVisibility(VISIBLE);
    }

    /**
     * Returns the adapter's own list, so changes to the entries' checked fields reach the adapter;
     * notifyDataChanged is still needed to redraw them.
     */
    public ArrayList<BlblCacheFileInfo> getData() {
        return adapter.getMode();
    }

    public void setData(ArrayList<MultFileAdapter.Item> data) {
        adapter.setItems(data);

        if (listener != null) {
            listener.onActionChanged();
        }
    }

    /**
     * Passed to the adapter as well, so both the layout and the adapter report action changes to
     * the same listener.
     */
    public void setMultActionChangeListener(MultActionChangeListener listener) {
        this.listener = listener;
        adapter.setActionChangeListener(listener);
    }

    public void setOnItemClickListener(MultFileAdapter.OnItemClickListener listener) {
        adapter.setSelectionListener(listener);
    }
}
