package com.drarinex.m4s2mp4.module.detail.entrance;

import config.ReviewState;

/**
 * Checks the detail-page state when the main screen starts: no detail page is open then, so
 * detail data a former page left pending is dropped.
 */
public class DetailChecker {

    public static void check() {
        ReviewState.pendingData = null;
    }

    /** A unit configuration names its page by a title. */
    public static boolean isValid(DetailUnitConf conf) {
        return conf != null && conf.getTitle() != null && !conf.getTitle().isEmpty();
    }
}
