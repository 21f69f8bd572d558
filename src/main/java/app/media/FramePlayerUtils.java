/*
 * Provides Compose entry points and helpers for frame-based animated playback. renderSeamlessGif
 * wraps a uri, description, playback key and source version into a FramePlayerSource and hands it
 * to renderFrame with an empty visualOps list. renderFrame then calls FramePlayerKt.FramePlayer,
 * or lays out only a Box with the modifier when playerEnabled is false. Each composable keeps
 * per-argument change flags, may skip when nothing changed, and registers a restart object with
 * the ending restart scope. The $default and Internal wrappers re-enter those composables with
 * updated changed flags. Plain helpers clamp indexes and positions, advance a playback clock by
 * speed and direction, shrink sizes to a limit, and walk GIF block structure through a byteAt
 * callback to collect per-frame delays.
 */
package app.media;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public abstract class FramePlayerUtils {
   /**
    * Forwards every argument unchanged to showAnimatedGifInternal, which sets bit 0 of changed
    * before calling renderSeamlessGif, and returns Unit.
    */
   public static kotlin.Unit showAnimatedGif$default(
      String uri,
      String contentDescription,
      PlaybackHandoffState state,
      String playbackKey,
      androidx.compose.ui.Modifier modifier,
      androidx.compose.ui.layout.ContentScale contentScale,
      FramePlaybackSpec playbackSpec,
      boolean playerEnabled,
      kotlin.jvm.functions.Function0 onReady,
      kotlin.jvm.functions.Function0 onDone,
      String sourceVersion,
      int changed,
      int changed1,
      int defaults,
      androidx.compose.runtime.Composer composer,
      int force
   ) {
      return showAnimatedGifInternal(
         uri, contentDescription, state, playbackKey, modifier, contentScale, playbackSpec, playerEnabled, onReady, onDone, sourceVersion, changed, changed1, defaults, composer, force
      );
   }

   /**
    * Passes its arguments straight to renderFrame$default, so the same changed and defaults masks
    * reach renderFrame.
    */
   public static kotlin.Unit renderFrameWithList$default(
      FramePlayerSource source,
      PlaybackHandoffState state,
      FramePlaybackSpec playbackSpec,
      List visualOps,
      androidx.compose.ui.Modifier modifier,
      androidx.compose.ui.layout.ContentScale contentScale,
      boolean playerEnabled,
      kotlin.jvm.functions.Function0 onReady,
      kotlin.jvm.functions.Function0 onDone,
      int changed,
      int defaults,
      androidx.compose.runtime.Composer composer,
      int force
   ) {
      return renderFrame$default(source, state, playbackSpec, visualOps, modifier, contentScale, playerEnabled, onReady, onDone, changed, defaults, composer, force);
   }

   /**
    * Bit n of defaults marks argument n (counting from source) as defaulted. Defaulted modifier,
    * contentScale, playerEnabled, onReady and onDone resolve to Modifier.Companion, ContentScale
    * Fit, true, null and null. The other four arguments are required non-null, and their default
    * bits only set the change flags.
    */
   public static final void renderFrame(
      FramePlayerSource source,
      PlaybackHandoffState state,
      FramePlaybackSpec playbackSpec,
      List visualOps,
      androidx.compose.ui.Modifier modifier,
      androidx.compose.ui.layout.ContentScale contentScale,
      boolean playerEnabled,
      kotlin.jvm.functions.Function0 onReady,
      kotlin.jvm.functions.Function0 onDone,
      androidx.compose.runtime.Composer parentComposer,
      int changed,
      int defaults
   ) {
      Intrinsics.checkNotNullParameter(source, "source");
      Intrinsics.checkNotNullParameter(state, "state");
      Intrinsics.checkNotNullParameter(playbackSpec, "playbackSpec");
      Intrinsics.checkNotNullParameter(visualOps, "visualOps");
      // The restart group opened here is closed by endRestartGroup after both the skip path and
      // the drawing path, so every return goes through it.
      androidx.compose.runtime.Composer composer = parentComposer.startRestartGroup(842598134);
      int dirty;
      // Each argument owns a three-bit field in dirty, starting at bit 1: source 0x6, state 0x30,
      // playbackSpec 0x180 and so on, each three bits higher than the last. A field the caller
      // already filled in changed is kept. Otherwise composer.changed writes 4 (changed) or 2
      // (same), and a defaulted argument gets both low bits.
      if ((defaults & 1) != 0) {
         dirty = changed | 6;
      } else if ((changed & 6) == 0) {
         dirty = (composer.changed(source) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((defaults & 2) != 0) {
         dirty |= 0x30;
      } else if ((changed & 0x30) == 0) {
         dirty |= composer.changed(state) ? 32 : 16;
      }

      if ((defaults & 4) != 0) {
         dirty |= 0x180;
      } else if ((changed & 0x180) == 0) {
         dirty |= composer.changed(playbackSpec) ? 256 : 128;
      }

      if ((defaults & 8) != 0) {
         dirty |= 0xc00;
      } else if ((changed & 0xc00) == 0) {
         // changedInstance compares by instance, so a new list with equal contents still counts as
         // changed.
         dirty |= composer.changedInstance(visualOps) ? 2048 : 1024;
      }

      int modifierDefault = defaults & 0x10;
      if (modifierDefault != 0) {
         dirty |= 0x6000;
      } else if ((changed & 0x6000) == 0) {
         dirty |= composer.changed(modifier) ? 16384 : 8192;
      }

      int contentScaleDefault = defaults & 0x20;
      if (contentScaleDefault != 0) {
         dirty |= 0x30000;
      } else if ((0x30000 & changed) == 0) {
         dirty |= composer.changed(contentScale) ? 131072 : 65536;
      }

      int enabledDefault = defaults & 0x40;
      if (enabledDefault != 0) {
         dirty |= 0x180000;
      } else if ((0x180000 & changed) == 0) {
         dirty |= composer.changed(playerEnabled) ? 1048576 : 524288;
      }

      int onReadyDefault = defaults & 0x80;
      if (onReadyDefault != 0) {
         dirty |= 0xc00000;
      } else if ((changed & 0xc00000) == 0) {
         dirty |= composer.changedInstance(onReady) ? 8388608 : 4194304;
      }

      int onDoneDefault = defaults & 0x100;
      if (onDoneDefault != 0) {
         dirty |= 0x6000000;
      } else if ((changed & 0x6000000) == 0) {
         dirty |= composer.changedInstance(onDone) ? 67108864 : 33554432;
      }

      androidx.compose.ui.Modifier resolvedModifier;
      androidx.compose.ui.layout.ContentScale resolvedContentScale;
      kotlin.jvm.functions.Function0 resolvedOnReady;
      kotlin.jvm.functions.Function0 resolvedOnDone;
      // Mask 0x2492493 picks bit 0 plus the low bit of each of the nine fields, and 38347922 is
      // that mask without bit 0. This branch therefore needs bit 0 clear, no field holding only
      // its higher bit, and composer.getSkipping() to be true.
      if ((dirty & 0x2492493) == 38347922 && composer.getSkipping()) {
         // The previous output of this group is reused, and the raw arguments become the resolved
         // values, so the restart object below captures them as passed.
         composer.skipToGroupEnd();
         resolvedModifier = modifier;
         resolvedContentScale = contentScale;
         resolvedOnReady = onReady;
         resolvedOnDone = onDone;
      } else {
         // Defaults are resolved only on the drawing path, which is the only path that reads them.
         if (modifierDefault != 0) {
            resolvedModifier = androidx.compose.ui.Modifier.Companion;
         } else {
            resolvedModifier = modifier;
         }

         if (contentScaleDefault != 0) {
            resolvedContentScale = androidx.compose.ui.layout.ContentScale.Companion.getFit();
         } else {
            resolvedContentScale = contentScale;
         }

         if (enabledDefault != 0) {
            playerEnabled = true;
         }

         if (onReadyDefault != 0) {
            resolvedOnReady = null;
         } else {
            resolvedOnReady = onReady;
         }

         if (onDoneDefault != 0) {
            resolvedOnDone = null;
         } else {
            resolvedOnDone = onDone;
         }

         if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventStart(842598134, dirty, -1, "com.example.fire.media.MmFramePlayer (MmFramePlayer.kt:394)");
         }

         if (playerEnabled) {
            // The two branches open with different keys and each closes with composer.endReplaceableGroup() before
            // the common code after them.
            composer.startReplaceableGroup(9563985);
            // FramePlayer has no playerEnabled parameter, so its flags are rebuilt. 0x7fffe keeps
            // the fields of the first six arguments, source through contentScale, in place. The
            // onReady field (dirty bits 22-24) moves down three to 0x380000, and the onDone field
            // (bits 25-27) moves down to 0x1c00000.
            int shifted = dirty >> 3;
            FramePlayerKt.FramePlayer(
               source,
               state,
               playbackSpec,
               visualOps,
               resolvedModifier,
               resolvedContentScale,
               resolvedOnReady,
               resolvedOnDone,
               composer,
               0x7fffe & dirty | 0x380000 & shifted | shifted & 0x1c00000
            );
            composer.endReplaceableGroup();
         } else {
            // player disabled: only the modifier's box is laid out
            composer.startReplaceableGroup(9877798);
            // Moves the modifier field (0x6000) down by 12 to 0x6, the first slot of the flags
            // given to BoxKt.Box.
            androidx.compose.foundation.layout.BoxKt.Box(resolvedModifier, composer, dirty >> 12 & 0xe);
            composer.endReplaceableGroup();
         }

         if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventEnd();
         }
      }

      // endRestartGroup can return null, and then nothing is registered. Otherwise the restart
      // object gets the resolved values with the caller's original changed and defaults, so a
      // later recomposition re-enters with the same defaults mask.
      androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(
            new PreviewOverlayContent(source, state, playbackSpec, visualOps, resolvedModifier, resolvedContentScale, playerEnabled, resolvedOnReady, resolvedOnDone, changed, defaults)
         );
      }
   }

   /**
    * Sets bit 0 of changed through updateChangedFlags before calling renderFrame, then returns
    * Unit for callers that need a value.
    */
   public static final kotlin.Unit renderFrame$default(
      FramePlayerSource source,
      PlaybackHandoffState state,
      FramePlaybackSpec playbackSpec,
      List visualOps,
      androidx.compose.ui.Modifier modifier,
      androidx.compose.ui.layout.ContentScale contentScale,
      boolean playerEnabled,
      kotlin.jvm.functions.Function0 onReady,
      kotlin.jvm.functions.Function0 onDone,
      int changed,
      int defaults,
      androidx.compose.runtime.Composer composer,
      int force
   ) {
      renderFrame(source, state, playbackSpec, visualOps, modifier, contentScale, playerEnabled, onReady, onDone, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
      return kotlin.Unit.INSTANCE;
   }

   /**
    * Has eleven arguments, and one int holds bit 0 plus ten three-bit fields. So uri through
    * onDone use dirty (bits 1-30), and sourceVersion uses the first field of dirty1. Unlike
    * renderFrame, this method resolves defaults between startDefaults and endDefaults.
    */
   public static final void renderSeamlessGif(
      String uri,
      String contentDescription,
      PlaybackHandoffState state,
      String playbackKey,
      androidx.compose.ui.Modifier modifier,
      androidx.compose.ui.layout.ContentScale contentScale,
      FramePlaybackSpec playbackSpec,
      boolean playerEnabled,
      kotlin.jvm.functions.Function0 onReady,
      kotlin.jvm.functions.Function0 onDone,
      String sourceVersion,
      androidx.compose.runtime.Composer parentComposer,
      int changed,
      int changed1,
      int defaults
   ) {
      // Starting the key as uri is what makes a defaulted playbackKey equal the uri. The
      // non-default branches overwrite it with the passed key.
      String resolvedPlaybackKey = uri;
      Intrinsics.checkNotNullParameter(uri, "uri");
      Intrinsics.checkNotNullParameter(state, "state");
      androidx.compose.runtime.Composer composer = parentComposer.startRestartGroup(-801939254);
      int dirty;
      if ((defaults & 1) != 0) {
         dirty = changed | 6;
      } else if ((changed & 6) == 0) {
         dirty = (composer.changed(uri) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((defaults & 2) != 0) {
         dirty |= 0x30;
      } else if ((changed & 0x30) == 0) {
         dirty |= composer.changed(contentDescription) ? 32 : 16;
      }

      if ((defaults & 4) != 0) {
         dirty |= 0x180;
      } else if ((changed & 0x180) == 0) {
         dirty |= composer.changed(state) ? 256 : 128;
      }

      // A defaulted playbackKey is recorded here as unchanged (1024) rather than with the fixed
      // 0xc00. Its field is then cleared once defaults resolve, because the resolved key comes
      // from uri.
      if ((changed & 0xc00) == 0) {
         dirty |= (defaults & 8) == 0 && composer.changed(playbackKey) ? 2048 : 1024;
      }

      int modifierDefault = defaults & 0x10;
      if (modifierDefault != 0) {
         dirty |= 0x6000;
      } else if ((changed & 0x6000) == 0) {
         dirty |= composer.changed(modifier) ? 16384 : 8192;
      }

      int contentScaleDefault = defaults & 0x20;
      if (contentScaleDefault != 0) {
         dirty |= 0x30000;
      } else if ((0x30000 & changed) == 0) {
         dirty |= composer.changed(contentScale) ? 131072 : 65536;
      }

      if ((0x180000 & changed) == 0) {
         // playbackSpec follows the same pattern as playbackKey. When defaulted, its field is
         // later cleared, because a fresh FramePlaybackSpec is built on each resolution.
         dirty |= (defaults & 0x40) == 0 && composer.changed(playbackSpec) ? 1048576 : 524288;
      }

      int enabledDefault = defaults & 0x80;
      if (enabledDefault != 0) {
         dirty |= 0xc00000;
      } else if ((changed & 0xc00000) == 0) {
         dirty |= composer.changed(playerEnabled) ? 8388608 : 4194304;
      }

      int onReadyDefault = defaults & 0x100;
      if (onReadyDefault != 0) {
         dirty |= 0x6000000;
      } else if ((changed & 0x6000000) == 0) {
         dirty |= composer.changedInstance(onReady) ? 67108864 : 33554432;
      }

      int onDoneDefault = defaults & 0x200;
      if (onDoneDefault != 0) {
         dirty |= 0x30000000;
      } else if ((changed & 0x30000000) == 0) {
         dirty |= composer.changedInstance(onDone) ? 536870912 : 268435456;
      }

      int sourceVersionDefault = defaults & 0x400;
      int dirty1;
      if (sourceVersionDefault != 0) {
         dirty1 = changed1 | 6;
      } else if ((changed1 & 6) == 0) {
         dirty1 = changed1 | (composer.changed(sourceVersion) ? 4 : 2);
      } else {
         dirty1 = changed1;
      }

      androidx.compose.ui.Modifier resolvedModifier;
      androidx.compose.ui.layout.ContentScale resolvedContentScale;
      FramePlaybackSpec resolvedSpec;
      kotlin.jvm.functions.Function0 resolvedOnReady;
      kotlin.jvm.functions.Function0 resolvedOnDone;
      String resolvedSourceVersion;
      // Uses the same test as renderFrame, extended to all ten fields of dirty. The single field
      // of dirty1 must also have its low bit set and bit 0 clear. If any argument reads as
      // changed, the body runs again.
      if ((dirty & 0x12492493) == 306783378 && (dirty1 & 3) == 2 && composer.getSkipping()) {
         composer.skipToGroupEnd();
         resolvedPlaybackKey = playbackKey;
         resolvedModifier = modifier;
         resolvedContentScale = contentScale;
         resolvedSpec = playbackSpec;
         resolvedOnReady = onReady;
         resolvedOnDone = onDone;
         resolvedSourceVersion = sourceVersion;
      } else {
         // Paired with composer.endDefaults() once defaults are resolved.
         composer.startDefaults();
         // When bit 0 of changed is set and composer.getDefaultsInvalid() is false, the passed arguments are kept.
         // The fields of a defaulted playbackKey or playbackSpec are still cleared, as on the
         // resolving path below.
         if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
            composer.skipToGroupEnd();
            if ((defaults & 8) != 0) {
               dirty &= ~0x1c00;
            }

            if ((defaults & 0x40) != 0) {
               dirty &= ~0x380000;
            }

            resolvedPlaybackKey = playbackKey;
            resolvedModifier = modifier;
            resolvedContentScale = contentScale;
            resolvedSpec = playbackSpec;
            resolvedOnReady = onReady;
            resolvedOnDone = onDone;
            resolvedSourceVersion = sourceVersion;
         } else {
            // the playback key defaults to the uri
            if ((defaults & 8) != 0) {
               dirty &= ~0x1c00;
            } else {
               resolvedPlaybackKey = playbackKey;
            }

            if (modifierDefault != 0) {
               resolvedModifier = androidx.compose.ui.Modifier.Companion;
            } else {
               resolvedModifier = modifier;
            }

            if (contentScaleDefault != 0) {
               resolvedContentScale = androidx.compose.ui.layout.ContentScale.Companion.getFit();
            } else {
               resolvedContentScale = contentScale;
            }

            if ((defaults & 0x40) != 0) {
               // Clearing the playbackSpec field sends 0 in that slot to renderFrame, so
               // renderFrame calls composer.changed on the new instance instead of trusting a
               // flag.
               resolvedSpec = new FramePlaybackSpec();
               dirty &= ~0x380000;
            } else {
               resolvedSpec = playbackSpec;
            }

            if (enabledDefault != 0) {
               playerEnabled = true;
            }

            if (onReadyDefault != 0) {
               resolvedOnReady = null;
            } else {
               resolvedOnReady = onReady;
            }

            if (onDoneDefault != 0) {
               resolvedOnDone = null;
            } else {
               resolvedOnDone = onDone;
            }

            if (sourceVersionDefault != 0) {
               resolvedSourceVersion = "";
            } else {
               resolvedSourceVersion = sourceVersion;
            }
         }

         composer.endDefaults();
         if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventStart(-801939254, dirty, dirty1, "com.example.fire.media.MmSeamlessAnimatedGifImage (MmFramePlayer.kt:433)");
         }

         // source is a new object on each pass and its field is never forwarded, so renderFrame
         // always asks composer.changed about it.
         FramePlayerSource source = new FramePlayerSource(uri, contentDescription, resolvedPlaybackKey, resolvedSourceVersion);
         List visualOps = CollectionsKt.emptyList();
         int shifted = dirty >> 3;
         // The flags are remapped to renderFrame's order. The state field moves from bits 7-9 to
         // 4-6, and playbackSpec moves from bits 19-21 to 7-9. visualOps gets the fixed 0xc00,
         // modifier and contentScale stay where they are, and playerEnabled, onReady and onDone
         // each move down three bits. The source field stays 0. Defaults are 0 because every
         // argument is already resolved.
         renderFrame(
            source,
            state,
            resolvedSpec,
            visualOps,
            resolvedModifier,
            resolvedContentScale,
            playerEnabled,
            resolvedOnReady,
            resolvedOnDone,
            composer,
            dirty & 0x70000 | (shifted & 0x70 | 0xc00 | dirty >> 12 & 0x380 | 0xe000 & dirty) | 0x380000 & shifted
               | 0x1c00000 & shifted | shifted & 0xe000000,
            0
         );
         if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventEnd();
         }
      }

      // The restart object captures the resolved key, spec and version, and keeps the caller's
      // defaults, so the next pass resolves the same defaults again.
      androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(
            new AnimatedGifImageRestart(
               uri, contentDescription, state, resolvedPlaybackKey, resolvedModifier, resolvedContentScale, resolvedSpec, playerEnabled, resolvedOnReady, resolvedOnDone, resolvedSourceVersion, changed, changed1, defaults
            )
         );
      }
   }

   /**
    * Only changed gets bit 0 set, while changed1 passes through updateChangedFlags as it is. The
    * force argument is not passed on.
    */
   public static final kotlin.Unit showAnimatedGifInternal(
      String uri,
      String contentDescription,
      PlaybackHandoffState state,
      String playbackKey,
      androidx.compose.ui.Modifier modifier,
      androidx.compose.ui.layout.ContentScale contentScale,
      FramePlaybackSpec playbackSpec,
      boolean playerEnabled,
      kotlin.jvm.functions.Function0 onReady,
      kotlin.jvm.functions.Function0 onDone,
      String sourceVersion,
      int changed,
      int changed1,
      int defaults,
      androidx.compose.runtime.Composer composer,
      int force
   ) {
      renderSeamlessGif(
         uri, contentDescription, state, playbackKey, modifier, contentScale, playbackSpec, playerEnabled, onReady, onDone, sourceVersion, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1), androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed1), defaults
      );
      return kotlin.Unit.INSTANCE;
   }

   /**
    * Delegates to clampIndexToCount with the same arguments.
    */
   public static final int clampIndex(int index, int count) {
      return clampIndexToCount(index, count);
   }

   /**
    * Delegates to clampPositionToDuration with the same arguments.
    */
   public static final long clampPosition(long positionMillis, long durationMillis) {
      return clampPositionToDuration(positionMillis, durationMillis);
   }

   /**
    * A count of zero or less yields 0 without calling kotlin.ranges.RangesKt.k. Otherwise the bounds passed are 0
    * and count - 1.
    */
   public static final int clampIndexToCount(int index, int count) {
      // For example, index 7 with count 5 gives 4, and index -2 gives 0.
      return count > 0 ? kotlin.ranges.RangesKt.coerceIn(index, 0, count - 1) : 0;
   }

   public static final long clampPositionToDuration(long positionMillis, long durationMillis) {
      // The end is inclusive: 1500 with duration 1000 gives 1000. With a duration of zero or less,
      // only negatives are lifted, so 1500 stays 1500 and -5 becomes 0.
      return durationMillis > 0L ? kotlin.ranges.RangesKt.coerceIn(positionMillis, 0L, durationMillis) : kotlin.ranges.RangesKt.coerceAtLeast(positionMillis, 0L);
   }

   public static final PlaybackHandoffState createPlayerState(boolean isPlaying) {
      return new PlaybackHandoffState(isPlaying);
   }

   // modulo that stays non-negative for negative positions
   public static final long wrapPosition(long position, long durationMillis) {
      // durationMillis must be nonzero, because long % 0 throws ArithmeticException.
      // computeNextPlaybackPosition checks for this before calling. For example, -250 with 1000
      // gives -250 % 1000 = -250, then 750 % 1000 = 750.
      return (position % durationMillis + durationMillis) % durationMillis;
   }

   public static final String sourceCacheKey(FramePlayerSource source) {
      Intrinsics.checkNotNullParameter(source, "<this>");
      // The length prefix marks where the uri ends, because the version is appended with no
      // separator. Uri "ab" with version "cd" gives "2:abcd", while uri "abc" with version "d"
      // gives "3:abcd".
      return source.getUri().length() + ":" + source.getUri() + source.getSourceVersion();
   }

   /**
    * Returns the next position and a flag saying whether a non-looping clip hit its end. For
    * example, forward playback with no loop, position 900, delta 16, speed 1.5 and duration 1000
    * gives a scaled step of 24, so the result is 924 and false. With loop on from 990, the step
    * gives 1014, which wraps to 14.
    */
   public static final FrameClockResult computeNextPlaybackPosition(long position, long requestedDeltaMillis, long durationMillis, FramePlaybackSpec playbackSpec) {
      Intrinsics.checkNotNullParameter(playbackSpec, "playbackSpec");
      boolean reachedLimit = false;
      if (durationMillis <= 0L) {
         return new FrameClockResult(0L, false);
      }

      // The delta goes through kotlin.ranges.RangesKt.coerceAtLeast with 0, and the speed through kotlin.ranges.RangesKt.coerceIn with 0.05 and 8.0,
      // before they are multiplied. The long cast drops the fraction, so a product of 5.28 becomes
      // 5.
      long scaledDelta = (long) (kotlin.ranges.RangesKt.coerceAtLeast(requestedDeltaMillis, 0L) * kotlin.ranges.RangesKt.coerceIn(playbackSpec.getSpeed(), 0.05F, 8.0F));
      PlaybackDirection direction = playbackSpec.getDirection();
      // Only Forward and Reverse have entries in this table. Any other ordinal reads 0, falls to
      // the default branch, and throws NoWhenBranchMatchedException.
      int[] mapping = WhenMappings.$SwitchMap$p2$PlaybackDirection;
      long nextPosition;
      switch (mapping[direction.ordinal()]) {
         case 1:
            nextPosition = scaledDelta + position;
            break;
         case 2:
            nextPosition = position - scaledDelta;
            break;
         default:
            throw new kotlin.NoWhenBranchMatchedException();
      }

      // Looping never reports the limit. Reverse play below 0 wraps to the end, so -6 with
      // duration 1000 becomes 994.
      if (playbackSpec.getLoop()) {
         return new FrameClockResult(wrapPosition(nextPosition, durationMillis), false);
      }

      FrameClockResult result;
      switch (mapping[playbackSpec.getDirection().ordinal()]) {
         case 1:
            // Forward play counts landing exactly on the duration as reaching the limit. Reverse
            // play counts reaching 0, so reverse from 10 by 16 clamps to 0 and returns true.
            result = new FrameClockResult(kotlin.ranges.RangesKt.coerceIn(nextPosition, 0L, durationMillis), nextPosition >= durationMillis ? true : reachedLimit);
            break;
         case 2:
            result = new FrameClockResult(kotlin.ranges.RangesKt.coerceIn(nextPosition, 0L, durationMillis), nextPosition <= 0L ? true : reachedLimit);
            break;
         default:
            throw new kotlin.NoWhenBranchMatchedException();
      }

      return result;
   }

   public static final FitSize fitSizeWithin(int width, int height, int limit, int maxLongSide) {
      // Any non-positive input gives null. The scale never exceeds 1, so sizes only shrink. For
      // example, 4000 x 3000 with limit 1024 and maxLongSide 2048 gives scale 0.256, i.e. 1024.0 x
      // 768.0 before kotlin.math.MathKt.d. Each side is then passed with a lower bound of 1.
      if (width > 0 && height > 0 && limit > 0 && maxLongSide > 0) {
         int longSide = Math.max(width, height);
         float scale = (float) Math.min(longSide, Math.min(limit, maxLongSide)) / longSide;
         // The lower bound matters for thin images. For example, 1 x 5000 with limit 1024 gives a
         // scale of 0.2048, and 1 x 0.2048 would round to 0 before it is lifted to 1.
         return new FitSize(kotlin.ranges.RangesKt.coerceAtLeast(kotlin.math.MathKt.roundToInt(width * scale), 1), kotlin.ranges.RangesKt.coerceAtLeast(kotlin.math.MathKt.roundToInt(height * scale), 1));
      }

      return null;
   }

   public static FitSize fitSizeWithin$default(int width, int height, int limit, int maxLongSide, int mask, Object marker) {
      // When mask bit 8 is set, maxLongSide takes the default of 2048, and the other three
      // arguments pass through unchanged.
      return fitSizeWithin(width, height, limit, (mask & 8) != 0 ? 2048 : maxLongSide);
   }

   // Walks the GIF block structure and collects one delay (ms) per image; null if the data is not a valid GIF
   public static final MmFrameTimeline readGifFrames(int length, kotlin.jvm.functions.Function1 byteAt) {
      Intrinsics.checkNotNullParameter(byteAt, "byteAt");
      MmFrameTimeline none = null;
      // Per the GIF format, the 6-byte signature and 7-byte logical screen descriptor fill the
      // first 13 bytes, so block parsing starts at 13.
      int offset = 13;
      if (length < 13) {
         return null;
      }

      char[] signature = new char[6];
      for (int index = 0; index < 6; index++) {
         signature[index] = (char) ((Number) byteAt.invoke(index)).byteValue();
      }

      String header = kotlin.text.StringsKt.concatToString(signature);
      if (!Intrinsics.areEqual(header, "GIF87a") && !Intrinsics.areEqual(header, "GIF89a")) {
         return null;
      }

      // Byte 10 is the screen descriptor's packed field. When its 0x80 flag is set, a table of
      // 2^(n+1) three-byte entries follows, where n is the low three bits. With n = 7, that is 256
      // entries, or 768 bytes, so parsing resumes at 781.
      byte screenFlags = ((Number) byteAt.invoke(10)).byteValue();
      if ((screenFlags & 0x80) != 0) {
         // skip the global color table
         offset = 13 + (1 << (screenFlags & 7) + 1) * 3;
      }

      ArrayList delays = new ArrayList<>();
      while (true) {
         // The delay is reset to 100 ms after each image, so an image with no graphic control
         // extension before it gets 100 ms.
         long delay = 100L;
         while (true) {
            if (offset < length) {
               int next = offset + 1;
               int blockType = ((Number) byteAt.invoke(offset)).byteValue() & 0xff;
               if (blockType == 33) {
                  // extension block
                  if (next >= length) {
                     return null;
                  }

                  int labelEnd = offset + 2;
                  if ((((Number) byteAt.invoke(Integer.valueOf(next))).byteValue() & 0xff) == 249) {
                     // graphic control extension carries the frame delay
                     if (labelEnd >= length) {
                        return null;
                     }

                     int dataStart = offset + 3;
                     int blockSize = ((Number) byteAt.invoke(labelEnd)).byteValue() & 0xff;
                     // The block must be 4 bytes. The delay is stored little-endian at offset+4
                     // and offset+5, in hundredths of a second. Bytes 0x0A and 0x00 give 10 x 10 =
                     // 100 ms, and a stored 0 also falls back to 100 ms. The byte at dataStart + 4
                     // must be the zero terminator, otherwise the result is null.
                     if (blockSize == 4) {
                        int terminator = dataStart + blockSize;
                        if (terminator <= length) {
                           int lowByte = ((Number) byteAt.invoke(offset + 4)).byteValue() & 0xff;
                           offset += 5;
                           Long delayMillis = ((((Number) byteAt.invoke(offset)).byteValue() & 0xff) << 8 | lowByte) * 10L;
                           if (delayMillis.longValue() <= 0L) {
                              delayMillis = null;
                           }

                           delay = delayMillis != null ? delayMillis.longValue() : 100L;
                           if (terminator < length) {
                              offset = terminator + 1;
                              if (((Number) byteAt.invoke(Integer.valueOf(terminator))).byteValue() == 0) {
                                 continue;
                              }
                           }
                        }
                     }

                     return null;
                  }

                  // Any other extension is skipped by walking its sub-block chain, starting from
                  // the size byte after the label.
                  Integer end = findGifSubBlockEnd(length, byteAt, labelEnd);
                  if (end != null) {
                     offset = end;
                     continue;
                  }

                  return null;
               }

               if (blockType == 44) {
                  // image descriptor
                  int dataOffset = offset + 10;
                  if (dataOffset > length) {
                     return null;
                  }

                  offset += 9;
                  byte imageFlags = ((Number) byteAt.invoke(offset)).byteValue();
                  if ((imageFlags & 0x80) != 0) {
                     dataOffset += (1 << (imageFlags & 7) + 1) * 3;
                  }

                  if (dataOffset >= length) {
                     return null;
                  }

                  dataOffset++;
                  Integer end = findGifSubBlockEnd(length, byteAt, dataOffset);
                  if (end != null) {
                     offset = end;
                     // One delay is added per image, and the break returns to the outer loop,
                     // which resets the delay for the next image.
                     delays.add(delay);
                     break;
                  }

                  return null;
               }

               // The trailer (59) ends the walk, and bytes after it are ignored. Running out of
               // data without a trailer ends it the same way, while any other block type returns
               // null.
               if (blockType != 59) {
                  return null;
               }
            }

            // Data that parses but holds no image gives null, not an empty timeline.
            if (delays.isEmpty()) {
               delays = null;
            }

            return delays != null ? new MmFrameTimeline(delays) : none;
         }
      }
   }

   /**
    * Each size byte is followed by that many data bytes, and a zero size ends the chain. For
    * example, bytes 3, a, b, c, 0 starting at index 20 jump to 24, read 0 there, and return 25. A
    * chain that runs past length returns null.
    */
   public static final Integer findGifSubBlockEnd(int length, kotlin.jvm.functions.Function1 byteAt, int startIndex) {
      while (startIndex < length) {
         int next = startIndex + 1;
         int blockSize = ((Number) byteAt.invoke(startIndex)).byteValue() & 0xff;
         if (blockSize == 0) {
            return next;
         }

         startIndex = blockSize + next;
         if (startIndex > length) {
            break;
         }
      }

      return null;
   }

   /**
    * Maps PlaybackDirection ordinals to the case numbers used by both switches in
    * computeNextPlaybackPosition: Forward to 1, Reverse to 2. Any slot left 0 makes those switches
    * throw.
    */
   public abstract static class WhenMappings {
      public static final int[] $SwitchMap$p2$PlaybackDirection;

      static {
         int[] mapping = new int[PlaybackDirection.values().length];
         try {
            mapping[PlaybackDirection.Forward.ordinal()] = 1;
         } catch (NoSuchFieldError e) {}
         try {
            mapping[PlaybackDirection.Reverse.ordinal()] = 2;
         } catch (NoSuchFieldError e) {}
         $SwitchMap$p2$PlaybackDirection = mapping;
      }
   }
}
