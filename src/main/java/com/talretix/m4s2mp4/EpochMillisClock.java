package com.talretix.m4s2mp4;

import app.core.FileUtils;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * This is the default clock of DailyQuotaTracker, and each call reads FileUtils.now
 * afresh.
 */
public final class EpochMillisClock extends FunctionReferenceImpl implements Function0 {
    public static final EpochMillisClock INSTANCE = new EpochMillisClock();

    public EpochMillisClock() {
        super(0, FileUtils.class, "now", "now()J", 1);
    }

    @Override
    public final Long invoke() {
        return Long.valueOf(FileUtils.now());
    }
}
