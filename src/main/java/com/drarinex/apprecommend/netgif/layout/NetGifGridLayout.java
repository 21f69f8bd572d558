/*
 * Shows a grid of NetGifRsp.Bqb items in a RecyclerView, with an EmptyView that carries the
 * loading and empty status text. Data comes in through either setData overload or through
 * loadData. Category loads use BqbCache when it holds the category and otherwise fetch from
 * NetGifRepository, while loadData fetches through NetGifRepository.load and never touches the
 * cache. Every successful path ends in showBqbList, which posts the adapter update, hides the
 * empty view and marks the layout loaded. Tapping a cell opens NetGifDetailActivity with that
 * item, and pause and resume switch the adapter's selection mode.
 */
package com.drarinex.apprecommend.netgif.layout;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drarinex.m4s2mp4.R;
import com.drarinex.apprecommend.netgif.NetGifDetailActivity;
import com.drarinex.apprecommend.netgif.adapter.NetGifGridAdapter;
import com.drarinex.apprecommend.netgif.data.NetGifRsp;
import com.drarinex.common.widget.EmptyView;
import com.qmuiteam.qmui.layout.QMUIFrameLayout;

import lib.common.base.util.EventReporter;

import java.util.ArrayList;
import java.util.HashMap;

import cache.BqbCache;

import repository.NetGifRepository;

import task.BackgroundTaskManager;

import log.Logger;

public class NetGifGridLayout extends QMUIFrameLayout {
    /**
     * Context passed to the constructor, used to build the adapter and the layout manager and to
     * start the detail activity.
     */
    protected Context context;
    private RecyclerView recyclerView;
    private RecyclerView.LayoutManager layoutManager;
    private NetGifGridAdapter adapter;
    private EmptyView emptyView;
    /**
     * Set to true only inside the task posted by showBqbList, so isDataLoaded stays false until a
     * non-empty list has been handed to the adapter.
     */
    private boolean dataLoaded = false;
    /**
     * Toggled by pause and resume together with the adapter's selection mode.
     */
    private boolean paused = false;

    /**
     * Every constructor runs initView, so the recycler view, the adapter and the empty view exist
     * before any public method is called.
     */
    public NetGifGridLayout(@NonNull Context context) {
        super(context);
        initView(context);
    }

    private void loadCategoryData(String categoryId) {
        // A cached list wins over the network: a hit shows it at once, and no request is sent for
        // that category.
        if (BqbCache.getInstance().contains(categoryId)) {
            Logger.log("NetGifGridLayout", "getCategoryData from cache");
            showBqbList(BqbCache.getInstance().get(categoryId));
            return;
        }

        NetGifRepository.getInstance().loadCategory(categoryId,
                new NetGifRepository.Callback() {
                    @Override
                    public void onSuccess(NetGifRsp rsp) {
                        // A null response or an empty list changes nothing, so the empty view
                        // keeps the loading text that setData set; onError leaves it the same way.
                        if (rsp == null) {
                            return;
                        }

                        if (rsp.bqbList.size() > 0) {
                            Logger.log("NetGifGridLayout", "getCategoryData from server");
                            showBqbList(rsp.bqbList);
                            // Only non-empty server lists are cached, so a category that came back
                            // empty is requested again on the next setData.
                            BqbCache.getInstance().put(categoryId, rsp.bqbList);
                        }
                    }

                    @Override
                    public void onError(int code, String errMsg) {

                    }
                });

    }

    private void showBqbList(ArrayList<NetGifRsp.Bqb> bqbList) {
        // The UI work is posted to the handler from BackgroundTaskManager instead of running
        // inline, so the adapter, the empty view and dataLoaded change only when that handler runs
        // the task.
        BackgroundTaskManager.getHandler().post(new Runnable() {
            @Override
            public void run() {
                Logger.log("NetGifGridLayout", "onRefreshData suc! size=" + bqbList.size());
                if (adapter != null) {
                    adapter.setData(bqbList);
                }

                HashMap<String, String> map = new HashMap<>();
                map.put("netgif", "refresh_data_succ");
                EventReporter.report("page_click", map);

                // An empty string makes setEmptyViewText hide the empty view, which uncovers the
                // grid.
                setEmptyViewText("");
                requestLayout();

                dataLoaded = true;
            }

        });
    }

