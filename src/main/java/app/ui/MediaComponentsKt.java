/*
 * MmImage shows one PhotoItem. When its preview URI is blank, it draws a clipped Spacer filled
 * with the placeholder color; otherwise it hands the URI, the resolved parameters and a versioned
 * URI to MediaComponentsKt2.imageComposable. MmPreloadEffect turns a photo collection into
 * ImagePreloadSource entries, remembered until the collection changes, and passes them to
 * MediaComponentsKt2.platformPreloadEffect. Both paths build the versioned string with
 * appendSourceVersion, so a photo's preload entry and its displayed image carry the same string.
 * Each composable registers a restart lambda that calls it again through the matching Scope helper
 * with the values it resolved.
 */
package app.ui;

import G.Composer;
import G.ComposerKt;
import G.RecomposeScopeImplKt;
import G.ScopeUpdateScope;

import Q2.Unit;

import R2.CollectionsKt;

import V.ClipKt;

import S.Modifier;

import Y.ColorKt;

import com.drarinex.fire.common.PhotoItem;

import e3.Function0;
import e3.Function2;

import f3.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import ui.layout2.ContentScale;

import n3.StringsKt;

import s.SpacerKt;

/**
 * 媒体组件：图片显示（空预览地址时绘制占位背景）与图片预加载。
 */
