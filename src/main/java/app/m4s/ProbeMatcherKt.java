/*
 * Turns probed media files into selected files and audio-video groups. resolveDuration picks a
 * positive duration for each probe. matchProbeResults splits probes into audios and videos and
 * gives each audio at most one video from a shrinking pool. buildResults keeps the files with a
 * usable duration, copying that duration in and, outside web probes, a value looked up by path in
 * a map built from the matched groups. sourceGroupKeyOf supplies the folder-like key that both
 * matching passes compare.
 */
package app.m4s;

import app.ffmpeg.ProbedMediaInfo;

import kotlin.Pair;

import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;

import kotlin.comparisons.ComparisonsKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import kotlin.text.StringsKt;

public abstract class ProbeMatcherKt {
    /**
     * Uses the container duration when it is positive, otherwise the stream duration but only for
     * files with video; a duration of 0 with video and a stream duration of 5000 gives 5000, while
     * the same values without video give 0.
     */
    public static final long resolveDuration(ProbedMediaInfo mediaInfo) {
        Intrinsics.checkNotNullParameter(mediaInfo, "<this>");
        Long duration = mediaInfo.getDuration();
        if (duration.longValue() <= 0) {
            duration = null;
        }
        if (duration != null) {
            return duration.longValue();
        }
        // Video files without a duration fall back to the stream duration.
        long streamDuration = mediaInfo.getStreamDuration();
        if (!mediaInfo.getHasVideo() || streamDuration <= 0) {
            return 0;
        }
        return streamDuration;
    }

    /**
     * The result keeps the order of probedFiles; a file that qualifies neither as a web audio nor
     * as a local video is dropped.
     */
    public static final List buildResults(List probedFiles, boolean isWebProbe) {
        Intrinsics.checkNotNullParameter(probedFiles, "probedFiles");
        Map coverMap;
        // Web probes skip matching entirely, so no looked-up value is attached there.
        if (isWebProbe) {
            coverMap = MapsKt.emptyMap();
        } else {
            Iterable groups = matchProbeResults(probedFiles);
            Collection pairs = new ArrayList<>();
            for (ScannedM4sGroup group : (Iterable<ScannedM4sGroup>) groups) {
                String audioPath = group.getAudioPath();
                Pair pair;
                String videoPath;
                // Only groups holding both an audio and a video become pairs, keyed by the audio
                // path; MapsKt.toMap keeps the last pair when a key repeats.
                if (audioPath != null && (videoPath = group.getVideoPath()) != null) {
                    pair = kotlin.TuplesKt.to(audioPath, videoPath);
                } else {
                    pair = null;
                }
                if (pair != null) {
                    pairs.add(pair);
                }
            }
            coverMap = MapsKt.toMap(pairs);
        }
        ArrayList matches = new ArrayList<>();
        for (ProbedFile probedFile : (List<ProbedFile>) probedFiles) {
            ProbedMediaInfo info = probedFile.getInfo();
            long duration = resolveDuration(info);
            SelectedFile file;
            // Web probes keep audio with a positive stream duration and store that stream
            // duration; other probes keep video with a positive resolved duration and store that.
            if (isWebProbe && info.isAudio() && info.getStreamDuration() > 0L) {
                file = SelectedFile.copy$default(probedFile.getFile(), null, null, 0L, info.getStreamDuration(), null, 0L, null, 119, null);
            } else if (!isWebProbe && info.getHasVideo() && duration > 0L) {
                file = SelectedFile.copy$default(probedFile.getFile(), null, null, 0L, duration, null, 0L, (String) coverMap.get(probedFile.getFile().getPath()), 55, null);
            } else {
                file = null;
            }
            if (file != null) {
                matches.add(file);
            }
        }
        return matches;
    }

