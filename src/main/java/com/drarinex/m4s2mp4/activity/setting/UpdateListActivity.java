/*
 * Shows the update log as a list of UpdateListItem views in a container. onCreate sets context,
 * inflates and binds, then fills items, sets up the top bar and renders. initTopBar reads context,
 * so context must be assigned first.
 */
package com.drarinex.m4s2mp4.activity.setting;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarinex.base.app.BaseApplication;
import com.drarinex.m4s2mp4.R;
import com.drarinex.m4s2mp4.about.UpdateListItem;
import com.drarinex.m4s2mp4.base.BaseActivity;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.ArrayList;

public class UpdateListActivity extends BaseActivity {
    private Context context;
    /**
     * Holds the entries to render. addLogItems only appends to it, so a second call would
     * duplicate every row.
     */
    public ArrayList<UpdateListItem.ItemData> items = new ArrayList<>();

    @BindView(R.id.topbar)
    QMUITopBarLayout mTopBar;

    @BindView(R.id.container)
    LinearLayout mContainer;

    /**
     * The entries are fixed in code; each ItemData here takes a version line and two numbered text
     * lines.
     */
    private void addLogItems() {
        UpdateListItem.ItemData item = new UpdateListItem.ItemData(
             "2021.1.26 - version 1.0.0",
             "1.M4S格式转为MP4，音频、视频文件都可以",
             "2.比如手机内的M4S文件转为可使用的MP4");
        items.add(item);
    }

    private void initTopBar(){
        mTopBar.addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mTopBar.setTitle(BaseApplication.getAppContext().getResources().getString(R.string.about_app_update_log));
        ViewGroup.LayoutParams layoutParams = mTopBar.getTopBar().getLayoutParams();
        layoutParams.height = context.getResources().getDimensionPixelSize(R.dimen.top_bar_height);
        mTopBar.getTopBar().setLayoutParams(layoutParams);
    }

    private void showItems() {
        // Clearing first means running showItems again rebuilds the list instead of adding a
        // second copy.
        mContainer.removeAllViews();
        for (int i = 0; i < items.size(); i++) {
            UpdateListItem.ItemData itemData = items.get(i);
            // One new view is made per entry, in list order, so the first entry added is the first
            // child of the container.
            UpdateListItem item = new UpdateListItem(context);
            item.setData(itemData);
            mContainer.addView(item);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        setContentView(R.layout.activity_update_list_layout);
        ButterKnife.bind(this);

        addLogItems();
        initTopBar();
        showItems();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == event.KEYCODE_BACK) {
            finish();
            overridePendingTransition(R.anim.slide_still, R.anim.slide_out_right);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
