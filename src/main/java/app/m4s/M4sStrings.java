/*
 * Supplies display text to composable UI code by reading a string table from the composition local
 * returned by `M4sStringsKt.getLocalM4sStrings()`, through the `Composer` passed to each getter.
 * Most getters follow one pattern: open a replaceable group under a fixed integer key, optionally
 * emit trace events, consume the local, return one table entry unchanged, then close the group.
 * Several getters forward to `RecommendationStrings` or `MmStrings` instead of reading the table.
 * Five pick between built-in Chinese and English literals by checking whether the provided table
 * is the very object `AppStrings.getChinese()` returns. One joins three entries chosen by the
 * default platform. Every getter needs a live `Composer` during composition, and the object keeps
 * no state of its own, so callers share `INSTANCE`.
 */
package app.m4s;

import app.recommend.RecommendationStrings;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import app.ui.MmStrings;

import kotlin.NoWhenBranchMatchedException;

import kotlin.collections.CollectionsKt;

/**
 * A stateless collection of getters. The text each getter returns depends only on the `Composer`
 * handed in, meaning on whatever table or delegate is current at that point in composition, never
 * on fields of this class.
 */
public final class M4sStrings {
    /**
     * The single shared instance callers go through. Since the class has no fields, sharing it
     * across screens or compositions carries no state between them.
     */
    public static final M4sStrings INSTANCE = new M4sStrings();

