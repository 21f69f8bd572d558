package com.talretix.m4s2mp4;

import app.core.FileUtils;

import e3.a_2;

import f3.p_2;

/**
 * This is the default clock of DailyQuotaTracker, and each call reads FileUtils.currentEpochMillis
 * afresh.
 */
public final class EpochMillisClock extends p_2 implements a_2 {
    public static final EpochMillisClock INSTANCE = new EpochMillisClock();

    public EpochMillisClock() {
        super(0, FileUtils.class, "currentEpochMillis", "currentEpochMillis()J", 1);
    }

    @Override
    public final Long a() {
        return Long.valueOf(FileUtils.currentEpochMillis());
    }
}