    /**
     * Relies on adapter being set, which every constructor ensures through initView.
     */
    public void pause() {
        paused = true;
        adapter.enterSelectionMode();
    }

    public void resume() {
        paused = false;
        adapter.exitSelectionMode();
    }

    /**
     * Calling this again builds a new adapter and layout manager, sets them on the recycler view
     * in place of the old ones and registers a new click listener.
     */
    public void initRecyclerView() {
        adapter = new NetGifGridAdapter(context);
        recyclerView.setAdapter(adapter);

        // The span count is taken from NetGifGridAdapter.COLUMN_COUNT, so the grid and the adapter
        // use the same column count.
        layoutManager = new GridLayoutManager(context, NetGifGridAdapter.COLUMN_COUNT);
        recyclerView.setLayoutManager(layoutManager);
        adapter.setOnBqbClickListener(new NetGifGridAdapter.OnBqbClickListener() {
            @Override
            public void onBqbClick(NetGifRsp.Bqb bqb) {
                // The tapped item is passed to the detail screen under the key KEY_BQB_DATA, and
                // the click is reported only when an item was passed.
                if (bqb != null) {
                    Intent intent = new Intent(context, NetGifDetailActivity.class);
                    intent.putExtra("KEY_BQB_DATA", bqb);
                    context.startActivity(intent);

                    HashMap<String, String> map = new HashMap<>();
                    map.put("netgif", "grid_click_into_detail");
                    EventReporter.report("page_click", map);
                }
            }
        });
    }

    @SuppressLint("SetTextI18n")
    public View initView(Context context) {
        this.context = context;
        // Inflating with this as the root attaches the layout to this view and returns this same
        // view, so rootView is the NetGifGridLayout itself.
        FrameLayout rootView = (FrameLayout) LayoutInflater.from(context)
                .inflate(R.layout.l, this);
        recyclerView = rootView.findViewById(R.id.L);
        recyclerView.setHasFixedSize(true);
        // Nested scrolling is turned off so the grid does not pass scroll deltas to a scrolling
        // parent.
        recyclerView.setNestedScrollingEnabled(false);
        emptyView = rootView.findViewById(R.id.w);

        initRecyclerView();
        return rootView;
    }

    public boolean isDataLoaded() {
        return dataLoaded;
    }

    /**
     * The loading text is set first. It is replaced by the empty-data text when category is null
     * or its categoryId is null or empty; otherwise it stays until a non-empty result arrives.
     */
    public void setData(NetGifRsp.Category category) {
        setEmptyViewText("开始加载");
        if (category == null || TextUtils.isEmpty(category.categoryId)) {
            setEmptyViewText("数据为空");
        } else {
            loadCategoryData(category.categoryId);
        }
    }

    public void loadData() {
        setEmptyViewText("开始加载");
        getHotBqb();
    }

    public NetGifGridLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    /**
     * bqbList must not be null, since its size is read directly. An empty list shows the
     * empty-data text and never marks the layout loaded.
     */
    public void setData(ArrayList<NetGifRsp.Bqb> bqbList) {
        setEmptyViewText("开始加载");
        if (bqbList.size() > 0) {
            showBqbList(bqbList);
        } else {
            setEmptyViewText("数据为空");
        }
    }

    public NetGifGridLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Unlike loadCategoryData, this path neither reads from nor writes to BqbCache.
     */
    private void getHotBqb() {
        NetGifRepository.getInstance().load(
                new NetGifRepository.Callback() {
                    @Override
                    public void onSuccess(NetGifRsp rsp) {
                        if (rsp == null) {
                            return;
                        }

                        if (rsp.bqbList.size() > 0) {
                            showBqbList(rsp.bqbList);
                        }
                    }

                    @Override
                    public void onError(int code, String errMsg) {
                    }
                });
    }

    /**
     * A null or empty str hides the empty view; any other text shows the empty view with str as
     * its title.
     */
    private void setEmptyViewText(String str) {
        if (emptyView == null) {
            return;
        }

        if (TextUtils.isEmpty(str)) {
            emptyView.hide();
        } else {
            emptyView.show();
            emptyView.setTitleText(str);
        }
    }

    public NetGifGridAdapter getAdapter() {
        return adapter;
    }
}
