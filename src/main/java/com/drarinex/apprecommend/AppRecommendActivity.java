package com.drarinex.apprecommend;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drarinex.base.app.BaseApplication;
import com.drarinex.base.utils.AppUtils;
import com.drarinex.m4s2mp4.R;
import com.qmuiteam.qmui.arch.QMUIActivity;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.ArrayList;
import java.util.HashMap;

public class AppRecommendActivity extends QMUIActivity implements View.OnClickListener, AppRecommendAdapter.ItemClickListener {

    private Context context;
    private QMUITopBarLayout topBarLayout;

    RecyclerView recyclerView;

    AppRecommendAdapter adapter;

    /**
     * Filled only by loadAppList and handed to the adapter once in initRecyclerView, so it must be
     * complete before that call.
     */
    ArrayList<AppInfo> appList = new ArrayList<>();

    /**
     * This is the only place the adapter receives appList, so entries added after this call are
     * not shown unless replaceItems runs again.
     */
    private void initRecyclerView(){
        adapter = new AppRecommendAdapter(this.context);
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this.context));

        adapter.replaceItems(appList);
        // Registering this activity routes taps to onItemClick, which turns them into store
        // launches.
        adapter.setListener(this);
    }

    /**
     * 加载应用列表
     */
    private void loadAppList() {
        // Clearing first means a repeat call rebuilds the list rather than adding duplicate
        // entries.
        appList.clear();

        AppInfo musicApp = new AppInfo();
        musicApp.packageName = "com.drarinex.musciextract";
        musicApp.name = "音乐视频助手";
        musicApp.rating = "评分：4.9";
        musicApp.downloadCount = "全网 30.1w 次下载";
        musicApp.iconUrl = "https://appimg.dbankcdn.com/application/icon144/1cb7a897865a45c2ae6af7d68cd6e382.png";
        musicApp.description = "支持从本地视频中提取音乐、视频添加音乐等 32 种编辑功能";
        // Each entry is kept only if its package differs from the running app's. For example, if
        // AppUtils.getPackageName returns "com.drarinex.m4s2mp4", the list ends with two entries:
        // the music app and then the GIF app.
        if(!musicApp.packageName.equals(AppUtils.getPackageName())){
            appList.add(musicApp);
        }

        AppInfo gifApp = new AppInfo();
        gifApp.packageName = "com.drarinex.giftoolbox";
        gifApp.name = "GIF工具箱";
        gifApp.rating = "评分：4.8";
        gifApp.downloadCount = "全网 81.6w 次下载";
        gifApp.iconUrl = "https://appimg.dbankcdn.com/application/icon144/47899d1f3bce4ce783a64ec6584b9a67.png";
        gifApp.description = "GIF图转视频，视频转成GIF，以及其他 24 种GIF编辑功能";
        if(!gifApp.packageName.equals(AppUtils.getPackageName())){
            appList.add(gifApp);
        }

        AppInfo m4s2mpApp = new AppInfo();
        m4s2mpApp.packageName = "com.drarinex.m4s2mp4";
        m4s2mpApp.name = "秒转M4S";
        m4s2mpApp.rating = "评分：5.0";
        m4s2mpApp.downloadCount = "全网 11.5w 次下载";
        m4s2mpApp.iconUrl = "https://appimg.dbankcdn.com/application/icon144/a7f72b5edbdc484c9be2b6710dccac69.png";
        m4s2mpApp.description = "批量将手机内的M4S文件秒转为MP4，MP3等文件格式，并保存相册";
        if(!m4s2mpApp.packageName.equals(AppUtils.getPackageName())){
            appList.add(m4s2mpApp);
        }
    }

    private void initTopBar(){
        topBarLayout.addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        topBarLayout.setTitle(BaseApplication.getAppContext().getResources().getString(R.string.app_recommend_title));
        // The top bar's height is replaced by the top_bar_height dimension so it matches the app's
        // other screens.
        ViewGroup.LayoutParams layoutParams = this.topBarLayout.getTopBar().getLayoutParams();
        layoutParams.height = this.context.getResources().getDimensionPixelSize(R.dimen.top_bar_height);
        this.topBarLayout.getTopBar().setLayoutParams(layoutParams);
    }

    /**
     * 打开应用商店
     *
     */
    public void gotoMarket(Activity activity, String packageName, String refer) {
        // A null or empty package falls back to the running app's own, so the intent always
        // carries a non-empty id.
        if (TextUtils.isEmpty(packageName)) {
            packageName = AppUtils.getPackageName();
        }
        try {
            Uri uri = Uri.parse("market://details?id=" + packageName);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(intent);
            HashMap<String, String> map = new HashMap<>();
            map.put("action", "goto_market_success:" + packageName);
            map.put("refer", refer);
        } catch (Exception e) {
            HashMap<String, String> map = new HashMap<>();
            map.put("action", "goto_market_fail:" + packageName);
            map.put("refer", refer);
        }
    }

    @Override
    public void onItemClick(AppInfo info) {
        // A null item is ignored. Otherwise the package is sent to the store with "app_recommend"
        // as the refer tag.
        if(null != info){
            gotoMarket(this,info.packageName,"app_recommend");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme is set before super.onCreate and setContentView so the views inflate with it.
        setTheme(R.style.AppTheme);
        super.onCreate(savedInstanceState);
        this.context = this;
        setContentView(R.layout.activity_app_recommend_layout);
        this.topBarLayout = (QMUITopBarLayout) findViewById(R.id.topbar);
        this.recyclerView = findViewById(R.id.recycler_view);

        // The list must be built before initRecyclerView, because that call hands its contents to
        // the adapter.
        loadAppList();
        initTopBar();
        initRecyclerView();
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("app_recommend_activity", "click_into");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is handled here so the activity closes with the slide_out_right animation. Every
        // other key goes to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            this.finish();
            this.overridePendingTransition(R.anim.slide_still, R.anim.slide_out_right);
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }
}
