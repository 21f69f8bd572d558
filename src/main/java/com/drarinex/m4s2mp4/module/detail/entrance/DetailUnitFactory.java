package com.drarinex.m4s2mp4.module.detail.entrance;

import android.app.Activity;

import com.drarinex.m4s2mp4.feature.unit.base.DetailUnit;

/**
 * Builds the unit EditDetailActivity hosts from the data it was opened with; none without a unit
 * configuration.
 */
public class DetailUnitFactory {

    public static DetailUnit create(Activity activity, DetailDataBuilder$DetailData detailData) {
        if (detailData == null || detailData.getUnitConf() == null) {
            return null;
        }
        return new DetailUnit(activity, detailData);
    }
}