    /**
     * Reads nothing from the M4s table. It forwards to `RecommendationStrings.title` inside its
     * own group, so its language follows whatever that object consults.
     * `RecommendationStrings.$stable` is passed as the delegate's changed flag in place of this
     * method's `$changed`.
     */
    public final String getAppRecommendationsTitle(Composer composer, int $changed) {
        // The integer key names this getter's group in the composition. It must be closed by the
        // matching `endReplaceableGroup` before the method returns, or the composer's group
        // nesting goes out of step for everything composed afterwards.
        composer.startReplaceableGroup(1615822430);
        // Tracing is checked twice, once before the work and once after, so a start event is
        // paired with an end event only when a trace is recording. `$changed` reaches only the
        // trace call and never affects the returned text.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1615822430, $changed, -1, "com.drarinex.fire.m4s2mp4.M4sStrings.<get-appRecommendationsTitle> (M4sStrings.kt:100)");
        }
        // The delegate opens its own groups, which nest inside the one opened above. That is why
        // the delegate call has to sit between this getter's start and end calls.
        String string = RecommendationStrings.INSTANCE.title(composer, RecommendationStrings.$stable);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // Closing the group after the trace end keeps the order of events mirrored: group start,
        // trace start, work, trace end, group end.
        composer.endReplaceableGroup();
        return string;
    }

    /**
     * Returns the table's section-function entry. Reading through `consume` ties the calling
     * composition to the local, so providing a different table makes readers of this getter
     * recompose with the new text.
     */
    public final String getM4sSectionFunction(Composer composer, int $changed) {
        composer.startReplaceableGroup(450075680);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(450075680, $changed, -1, "com.drarinex.fire.m4s2mp4.M4sStrings.<get-m4sSectionFunction> (M4sStrings.kt:174)");
        }
        // `consume` yields `Object`, and the cast throws `ClassCastException` if the local holds
        // anything other than an `M4sStringTable`. Getters that cast share that requirement, while
        // the pay-benefit getters below skip the cast.
        M4sStringTable current = (M4sStringTable) composer.consume(M4sStringsKt.getLocalM4sStrings());
        String string = current.getSectionFunction();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return string;
    }

    /**
     * Gives the account-logged-in entry of the current table. Like the other table readers, it
     * applies no formatting, trimming or fallback, so an empty entry comes back as an empty
     * string.
     */
    public final String getM4sAccountLoggedIn(Composer composer, int $changed) {
        composer.startReplaceableGroup(-1044338958);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1044338958, $changed, -1, "com.drarinex.fire.m4s2mp4.M4sStrings.<get-m4sAccountLoggedIn> (M4sStrings.kt:175)");
        }
        M4sStringTable current = (M4sStringTable) composer.consume(M4sStringsKt.getLocalM4sStrings());
        String string = current.getAccountLoggedIn();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return string;
    }

    /**
     * Returns the app-name entry from the provided table. Its group key differs from those of
     * neighbouring getters, so reordering calls in a composable does not mix up their groups.
     */
    public final String getM4sAppName(Composer composer, int $changed) {
        composer.startReplaceableGroup(1796065154);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1796065154, $changed, -1, "com.drarinex.fire.m4s2mp4.M4sStrings.<get-m4sAppName> (M4sStrings.kt:12)");
        }
        M4sStringTable current = (M4sStringTable) composer.consume(M4sStringsKt.getLocalM4sStrings());
        String string = current.getAppName();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return string;
    }

    /**
     * Supplies the table's audio entry, the counterpart of `getM4sVideo` further down. Both read
     * from the same consumed table, so they switch language together when the provided table
     * changes.
     */
    public final String getM4sAudio(Composer composer, int $changed) {
        composer.startReplaceableGroup(-668051090);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-668051090, $changed, -1, "com.drarinex.fire.m4s2mp4.M4sStrings.<get-m4sAudio> (M4sStrings.kt:102)");
        }
        M4sStringTable current = (M4sStringTable) composer.consume(M4sStringsKt.getLocalM4sStrings());
        String string = current.getAudio();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return string;
    }

    /**
     * Returns the audio-only entry. It is separate from `getM4sOutputModeAudioOnly` and
     * `getM4sPayBenefitAudioOnly`, which read a different entry and use literals respectively, so
     * editing one text leaves the others as they are.
     */
    public final String getM4sAudioOnly(Composer composer, int $changed) {
        composer.startReplaceableGroup(-1764843306);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1764843306, $changed, -1, "com.drarinex.fire.m4s2mp4.M4sStrings.<get-m4sAudioOnly> (M4sStrings.kt:20)");
        }
        M4sStringTable current = (M4sStringTable) composer.consume(M4sStringsKt.getLocalM4sStrings());
        String string = current.getAudioOnly();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return string;
    }

    /**
     * Returns the audio-only instruction entry, one of three instruction getters along with
     * `getM4sMergeAvInstruction` and `getM4sVideoOnlyInstruction`. Each reads its own table field.
     */
    public final String getM4sAudioOnlyInstruction(Composer composer, int $changed) {
        composer.startReplaceableGroup(-298688962);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-298688962, $changed, -1, "com.drarinex.fire.m4s2mp4.M4sStrings.<get-m4sAudioOnlyInstruction> (M4sStrings.kt:125)");
        }
        M4sStringTable current = (M4sStringTable) composer.consume(M4sStringsKt.getLocalM4sStrings());
        String string = current.getAudioOnlyInstruction();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return string;
    }

    /**
     * Hands back the table's back entry rather than a shared `MmStrings` text. Its wording
     * therefore comes from the M4s table, unlike cancel, delete or retry.
     */
    public final String getM4sBack(Composer composer, int $changed) {
        composer.startReplaceableGroup(1674913246);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1674913246, $changed, -1, "com.drarinex.fire.m4s2mp4.M4sStrings.<get-m4sBack> (M4sStrings.kt:29)");
        }
        M4sStringTable current = (M4sStringTable) composer.consume(M4sStringsKt.getLocalM4sStrings());
        String string = current.getBack();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return string;
    }

    /**
     * Returns the batch-busy entry unchanged. The getter cannot tell whether a batch is running;
     * deciding when to show the text is left to the caller.
     */
    public final String getM4sBatchBusy(Composer composer, int $changed) {
        composer.startReplaceableGroup(1186052212);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1186052212, $changed, -1, "com.drarinex.fire.m4s2mp4.M4sStrings.<get-m4sBatchBusy> (M4sStrings.kt:52)");
        }
        M4sStringTable current = (M4sStringTable) composer.consume(M4sStringsKt.getLocalM4sStrings());
        String string = current.getBatchBusy();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return string;
    }

    /**
     * Returns the batch-cancel-requested entry. It pairs with `getM4sBatchPauseRequested`, each
     * reading its own field, so the two messages can be worded independently per language.
     */
    public final String getM4sBatchCancelRequested(Composer composer, int $changed) {
        composer.startReplaceableGroup(-1654156674);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1654156674, $changed, -1, "com.drarinex.fire.m4s2mp4.M4sStrings.<get-m4sBatchCancelRequested> (M4sStrings.kt:51)");
        }
        M4sStringTable current = (M4sStringTable) composer.consume(M4sStringsKt.getLocalM4sStrings());
        String string = current.getBatchCancelRequested();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return string;
    }

    /**
     * Returns the table's batch-convert entry. The similarly named `getM4sPayBenefitBatchConvert`
     * does not read this field but picks a literal, so changing this entry does not touch that
     * text.
     */
    public final String getM4sBatchConvert(Composer composer, int $changed) {
        composer.startReplaceableGroup(754178206);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(754178206, $changed, -1, "com.drarinex.fire.m4s2mp4.M4sStrings.<get-m4sBatchConvert> (M4sStrings.kt:16)");
        }
        M4sStringTable current = (M4sStringTable) composer.consume(M4sStringsKt.getLocalM4sStrings());
        String string = current.getBatchConvert();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return string;
    }

    /**
     * Returns the batch-converting format entry as stored. Nothing here substitutes values into
     * it, so any placeholders it holds are left for the caller to fill.
     */
    public final String getM4sBatchConvertingFmt(Composer composer, int $changed) {
        composer.startReplaceableGroup(-968339394);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-968339394, $changed, -1, "com.drarinex.fire.m4s2mp4.M4sStrings.<get-m4sBatchConvertingFmt> (M4sStrings.kt:47)");
        }
        M4sStringTable current = (M4sStringTable) composer.consume(M4sStringsKt.getLocalM4sStrings());
        String string = current.getBatchConvertingFmt();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return string;
    }

    /**
     * Reads the batch-hint entry from the provided table and returns it without changes, inside
     * this getter's own replaceable group.
     */
    public final String getM4sBatchHint(Composer composer, int $changed) {
        composer.startReplaceableGroup(1109791064);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1109791064, $changed, -1, "com.drarinex.fire.m4s2mp4.M4sStrings.<get-m4sBatchHint> (M4sStrings.kt:133)");
        }
        M4sStringTable current = (M4sStringTable) composer.consume(M4sStringsKt.getLocalM4sStrings());
        String string = current.getBatchHint();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return string;
    }

    /**
     * Returns the batch-pause-requested entry, the sibling of the cancel-requested getter above,
     * again read straight from the consumed table.
     */
    public final String getM4sBatchPauseRequested(Composer composer, int $changed) {
        composer.startReplaceableGroup(-1874935370);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1874935370, $changed, -1, "com.drarinex.fire.m4s2mp4.M4sStrings.<get-m4sBatchPauseRequested> (M4sStrings.kt:50)");
        }
        M4sStringTable current = (M4sStringTable) composer.consume(M4sStringsKt.getLocalM4sStrings());
        String string = current.getBatchPauseRequested();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return string;
    }

    /**
     * Returns the batch-title entry. As with every table reader here, the text is re-read on each
     * call rather than cached, so it reflects the table current at that composition.
     */
    public final String getM4sBatchTitle(Composer composer, int $changed) {
        composer.startReplaceableGroup(2144038782);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(2144038782, $changed, -1, "com.drarinex.fire.m4s2mp4.M4sStrings.<get-m4sBatchTitle> (M4sStrings.kt:126)");
        }
        M4sStringTable current = (M4sStringTable) composer.consume(M4sStringsKt.getLocalM4sStrings());
        String string = current.getBatchTitle();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return string;
    }

    /**
     * Forwards to `MmStrings.getCancel` with `MmStrings.$stable` as its changed flag. The M4s
     * table is not consulted, so this text follows `MmStrings` rather than the local read by most
     * getters here.
     */
    public final String getM4sCancel(Composer composer, int $changed) {
        composer.startReplaceableGroup(-1717355522);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1717355522, $changed, -1, "com.drarinex.fire.m4s2mp4.M4sStrings.<get-m4sCancel> (M4sStrings.kt:103)");
        }
        String string = MmStrings.INSTANCE.getCancel(composer, MmStrings.$stable);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return string;
    }

    /**
     * Returns the cancel-and-do-later entry from the table. It is distinct from the plain cancel
     * text above, which comes from `MmStrings`.
     */
    public final String getM4sCancelAndDoLater(Composer composer, int $changed) {
        composer.startReplaceableGroup(1257783614);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1257783614, $changed, -1, "com.drarinex.fire.m4s2mp4.M4sStrings.<get-m4sCancelAndDoLater> (M4sStrings.kt:46)");
        }
        M4sStringTable current = (M4sStringTable) composer.consume(M4sStringsKt.getLocalM4sStrings());
        String string = current.getCancelAndDoLater();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return string;
    }

    /**
     * Returns the cancel-conversion entry unchanged, read from the same consumed table as the
     * other conversion messages.
     */
    public final String getM4sCancelConversion(Composer composer, int $changed) {
        composer.startReplaceableGroup(-797588034);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-797588034, $changed, -1, "com.drarinex.fire.m4s2mp4.M4sStrings.<get-m4sCancelConversion> (M4sStrings.kt:42)");
        }
        M4sStringTable current = (M4sStringTable) composer.consume(M4sStringsKt.getLocalM4sStrings());
        String string = current.getCancelConversion();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return string;
    }

    /**
     * Gives the cancelled entry, one of the per-item outcome texts next to success and failed,
     * each read from its own field.
     */
    public final String getM4sCancelled(Composer composer, int $changed) {
        composer.startReplaceableGroup(-1482733448);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1482733448, $changed, -1, "com.drarinex.fire.m4s2mp4.M4sStrings.<get-m4sCancelled> (M4sStrings.kt:57)");
        }
        M4sStringTable current = (M4sStringTable) composer.consume(M4sStringsKt.getLocalM4sStrings());
        String string = current.getCancelled();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return string;
    }

    /**
     * Returns the conversion-blocking hint entry, which sits alongside
     * `getM4sConversionBlockingMessage`. The two are read separately, so a caller that shows both
     * consumes the local twice.
     */
    public final String getM4sConversionBlockingHint(Composer composer, int $changed) {
        composer.startReplaceableGroup(-693475586);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-693475586, $changed, -1, "com.drarinex.fire.m4s2mp4.M4sStrings.<get-m4sConversionBlockingHint> (M4sStrings.kt:44)");
        }
        M4sStringTable current = (M4sStringTable) composer.consume(M4sStringsKt.getLocalM4sStrings());
        String string = current.getConversionBlockingHint();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return string;
    }

    /**
     * Returns the conversion-blocking message entry from the current table without any formatting.
     */
    public final String getM4sConversionBlockingMessage(Composer composer, int $changed) {
        composer.startReplaceableGroup(-1246168094);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1246168094, $changed, -1, "com.drarinex.fire.m4s2mp4.M4sStrings.<get-m4sConversionBlockingMessage> (M4sStrings.kt:43)");
        }
        M4sStringTable current = (M4sStringTable) composer.consume(M4sStringsKt.getLocalM4sStrings());
        String string = current.getConversionBlockingMessage();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return string;
    }

    /**
     * Returns the conversion-complete entry. No conversion state is checked; the getter only
     * supplies the text.
     */
    public final String getM4sConversionComplete(Composer composer, int $changed) {
        composer.startReplaceableGroup(1827844766);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1827844766, $changed, -1, "com.drarinex.fire.m4s2mp4.M4sStrings.<get-m4sConversionComplete> (M4sStrings.kt:70)");
        }
        M4sStringTable current = (M4sStringTable) composer.consume(M4sStringsKt.getLocalM4sStrings());
        String string = current.getConversionComplete();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return string;
    }

    /**
     * Returns the conversion-failed entry. It is a separate field from `getM4sFailed` further
     * down, so the two can differ in wording.
     */
    public final String getM4sConversionFailed(Composer composer, int $changed) {
        composer.startReplaceableGroup(-911006754);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-911006754, $changed, -1, "com.drarinex.fire.m4s2mp4.M4sStrings.<get-m4sConversionFailed> (M4sStrings.kt:71)");
        }
        M4sStringTable current = (M4sStringTable) composer.consume(M4sStringsKt.getLocalM4sStrings());
        String string = current.getConversionFailed();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return string;
    }

    /**
     * Returns the convert-selected format entry raw. Any value insertion happens outside this
     * getter, which returns the table text as is.
     */
    public final String getM4sConvertSelectedFmt(Composer composer, int $changed) {
        composer.startReplaceableGroup(1920965790);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1920965790, $changed, -1, "com.drarinex.fire.m4s2mp4.M4sStrings.<get-m4sConvertSelectedFmt> (M4sStrings.kt:27)");
        }
        M4sStringTable current = (M4sStringTable) composer.consume(M4sStringsKt.getLocalM4sStrings());
        String string = current.getConvertSelectedFmt();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return string;
    }

    /**
     * Returns the convert-selected VIP format entry, the counterpart of the previous getter. Both
     * are returned unformatted, and which one to use is decided by the caller.
     */
    public final String getM4sConvertSelectedVipFmt(Composer composer, int $changed) {
        composer.startReplaceableGroup(-916669282);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-916669282, $changed, -1, "com.drarinex.fire.m4s2mp4.M4sStrings.<get-m4sConvertSelectedVipFmt> (M4sStrings.kt:28)");
        }
        M4sStringTable current = (M4sStringTable) composer.consume(M4sStringsKt.getLocalM4sStrings());
        String string = current.getConvertSelectedVipFmt();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return string;
    }

    /**
     * Returns the copied entry from the provided table.
     */
    public final String getM4sCopied(Composer composer, int $changed) {
        composer.startReplaceableGroup(1115386430);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1115386430, $changed, -1, "com.drarinex.fire.m4s2mp4.M4sStrings.<get-m4sCopied> (M4sStrings.kt:145)");
        }
        M4sStringTable current = (M4sStringTable) composer.consume(M4sStringsKt.getLocalM4sStrings());
        String string = current.getCopied();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return string;
    }

    /**
     * Forwards to `MmStrings.getDelete`, so the delete label is shared text from `MmStrings` and
     * is not drawn from the M4s table. By contrast, `getM4sDeleteMessage` and
     * `getM4sDeleteSelected` below read the table.
     */
    public final String getM4sDelete(Composer composer, int $changed) {
        composer.startReplaceableGroup(-1821004130);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1821004130, $changed, -1, "com.drarinex.fire.m4s2mp4.M4sStrings.<get-m4sDelete> (M4sStrings.kt:61)");
        }
        String string = MmStrings.INSTANCE.getDelete(composer, MmStrings.$stable);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return string;
    }

    /**
     * Returns the delete-message entry from the table, read fresh on each call inside its own
     * group.
     */
    public final String getM4sDeleteMessage(Composer composer, int $changed) {
        composer.startReplaceableGroup(173281378);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(173281378, $changed, -1, "com.drarinex.fire.m4s2mp4.M4sStrings.<get-m4sDeleteMessage> (M4sStrings.kt:99)");
        }
        M4sStringTable current = (M4sStringTable) composer.consume(M4sStringsKt.getLocalM4sStrings());
        String string = current.getDeleteMessage();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return string;
    }

    /**
     * Returns the delete-selected entry. The count of selected items is not inserted here; the
     * getter returns the table text only.
     */
    public final String getM4sDeleteSelected(Composer composer, int $changed) {
        composer.startReplaceableGroup(-329700994);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-329700994, $changed, -1, "com.drarinex.fire.m4s2mp4.M4sStrings.<get-m4sDeleteSelected> (M4sStrings.kt:141)");
        }
        M4sStringTable current = (M4sStringTable) composer.consume(M4sStringsKt.getLocalM4sStrings());
        String string = current.getDeleteSelected();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return string;
    }

    /**
     * Forwards to `MmStrings.getDeselectAll`. It pairs with `getM4sSelectAll`, which also
     * delegates there, so both labels follow `MmStrings` together.
     */
    public final String getM4sDeselectAll(Composer composer, int $changed) {
        composer.startReplaceableGroup(-1550010670);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1550010670, $changed, -1, "com.drarinex.fire.m4s2mp4.M4sStrings.<get-m4sDeselectAll> (M4sStrings.kt:72)");
        }
        String string = MmStrings.INSTANCE.getDeselectAll(composer, MmStrings.$stable);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return string;
    }

    /**
     * Returns the failed entry, the short outcome label, separate from the conversion-failed
     * message above.
     */
    public final String getM4sFailed(Composer composer, int $changed) {
        composer.startReplaceableGroup(-1704955426);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1704955426, $changed, -1, "com.drarinex.fire.m4s2mp4.M4sStrings.<get-m4sFailed> (M4sStrings.kt:56)");
        }
        M4sStringTable current = (M4sStringTable) composer.consume(M4sStringsKt.getLocalM4sStrings());
        String string = current.getFailed();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return string;
    }

    /**
     * Returns the feedback-attachment-permission-issue entry unchanged from the consumed table.
     */
    public final String getM4sFeedbackAttachmentPermissionIssue(Composer composer, int $changed) {
        composer.startReplaceableGroup(-1486167338);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1486167338, $changed, -1, "com.drarinex.fire.m4s2mp4.M4sStrings.<get-m4sFeedbackAttachmentPermissionIssue> (M4sStrings.kt:169)");
        }
        M4sStringTable current = (M4sStringTable) composer.consume(M4sStringsKt.getLocalM4sStrings());
        String string = current.getFeedbackAttachmentPermissionIssue();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return string;
    }

    /**
     * Returns the feedback-hint entry, one of two feedback texts along with
     * `getM4sFeedbackSubmit`.
     */
    public final String getM4sFeedbackHint(Composer composer, int $changed) {
        composer.startReplaceableGroup(1454085694);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1454085694, $changed, -1, "com.drarinex.fire.m4s2mp4.M4sStrings.<get-m4sFeedbackHint> (M4sStrings.kt:118)");
        }
        M4sStringTable current = (M4sStringTable) composer.consume(M4sStringsKt.getLocalM4sStrings());
        String string = current.getFeedbackHint();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return string;
    }

    /**
     * Returns the feedback-submit entry read from the current table.
     */
    public final String getM4sFeedbackSubmit(Composer composer, int $changed) {
        composer.startReplaceableGroup(-1885770530);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1885770530, $changed, -1, "com.drarinex.fire.m4s2mp4.M4sStrings.<get-m4sFeedbackSubmit> (M4sStrings.kt:119)");
        }
        M4sStringTable current = (M4sStringTable) composer.consume(M4sStringsKt.getLocalM4sStrings());
        String string = current.getFeedbackSubmit();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return string;
    }

    /**
     * Returns the file-processing-estimate format entry as stored. It performs no time
     * calculation; any numbers are supplied by whoever formats the returned text.
     */
    public final String getM4sFileProcessingEstimateFmt(Composer composer, int $changed) {
        composer.startReplaceableGroup(-317919250);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-317919250, $changed, -1, "com.drarinex.fire.m4s2mp4.M4sStrings.<get-m4sFileProcessingEstimateFmt> (M4sStrings.kt:45)");
        }
        M4sStringTable current = (M4sStringTable) composer.consume(M4sStringsKt.getLocalM4sStrings());
        String string = current.getFileProcessingEstimateFmt();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return string;
    }

    /**
     * Returns the files-hint entry from the table without changes.
     */
    public final String getM4sFilesHint(Composer composer, int $changed) {
        composer.startReplaceableGroup(-1210164514);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1210164514, $changed, -1, "com.drarinex.fire.m4s2mp4.M4sStrings.<get-m4sFilesHint> (M4sStrings.kt:140)");
        }
        M4sStringTable current = (M4sStringTable) composer.consume(M4sStringsKt.getLocalM4sStrings());
        String string = current.getFilesHint();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return string;
    }

    /**
     * Forwards to `MmStrings.getGoToSettings`, passing `MmStrings.$stable`. The text is therefore
     * shared with `MmStrings` and does not come from the M4s table.
     */
    public final String getM4sGoToSettings(Composer composer, int $changed) {
        composer.startReplaceableGroup(1961267966);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1961267966, $changed, -1, "com.drarinex.fire.m4s2mp4.M4sStrings.<get-m4sGoToSettings> (M4sStrings.kt:76)");
        }
        String string = MmStrings.INSTANCE.getGoToSettings(composer, MmStrings.$stable);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return string;
    }

    /**
     * Returns the import-M4s-files entry, the first of three import texts next to import-more and
     * import-scope-hint.
     */
    public final String getM4sImportM4sFiles(Composer composer, int $changed) {
        composer.startReplaceableGroup(-660941378);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-660941378, $changed, -1, "com.drarinex.fire.m4s2mp4.M4sStrings.<get-m4sImportM4sFiles> (M4sStrings.kt:92)");
        }
        M4sStringTable current = (M4sStringTable) composer.consume(M4sStringsKt.getLocalM4sStrings());
        String string = current.getImportM4sFiles();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return string;
    }

    /**
     * Returns the import-more entry. It reads a different field from the previous getter even
     * though the names are close.
     */
    public final String getM4sImportMoreM4s(Composer composer, int $changed) {
        composer.startReplaceableGroup(-1592628426);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1592628426, $changed, -1, "com.drarinex.fire.m4s2mp4.M4sStrings.<get-m4sImportMoreM4s> (M4sStrings.kt:93)");
        }
        M4sStringTable current = (M4sStringTable) composer.consume(M4sStringsKt.getLocalM4sStrings());
        String string = current.getImportMoreM4s();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return string;
    }

    /**
     * Returns the import-scope-hint entry from the current table.
     */
    public final String getM4sImportScopeHint(Composer composer, int $changed) {
        composer.startReplaceableGroup(839484398);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(839484398, $changed, -1, "com.drarinex.fire.m4s2mp4.M4sStrings.<get-m4sImportScopeHint> (M4sStrings.kt:94)");
        }
        M4sStringTable current = (M4sStringTable) composer.consume(M4sStringsKt.getLocalM4sStrings());
        String string = current.getImportScopeHint();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return string;
    }

    /**
     * Returns the invite entry unchanged.
     */
    public final String getM4sInvite(Composer composer, int $changed) {
        composer.startReplaceableGroup(-824532642);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-824532642, $changed, -1, "com.drarinex.fire.m4s2mp4.M4sStrings.<get-m4sInvite> (M4sStrings.kt:172)");
        }
        M4sStringTable current = (M4sStringTable) composer.consume(M4sStringsKt.getLocalM4sStrings());
        String string = current.getInvite();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return string;
    }

    /**
     * Returns the login-prompt entry, which is read separately from the account-logged-in entry
     * returned by `getM4sAccountLoggedIn`.
     */
    public final String getM4sLoginPrompt(Composer composer, int $changed) {
        composer.startReplaceableGroup(180137728);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(180137728, $changed, -1, "com.drarinex.fire.m4s2mp4.M4sStrings.<get-m4sLoginPrompt> (M4sStrings.kt:171)");
        }
        M4sStringTable current = (M4sStringTable) composer.consume(M4sStringsKt.getLocalM4sStrings());
        String string = current.getLoginPrompt();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return string;
    }

    /**
     * Returns the manage-pending format entry raw. No pending count is inserted here.
     */
    public final String getM4sManagePendingFmt(Composer composer, int $changed) {
        composer.startReplaceableGroup(-2144546);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-2144546, $changed, -1, "com.drarinex.fire.m4s2mp4.M4sStrings.<get-m4sManagePendingFmt> (M4sStrings.kt:127)");
        }
        M4sStringTable current = (M4sStringTable) composer.consume(M4sStringsKt.getLocalM4sStrings());
        String string = current.getManagePendingFmt();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return string;
    }

    /**
     * Returns the merge-AV instruction entry, a table field distinct from the pay-benefit merge
     * literal returned by `getM4sPayBenefitMergeAv`.
     */
    public final String getM4sMergeAvInstruction(Composer composer, int $changed) {
        composer.startReplaceableGroup(-1441889570);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1441889570, $changed, -1, "com.drarinex.fire.m4s2mp4.M4sStrings.<get-m4sMergeAvInstruction> (M4sStrings.kt:123)");
        }
        M4sStringTable current = (M4sStringTable) composer.consume(M4sStringsKt.getLocalM4sStrings());
        String string = current.getMergeAvInstruction();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return string;
    }

    /**
     * Returns the move-to-pending entry from the consumed table.
     */
    public final String getM4sMoveToPending(Composer composer, int $changed) {
        composer.startReplaceableGroup(-2061945596);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-2061945596, $changed, -1, "com.drarinex.fire.m4s2mp4.M4sStrings.<get-m4sMoveToPending> (M4sStrings.kt:146)");
        }
        M4sStringTable current = (M4sStringTable) composer.consume(M4sStringsKt.getLocalM4sStrings());
        String string = current.getMoveToPending();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return string;
    }

    /**
     * Returns the name-format entry, the first of three naming texts along with its description
     * and the naming rules.
     */
    public final String getM4sNameFormat(Composer composer, int $changed) {
        composer.startReplaceableGroup(-992508930);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-992508930, $changed, -1, "com.drarinex.fire.m4s2mp4.M4sStrings.<get-m4sNameFormat> (M4sStrings.kt:142)");
        }
        M4sStringTable current = (M4sStringTable) composer.consume(M4sStringsKt.getLocalM4sStrings());
        String string = current.getNameFormat();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return string;
    }

    /**
     * Returns the name-format description entry, read separately from the name-format label above.
     */
    public final String getM4sNameFormatDesc(Composer composer, int $changed) {
        composer.startReplaceableGroup(229833886);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(229833886, $changed, -1, "com.drarinex.fire.m4s2mp4.M4sStrings.<get-m4sNameFormatDesc> (M4sStrings.kt:143)");
        }
        M4sStringTable current = (M4sStringTable) composer.consume(M4sStringsKt.getLocalM4sStrings());
        String string = current.getNameFormatDesc();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return string;
    }

    /**
     * Returns the naming-rules entry. This text is a single table field, unlike the scan rules,
     * which are assembled from several fields in `getM4sScanRulesContent`.
     */
    public final String getM4sNamingRules(Composer composer, int $changed) {
        composer.startReplaceableGroup(-1634465988);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1634465988, $changed, -1, "com.drarinex.fire.m4s2mp4.M4sStrings.<get-m4sNamingRules> (M4sStrings.kt:144)");
        }
        M4sStringTable current = (M4sStringTable) composer.consume(M4sStringsKt.getLocalM4sStrings());
        String string = current.getNamingRules();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return string;
    }

    /**
     * Returns the no-files-found entry, one of three empty-state texts together with the no-output
     * and no-pending getters.
     */
    public final String getM4sNoFilesFound(Composer composer, int $changed) {
        composer.startReplaceableGroup(1061981758);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1061981758, $changed, -1, "com.drarinex.fire.m4s2mp4.M4sStrings.<get-m4sNoFilesFound> (M4sStrings.kt:25)");
        }
        M4sStringTable current = (M4sStringTable) composer.consume(M4sStringsKt.getLocalM4sStrings());
        String string = current.getNoFilesFound();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return string;
    }

    /**
     * Returns the no-output-files entry from the current table.
     */
    public final String getM4sNoOutputFiles(Composer composer, int $changed) {
        composer.startReplaceableGroup(794751152);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(794751152, $changed, -1, "com.drarinex.fire.m4s2mp4.M4sStrings.<get-m4sNoOutputFiles> (M4sStrings.kt:59)");
        }
        M4sStringTable current = (M4sStringTable) composer.consume(M4sStringsKt.getLocalM4sStrings());
        String string = current.getNoOutputFiles();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return string;
    }

    /**
     * Returns the no-pending-files entry unchanged.
     */
    public final String getM4sNoPendingFiles(Composer composer, int $changed) {
        composer.startReplaceableGroup(-602920098);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-602920098, $changed, -1, "com.drarinex.fire.m4s2mp4.M4sStrings.<get-m4sNoPendingFiles> (M4sStrings.kt:139)");
        }
        M4sStringTable current = (M4sStringTable) composer.consume(M4sStringsKt.getLocalM4sStrings());
        String string = current.getNoPendingFiles();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return string;
    }

    /**
     * Returns the output-mode audio-only entry, one of four output-mode texts: a label, plus auto,
     * video-only and audio-only options.
     */
    public final String getM4sOutputModeAudioOnly(Composer composer, int $changed) {
        composer.startReplaceableGroup(-768387298);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-768387298, $changed, -1, "com.drarinex.fire.m4s2mp4.M4sStrings.<get-m4sOutputModeAudioOnly> (M4sStrings.kt:131)");
        }
        M4sStringTable current = (M4sStringTable) composer.consume(M4sStringsKt.getLocalM4sStrings());
        String string = current.getOutputModeAudioOnly();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return string;
    }

    /**
     * Returns the output-mode auto entry from the table.
     */
    public final String getM4sOutputModeAuto(Composer composer, int $changed) {
        composer.startReplaceableGroup(1515207838);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1515207838, $changed, -1, "com.drarinex.fire.m4s2mp4.M4sStrings.<get-m4sOutputModeAuto> (M4sStrings.kt:129)");
        }
        M4sStringTable current = (M4sStringTable) composer.consume(M4sStringsKt.getLocalM4sStrings());
        String string = current.getOutputModeAuto();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return string;
    }

    /**
     * Returns the output-mode label entry, the heading text for the three option getters around
     * it.
     */
    public final String getM4sOutputModeLabel(Composer composer, int $changed) {
        composer.startReplaceableGroup(683151610);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(683151610, $changed, -1, "com.drarinex.fire.m4s2mp4.M4sStrings.<get-m4sOutputModeLabel> (M4sStrings.kt:128)");
        }
        M4sStringTable current = (M4sStringTable) composer.consume(M4sStringsKt.getLocalM4sStrings());
        String string = current.getOutputModeLabel();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return string;
    }

    /**
     * Returns the output-mode video-only entry. It is a different field from `getM4sVideoOnly`, so
     * the two texts can differ.
     */
    public final String getM4sOutputModeVideoOnly(Composer composer, int $changed) {
        composer.startReplaceableGroup(2057111572);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(2057111572, $changed, -1, "com.drarinex.fire.m4s2mp4.M4sStrings.<get-m4sOutputModeVideoOnly> (M4sStrings.kt:130)");
        }
        M4sStringTable current = (M4sStringTable) composer.consume(M4sStringsKt.getLocalM4sStrings());
        String string = current.getOutputModeVideoOnly();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return string;
    }

    /**
     * Returns the output-name entry from the consumed table.
     */
    public final String getM4sOutputName(Composer composer, int $changed) {
        composer.startReplaceableGroup(609555774);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(609555774, $changed, -1, "com.drarinex.fire.m4s2mp4.M4sStrings.<get-m4sOutputName> (M4sStrings.kt:120)");
        }
        M4sStringTable current = (M4sStringTable) composer.consume(M4sStringsKt.getLocalM4sStrings());
        String string = current.getOutputName();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return string;
    }

    /**
     * Returns the pause entry. It pairs with `getM4sResume`; each is read separately, so a toggle
     * showing one or the other consumes the local once per call.
     */
    public final String getM4sPause(Composer composer, int $changed) {
        composer.startReplaceableGroup(-1924459218);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1924459218, $changed, -1, "com.drarinex.fire.m4s2mp4.M4sStrings.<get-m4sPause> (M4sStrings.kt:114)");
        }
        M4sStringTable current = (M4sStringTable) composer.consume(M4sStringsKt.getLocalM4sStrings());
        String string = current.getPause();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return string;
    }

    /**
     * Does not read a table field. It checks whether the provided table is the very instance
     * `AppStrings.getChinese()` returns and picks a built-in literal accordingly. Changing a
     * table's entries therefore has no effect on this text.
     */
    public final String getM4sPayBenefitAudioOnly(Composer composer, int $changed) {
        composer.startReplaceableGroup(1836710068);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1836710068, $changed, -1, "com.drarinex.fire.m4s2mp4.M4sStrings.<get-m4sPayBenefitAudioOnly> (M4sStrings.kt:188)");
        }
        // No cast is applied, so any object provided through the local is accepted. A provider
        // holding a non-table value still yields the English literal here instead of a
        // `ClassCastException`.
        Object current = composer.consume(M4sStringsKt.getLocalM4sStrings());
        // The `==` compares references, not contents. A table equal in content to the Chinese one
        // but a different instance still produces the English text, and so does any other
        // language's table.
        String string = current == AppStrings.getChinese() ? "仅音频转换" : "Audio-only conversion";
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return string;
    }

    /**
     * Picks between two built-in literals for the batch-conversion benefit using the same
     * reference check against `AppStrings.getChinese()`. It never reads the table's batch-convert
     * entry.
     */
    public final String getM4sPayBenefitBatchConvert(Composer composer, int $changed) {
        composer.startReplaceableGroup(-639284034);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-639284034, $changed, -1, "com.drarinex.fire.m4s2mp4.M4sStrings.<get-m4sPayBenefitBatchConvert> (M4sStrings.kt:184)");
        }
        // Only the identity of the consumed object matters here. Its fields are never read.
        Object current = composer.consume(M4sStringsKt.getLocalM4sStrings());
        // Any table other than the Chinese instance, for example one for a third language, gets
        // the English literal, because there is no other branch.
        String string = current == AppStrings.getChinese() ? "批量转换" : "Batch conversion";
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return string;
    }

    /**
     * Picks the audio/video merge benefit text from two literals by a reference check on the
     * provided table.
     */
    public final String getM4sPayBenefitMergeAv(Composer composer, int $changed) {
        composer.startReplaceableGroup(-1275953506);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1275953506, $changed, -1, "com.drarinex.fire.m4s2mp4.M4sStrings.<get-m4sPayBenefitMergeAv> (M4sStrings.kt:190)");
        }
        Object current = composer.consume(M4sStringsKt.getLocalM4sStrings());
        // As in the other benefit getters, changing these words means editing both literals here;
        // no table entry holds them.
        String string = current == AppStrings.getChinese() ? "音视频合并" : "Audio/video merge";
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return string;
    }

    /**
     * Picks the video-only conversion benefit literal, Chinese or English, depending on whether
     * the consumed object is the Chinese table instance.
     */
    public final String getM4sPayBenefitVideoOnly(Composer composer, int $changed) {
        composer.startReplaceableGroup(367241642);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(367241642, $changed, -1, "com.drarinex.fire.m4s2mp4.M4sStrings.<get-m4sPayBenefitVideoOnly> (M4sStrings.kt:186)");
        }
        Object current = composer.consume(M4sStringsKt.getLocalM4sStrings());
        String string = current == AppStrings.getChinese() ? "仅视频转换" : "Video-only conversion";
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return string;
    }

    /**
     * Builds its text from `count` plus fixed Chinese or English wording chosen by reference
     * comparison with `AppStrings.getChinese()`. It is the only getter here that takes a value to
     * insert.
     */
    public final String getM4sPayBenefitDailyLimit(int count, Composer composer, int $changed) {
        composer.startReplaceableGroup(-1991848631);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1991848631, $changed, -1, "com.drarinex.fire.m4s2mp4.M4sStrings.m4sPayBenefitDailyLimit (M4sStrings.kt:193)");
        }
        Object current = composer.consume(M4sStringsKt.getLocalM4sStrings());
        // `count` is concatenated as a plain decimal with no range check or plural handling. For
        // `count` = 5 the English result is "Up to 5 files/day"; 0 gives "Up to 0 files/day" and
        // -1 gives "Up to -1 files/day". The Chinese branch puts the number between its two fixed
        // parts in the same way.
        String string = current == AppStrings.getChinese() ? "每日最多 " + count + " 个文件" : "Up to " + count + " files/day";
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return string;
    }

    /**
     * Returns the VIP plan title entry from the table. Unlike the benefit texts above, it does
     * follow the provided table's contents.
     */
    public final String getM4sPayPlanVipTitle(Composer composer, int $changed) {
        composer.startReplaceableGroup(1208820098);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1208820098, $changed, -1, "com.drarinex.fire.m4s2mp4.M4sStrings.<get-m4sPayPlanVipTitle> (M4sStrings.kt:180)");
        }
        M4sStringTable current = (M4sStringTable) composer.consume(M4sStringsKt.getLocalM4sStrings());
        String string = current.getPayPlanVipTitle();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return string;
    }

    /**
     * Returns the pay-sheet button entry, read from the same consumed table as the pay-sheet
     * title.
     */
    public final String getM4sPaySheetButton(Composer composer, int $changed) {
        composer.startReplaceableGroup(-1088734114);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1088734114, $changed, -1, "com.drarinex.fire.m4s2mp4.M4sStrings.<get-m4sPaySheetButton> (M4sStrings.kt:179)");
        }
        M4sStringTable current = (M4sStringTable) composer.consume(M4sStringsKt.getLocalM4sStrings());
        String string = current.getPaySheetButton();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return string;
    }

    /**
     * Returns the pay-sheet title entry unchanged.
     */
    public final String getM4sPaySheetTitle(Composer composer, int $changed) {
        composer.startReplaceableGroup(-1256257640);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1256257640, $changed, -1, "com.drarinex.fire.m4s2mp4.M4sStrings.<get-m4sPaySheetTitle> (M4sStrings.kt:178)");
        }
        M4sStringTable current = (M4sStringTable) composer.consume(M4sStringsKt.getLocalM4sStrings());
        String string = current.getPaySheetTitle();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return string;
    }

    /**
     * Returns the pending entry, the short status label, separate from the pending-queue text
     * below.
     */
    public final String getM4sPending(Composer composer, int $changed) {
        composer.startReplaceableGroup(-966182100);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-966182100, $changed, -1, "com.drarinex.fire.m4s2mp4.M4sStrings.<get-m4sPending> (M4sStrings.kt:53)");
        }
        M4sStringTable current = (M4sStringTable) composer.consume(M4sStringsKt.getLocalM4sStrings());
        String string = current.getPending();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return string;
    }

    /**
     * Returns the pending-queue entry from the current table.
     */
    public final String getM4sPendingQueue(Composer composer, int $changed) {
        composer.startReplaceableGroup(2135618686);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(2135618686, $changed, -1, "com.drarinex.fire.m4s2mp4.M4sStrings.<get-m4sPendingQueue> (M4sStrings.kt:137)");
        }
        M4sStringTable current = (M4sStringTable) composer.consume(M4sStringsKt.getLocalM4sStrings());
        String string = current.getPendingQueue();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return string;
    }

    /**
     * Returns the permission-denied entry, one of three permission-state texts along with
     * explanation and required.
     */
    public final String getM4sPermissionDenied(Composer composer, int $changed) {
        composer.startReplaceableGroup(-1397201538);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1397201538, $changed, -1, "com.drarinex.fire.m4s2mp4.M4sStrings.<get-m4sPermissionDenied> (M4sStrings.kt:78)");
        }
        M4sStringTable current = (M4sStringTable) composer.consume(M4sStringsKt.getLocalM4sStrings());
        String string = current.getPermissionDenied();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return string;
    }

    /**
     * Reads the storage-permission-purpose field rather than a field of its own. It therefore
     * returns the same text as `getM4sStoragePermissionPurpose` for any table, and editing that
     * entry changes both.
     */
    public final String getM4sPermissionExplanation(Composer composer, int $changed) {
        composer.startReplaceableGroup(1185852806);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1185852806, $changed, -1, "com.drarinex.fire.m4s2mp4.M4sStrings.<get-m4sPermissionExplanation> (M4sStrings.kt:79)");
        }
        M4sStringTable current = (M4sStringTable) composer.consume(M4sStringsKt.getLocalM4sStrings());
        String string = current.getStoragePermissionPurpose();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return string;
    }

    /**
     * Returns the permission-required entry from the consumed table.
     */
    public final String getM4sPermissionRequired(Composer composer, int $changed) {
        composer.startReplaceableGroup(-193160322);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-193160322, $changed, -1, "com.drarinex.fire.m4s2mp4.M4sStrings.<get-m4sPermissionRequired> (M4sStrings.kt:80)");
        }
        M4sStringTable current = (M4sStringTable) composer.consume(M4sStringsKt.getLocalM4sStrings());
        String string = current.getPermissionRequired();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return string;
    }

    /**
     * Returns the resume entry, the counterpart of `getM4sPause`.
     */
    public final String getM4sResume(Composer composer, int $changed) {
        composer.startReplaceableGroup(655206366);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(655206366, $changed, -1, "com.drarinex.fire.m4s2mp4.M4sStrings.<get-m4sResume> (M4sStrings.kt:115)");
        }
        M4sStringTable current = (M4sStringTable) composer.consume(M4sStringsKt.getLocalM4sStrings());
        String string = current.getResume();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return string;
    }

    /**
     * Forwards to `MmStrings.getRetry`, so the retry label comes from `MmStrings` and does not
     * change with the M4s table.
     */
    public final String getM4sRetry(Composer composer, int $changed) {
        composer.startReplaceableGroup(1622450378);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1622450378, $changed, -1, "com.drarinex.fire.m4s2mp4.M4sStrings.<get-m4sRetry> (M4sStrings.kt:113)");
        }
        String string = MmStrings.INSTANCE.getRetry(composer, MmStrings.$stable);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return string;
    }

    /**
     * Returns the scan-directory entry, the first of four scan-directory texts next to default,
     * granted and description.
     */
    public final String getM4sScanDirectory(Composer composer, int $changed) {
        composer.startReplaceableGroup(-1905388230);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1905388230, $changed, -1, "com.drarinex.fire.m4s2mp4.M4sStrings.<get-m4sScanDirectory> (M4sStrings.kt:162)");
        }
        M4sStringTable current = (M4sStringTable) composer.consume(M4sStringsKt.getLocalM4sStrings());
        String string = current.getScanDirectory();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return string;
    }

    /**
     * Returns the scan-directory default entry unchanged.
     */
    public final String getM4sScanDirectoryDefault(Composer composer, int $changed) {
        composer.startReplaceableGroup(1113257118);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1113257118, $changed, -1, "com.drarinex.fire.m4s2mp4.M4sStrings.<get-m4sScanDirectoryDefault> (M4sStrings.kt:170)");
        }
        M4sStringTable current = (M4sStringTable) composer.consume(M4sStringsKt.getLocalM4sStrings());
        String string = current.getScanDirectoryDefault();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return string;
    }

    /** The scan-directory item's text once all-files access is held. */
    public final String getM4sScanDirectoryGranted(Composer composer, int $changed) {
        // Unlike its neighbours, this getter opens no replaceable group and emits no trace events.
        // It consumes the local and returns the field directly, and `$changed` goes unused. The
        // cast rule still applies: a non-table value in the local throws `ClassCastException`.
        return ((M4sStringTable) composer.consume(M4sStringsKt.getLocalM4sStrings())).getScanDirectoryGranted();
    }

    /**
     * Returns the scan-directory description entry from the consumed table.
     */
    public final String getM4sScanDirectoryDesc(Composer composer, int $changed) {
        composer.startReplaceableGroup(-437988904);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-437988904, $changed, -1, "com.drarinex.fire.m4s2mp4.M4sStrings.<get-m4sScanDirectoryDesc> (M4sStrings.kt:163)");
        }
        M4sStringTable current = (M4sStringTable) composer.consume(M4sStringsKt.getLocalM4sStrings());
        String string = current.getScanDirectoryDesc();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return string;
    }

    /**
     * Returns the scan-failed entry. It is distinct from the generic failed and conversion-failed
     * texts.
     */
    public final String getM4sScanFailed(Composer composer, int $changed) {
        composer.startReplaceableGroup(-1653638402);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1653638402, $changed, -1, "com.drarinex.fire.m4s2mp4.M4sStrings.<get-m4sScanFailed> (M4sStrings.kt:26)");
        }
        M4sStringTable current = (M4sStringTable) composer.consume(M4sStringsKt.getLocalM4sStrings());
        String string = current.getScanFailed();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return string;
    }

    /**
     * Assembles one text from the table's intro, note and a platform-specific rules entry, instead
     * of returning a single field. All three parts come from the same consumed table, so they
     * share one language.
     */
    public final String getM4sScanRulesContent(Composer composer, int $changed) {
        composer.startReplaceableGroup(372242526);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(372242526, $changed, -1, "com.drarinex.fire.m4s2mp4.M4sStrings.<get-m4sScanRulesContent> (M4sStrings.kt:149)");
        }
        M4sStringTable current = (M4sStringTable) composer.consume(M4sStringsKt.getLocalM4sStrings());
        String platformContent;
        // The platform comes from `DefaultPlatformKt.getDefaultPlatform()`, not from the table.
        // The same table yields Android, iOS or Harmony rules depending on where the code runs.
        switch(DefaultPlatformKt.getDefaultPlatform()) {
            case Android:
                platformContent = current.getScanRulesAndroid();
                break;
            case Ios:
                platformContent = current.getScanRulesIos();
                break;
            case Harmony:
                platformContent = current.getScanRulesHarmony();
                break;
            // Reached only for an enum value not listed above. The getter then throws instead of
            // returning partial text, and the trace end and group end below are skipped.
            default:
                throw new NoWhenBranchMatchedException();
        }
        // Joins in the order intro, note, platform part, with a blank line between them, no prefix
        // or suffix, and no limit (-1), so the "..." truncation text is never used. For intro "A",
        // note "B" and Android rules "C" the result is "A\n\nB\n\nC". An empty note gives
        // "A\n\n\n\nC", because empty parts are not skipped.
        String string = CollectionsKt.joinToString(CollectionsKt.listOf(new String[]{current.getScanRulesIntro(), current.getScanRulesNote(), platformContent}), "\n\n", "", "", -1, "...", null);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return string;
    }

    /**
     * Returns the scan-rules title entry. The title is a single field, while the body comes from
     * the assembly in `getM4sScanRulesContent`.
     */
    public final String getM4sScanRulesTitle(Composer composer, int $changed) {
        composer.startReplaceableGroup(-863842178);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-863842178, $changed, -1, "com.drarinex.fire.m4s2mp4.M4sStrings.<get-m4sScanRulesTitle> (M4sStrings.kt:147)");
        }
        M4sStringTable current = (M4sStringTable) composer.consume(M4sStringsKt.getLocalM4sStrings());
        String string = current.getScanRulesTitle();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return string;
    }

    /**
     * Returns the scanning entry, a progress text next to the scan-failed and no-files-found
     * results.
     */
    public final String getM4sScanning(Composer composer, int $changed) {
        composer.startReplaceableGroup(-25031138);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-25031138, $changed, -1, "com.drarinex.fire.m4s2mp4.M4sStrings.<get-m4sScanning> (M4sStrings.kt:24)");
        }
        M4sStringTable current = (M4sStringTable) composer.consume(M4sStringsKt.getLocalM4sStrings());
        String string = current.getScanning();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return string;
    }

    /**
     * Returns the section-appearance entry, a settings section label like `getM4sSectionFunction`.
     */
    public final String getM4sSectionAppearance(Composer composer, int $changed) {
        composer.startReplaceableGroup(455062984);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(455062984, $changed, -1, "com.drarinex.fire.m4s2mp4.M4sStrings.<get-m4sSectionAppearance> (M4sStrings.kt:173)");
        }
        M4sStringTable current = (M4sStringTable) composer.consume(M4sStringsKt.getLocalM4sStrings());
        String string = current.getSectionAppearance();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return string;
    }

    /**
     * Forwards to `MmStrings.getSelectAll` with `MmStrings.$stable`, matching how
     * `getM4sDeselectAll` obtains its text.
     */
    public final String getM4sSelectAll(Composer composer, int $changed) {
        composer.startReplaceableGroup(-716033776);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-716033776, $changed, -1, "com.drarinex.fire.m4s2mp4.M4sStrings.<get-m4sSelectAll> (M4sStrings.kt:83)");
        }
        String string = MmStrings.INSTANCE.getSelectAll(composer, MmStrings.$stable);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return string;
    }

    /**
     * Returns the select-audio-before-convert entry, one of four select-before-convert messages
     * for the audio, video, both, and generic files cases.
     */
    public final String getM4sSelectAudioBeforeConvert(Composer composer, int $changed) {
        composer.startReplaceableGroup(-329115266);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-329115266, $changed, -1, "com.drarinex.fire.m4s2mp4.M4sStrings.<get-m4sSelectAudioBeforeConvert> (M4sStrings.kt:37)");
        }
        M4sStringTable current = (M4sStringTable) composer.consume(M4sStringsKt.getLocalM4sStrings());
        String string = current.getSelectAudioBeforeConvert();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return string;
    }

    /**
     * Returns the select-audio-file entry, read separately from the select-video-file text.
     */
    public final String getM4sSelectAudioFile(Composer composer, int $changed) {
        composer.startReplaceableGroup(1767185390);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1767185390, $changed, -1, "com.drarinex.fire.m4s2mp4.M4sStrings.<get-m4sSelectAudioFile> (M4sStrings.kt:31)");
        }
        M4sStringTable current = (M4sStringTable) composer.consume(M4sStringsKt.getLocalM4sStrings());
        String string = current.getSelectAudioFile();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return string;
    }

    /**
     * Returns the select-files-before-convert entry, the generic member of the
     * select-before-convert set.
     */
    public final String getM4sSelectFilesBeforeConvert(Composer composer, int $changed) {
        composer.startReplaceableGroup(1686922014);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1686922014, $changed, -1, "com.drarinex.fire.m4s2mp4.M4sStrings.<get-m4sSelectFilesBeforeConvert> (M4sStrings.kt:40)");
        }
        M4sStringTable current = (M4sStringTable) composer.consume(M4sStringsKt.getLocalM4sStrings());
        String string = current.getSelectFilesBeforeConvert();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return string;
    }

    /**
     * Returns the select-scan-dir entry, which is separate from the four scan-directory getters
     * above.
     */
    public final String getM4sSelectScanDir(Composer composer, int $changed) {
        composer.startReplaceableGroup(1802185650);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1802185650, $changed, -1, "com.drarinex.fire.m4s2mp4.M4sStrings.<get-m4sSelectScanDir> (M4sStrings.kt:91)");
        }
        M4sStringTable current = (M4sStringTable) composer.consume(M4sStringsKt.getLocalM4sStrings());
        String string = current.getSelectScanDir();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return string;
    }

    /**
     * Returns the select-video-and-audio-before-convert entry for the case needing both inputs.
     */
    public final String getM4sSelectVideoAndAudioBeforeConvert(Composer composer, int $changed) {
        composer.startReplaceableGroup(-1713444354);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1713444354, $changed, -1, "com.drarinex.fire.m4s2mp4.M4sStrings.<get-m4sSelectVideoAndAudioBeforeConvert> (M4sStrings.kt:39)");
        }
        M4sStringTable current = (M4sStringTable) composer.consume(M4sStringsKt.getLocalM4sStrings());
        String string = current.getSelectVideoAndAudioBeforeConvert();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return string;
    }

    /**
     * Returns the select-video-before-convert entry, the video counterpart of the audio message
     * above.
     */
    public final String getM4sSelectVideoBeforeConvert(Composer composer, int $changed) {
        composer.startReplaceableGroup(815708574);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(815708574, $changed, -1, "com.drarinex.fire.m4s2mp4.M4sStrings.<get-m4sSelectVideoBeforeConvert> (M4sStrings.kt:36)");
        }
        M4sStringTable current = (M4sStringTable) composer.consume(M4sStringsKt.getLocalM4sStrings());
        String string = current.getSelectVideoBeforeConvert();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return string;
    }

    /**
     * Returns the select-video-file entry from the consumed table.
     */
    public final String getM4sSelectVideoFile(Composer composer, int $changed) {
        composer.startReplaceableGroup(383418980);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(383418980, $changed, -1, "com.drarinex.fire.m4s2mp4.M4sStrings.<get-m4sSelectVideoFile> (M4sStrings.kt:30)");
        }
        M4sStringTable current = (M4sStringTable) composer.consume(M4sStringsKt.getLocalM4sStrings());
        String string = current.getSelectVideoFile();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return string;
    }

    /**
     * Returns the single-merge entry, which is read separately from the batch-convert text.
     */
    public final String getM4sSingleMerge(Composer composer, int $changed) {
        composer.startReplaceableGroup(637692794);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(637692794, $changed, -1, "com.drarinex.fire.m4s2mp4.M4sStrings.<get-m4sSingleMerge> (M4sStrings.kt:18)");
        }
        M4sStringTable current = (M4sStringTable) composer.consume(M4sStringsKt.getLocalM4sStrings());
        String string = current.getSingleMerge();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return string;
    }

    /**
     * Returns the start-convert entry. The choice between this and the VIP variant below is left
     * to the caller; both simply read the table.
     */
    public final String getM4sStartConvert(Composer composer, int $changed) {
        composer.startReplaceableGroup(-1526096482);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1526096482, $changed, -1, "com.drarinex.fire.m4s2mp4.M4sStrings.<get-m4sStartConvert> (M4sStrings.kt:34)");
        }
        M4sStringTable current = (M4sStringTable) composer.consume(M4sStringsKt.getLocalM4sStrings());
        String string = current.getStartConvert();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return string;
    }

    /**
     * Returns the start-convert VIP entry, a separate field from the plain start-convert text.
     */
    public final String getM4sStartConvertVip(Composer composer, int $changed) {
        composer.startReplaceableGroup(-58818238);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-58818238, $changed, -1, "com.drarinex.fire.m4s2mp4.M4sStrings.<get-m4sStartConvertVip> (M4sStrings.kt:35)");
        }
        M4sStringTable current = (M4sStringTable) composer.consume(M4sStringsKt.getLocalM4sStrings());
        String string = current.getStartConvertVip();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return string;
    }

    /**
     * Returns the storage-permission boundary entry, one of five storage-permission texts: name,
     * purpose, impact, step and boundary.
     */
    public final String getM4sStoragePermissionBoundary(Composer composer, int $changed) {
        composer.startReplaceableGroup(-525208014);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-525208014, $changed, -1, "com.drarinex.fire.m4s2mp4.M4sStrings.<get-m4sStoragePermissionBoundary> (M4sStrings.kt:168)");
        }
        M4sStringTable current = (M4sStringTable) composer.consume(M4sStringsKt.getLocalM4sStrings());
        String string = current.getStoragePermissionBoundary();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return string;
    }

    /**
     * Returns the storage-permission impact entry from the current table.
     */
    public final String getM4sStoragePermissionImpact(Composer composer, int $changed) {
        composer.startReplaceableGroup(1577073146);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1577073146, $changed, -1, "com.drarinex.fire.m4s2mp4.M4sStrings.<get-m4sStoragePermissionImpact> (M4sStrings.kt:166)");
        }
        M4sStringTable current = (M4sStringTable) composer.consume(M4sStringsKt.getLocalM4sStrings());
        String string = current.getStoragePermissionImpact();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return string;
    }

    /**
     * Returns the storage-permission name entry unchanged.
     */
    public final String getM4sStoragePermissionName(Composer composer, int $changed) {
        composer.startReplaceableGroup(-2096604176);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-2096604176, $changed, -1, "com.drarinex.fire.m4s2mp4.M4sStrings.<get-m4sStoragePermissionName> (M4sStrings.kt:164)");
        }
        M4sStringTable current = (M4sStringTable) composer.consume(M4sStringsKt.getLocalM4sStrings());
        String string = current.getStoragePermissionName();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return string;
    }

    /**
     * Returns the storage-permission purpose entry. `getM4sPermissionExplanation` reads this same
     * field, so the two getters give identical text.
     */
    public final String getM4sStoragePermissionPurpose(Composer composer, int $changed) {
        composer.startReplaceableGroup(217781054);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(217781054, $changed, -1, "com.drarinex.fire.m4s2mp4.M4sStrings.<get-m4sStoragePermissionPurpose> (M4sStrings.kt:165)");
        }
        M4sStringTable current = (M4sStringTable) composer.consume(M4sStringsKt.getLocalM4sStrings());
        String string = current.getStoragePermissionPurpose();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return string;
    }

    /**
     * Returns the storage-permission step entry from the consumed table.
     */
    public final String getM4sStoragePermissionStep(Composer composer, int $changed) {
        composer.startReplaceableGroup(910773230);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(910773230, $changed, -1, "com.drarinex.fire.m4s2mp4.M4sStrings.<get-m4sStoragePermissionStep> (M4sStrings.kt:167)");
        }
        M4sStringTable current = (M4sStringTable) composer.consume(M4sStringsKt.getLocalM4sStrings());
        String string = current.getStoragePermissionStep();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return string;
    }

    /**
     * Returns the success entry, the outcome label next to failed and cancelled.
     */
    public final String getM4sSuccess(Composer composer, int $changed) {
        composer.startReplaceableGroup(163043156);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(163043156, $changed, -1, "com.drarinex.fire.m4s2mp4.M4sStrings.<get-m4sSuccess> (M4sStrings.kt:55)");
        }
        M4sStringTable current = (M4sStringTable) composer.consume(M4sStringsKt.getLocalM4sStrings());
        String string = current.getSuccess();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return string;
    }

    /**
     * Returns the files-tab entry, one of three tab labels along with home and settings.
     */
    public final String getM4sTabFiles(Composer composer, int $changed) {
        composer.startReplaceableGroup(1170225278);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1170225278, $changed, -1, "com.drarinex.fire.m4s2mp4.M4sStrings.<get-m4sTabFiles> (M4sStrings.kt:14)");
        }
        M4sStringTable current = (M4sStringTable) composer.consume(M4sStringsKt.getLocalM4sStrings());
        String string = current.getTabFiles();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return string;
    }

    /**
     * Returns the home-tab entry from the current table.
     */
    public final String getM4sTabHome(Composer composer, int $changed) {
        composer.startReplaceableGroup(-231595534);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-231595534, $changed, -1, "com.drarinex.fire.m4s2mp4.M4sStrings.<get-m4sTabHome> (M4sStrings.kt:13)");
        }
        M4sStringTable current = (M4sStringTable) composer.consume(M4sStringsKt.getLocalM4sStrings());
        String string = current.getTabHome();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return string;
    }

    /**
     * Returns the settings-tab entry unchanged.
     */
    public final String getM4sTabSettings(Composer composer, int $changed) {
        composer.startReplaceableGroup(-1861793430);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1861793430, $changed, -1, "com.drarinex.fire.m4s2mp4.M4sStrings.<get-m4sTabSettings> (M4sStrings.kt:15)");
        }
        M4sStringTable current = (M4sStringTable) composer.consume(M4sStringsKt.getLocalM4sStrings());
        String string = current.getTabSettings();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return string;
    }

    /**
     * Returns the tap-to-select entry from the consumed table.
     */
    public final String getM4sTapToSelect(Composer composer, int $changed) {
        composer.startReplaceableGroup(657237350);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(657237350, $changed, -1, "com.drarinex.fire.m4s2mp4.M4sStrings.<get-m4sTapToSelect> (M4sStrings.kt:90)");
        }
        M4sStringTable current = (M4sStringTable) composer.consume(M4sStringsKt.getLocalM4sStrings());
        String string = current.getTapToSelect();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return string;
    }

    /**
     * Returns the video entry, the counterpart of `getM4sAudio`; both switch with the provided
     * table.
     */
    public final String getM4sVideo(Composer composer, int $changed) {
        composer.startReplaceableGroup(451483812);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(451483812, $changed, -1, "com.drarinex.fire.m4s2mp4.M4sStrings.<get-m4sVideo> (M4sStrings.kt:101)");
        }
        M4sStringTable current = (M4sStringTable) composer.consume(M4sStringsKt.getLocalM4sStrings());
        String string = current.getVideo();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return string;
    }

    /**
     * Returns the video-only entry. It is distinct from both the output-mode video-only option and
     * the video-only pay-benefit literal.
     */
    public final String getM4sVideoOnly(Composer composer, int $changed) {
        composer.startReplaceableGroup(1985101708);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1985101708, $changed, -1, "com.drarinex.fire.m4s2mp4.M4sStrings.<get-m4sVideoOnly> (M4sStrings.kt:22)");
        }
        M4sStringTable current = (M4sStringTable) composer.consume(M4sStringsKt.getLocalM4sStrings());
        String string = current.getVideoOnly();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return string;
    }

    /**
     * Returns the video-only instruction entry, the last of the three instruction getters. Like
     * the rest, it returns the text inside its own opened and closed replaceable group.
     */
    public final String getM4sVideoOnlyInstruction(Composer composer, int $changed) {
        composer.startReplaceableGroup(-204985378);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-204985378, $changed, -1, "com.drarinex.fire.m4s2mp4.M4sStrings.<get-m4sVideoOnlyInstruction> (M4sStrings.kt:124)");
        }
        M4sStringTable current = (M4sStringTable) composer.consume(M4sStringsKt.getLocalM4sStrings());
        String string = current.getVideoOnlyInstruction();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return string;
    }
}