public abstract class MediaComponentsKt {
    /**
     * Bits of defaults mark omitted arguments in parameter order: 1 photo, 2 contentDescription, 4
     * modifier, 8 cornerRadius, 16 contentScale, 32 action, 64 secondaryAction, 128
     * placeholderColor. changed and dirty hold one slot per parameter in the same order.
     */
    public static final void MmImage(final PhotoItem photo, final String contentDescription, final Modifier modifier, final float cornerRadius, final ContentScale contentScale, final Function0<Unit> action, final Function0<Unit> secondaryAction, final Integer placeholderColor, Composer composer, final int changed, final int defaults) {

        int dirty;
        String description;
        Modifier modifierValue;
        float radius;
        ContentScale scale;
        Function0<Unit> actionValue;
        Function0<Unit> secondaryActionValue;
        Integer placeholderArg;
        Integer placeholder;
        Intrinsics.checkNotNullParameter(photo, "photo");
        Composer startRestartGroup = composer.startRestartGroup(1401689807);

        // Each slot is filled the same way. An omitted argument gets the full slot mask, and an
        // argument the caller already reported keeps its bits. Otherwise the composer compares the
        // argument and sets the higher bit when it differs. Example for contentDescription: a new
        // value adds 32, an equal one adds 16.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (startRestartGroup.changedInstance(photo) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
            description = contentDescription;
        } else if ((changed & 48) == 0) {
            description = contentDescription;
            dirty |= startRestartGroup.changed(contentDescription) ? 32 : 16;
        } else {
            description = contentDescription;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
            modifierValue = modifier;
        } else if ((changed & 384) == 0) {
            modifierValue = modifier;
            dirty |= startRestartGroup.changed(modifierValue) ? 256 : 128;
        } else {
            modifierValue = modifier;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
            radius = cornerRadius;
        } else if ((changed & 3072) == 0) {
            radius = cornerRadius;
            dirty |= startRestartGroup.changed(radius) ? 2048 : 1024;
        } else {
            radius = cornerRadius;
        }
        if ((defaults & 16) != 0) {
            dirty |= 24576;
            scale = contentScale;
        } else if ((changed & 24576) == 0) {
            scale = contentScale;
            dirty |= startRestartGroup.changed(scale) ? 16384 : 8192;
        } else {
            scale = contentScale;
        }
        if ((defaults & 32) != 0) {
            dirty |= 196608;
            actionValue = action;
        } else if ((196608 & changed) == 0) {
            actionValue = action;
            dirty |= startRestartGroup.changedInstance(actionValue) ? 131072 : 65536;
        } else {
            actionValue = action;
        }
        if ((defaults & 64) != 0) {
            dirty |= 1572864;
            secondaryActionValue = secondaryAction;
        } else if ((1572864 & changed) == 0) {
            secondaryActionValue = secondaryAction;
            dirty |= startRestartGroup.changedInstance(secondaryActionValue) ? 1048576 : 524288;
        } else {
            secondaryActionValue = secondaryAction;
        }
        int placeholderDefault = defaults & 128;
        placeholderArg = placeholderColor;
        // placeholderColor is compared only when supplied. A defaulted one gets 4194304, the same
        // bit as an unchanged value.
        if ((changed & 12582912) == 0) {
            dirty |= placeholderDefault == 0 && startRestartGroup.changed(placeholderArg) ? 8388608 : 4194304;
        }
        // Skips the whole image when every slot reports unchanged and the composer allows
        // skipping.
        if ((dirty & 4793491) == 4793490 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
            placeholder = placeholderArg;
        } else {
            startRestartGroup.startDefaults();
            // The passed values are kept as they are when the lowest bit of changed is set and
            // getDefaultsInvalid is false. This happens when the restart lambdas below re-run
            // MmImage, since they pass back values that were already resolved.
            if ((changed & 1) != 0 && !startRestartGroup.getDefaultsInvalid()) {
                startRestartGroup.skipToGroupEnd();
                if (placeholderDefault != 0) {
                    // Clears the placeholder's bits from dirty while its default bit is set.
                    dirty &= -29360129;
                    placeholder = placeholderArg;
                } else {
                    placeholder = placeholderArg;
                }
            } else {
                // The defaults are: no description, an empty Modifier, F0.h_2.g(12) for the
                // radius, crop scaling, no actions, and the color from
                // MmColor.getMediaPlaceholder.
                description = (defaults & 2) != 0 ? null : description;
                if ((defaults & 4) != 0) {
                    modifierValue = Modifier.Companion;
                }
                if ((defaults & 8) != 0) {
                    radius = F0.h_2.g(12);
                }
                if ((defaults & 16) != 0) {
                    scale = ContentScale.Companion.getCrop();
                }
                if ((defaults & 32) != 0) {
                    actionValue = null;
                }
                if ((defaults & 64) != 0) {
                    secondaryActionValue = null;
                }
                if (placeholderDefault != 0) {
                    placeholder = MmColor.INSTANCE.getMediaPlaceholder(startRestartGroup, MmColor.VERSION);
                    dirty &= -29360129;
                } else {
                    placeholder = placeholderArg;
                }
            }
            startRestartGroup.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1401689807, dirty, -1, "com.drarinex.fire.ui.MmImage (MmMediaComponents.kt:74)");
            }
            String previewUri = photo.getPreviewUri();
            startRestartGroup.startReplaceableGroup(1778028016);
            // 预览地址为空时只绘制带圆角的占位背景
            if (StringsKt.isBlank(previewUri)) {
                // Clips first and then adds the background, so the color fills only the clipped
                // area. A null placeholder leaves the Spacer without a background.
                Modifier clipped = ClipKt.clip(modifierValue, z.g_2.c(radius));
                Modifier background;
                if (placeholder != null) {
                    int intValue = placeholder.intValue();
                    background = androidx.compose.foundation.c_2.d(Modifier.Companion, ColorKt.Color(intValue), null, 2, null);
                    if (background == null) {
                        background = Modifier.Companion;
                    }
                } else {
                    background = Modifier.Companion;
                }
                // The Spacer has no content, so its size comes entirely from the caller's
                // modifier.
                SpacerKt.Spacer(clipped.then(background), startRestartGroup, 0);
                // Both paths close the replaceable group opened above. The blank path also ends
                // the restart group itself and returns early, so the code after the branch never
                // runs for it.
                startRestartGroup.endReplaceableGroup();
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
                if (endRestartGroup == null) {
                    return;
                }
                // The restart lambda captures the resolved values rather than the raw arguments,
                // together with the original changed and defaults.
                final String blankDescription = description;
                final Modifier blankModifier = modifierValue;
                final float blankRadius = radius;
                final ContentScale blankScale = scale;
                final Function0<Unit> blankAction = actionValue;
                final Function0<Unit> blankSecondaryAction = secondaryActionValue;
                final Integer blankPlaceholder = placeholder;
                endRestartGroup.updateScope(new Function2() {
                    @Override
                    public final Object invoke(Object composerArg, Object changedArg) {
                        return MmImageUpdateScope(photo, blankDescription, blankModifier, blankRadius, blankScale, blankAction, blankSecondaryAction, blankPlaceholder, changed, defaults, (Composer) composerArg, ((Integer) changedArg).intValue());
                    }
                });
                return;
            }
            startRestartGroup.endReplaceableGroup();
            // dirty & 33554416 drops photo's slot, because the first argument here is the preview
            // URI. The versioned URI is built from the preview and the source version: "a.jpg"
            // with version "7" gives "a.jpg#source-version=7".
            MediaComponentsKt2.imageComposable(previewUri, description, modifierValue, radius, scale, actionValue, secondaryActionValue, placeholder, appendSourceVersion(previewUri, photo.getSourceVersion()), startRestartGroup, dirty & 33554416, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = startRestartGroup.endRestartGroup();
        if (scope == null) {
            return;
        }
        final String finalDescription = description;
        final Modifier finalModifier = modifierValue;
        final float finalRadius = radius;
        final ContentScale finalScale = scale;
        final Function0<Unit> finalAction = actionValue;
        final Function0<Unit> finalSecondaryAction = secondaryActionValue;
        final Integer finalPlaceholder = placeholder;
        scope.updateScope(new Function2() {
            @Override
            public final Object invoke(Object composerArg, Object changedArg) {
                return MmImageScope(photo, finalDescription, finalModifier, finalRadius, finalScale, finalAction, finalSecondaryAction, finalPlaceholder, changed, defaults, (Composer) composerArg, ((Integer) changedArg).intValue());
            }
        });
    }

    public static final Unit MmImageUpdateScope(PhotoItem photo, String contentDescription, Modifier modifier, float cornerRadius, ContentScale contentScale, Function0 action, Function0 secondaryAction, Integer placeholderColor, int changed, int defaults, Composer composer, int flags) {
        MmImage(photo, contentDescription, modifier, cornerRadius, contentScale, action, secondaryAction, placeholderColor, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    public static final Unit MmImageScope(PhotoItem photo, String contentDescription, Modifier modifier, float cornerRadius, ContentScale contentScale, Function0 action, Function0 secondaryAction, Integer placeholderColor, int changed, int defaults, Composer composer, int flags) {
        MmImage(photo, contentDescription, modifier, cornerRadius, contentScale, action, secondaryAction, placeholderColor, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Bit 1 of defaults marks photos as omitted, and bit 2 marks enabled as omitted, in which case
     * enabled becomes true.
     */
    public static final void MmPreloadEffect(Collection<PhotoItem> photos, boolean enabled, Composer composer, int changed, int defaults) {
        boolean enabledArg;
        int dirty;
        Collection<PhotoItem> collection;
        boolean enabledValue;
        boolean resolvedEnabled;
        Intrinsics.checkNotNullParameter(photos, "photos");
        Composer startRestartGroup = composer.startRestartGroup(-10197111);

        if ((defaults & 1) != 0) {
            dirty = changed | 6;
            collection = photos;
            enabledArg = enabled;
        } else {
            enabledArg = enabled;
            if ((changed & 6) == 0) {
                collection = photos;
                dirty = (startRestartGroup.changed(collection) ? 4 : 2) | changed;
            } else {
                dirty = changed;
                collection = photos;
            }
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
            enabledValue = enabledArg;
        } else if ((changed & 48) == 0) {
            enabledValue = enabledArg;
            dirty |= startRestartGroup.changed(enabledValue) ? 32 : 16;
        } else {
            enabledValue = enabledArg;
        }
        // Skips when photos and enabled both report unchanged and the composer allows skipping;
        // the remembered list and the effect stay as they were.
        if ((dirty & 19) == 18 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
            resolvedEnabled = enabledValue;
        } else {
            if ((defaults & 2) != 0) {
                enabledValue = true;
            }
            resolvedEnabled = enabledValue;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-10197111, dirty, -1, "com.drarinex.fire.ui.MmPreloadEffect (MmMediaComponents.kt:291)");
            }
            startRestartGroup.startReplaceableGroup(-2070271302);
            // The composer reports whether the collection differs from the one seen last time; if
            // it does not, the earlier mapped list is reused without mapping again.
            boolean collectionChanged = startRestartGroup.changed(collection);
            Object rememberedValue = startRestartGroup.rememberedValue();
            Object obj = rememberedValue;
            // 照片集合变化时重新生成预加载条目
            if (collectionChanged || obj == Composer.Companion.getEmpty()) {
                final Iterable iterable = collection;
                // The list is sized to the collection and holds one entry per photo in iteration
                // order. An empty collection gives an empty list, which is still passed on.
                List mapped = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                for (final Object element : iterable) {
                    final PhotoItem item = (PhotoItem) element;
                    mapped.add(MediaComponentsKt.toPreloadItem(item));
                }
                obj = mapped;
                startRestartGroup.updateRememberedValue(obj);
            }
            final List items = (List) obj;
            startRestartGroup.endReplaceableGroup();
            // dirty & 112 keeps only enabled's slot, because the mapped list replaces photos as
            // the first argument.
            MediaComponentsKt2.platformPreloadEffect(items, resolvedEnabled, startRestartGroup, dirty & 112);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = startRestartGroup.endRestartGroup();
        if (scope == null) {
            return;
        }
        // The restart lambda receives the original photos and the resolved enabled value.
        final boolean capturedEnabled = resolvedEnabled;
        scope.updateScope(new Function2() {
            @Override
            public final Object invoke(Object composerArg, Object changedArg) {
                return MmPreloadScope(photos, capturedEnabled, changed, defaults, (Composer) composerArg, ((Integer) changedArg).intValue());
            }
        });
    }

    public static final Unit MmPreloadScope(Collection collection, boolean enabled, int changed, int defaults, Composer composer, int flags) {
        MmPreloadEffect(collection, enabled, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * True only for the Video constant.
     */
    public static final boolean isVideo(VideoOutput videoOutput) {
        Intrinsics.checkNotNullParameter(videoOutput, "<this>");
        return videoOutput == VideoOutput.Video;
    }

    /**
     * A blank sourceVersion leaves uri unchanged; otherwise the version is appended as a fragment.
     * Example: "p.jpg" with "3" gives "p.jpg#source-version=3", while "p.jpg" with "  " gives
     * "p.jpg".
     */
    public static final String appendSourceVersion(String uri, String sourceVersion) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        Intrinsics.checkNotNullParameter(sourceVersion, "sourceVersion");
        if (StringsKt.isBlank(sourceVersion)) {
            sourceVersion = null;
        }
        if (sourceVersion != null) {
            uri = uri + "#source-version=" + sourceVersion;
        }
        return uri;
    }

    /**
     * Pairs the raw preview URI with its versioned form, which is the same string MmImage passes
     * to imageComposable for that photo.
     */
    public static final ImagePreloadSource toPreloadItem(PhotoItem photoItem) {
        return new ImagePreloadSource(photoItem.getPreviewUri(), appendSourceVersion(photoItem.getPreviewUri(), photoItem.getSourceVersion()));
    }
}
