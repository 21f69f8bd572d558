package router;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.drarinex.m4s2mp4.module.detail.entrance.DetailDataBuilder$DetailData;
import com.drarinex.m4s2mp4.module.detail.entrance.DetailUnitConf;

import java.util.HashMap;

import lib.common.base.util.EventReporter;

/**
 * Opens the pages the legacy screens route to: a unit's detail (editing) page, and the app's page
 * in the app market for rating and updates.
 */
public class MarketRouter {

    public static final String DETAIL_ACTIVITY = "com.drarinex.m4s2mp4.activity.detail.EditDetailActivity";

    public static void open(Activity activity, DetailUnitConf conf, Object data, Object extra) {
        Intent intent = new Intent();
        intent.setClassName(activity, DETAIL_ACTIVITY);
        DetailDataBuilder$DetailData detailData = new DetailDataBuilder$DetailData();
        detailData.setUnitConf(conf);
        intent.putExtra("KEY_DETAIL_DATA", detailData);
        activity.startActivity(intent);
    }

    public static void openDetail(Activity activity, DetailUnitConf conf, Object data, Object extra) {
        open(activity, conf, data, extra);
    }

    /** The market page of packageName (this app when empty); refer says why it was opened. */
    public static void route(Activity activity, String packageName, String refer) {
        if (TextUtils.isEmpty(packageName)) {
            packageName = activity.getPackageName();
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        HashMap<String, String> map = new HashMap<>();
        map.put("refer", refer);
        try {
            activity.startActivity(intent);
            map.put("action", "goto_market_success:" + packageName);
        } catch (Exception e) {
            map.put("action", "goto_market_fail:" + packageName);
        }
        EventReporter.report("goto_market", map);
    }
}
