/*
 * Scores how alike two slash-separated paths are. similarity averages three parts, each in 0..1:
 * an inverse edit-distance score, a Jaccard score over distinct non-empty segments, and the share
 * of leading segments that match. The overall result is therefore also between 0 and 1. Identical
 * paths with at least one non-empty segment score 1. Two empty strings score only 2/3, because the
 * segment score is 0 when there are no segments.
 */
package app.m4s;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

public final class PathSimilarity {
    public static final PathSimilarity INSTANCE = new PathSimilarity();

    // Average of edit distance score, segment overlap and common prefix score.
    public final double similarity(String path1, String path2) {
        Intrinsics.checkNotNullParameter(path1, "path1");
        Intrinsics.checkNotNullParameter(path2, "path2");
        // Distance d maps to 1/(d+1): 0 gives 1, and 3 gives 0.25. Worked example for "a/b"
        // against "a/c": distance 1 gives 0.5, segments give 1/3 and prefix gives 1/2, so the
        // average is about 0.444.
        return ((1.0d / ((double) (editDistance(path1, path2) + 1))) + segmentJaccard(path1, path2) + prefixSimilarity(path1, path2)) / 3;
    }

    // Levenshtein distance between the two strings.
    public final int editDistance(String path1, String path2) {
        // The table has (length1+1) by (length2+1) cells. Time and memory therefore grow with the
        // product of the two path lengths.
        int[][] dp = new int[(path1.length() + 1)][];
        for (int row = 0; row < dp.length; row++) {
            dp[row] = new int[(path2.length() + 1)];
        }
        int length1 = path1.length();
        for (int i = 0; i <= length1; i++) {
            int length2 = path2.length();
            for (int j = 0; j <= length2; j++) {
                // Row 0 and column 0 are the distances from an empty prefix, which is just the
                // other prefix's length.
                if (i == 0) {
                    dp[i][j] = j;
                } else if (j == 0) {
                    dp[i][j] = i;
                } else {
                    // Characters are compared exactly, so case differences count as edits.
                    int cost = path1.charAt(i - 1) == path2.charAt(j - 1) ? 0 : 1;
                    int[] current = dp[i];
                    int previous = j - 1;
                    // Takes the cheapest of a deletion, an insertion, or a match or substitution
                    // from the diagonal. For example, "ab" against "ac" ends at 1.
                    current[j] = Math.min(Math.min(dp[i - 1][j] + 1, current[previous] + 1), dp[i - 1][previous] + cost);
                }
            }
        }
        return dp[path1.length()][path2.length()];
    }

    public final double segmentJaccard(String path1, String path2) {
        // Empty pieces from leading, trailing or doubled slashes are dropped before the set is
        // built. "/a//b/" and "a/b" therefore give the same set, and repeated segments count once.
        Iterable parts1 = StringsKt.split(path1, new String[]{"/"}, false, 0);
        Collection nonEmpty1 = new ArrayList();
        for (Object part : parts1) {
            if (!(((String) part).length() == 0)) {
                nonEmpty1.add(part);
            }
        }
        Set s1 = CollectionsKt.toSet(nonEmpty1);
        Iterable parts2 = StringsKt.split(path2, new String[]{"/"}, false, 0);
        Collection nonEmpty2 = new ArrayList();
        for (Object part : parts2) {
            if (!(((String) part).length() == 0)) {
                nonEmpty2.add(part);
            }
        }
        Set s2 = CollectionsKt.toSet(nonEmpty2);
        Iterable second = s2;
        Iterable first = s1;
        Set union = CollectionsKt.union(first, second);
        // When neither path has a non-empty segment, this returns 0 instead of dividing by zero.
        if (union.isEmpty()) {
            return 0.0d;
        }
        // Example: {a,b} against {a,c} has 1 shared segment out of 3 in the union, giving 1/3.
        return ((double) CollectionsKt.intersect(first, second).size()) / ((double) union.size());
    }

    public final double prefixSimilarity(String path1, String path2) {
        // Unlike segmentJaccard, empty pieces are kept here, so a leading slash counts as a
        // matching first segment. "/a/b" against "/a/c" splits into 3 pieces each, with 2
        // matching, giving 2/3.
        List split1 = StringsKt.split(path1, new String[]{"/"}, false, 0);
        List split2 = StringsKt.split(path2, new String[]{"/"}, false, 0);
        int prefix = 0;
        int j = Math.min(split1.size(), split2.size());
        int index = 0;
        // Counting stops at the first position where the segments differ; later matches do not
        // count.
        while (index < j && Intrinsics.areEqual(split1.get(index), split2.get(index))) {
            prefix++;
            index++;
        }
        int maxLen = Math.max(split1.size(), split2.size());
        // Guards the division. The score is the matched count over the longer segment list.
        if (maxLen == 0) {
            return 0.0d;
        }
        return ((double) prefix) / ((double) maxLen);
    }
}
