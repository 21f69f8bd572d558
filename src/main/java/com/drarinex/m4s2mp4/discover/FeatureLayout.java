/*
 * Shows adapter items in a fixed three-column grid that supports spacing and drag-to-reorder,
 * inside a layout inflated into this view. The constructors call init, which inflates the layout,
 * creates the adapter and attaches it. It then builds the grid manager, the spacing decoration,
 * and an ItemTouchHelper whose callback wraps that same adapter. Item views start a drag through
 * the DragStarter interface, and data and listeners set on this layout are passed straight to the
 * adapter. Subclasses can override the hook methods to change the column count, spacing, layout
 * resource and adapter.
 */
package com.drarinex.m4s2mp4.discover;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.drarinex.m4s2mp4.R;
import com.drarinex.m4s2mp4.discover.drag.OnEndDragListener;
import com.drarinex.m4s2mp4.discover.drag.DragStarter;
import com.drarinex.m4s2mp4.discover.drag.ItemTouchCallback;
import com.drarinex.m4s2mp4.module.detail.entrance.DetailUnitConf;

import java.util.ArrayList;

public class FeatureLayout extends LinearLayout implements DragStarter {

    /**
     * Created by initAdapter during init and shared with the touch callback, so the setters below
     * assume it is non-null.
     */
    protected FeatureAdapter adapter;
    protected Context context;

    protected RecyclerView recyclerView;
    protected ItemTouchHelper itemTouchHelper;
    /**
     * Null until setupRecycler runs; getAllViewAbsType reads it to find laid-out views.
     */
    protected GridLayoutManager layoutManager;

    /**
     * Both constructors call init, so hook methods overridden in a subclass run before that
     * subclass's own field initializers.
     */
    public FeatureLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public FeatureLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * 触发这个drag操作
     *
     * @param viewHolder
     */
    @Override
    public void startDrag(RecyclerView.ViewHolder viewHolder) {
        // The helper exists once the constructor returns, since init builds it.
        itemTouchHelper.startDrag(viewHolder);
    }

    public int getColumnNum() {
        return 3;
    }

    public int getColumnSpace() {
        // SpaceItemDecoration uses this as a pixel offset: each item gets this much space below
        // it, and to its left unless it sits in the first column.
        return 14;
    }

    public int getLayoutResId() {
        return R.layout.widget_feature_layout;
    }

    /**
     * Runs inside init after the context field is stored; passing this lets the adapter call
     * startDrag.
     */
    public void initAdapter() {
        adapter = new FeatureAdapter(context, this);
    }

    /**
     * 设置recycle
     */
    protected void setupRecycler() {
        // grid layout
        layoutManager = new GridLayoutManager(context, getColumnNum());
        recyclerView.setLayoutManager(layoutManager);
        // divider
        recyclerView.addItemDecoration(new SpaceItemDecoration(getColumnSpace(), getColumnNum()));
        // drag & drop
        ItemTouchHelper.Callback callback = new ItemTouchCallback(adapter);
        // The callback is built on the adapter created earlier, so initAdapter must run before
        // this method.
        itemTouchHelper = new ItemTouchHelper(callback);
        itemTouchHelper.attachToRecyclerView(recyclerView);
    }


    protected void init(Context context) {
        // Inflating must come first, because findViewById below searches the newly added children.
        inflate(context, getLayoutResId(), this);

        this.context = context;

        recyclerView = findViewById(R.id.feature_recycle);

        // The context field must be assigned before this call, because initAdapter reads the field
        // and not the parameter.
        initAdapter();

        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
        // Runs last because the touch callback needs the adapter; the layout manager is attached
        // here, after setAdapter.
        setupRecycler();

    }

    public ArrayList<String> getAllViewAbsType() {
        ArrayList<String> ret = new ArrayList<>();

        // Returns an empty list rather than null when there is no adapter or no data.
        if (adapter == null || adapter.getData() == null) {
            return ret;
        }

        int count = adapter.getData().size();
        for (int i = 0; i < count; i++) {
            // findViewByPosition returns only views that are currently laid out, so off-screen
            // items are skipped and the result can be shorter than the data.
            View view = layoutManager.findViewByPosition(i);
            if (view != null && view.getTag() != null) {
                // The tag is unboxed as an Integer and turned into decimal text, so a tag of 7
                // adds "7".
                String text = String.valueOf((int) view.getTag());
                ret.add(text);
            }
        }
        return ret;
    }


    public void setData(ArrayList<DetailUnitConf> data){
        this.adapter.setData(data);
    }

    public void setOnEndDragListener(OnEndDragListener onEndDragListener) {
        this.adapter.setOnEndDragListener(onEndDragListener);
    }

    public void setOnItemClickListener(FeatureAdapter.OnItemClickListener listener){
        this.adapter.setOnItemClickListener(listener);
    }

    /**
     * Made a thin divider for icons
     */
    public static class SpaceItemDecoration extends RecyclerView.ItemDecoration {

        private int spacing;
        private int spanCount;

        public SpaceItemDecoration(int spacing, int spanCount) {
            this.spacing = spacing;
            this.spanCount = spanCount;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            outRect.bottom = outRect.left = spacing;
            // the first column gets no left spacing
            int columnIndex = parent.getChildLayoutPosition(view) % spanCount;
            // With three columns and spacing 14, position 4 gives column 1 and keeps left 14,
            // while position 3 gives column 0 and left 0; every item keeps bottom 14. The modulo
            // assumes each item spans one column.
            if (columnIndex == 0) {
                outRect.left = 0;
            }
        }
    }

}
