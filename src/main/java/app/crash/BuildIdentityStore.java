/*
 * Keeps a JSON list of build activations in PreferenceStore and uses it to work out which build
 * was running when a crash happened. recordActivation validates an activation, merges it per
 * platform and app, keeps the newest entries up to maxHistory, writes the list and reads it back
 * to confirm. resolve picks an identity from an embedded snapshot, the history, or the reported
 * current build. Both public entry points hold the shared BuildIdentities lock, so their
 * read-modify-write of the stored list does not interleave with other holders of that lock;
 * readHistory itself takes no lock.
 */
package app.crash;

import app.core.FileLogger;
import app.core.MmkvHolder;
import app.core.PreferenceStore;

import com.drarinex.fire.crash.CrashBuildIdentity;
import com.drarinex.fire.crash.CrashBuildIdentityActivation;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import kotlin.sequences.SequencesKt;
import kotlin.text.StringsKt;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonBuilder;
import kotlinx.serialization.json.JsonKt;

public final class BuildIdentityStore {
   /**
    * Preference key under which the JSON array is stored.
    */
   public final String identityKey;
   /**
    * Upper bound on kept activations; values below 1 are treated as 1 when pruning.
    */
   public final int maxHistory;
   public final Function0 nowMillis;
   /**
    * Json instance set to encode default values, so stored entries carry every field.
    */
   public final Json historyStore;

   public BuildIdentityStore(String key, int maxHistory, Function0 nowMillis) {
      Intrinsics.checkNotNullParameter(key, "key");
      Intrinsics.checkNotNullParameter(nowMillis, "nowMillis");
      this.identityKey = key;
      this.maxHistory = maxHistory;
      this.nowMillis = nowMillis;
      this.historyStore = JsonKt.Json(Json.Default, builder -> configureJson((JsonBuilder) builder));
   }

   public final List<CrashBuildIdentityActivation> readHistory() {
      List history = null;
      Throwable failure = null;
      try {
         Json json = this.historyStore;
         // A missing key reads as an empty JSON array, giving an empty history.
         String stored = PreferenceStore.INSTANCE.getString(this.identityKey, "[]");
         json.getSerializersModule();
         Iterable decoded = (Iterable) json.decodeFromString(new ArrayListSerializer(CrashBuildIdentityActivation.Companion.serializer()), stored);
         Collection valid = new ArrayList();

         for (Object element : decoded) {
            CrashBuildIdentityActivation activation = (CrashBuildIdentityActivation) element;
            // Entries with a non-positive time, a blank platform, control characters in platform
            // or native build version, or an identity that does not encode within 128 are silently
            // dropped, so callers only see entries that pass these checks.
            if (activation.getActivatedAtMillis() > 0L && !StringsKt.isBlank(activation.getPlatform()) && !BuildIdentities.hasControlChars(activation.getPlatform()) && !BuildIdentities.hasControlChars(activation.getNativeBuildVersion()) && BuildIdentityTextCodec.INSTANCE.encodeOrNull(activation.getIdentity(), 128) != null) {
               valid.add(element);
            }
         }

         history = (List) valid;
      } catch (Throwable error) {
         failure = error;
      }

      // Any failure while reading or decoding is logged, and the whole history becomes an empty
      // list rather than a partial one.
      if (failure != null) {
         FileLogger.INSTANCE.warn("CrashBuildIdentity", "build identity history read failed error=" + failure.getMessage());
      }

      return failure != null ? CollectionsKt.emptyList() : history;
   }

   public final boolean recordActivation(CrashBuildIdentity identity, String platform, String nativeBuildVersion, long activatedAtMillis) {
      Intrinsics.checkNotNullParameter(identity, "identity");
      Intrinsics.checkNotNullParameter(platform, "platform");
      Intrinsics.checkNotNullParameter(nativeBuildVersion, "nativeBuildVersion");
      // Holds the shared lock so the read, merge and write in applyActivation act as one step for
      // other holders of that lock.
      synchronized(BuildIdentities.getLock()) {
         return this.applyActivation(identity, platform, nativeBuildVersion, activatedAtMillis);
      }
   }

