/*
 * Orders probe records by display name, ignoring case. Names are lowercased with Locale.ROOT so
 * the order does not depend on the device locale, then compared in natural String order.
 */
package com.talretix.m4s2mp4;

import kotlin.comparisons.ComparisonsKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.Comparator;
import java.util.Locale;

public final class RecordNameComparator implements Comparator {
    @Override // java.util.Comparator
    public int compare(Object t, Object u) {
        String string = ((M4sMediaProbeRecord) t).getDisplayName().toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(string, "toLowerCase(...)");
        String string2 = ((M4sMediaProbeRecord) u).getDisplayName().toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(string2, "toLowerCase(...)");
        return ComparisonsKt.compareValues(string, string2);
    }
}
