package com.talretix.m4s2mp4;

import T2.a_2;

import f3.s_2;

import java.util.Comparator;
import java.util.Locale;

/**
 * This orders records by display name, ignoring case. Locale.ROOT keeps the order the same
 * whatever the device locale.
 */
public final class RecordNameComparator implements Comparator {
    @Override // java.util.Comparator
    public int compare(Object t, Object u) {
        String string = ((M4sMediaProbeRecord) t).getDisplayName().toLowerCase(Locale.ROOT);
        s_2.e(string, "toLowerCase(...)");
        String string2 = ((M4sMediaProbeRecord) u).getDisplayName().toLowerCase(Locale.ROOT);
        s_2.e(string2, "toLowerCase(...)");
        return a_2.a(string, string2);
    }
}