   /**
    * Expects the caller to hold the BuildIdentities lock, as recordActivation does. Returns true
    * only when the write went through and the updated entry is found again on a fresh read.
    */
   public final boolean applyActivation(CrashBuildIdentity identity, String platform, String nativeBuildVersion, long activatedAtMillis) {
      // The same validity rules as readHistory, checked before anything is read, so an entry that
      // readHistory would filter out is never stored.
      if (BuildIdentityTextCodec.INSTANCE.encodeOrNull(identity, 128) != null && !StringsKt.isBlank(platform) && !BuildIdentities.hasControlChars(platform) && !BuildIdentities.hasControlChars(nativeBuildVersion) && activatedAtMillis > 0L) {
         // Platforms are stored lower-cased with Locale.ROOT; the matching below also ignores
         // case.
         String normalizedPlatform = platform.toLowerCase(Locale.ROOT);
         Intrinsics.checkNotNullExpressionValue(normalizedPlatform, "toLowerCase(...)");
         List history = this.readHistory();
         Collection sameApp = new ArrayList();

         for (Object element : history) {
            CrashBuildIdentityActivation it = (CrashBuildIdentityActivation) element;
            // Only entries for the same platform and app id, compared ignoring case, compete for
            // the latest slot.
            if (StringsKt.equals(it.getPlatform(), normalizedPlatform, true) && StringsKt.equals(it.getIdentity().getAppId(), identity.getAppId(), true)) {
               sameApp.add(element);
            }
         }

         // Latest activation recorded for this platform and app.
         Object latest = null;
         Iterator candidates = sameApp.iterator();
         if (candidates.hasNext()) {
            // Keeps the entry with the greatest activation time; on ties the first one in list
            // order stays.
            latest = candidates.next();
            if (candidates.hasNext()) {
               long latestMillis = ((CrashBuildIdentityActivation) latest).getActivatedAtMillis();

               do {
                  Object candidate = candidates.next();
                  long candidateMillis = ((CrashBuildIdentityActivation) candidate).getActivatedAtMillis();
                  if (latestMillis < candidateMillis) {
                     latest = candidate;
                     latestMillis = candidateMillis;
                  }
               } while (candidates.hasNext());
            }
         }

         CrashBuildIdentityActivation current = (CrashBuildIdentityActivation) latest;
         // Same build means the latest entry has an equal identity and an equal native build
         // version; an older matching entry does not count.
         boolean sameBuild = current != null && Intrinsics.areEqual(current.getIdentity(), identity) && Intrinsics.areEqual(current.getNativeBuildVersion(), nativeBuildVersion);
         // For the same build the earlier time is kept: stored 5000 with new 7000 stays at 5000,
         // while new 3000 moves it to 3000. Otherwise a new entry is added with the lower-cased
         // platform.
         CrashBuildIdentityActivation updated = sameBuild ? current.copy(current.getIdentity(), current.getPlatform(), current.getNativeBuildVersion(), Math.min(current.getActivatedAtMillis(), activatedAtMillis)) : new CrashBuildIdentityActivation(identity, normalizedPlatform, nativeBuildVersion, activatedAtMillis);
         Collection remaining = new ArrayList();

         for (Object element : history) {
            CrashBuildIdentityActivation it = (CrashBuildIdentityActivation) element;
            // For the same build, every entry equal to the old latest is removed so the updated
            // copy replaces it; otherwise nothing is removed.
            if (!sameBuild || !Intrinsics.areEqual(it, current)) {
               remaining.add(element);
            }
         }

         // Sorting oldest first and keeping the tail retains the newest entries; e.g. maxHistory
         // 24 with 25 entries drops the oldest one and logs pruned=1 retained=24.
         List sorted = CollectionsKt.sortedWith(CollectionsKt.plus(remaining, updated), new ActivationTimeComparator());
         List toWrite = CollectionsKt.takeLast(sorted, RangesKt.coerceAtLeast(this.maxHistory, 1));
         if (sorted.size() > toWrite.size()) {
            FileLogger.INSTANCE.warn("CrashBuildIdentity", "build identity history pruned=" + (sorted.size() - toWrite.size()) + " retained=" + toWrite.size());
         }

         boolean written = false;
         try {
            PreferenceStore preferences = PreferenceStore.INSTANCE;
            String key = this.identityKey;
            Json json = this.historyStore;
            json.getSerializersModule();
            // The whole list is rewritten as one JSON array under identityKey.
            preferences.putString(key, json.encodeToString(new ArrayListSerializer(CrashBuildIdentityActivation.Companion.serializer()), toWrite));
            // A write counts only when MMKV reports ready afterwards; an exception is logged and
            // also counts as a failed write.
            written = MmkvHolder.isMmkvReady();
         } catch (Throwable error) {
            FileLogger.INSTANCE.warn("CrashBuildIdentity", "build identity activation write failed error=" + error.getMessage());
         }

         if (!written) {
            return false;
         }

         // Reading back confirms the stored list holds the updated entry; it can be missing if its
         // time is older than every retained entry and pruning dropped it, which returns false.
         for (Object element : this.readHistory()) {
            if (Intrinsics.areEqual((CrashBuildIdentityActivation) element, updated)) {
               return true;
            }
         }

         return false;
      }

      // Reached only when validation fails; nothing is read or written.
      FileLogger.INSTANCE.warn("CrashBuildIdentity", "build identity activation rejected reason=invalid");
      return false;
   }

