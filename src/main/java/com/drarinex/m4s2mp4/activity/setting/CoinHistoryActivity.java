/*
 * Lists the user's coin records in a vertical RecyclerView. onCreate binds views, sets up the top
 * bar, then creates the adapter before loadCoinHistory starts, so the result has an adapter to
 * land in. Loading runs on a named background handler thread, puts one extra record first when the
 * user's order is paid, and posts the finished list back to the main thread for the adapter.
 */
package com.drarinex.m4s2mp4.activity.setting;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarinex.base.app.BaseApplication;
import com.drarinex.m4s2mp4.MainApplication;
import com.drarinex.m4s2mp4.R;
import com.drarinex.m4s2mp4.app.coin.CoinInfo;
import com.drarinex.m4s2mp4.base.BaseActivity;
import com.drarinex.m4s2mp4.config.AppConstants;
import com.drarinex.m4s2mp4.core.UserOrderManager;
import com.drarinex.m4s2mp4.util.CoinInfoLoader;
import com.drarinex.m4s2mp4.util.TimeFormatUtil;
import com.drarinex.pay.model.UserOrderModel;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.List;

import shared.lib.core.thread.ThreadManager;

/**
 * 硬币记录界面
 */
public class CoinHistoryActivity extends BaseActivity {

    /**
     * 顶部导航栏
     */
    @BindView(R.id.topbar)
    QMUITopBarLayout mTopBar;

    /**
     * 列表
     */
    @BindView(R.id.container)
    RecyclerView mRecycle;

    /**
     * Context
     */
    private Context context;

    private RecyclerView.LayoutManager layoutManager;

    /**
     * 硬币记录Adapter
     */
    private CoinInfoAdapter adapter;

    /**
     * 加载硬币记录
     */
    private void loadCoinHistory() {
        // Reading coin records and the order happens off the main thread; only adapter.setData
        // runs on the main handler.
        ThreadManager.getHandlerThread("BackGround_HandlerThread").execute(new Runnable() {
            @Override
            public void run() {
                // The code below inserts into this list with add(0, ...), so it relies on the
                // returned list accepting insertion.
                final List<CoinInfo> dataList = CoinInfoLoader.getInstance().getCoinInfos(true);
                UserOrderModel orderModel = UserOrderManager.getInstance().getUserOrderModel();
                if (orderModel.isPayed()) {
                    CoinInfo info = new CoinInfo();
                    info.umid = MainApplication.getUserId();
                    // Now plus the order's remaining time, minus AppConstants.TIME_OFFSET. For
                    // example, with one day left, timeLeft is 86,400,000 ms, and the record's time
                    // is one day from now less TIME_OFFSET.
                    info.timestamp = System.currentTimeMillis() + orderModel.getTimeLeft() - AppConstants.TIME_OFFSET;
                    // Zero coins, since the description marks this row as the unlimited coin gift
                    // voucher, giving its key and remaining time; it is inserted at index 0 so it
                    // shows first.
                    info.coin = 0;
                    info.desc = "无限硬币礼物券-" + orderModel.getCdkey() + "-有效期剩余：" + TimeFormatUtil.formatTime(orderModel.getTimeLeft());
                    dataList.add(0, info);
                }

                ThreadManager.getMainHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        // Checks the adapter field before use when the posted runnable runs.
                        if (null != adapter) {
                            adapter.setData(dataList);
                        }
                    }
                });
            }
        });
    }

    /**
     * 初始化Recycler
     */
    private void initRecycler() {
        adapter = new CoinInfoAdapter(context);

        // A fixed size lets RecyclerView skip re-measuring itself when the adapter's contents
        // change.
        mRecycle.setHasFixedSize(true);
        mRecycle.setAdapter(adapter);

        layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        mRecycle.setLayoutManager(layoutManager);

        // 分割线
        mRecycle.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        setContentView(R.layout.activity_coin_history_layout);
        ButterKnife.bind(this);

        initTopBar();
        initRecycler();
        loadCoinHistory();
    }

    /**
     * 初始化Toolbar
     */
    private void initTopBar() {
        mTopBar.addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mTopBar.setTitle(BaseApplication.getAppContext().getResources().getString(com.drarinex.m4s2mp4.R.string.labl_coin_history));

        // 导航条高度
        int height = this.getResources().getDimensionPixelSize(R.dimen.top_bar_height);
        ViewGroup.LayoutParams params = mTopBar.getTopBar().getLayoutParams();
        params.height = height;
        mTopBar.getTopBar().setLayoutParams(params);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Same as the about screen: it finishes with a slide-out-right animation and consumes the
        // key so default back handling does not follow.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            // 右滑关闭界面动画
            overridePendingTransition(R.anim.slide_still, R.anim.slide_out_right);
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }
}
