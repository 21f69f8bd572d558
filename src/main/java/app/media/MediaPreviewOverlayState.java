/*
 * Holds the immutable inputs of a media preview overlay: the request, an optional session, layout
 * spec, delete callback, selection, and info and playback settings. Shorter constructors fill
 * omitted values through a bit mask that selects defaults. equals, hashCode and toString cover all
 * seven fields, with a null session, onDelete or selection hashing as 0.
 */
package app.media;

import kotlin.jvm.internal.Intrinsics;

public final class MediaPreviewOverlayState {
   public static final int CACHE_SIZE;
   public final PreviewRequest request;
   /**
    * Nullable, like onDelete and selection; request, targetLayoutSpec, info and playback are
    * null-checked by the main constructor.
    */
   public final PreviewStateHolder session;
   public final MediaPreviewLayoutSpec targetLayoutSpec;
   /**
    * Compared with areEqual, so state equality depends on the callback object's own equals.
    */
   public final kotlin.jvm.functions.Function2 onDelete;
   public final PreviewSelection selection;
   public final MediaPreviewInfoConfig info;
   public final PlaybackConfig playback;

   static {
      CACHE_SIZE = 8;
   }

   public MediaPreviewOverlayState(PreviewRequest request, PreviewStateHolder session, MediaPreviewLayoutSpec targetLayoutSpec, kotlin.jvm.functions.Function2 onDelete, PreviewSelection selection, MediaPreviewInfoConfig info, PlaybackConfig playback) {
      Intrinsics.checkNotNullParameter(request, "request");
      Intrinsics.checkNotNullParameter(targetLayoutSpec, "targetLayoutSpec");
      Intrinsics.checkNotNullParameter(info, "info");
      Intrinsics.checkNotNullParameter(playback, "playback");
      this.request = request;
      this.session = session;
      this.targetLayoutSpec = targetLayoutSpec;
      this.onDelete = onDelete;
      this.selection = selection;
      this.info = info;
      this.playback = playback;
   }

   /**
    * Each set mask bit swaps one argument for its default: 2 session to null, 4 layout spec to Fit
    * with the default alignment, 8 onDelete to null, 16 selection to null, 32 a default info
    * config, 64 a default playback config; marker is ignored.
    */
   public MediaPreviewOverlayState(PreviewRequest request, PreviewStateHolder session, MediaPreviewLayoutSpec targetLayoutSpec, kotlin.jvm.functions.Function2 onDelete, PreviewSelection selection, MediaPreviewInfoConfig info, PlaybackConfig playback, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
      this(request,
         (mask & 2) != 0 ? null : session,
         (mask & 4) != 0 ? new MediaPreviewLayoutSpec(androidx.compose.ui.layout.ContentScale.Companion.getFit(), HeroAlignment.Companion.getDefault()) : targetLayoutSpec,
         (mask & 8) != 0 ? null : onDelete,
         (mask & 16) != 0 ? null : selection,
         (mask & 32) != 0 ? new MediaPreviewInfoConfig(false, false, false, null, 15, null) : info,
         (mask & 64) != 0 ? new PlaybackConfig(false, false, false, 7, null) : playback);
   }

   /** The request with the default layout spec, info and playback settings, and no onDelete. */
   public MediaPreviewOverlayState(PreviewRequest request, PreviewStateHolder session, PreviewSelection selection) {
      // 108 = 4 + 8 + 32 + 64, so layout spec, onDelete, info and playback take defaults while
      // session and selection pass through.
      this(request, session, null, null, selection, null, null, 108, null);
   }

   public MediaPreviewOverlayState(PreviewRequest request, PreviewStateHolder session) {
      // Same as passing a null selection.
      this(request, session, null);
   }

   public final PreviewRequest getRequest() {
      return this.request;
   }

   public final PreviewStateHolder getSession() {
      return this.session;
   }

   public final MediaPreviewLayoutSpec getTargetLayoutSpec() {
      return this.targetLayoutSpec;
   }

   public final kotlin.jvm.functions.Function2 getOnDelete() {
      return this.onDelete;
   }

   public final PreviewSelection getSelection() {
      return this.selection;
   }

   public final MediaPreviewInfoConfig getInfo() {
      return this.info;
   }

   public final PlaybackConfig getPlayback() {
      return this.playback;
   }

   /**
    * Fields are compared in declaration order with null-aware areEqual; the first difference
    * returns false.
    */
   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof MediaPreviewOverlayState)) {
         return false;
      }
      MediaPreviewOverlayState state = (MediaPreviewOverlayState)other;
      if (!Intrinsics.areEqual(this.request, state.request)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.session, state.session)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.targetLayoutSpec, state.targetLayoutSpec)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.onDelete, state.onDelete)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.selection, state.selection)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.info, state.info)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.playback, state.playback)) {
         return false;
      }
      return true;
   }

   @Override
   public int hashCode() {
      // 31-multiplier combination over the fields in declaration order; nullable fields contribute
      // 0 when null, the non-null ones are dereferenced directly.
      int result = this.request.hashCode() * 31;
      PreviewStateHolder session = this.session;
      result = ((result + (session == null ? 0 : session.hashCode())) * 31 + this.targetLayoutSpec.hashCode()) * 31;
      kotlin.jvm.functions.Function2 onDelete = this.onDelete;
      result = (result + (onDelete == null ? 0 : onDelete.hashCode())) * 31;
      PreviewSelection selection = this.selection;
      return ((result + (selection != null ? selection.hashCode() : 0)) * 31 + this.info.hashCode()) * 31 + this.playback.hashCode();
   }

   @Override
   public String toString() {
      return "MmMediaPreviewOverlayState(request=" + this.request + ", session=" + this.session + ", targetLayoutSpec=" + this.targetLayoutSpec + ", onDelete="
            + this.onDelete + ", selection=" + this.selection + ", info=" + this.info + ", playback=" + this.playback + ")";
   }
}