   /**
    * Takes the shared lock, then delegates to resolveUnlocked.
    */
   public final BuildIdentityResolution resolve(String platform, long crashTimeMillis, CrashBuildIdentity currentIdentity, String currentNativeBuildVersion, CrashBuildIdentity snapshotIdentity, String reportedVersion, String reportedNativeBuildVersion) {
      Intrinsics.checkNotNullParameter(platform, "platform");
      Intrinsics.checkNotNullParameter(currentIdentity, "currentIdentity");
      Intrinsics.checkNotNullParameter(currentNativeBuildVersion, "currentNativeBuildVersion");
      Intrinsics.checkNotNullParameter(reportedVersion, "reportedVersion");
      Intrinsics.checkNotNullParameter(reportedNativeBuildVersion, "reportedNativeBuildVersion");
      synchronized(BuildIdentities.getLock()) {
         return this.resolveUnlocked(platform, crashTimeMillis, currentIdentity, currentNativeBuildVersion, snapshotIdentity, reportedVersion, reportedNativeBuildVersion);
      }
   }

   /**
    * Tries sources in order: the embedded snapshot, the latest activation recorded before the
    * crash, a single history match, then the reported current build; otherwise the crash is left
    * unattributed.
    */
   public final BuildIdentityResolution resolveUnlocked(String platform, long crashTimeMillis, CrashBuildIdentity currentIdentity, String currentNativeBuildVersion, CrashBuildIdentity snapshotIdentity, String reportedVersion, String reportedNativeBuildVersion) {
      // The snapshot wins when it belongs to the same app, ignoring case, and its version code
      // equals the reported one or no version was reported.
      if (snapshotIdentity != null && StringsKt.equals(snapshotIdentity.getAppId(), currentIdentity.getAppId(), true) && (StringsKt.isBlank(reportedVersion) || Intrinsics.areEqual(snapshotIdentity.getAppVersionCode(), reportedVersion))) {
         return new BuildIdentityResolution(snapshotIdentity, BuildIdentitySource.EmbeddedSnapshot);
      } else {
         // History entries must match platform and app id ignoring case, and also the reported
         // version and native build version when those are not blank.
         List matches = SequencesKt.toList(SequencesKt.filter(CollectionsKt.asSequence(this.readHistory()), entry -> matchesReport(platform, currentIdentity, reportedVersion, reportedNativeBuildVersion, (CrashBuildIdentityActivation) entry)));
         Collection beforeCrash = new ArrayList();

         for (Object element : matches) {
            CrashBuildIdentityActivation it = (CrashBuildIdentityActivation) element;
            // A crash time of 0 or less disables this step because no entry can come before it; an
            // activation at exactly the crash time counts.
            if (crashTimeMillis > 0L && it.getActivatedAtMillis() <= crashTimeMillis) {
               beforeCrash.add(element);
            }
         }

         // Latest activation that happened before the crash.
         Object latest = null;
         Iterator candidates = beforeCrash.iterator();
         if (candidates.hasNext()) {
            latest = candidates.next();
            if (candidates.hasNext()) {
               long latestMillis = ((CrashBuildIdentityActivation) latest).getActivatedAtMillis();

               do {
                  Object candidate = candidates.next();
                  long candidateMillis = ((CrashBuildIdentityActivation) candidate).getActivatedAtMillis();
                  if (latestMillis < candidateMillis) {
                     latest = candidate;
                     latestMillis = candidateMillis;
                  }
               } while (candidates.hasNext());
            }
         }

         CrashBuildIdentityActivation activation = (CrashBuildIdentityActivation) latest;
         if (activation != null) {
            // The most recent activation at or before the crash decides; e.g. activations at 1000
            // and 2000 with a crash at 1500 pick the one at 1000.
            return new BuildIdentityResolution(activation.getIdentity(), BuildIdentitySource.ActivationHistory);
         } else if (!StringsKt.isBlank(reportedVersion) && !StringsKt.isBlank(reportedNativeBuildVersion) && matches.size() == 1) {
            return new BuildIdentityResolution(((CrashBuildIdentityActivation) CollectionsKt.single(matches)).getIdentity(), BuildIdentitySource.ActivationHistory);
         } else {
            // Last resort: the reported version and native build version must both be present and
            // equal the current build's; otherwise the source is LegacyUnattributed with a null
            // identity.
            return !StringsKt.isBlank(reportedVersion) && !StringsKt.isBlank(reportedNativeBuildVersion) && Intrinsics.areEqual(reportedVersion, currentIdentity.getAppVersionCode()) && Intrinsics.areEqual(reportedNativeBuildVersion, currentNativeBuildVersion) ? new BuildIdentityResolution(currentIdentity, BuildIdentitySource.ReportedCurrentBuild) : new BuildIdentityResolution((CrashBuildIdentity) null, BuildIdentitySource.LegacyUnattributed);
         }
      }
   }

