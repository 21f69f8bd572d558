/*
 * Screen that lists the hold files kept by CacheFileManager. onCreate binds views with ButterKnife
 * and sets up a top bar whose title includes the current hold-file count. It then hands the list
 * to HoldFileLayout, or shows an empty message when there is nothing to list. Tapping a row flips
 * that item's selected flag and redraws the list. The Back key finishes the activity with
 * RESULT_OK and a right-slide transition.
 */
package com.drarinex.m4s2mp4.module.detail.part.view.holdfile;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarinex.base.app.BaseApplication;
import com.drarinex.m4s2mp4.R;
import com.drarinex.m4s2mp4.base.BaseActivity;
import com.drarinex.m4s2mp4.module.detail.part.view.scanfile.ScanFileAdapter;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.ArrayList;

import cachefile.CacheFileManager;

public class HoldFileActivity extends BaseActivity implements ScanFileAdapter.OnItemClickListener {

    @BindView(R.id.top_bar)
    QMUITopBarLayout mTopBar;

    @BindView(R.id.hold_file_layout)
    HoldFileLayout mHoldFileLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hold_file_activity);

        // Binding must come before initTopBar and loadData, because both use the injected mTopBar
        // and mHoldFileLayout fields.
        ButterKnife.bind(this);

        initTopBar();

        loadData();
    }

    private void initTopBar() {
        mTopBar.addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HoldFileActivity.this.finish();
            }
        });

        // The count is read once at setup; nothing else in this class updates the title.
        mTopBar.setTitle(String.format(BaseApplication.getContext().getResources().getString(R.string.app_main_hold_file_list), CacheFileManager.getInstance().getHoldFiles().size()));
        ViewGroup.LayoutParams layoutParams = mTopBar.getTopBar().getLayoutParams();
        // Replaces the default top bar height with a dimension resource.
        layoutParams.height = getResources().getDimensionPixelSize(R.dimen.topbar_arcwidth);
        mTopBar.getTopBar().setLayoutParams(layoutParams);
    }

    private void loadData() {
        showData(CacheFileManager.getInstance().getHoldFiles());
    }

    private void showData(ArrayList<ScanFileAdapter.ScanItem> items) {
        // A null or empty list shows the empty message and leaves the adapter data and click
        // listener unset.
        if (null != items && items.size() > 0) {
            //显示列表视图
            mHoldFileLayout.hideEmptyView();

            mHoldFileLayout.setOnItemClickListener(this);
            mHoldFileLayout.setData(items);
        } else
            mHoldFileLayout.showEmptyMessage(getResources().getString(R.string.app_main_scan_hold_file_empty));
    }

    @Override
    public void onItemClick(RecyclerView.ViewHolder viewHolder, ScanFileAdapter.ScanItem item) {
        // Flips the flag on the clicked item, then redraws every row through notifyDataSetChanged.
        boolean tmpSelected = item.selected;
        item.selected = !tmpSelected;
        mHoldFileLayout.refresh();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The empty Intent carries no extras, so the caller only sees RESULT_OK. Returning
            // true consumes the key, so the default back handling does not also run.
            Intent intent = new Intent();
            setResult(RESULT_OK, intent);
            finish();
            overridePendingTransition(R.anim.right_slide_enter, R.anim.right_slide_out);
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }
}
