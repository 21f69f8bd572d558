/*
 * Hosts a DetailUnit built by DetailUnitFactory from the Parcelable "KEY_DETAIL_DATA" extra, and
 * forwards lifecycle callbacks and activity results to it. Every forward is skipped when the
 * factory returns null, so the activity stays open but nothing is delegated. It also writes shared
 * state into AppConstants: unitConf for the current detail, and exitByBack, which is reset to
 * false on creation and set to true when the back key closes the screen. Each resume with a unit
 * reports a page view.
 */
package com.drarinex.m4s2mp4.activity.detail;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.annotation.Nullable;

import com.drarinex.m4s2mp4.R;
import com.drarinex.m4s2mp4.base.BaseActivity;
import com.drarinex.m4s2mp4.config.AppConstants;
import com.drarinex.m4s2mp4.feature.unit.base.DetailUnit;
import com.drarinex.m4s2mp4.module.detail.entrance.DetailChecker;
import com.drarinex.m4s2mp4.module.detail.entrance.DetailDataBuilder$DetailData;
import com.drarinex.m4s2mp4.module.detail.entrance.DetailUnitFactory;

import java.util.HashMap;

import lib.common.base.util.EventReporter;
import log.Logger;

public class EditDetailActivity extends BaseActivity {
    private DetailUnit detailUnit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initDetailUnit(savedInstanceState);
    }

    protected boolean isSwipeBackEnabled() {
        return false;
    }

    private void initDetailUnit(Bundle savedInstanceState) {
        // If the extra is missing this is null, and the null is still handed to the factory.
        DetailDataBuilder$DetailData detailData = getIntent().getParcelableExtra("KEY_DETAIL_DATA");
        detailUnit = DetailUnitFactory.create(this, detailData);
        if (detailUnit == null) {
            Logger.log( "Activity create failed because of mUnit is empty");
        }
        AppConstants.exitByBack = false;
        // unitConf becomes null unless the data exists and DetailChecker.isValid accepts its
        // config, so a config left by an earlier screen does not carry over.
        AppConstants.unitConf = detailData != null && DetailChecker.isValid(detailData.getUnitConf()) ? detailData.getUnitConf() : null;

        if (detailUnit != null) {
            detailUnit.onCreate(savedInstanceState);
        }
    }

    /**
     * Reports nothing when there is no unit or no detail data; otherwise the config type is sent
     * as the "type" parameter.
     */
    private void reportDetailPv() {
        if (detailUnit == null || detailUnit.getDetailData() == null) {
            return;
        }
        HashMap<String, String> param = new HashMap<>();
        param.put("type", String.valueOf(detailUnit.getDetailData().getUnitConf().getType()));
        EventReporter.report("pv_enter_detail", param);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (detailUnit != null) {
            detailUnit.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (detailUnit != null) {
            detailUnit.onDestroy();
        }
        Logger.log( "editDetailActivity onDestory");
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (detailUnit != null) {
            detailUnit.onStop();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (detailUnit != null) {
            detailUnit.onResume();
            // Called on every resume, so coming back to this screen from another one counts as a
            // new page view.
            reportDetailPv();
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Logger.log( "EditDetailActivity key down back finish");
            // Set before finish so that code reading exitByBack during teardown can tell that a
            // back press closed the screen.
            AppConstants.exitByBack = true;
            finish();
            // Called right after finish so the screen slides out to the right while the screen
            // beneath stays still.
            overridePendingTransition(R.anim.slide_still,
                    R.anim.slide_out_right);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (detailUnit != null) {
            detailUnit.onPause();
        }
    }
}