   public BuildIdentityStore() {
      this(null, 0, null, 7, null);
   }

   /**
    * Defaults constructor: mask bits 1, 2 and 4 replace key, maxHistory and the clock with
    * FIRE_CRASH_BUILD_IDENTITY_HISTORY_V1, 24 and EpochMillisClock.
    */
   public BuildIdentityStore(String key, int maxHistory, Function0 nowMillis, int mask, DefaultConstructorMarker marker) {
      this((mask & 1) != 0 ? "FIRE_CRASH_BUILD_IDENTITY_HISTORY_V1" : key, (mask & 2) != 0 ? 24 : maxHistory, (mask & 4) != 0 ? EpochMillisClock.INSTANCE : nowMillis);
   }

   /**
    * Defaults helper: mask bits 8, 16, 32 and 64 replace the current native build version,
    * snapshot identity, reported version and reported native build version with an empty string or
    * null before calling resolve.
    */
   public static BuildIdentityResolution resolve$default(BuildIdentityStore store, String platform, long crashTimeMillis, CrashBuildIdentity currentIdentity, String currentNativeBuildVersion, CrashBuildIdentity snapshotIdentity, String reportedVersion, String reportedNativeBuildVersion, int mask, Object marker) {
      if ((mask & 8) != 0) {
         currentNativeBuildVersion = "";
      }

      if ((mask & 16) != 0) {
         snapshotIdentity = null;
      }

      if ((mask & 32) != 0) {
         reportedVersion = "";
      }

      if ((mask & 64) != 0) {
         reportedNativeBuildVersion = "";
      }

      return store.resolve(platform, crashTimeMillis, currentIdentity, currentNativeBuildVersion, snapshotIdentity, reportedVersion, reportedNativeBuildVersion);
   }

   public static final Unit configureJson(JsonBuilder builder) {
      Intrinsics.checkNotNullParameter(builder, "$this$Json");
      builder.setEncodeDefaults(true);
      return Unit.INSTANCE;
   }

   /**
    * Filter used by resolveUnlocked; blank reported values act as wildcards.
    */
   public static final boolean matchesReport(String platform, CrashBuildIdentity currentIdentity, String reportedVersion, String reportedNativeBuildVersion, CrashBuildIdentityActivation activation) {
      return StringsKt.equals(activation.getPlatform(), platform, true) && StringsKt.equals(activation.getIdentity().getAppId(), currentIdentity.getAppId(), true) && (StringsKt.isBlank(reportedVersion) || Intrinsics.areEqual(activation.getIdentity().getAppVersionCode(), reportedVersion)) && (StringsKt.isBlank(reportedNativeBuildVersion) || Intrinsics.areEqual(activation.getNativeBuildVersion(), reportedNativeBuildVersion));
   }
}
