/*
 * Composable rendering of a live photo image. RenderLivePhotoImage builds a dirty bit set from the
 * changed and defaults masks. It then either skips its body, or fills in defaulted arguments and
 * calls MediaComponentsKt2.imageComposable. Finally it hands a rerun lambda to the scope returned
 * by group.z(). That lambda calls recomposeLivePhotoImage, which goes through
 * RenderLivePhotoImage$lambda$0 back into RenderLivePhotoImage with the same arguments and
 * defaults, and with bit 0 of changed set.
 */
package app.media;

import app.ui.MediaComponentsKt2;
import e3.Function0;
import f3.Intrinsics;
import G.Composer;
import G.ComposerKt;
import G.F0_2;
import G.P0_2;
import S.Modifier;
import ui.layout2.ContentScale;
import F0.h_2;
import Q2.Unit;

public abstract class LivePhotoImageKt {
   public static Unit recomposeLivePhotoImage(String uri, String cacheKey, Modifier modifier, ContentScale contentScale, boolean playOnce, int initialFrame, Function0 placeholder, Function0 onError, int changed, int defaults, Composer composer, int updatedChanged) {
      return RenderLivePhotoImage$lambda$0(uri, cacheKey, modifier, contentScale, playOnce, initialFrame, placeholder, onError, changed, defaults, composer, updatedChanged);
   }

   public static final void RenderLivePhotoImage(String uri, String cacheKey, Modifier modifier, ContentScale contentScale, boolean playOnce, int initialFrame, Function0 placeholder, Function0 onError, Composer composer, int changed, int defaults) {
      // dirty starts as the caller's changed bits. Each tracked parameter owns a small group of
      // bits in it, and only the groups the caller left at zero are filled in below.
      int dirty = changed;
      Intrinsics.f(uri, "uri");
      Composer group = composer.r(-462405457);
      // defaults bit 1 marks uri as defaulted and sets its whole group (6). Otherwise, when the
      // caller gave no bits for uri, it adds 4 if group.R(uri) returns true and 2 if false. The
      // same pattern repeats for cacheKey (16/32), modifier (128/256), contentScale (1024/2048),
      // placeholder and onError, the last two using group.k instead of group.R.
      if ((defaults & 1) != 0) {
         dirty = changed | 6;
      } else if ((changed & 6) == 0) {
         dirty = changed | (group.R(uri) ? 4 : 2);
      }

      if ((defaults & 2) != 0) {
         dirty |= 48;
      } else if ((changed & 48) == 0) {
         dirty |= group.R(cacheKey) ? 32 : 16;
      }

      int modifierDefault = defaults & 4;
      Modifier currentModifier;
      if (modifierDefault != 0) {
         dirty |= 384;
         currentModifier = modifier;
      } else if ((changed & 384) == 0) {
         currentModifier = modifier;
         dirty |= group.R(modifier) ? 256 : 128;
      } else {
         currentModifier = modifier;
      }

      int contentScaleDefault = defaults & 8;
      ContentScale currentContentScale;
      if (contentScaleDefault != 0) {
         dirty |= 3072;
         currentContentScale = contentScale;
      } else if ((changed & 3072) == 0) {
         currentContentScale = contentScale;
         dirty |= group.R(contentScale) ? 2048 : 1024;
      } else {
         currentContentScale = contentScale;
      }

      int placeholderDefault = defaults & 64;
      Function0 currentPlaceholder;
      if (placeholderDefault != 0) {
         dirty |= 1572864;
         currentPlaceholder = placeholder;
      } else if ((1572864 & changed) == 0) {
         currentPlaceholder = placeholder;
         dirty |= group.k(placeholder) ? 1048576 : 524288;
      } else {
         currentPlaceholder = placeholder;
      }

      int onErrorDefault = defaults & 128;
      Function0 currentOnError;
      if (onErrorDefault != 0) {
         dirty |= 12582912;
         currentOnError = onError;
      } else if ((12582912 & changed) == 0) {
         currentOnError = onError;
         dirty |= group.k(onError) ? 8388608 : 4194304;
      } else {
         currentOnError = onError;
      }

      // skip the body when no tracked argument changed
      if ((dirty & 4719763) == 4719762 && group.u()) {
         group.B();
      } else {
         // Defaults are applied only on this path. When the body is skipped, the passed values
         // stay in the current variables and are what the rerun lambda captures, and the same
         // defaults bits make the rerun replace them again. modifier becomes Modifier.a_5,
         // contentScale ContentScale.a.e(), playOnce true, initialFrame 0, and both callbacks
         // null.
         if (modifierDefault != 0) {
            currentModifier = Modifier.a_5;
         }

         if (contentScaleDefault != 0) {
            currentContentScale = ContentScale.a.e();
         }

         playOnce = (defaults & 16) != 0 ? true : playOnce;
         initialFrame = (defaults & 32) != 0 ? 0 : initialFrame;
         if (placeholderDefault != 0) {
            currentPlaceholder = null;
         }

         if (onErrorDefault != 0) {
            currentOnError = null;
         }

         if (ComposerKt.G()) {
            ComposerKt.S(-462405457, dirty, -1, "com.drarinex.fire.media.MmLivePhotoImage (MmLivePhotoImage.android.kt:18)");
         }

         // The flags move each argument's bit group to that argument's position in
         // imageComposable's parameters. uri, cacheKey and modifier bits stay where they are, and
         // 3072 is fixed for h_2.g(0). contentScale bits shift left by 3 (2048 becomes 16384) and
         // onError bits shift right by 6 (8388608 becomes 131072). placeholder bits 19 to 21 stay
         // in place.
         MediaComponentsKt2.imageComposable(uri, cacheKey, currentModifier, h_2.g(0), currentContentScale, currentOnError, currentPlaceholder, null, null, group, dirty & 14 | 3072 | dirty & 112 | dirty & 896 | dirty << 3 & 57344 | 458752 & dirty >> 6 | dirty & 3670016, 384);
         if (ComposerKt.G()) {
            ComposerKt.R();
         }
      }

      P0_2 scope = group.z();
      // The locals are copies because a lambda may capture only effectively final variables, and
      // currentModifier and the others are reassigned above. The lambda keeps the original changed
      // and defaults rather than dirty. Nothing is registered when group.z() returns null.
      if (scope != null) {
         Modifier scopeModifier = currentModifier;
         ContentScale scopeContentScale = currentContentScale;
         boolean scopePlayOnce = playOnce;
         int scopeInitialFrame = initialFrame;
         Function0 scopePlaceholder = currentPlaceholder;
         Function0 scopeOnError = currentOnError;
         scope.a((nextComposer, nextChanged) -> recomposeLivePhotoImage(uri, cacheKey, scopeModifier, scopeContentScale, scopePlayOnce, scopeInitialFrame, scopePlaceholder, scopeOnError, changed, defaults, (Composer)nextComposer, (Integer)nextChanged));
      }
   }

   public static final Unit RenderLivePhotoImage$lambda$0(String uri, String cacheKey, Modifier modifier, ContentScale contentScale, boolean playOnce, int initialFrame, Function0 placeholder, Function0 onError, int changed, int defaults, Composer composer, int updatedChanged) {
      // ORs 1 into changed before passing it through F0_2.a, so the rerun starts from the caller's
      // bits plus bit 0. It returns Unit.a, which recomposeLivePhotoImage passes on.
      RenderLivePhotoImage(uri, cacheKey, modifier, contentScale, playOnce, initialFrame, placeholder, onError, composer, F0_2.a(changed | 1), defaults);
      return Unit.a;
   }
}
