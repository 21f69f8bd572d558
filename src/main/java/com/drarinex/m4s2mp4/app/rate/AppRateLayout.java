/*
 * A rating prompt view that inflates three buttons and routes their clicks. Close and next-time go
 * to the listener passed to setListener, and rate opens the market page through MarketRouter. Any
 * click first resets the EDIT_VIDEO_SUCCESS_COUNT preference to zero and records an ActionTracker
 * entry. The chosen action is reported to EventReporter under app_rate.
 */
package com.drarinex.m4s2mp4.app.rate;

import com.drarinex.common.storage.SharedPrefsHelper;
import lib.common.base.util.EventReporter;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.drarinex.m4s2mp4.R;
import com.drarinex.m4s2mp4.core.action.ActionTracker;
import router.MarketRouter;

import java.util.HashMap;

public class AppRateLayout extends FrameLayout implements View.OnClickListener {

    private ImageView closeButton;
    private Button nextTimeButton;
    private Button rateButton;

    private OnNextTimeListener listener;
    private Activity activity;

    public AppRateLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public AppRateLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Without a listener the click does nothing here and no event is reported.
     */
    private void onNextTimeClicked() {
        if (listener != null) {
            listener.onNextTime();

            HashMap<String, String> map = new HashMap<>();
            map.put("action", "next_time");
            EventReporter.report("app_rate", map);
        }
    }

    private void openMarket() {
        // Uses the activity passed to setListener, which stays null until that call.
        MarketRouter.route(activity, "", "discover");

        HashMap<String, String> map = new HashMap<>();
        map.put("action", "goto_market");
        EventReporter.report("app_rate", map);
    }

    private void initView(Context context) {
        inflate(context, R.layout.widget_app_rate_layout, this);

        closeButton = findViewById(R.id.close_btn);
        nextTimeButton = findViewById(R.id.next_time_btn);
        rateButton = findViewById(R.id.rate_btn);

        closeButton.setOnClickListener(this);
        nextTimeButton.setOnClickListener(this);
        rateButton.setOnClickListener(this);

        // Hook that runs once the buttons are found and wired; its body is empty in this class.
        onInflated();
    }

    public void onInflated() {
    }


    /**
     * Call this before the buttons are used, since both the next-time path and the rate path
     * depend on these two fields.
     */
    public void setListener(OnNextTimeListener listener, Activity activity) {
        this.listener = listener;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (view == null) { return; }

        int id = view.getId();

        // This runs for every button before the branch, so closing or postponing also clears the
        // counter.
        SharedPrefsHelper.getInstance().putInt("EDIT_VIDEO_SUCCESS_COUNT", 0);
        ActionTracker.record();

        // Close and next-time share one path.
        if (id == R.id.close_btn || id == R.id.next_time_btn) {
            onNextTimeClicked();
        } else if (id == R.id.rate_btn) {
            openMarket();
        }
    }

    public interface OnNextTimeListener {
        void onNextTime();
    }
}