    /**
     * Each audio claims at most one video. A claimed video is removed from the pool; audios with a
     * video in their own folder pick first, then the rest in input order. Every audio yields one
     * group, even with no video.
     * Unclaimed videos yield none. Groups come back sorted by scan key, ignoring case.
     */
    public static final List matchProbeResults(List probedFiles) {
        Intrinsics.checkNotNullParameter(probedFiles, "probedFiles");

        // Value record for one candidate; equals compares every field, which
        // remainingVideos.remove relies on, while audios are tracked by identity separately.
        final class ProbeResult {
            public final String path;
            public final String name;
            public final long size;
            public final long duration;
            public final String sourceGroupKey;

            public ProbeResult(String path, String name, long size, long duration, String sourceGroupKey) {
                Intrinsics.checkNotNullParameter(path, "path");
                Intrinsics.checkNotNullParameter(name, "name");
                Intrinsics.checkNotNullParameter(sourceGroupKey, "sourceGroupKey");
                this.path = path;
                this.name = name;
                this.size = size;
                this.duration = duration;
                this.sourceGroupKey = sourceGroupKey;
            }

            public final long getDuration() {
                return duration;
            }

            public final String getName() {
                return name;
            }

            public final String getPath() {
                return path;
            }

            public final long getSize() {
                return size;
            }

            public final String getSourceGroupKey() {
                return sourceGroupKey;
            }

            @Override
            public boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof ProbeResult)) {
                    return false;
                }
                ProbeResult other = (ProbeResult) o;
                if (!Intrinsics.areEqual(path, other.path)) {
                    return false;
                }
                if (!Intrinsics.areEqual(name, other.name)) {
                    return false;
                }
                if (size != other.size) {
                    return false;
                }
                if (duration != other.duration) {
                    return false;
                }
                if (!Intrinsics.areEqual(sourceGroupKey, other.sourceGroupKey)) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                return (((path.hashCode() * 31 + name.hashCode()) * 31 + Long.hashCode(size)) * 31 + Long.hashCode(duration))
                        * 31 + sourceGroupKey.hashCode();
            }

            @Override
            public String toString() {
                return "ProbeResult(path=" + path + ", name=" + name + ", size=" + size + ", duration=" + duration
                        + ", sourceGroupKey=" + sourceGroupKey + ")";
            }
        }

        List audios = new ArrayList<>();
        List videos = new ArrayList<>();
        // An audio needs a positive stream duration and is tested first, so a file passing both
        // checks is only ever an audio; files passing neither are ignored.
        for (ProbedFile probedFile : (List<ProbedFile>) probedFiles) {
            SelectedFile file = probedFile.getFile();
            ProbedMediaInfo info = probedFile.getInfo();
            long duration = resolveDuration(info);
            String sourceGroupKey = sourceGroupKeyOf(file);
            if (info.isAudio() && info.getStreamDuration() > 0L) {
                audios.add(new ProbeResult(file.getPath(), file.getName(), file.getSize(), info.getStreamDuration(), sourceGroupKey));
            } else if (info.getHasVideo() && duration > 0L) {
                videos.add(new ProbeResult(file.getPath(), file.getName(), file.getSize(), duration, sourceGroupKey));
            }
        }
        // Pool of unclaimed videos; each removal here stops a video from being matched twice.
        List remainingVideos = CollectionsKt.toMutableList(videos);
        List matches = new ArrayList<>();
        // Files in the same folder are paired first: the first pass takes only the audios whose
        // folder still holds a video; the second pass matches the audios left by duration.
        Set done = Collections.newSetFromMap(new IdentityHashMap<>());
        for (int pass = 0; pass < 2; pass++)
        for (final ProbeResult audio : (List<ProbeResult>) audios) {
            // Same-folder videos are recomputed for every audio because earlier audios may have
            // emptied the pool.
            ArrayList sameDirectory = new ArrayList<>();
            Iterator sameDirectoryIterator = remainingVideos.iterator();
            while (sameDirectoryIterator.hasNext()) {
                Object video = sameDirectoryIterator.next();
                if (Intrinsics.areEqual(((ProbeResult) video).getSourceGroupKey(), audio.getSourceGroupKey())) {
                    sameDirectory.add(video);
                }
            }
            // Example: audio A in folder X has a video in X, and audio B in folder Y has none;
            // pass 0 takes only A, and pass 1 takes B and looks at durations. An audio whose
            // folder video was claimed in pass 0 also waits for pass 1.
            if (done.contains(audio) || (pass == 0 && sameDirectory.isEmpty())) {
                continue;
            }
            done.add(audio);
            ArrayList durationMatches = new ArrayList<>();
            Iterator durationIterator = remainingVideos.iterator();
            while (durationIterator.hasNext()) {
                Object video = durationIterator.next();
                // Durations must differ by strictly less than 1000, so an audio of 60000 matches a
                // video of 60900 but not one of 61000.
                if (Math.abs(audio.getDuration() - ((ProbeResult) video).getDuration()) < 1000L) {
                    durationMatches.add(video);
                }
            }
            // Same-folder videos win outright and their durations are not checked; duration
            // matches are used only when no folder video remains.
            ArrayList candidates = sameDirectory.isEmpty() ? durationMatches : sameDirectory;
            ProbeResult source;
            if (candidates.isEmpty()) {
                source = null;
            } else if (candidates.size() == 1) {
                source = (ProbeResult) candidates.get(0);
            } else {
                // Prefer the same source group, then the nearest duration, then the most similar path.
                final Comparator sameGroupFirst = new Comparator() {
                    @Override
                    public final int compare(Object first, Object second) {
                        boolean firstSameGroup = Intrinsics.areEqual(((ProbeResult) first).getSourceGroupKey(), audio.getSourceGroupKey());
                        Integer no = 0;
                        Integer yes = 1;
                        return ComparisonsKt.compareValues(firstSameGroup ? yes : no,
                                Intrinsics.areEqual(((ProbeResult) second).getSourceGroupKey(), audio.getSourceGroupKey()) ? yes : no);
                    }
                };
                final Comparator sameCommunityThenNearestDuration = new Comparator() {
                    @Override
                    public final int compare(Object first, Object second) {
                        int result = sameGroupFirst.compare(first, second);
                        if (result == 0) {
                            ProbeResult firstResult = (ProbeResult) first;
                            // Distances are negated so the maximum picks the nearest duration: for
                            // an audio of 60000, videos of 59500 and 60200 score -500 and -200, so
                            // 60200 wins.
                            Long firstDistance = -Math.abs(audio.getDuration() - firstResult.getDuration());
                            ProbeResult secondResult = (ProbeResult) second;
                            result = ComparisonsKt.compareValues(firstDistance, -Math.abs(audio.getDuration() - secondResult.getDuration()));
                        }
                        return result;
                    }
                };
                // maxWithOrNull keeps the earlier candidate on a full tie, so pool order settles
                // whatever path similarity leaves tied.
                source = (ProbeResult) CollectionsKt.maxWithOrNull(candidates, new Comparator() {
                    @Override
                    public final int compare(Object first, Object second) {
                        int result = sameCommunityThenNearestDuration.compare(first, second);
                        if (result == 0) {
                            ProbeResult firstResult = (ProbeResult) first;
                            PathSimilarity pathSimilarity = PathSimilarity.INSTANCE;
                            Double firstScore = pathSimilarity.similarity(audio.getPath(), firstResult.getPath());
                            ProbeResult secondResult = (ProbeResult) second;
                            result = ComparisonsKt.compareValues(firstScore, pathSimilarity.similarity(audio.getPath(), secondResult.getPath()));
                        }
                        return result;
                    }
                });
            }
            if (source != null) {
                remainingVideos.remove(source);
            }
            String scanKey = audio.getSourceGroupKey();
            // The audio's group key is both the scan key and, after its last '/', the display
            // name, so 'a/b/c' gives 'c' and a key without '/' is used whole; a missing video
            // leaves null path and name with zero size and duration.
            matches.add(new ScannedM4sGroup(scanKey, StringsKt.substringAfterLast(scanKey, '/', scanKey), source != null ? source.getPath() : null,
                    source != null ? source.getName() : null, source != null ? source.getSize() : 0L,
                    source != null ? source.getDuration() : 0L, audio.getPath(), audio.getName(),
                    audio.getSize(), audio.getDuration(), false));
        }
        // Compared after lowercasing with Locale.ROOT; sortedWith is stable, so groups with equal
        // keys keep their matching order.
        return CollectionsKt.sortedWith(matches, new Comparator() {
            @Override
            public final int compare(Object first, Object second) {
                String firstKey = ((ScannedM4sGroup) first).getDirectoryPath();
                Locale locale = Locale.ROOT;
                String lowerCase = firstKey.toLowerCase(locale);
                Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                String lowerCase2 = ((ScannedM4sGroup) second).getDirectoryPath().toLowerCase(locale);
                Intrinsics.checkNotNullExpressionValue(lowerCase2, "toLowerCase(...)");
                return ComparisonsKt.compareValues(lowerCase, lowerCase2);
            }
        });
    }

    /**
     * Uses the explicit group key when present, else the path before the last '/', or the whole
     * path when it has none; '/x/y/v.m4s' gives '/x/y'.
     */
    public static final String sourceGroupKeyOf(SelectedFile file) {
        String sourceGroupKey = file.getSourceGroupKey();
        return sourceGroupKey == null ? StringsKt.substringBeforeLast(file.getPath(), '/', file.getPath()) : sourceGroupKey;
    }
}
