/*
 * Draws a fixed-size circular marker for a count: above zero the circle is filled with the theme's
 * primary color and the number is written inside, otherwise only an outline in a fixed color
 * appears. SelectionIndicator emits a box holding a Canvas and optional text, and it caches the
 * Canvas draw lambda in the composer. That lambda calls drawSelectionIndicator, and
 * recomposeSelectionIndicator lets the composer rerun SelectionIndicator on its own.
 */
package app.ui;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;


import kotlin.Unit;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import androidx.compose.ui.graphics.ColorKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.graphics.drawscope.DrawScope;

import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.SizeKt;

import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.foundation.CanvasKt;

import androidx.compose.foundation.layout.BoxKt;

public abstract class SelectionIndicatorKt {

   public static final void SelectionIndicator(int number, Composer composer, int changed) {
      Composer restartComposer = composer.startRestartGroup(-1994252790);
      int dirty = changed;
      // When the caller's flags leave the state of number open (mask 6 clear), the composer
      // compares it with its stored value and records 4 if it changed or 2 if it is the same.
      if((changed & 6) == 0) {
         if(restartComposer.changed(number)) {
            dirty = 4;
         } else {
            dirty = 2;
         }

         dirty = changed | dirty;
      }

      // The body is skipped only when the low two bits read exactly 2 and the composer allows
      // skipping; dirty 2 (unchanged) skips, while dirty 4 gives 0 and dirty 3 (force bit set)
      // gives 3, and both of those run.
      if((dirty & 3) != 2 || !restartComposer.getSkipping()) {
         if(ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1994252790, dirty, -1, "com.drarinex.fire.ui.SelectionIndicator (SelectionIndicator.kt:15)");
         }

         boolean selected;
         // Zero and negative counts both count as unselected.
         if(number > 0) {
            selected = true;
         } else {
            selected = false;
         }

         long fillColor = ColorKt.Color(MmColor.INSTANCE.getPrimary(restartComposer, 6));
         long strokeColor;
         if(selected) {
            strokeColor = fillColor;
         } else {
            strokeColor = ColorKt.Color(3154116607L);
         }

         Modifier.Companion modifierCompanion = Modifier.Companion;
         Modifier boxModifier = JavaComposeBridge.size(modifierCompanion, 22);
         Alignment alignment = Alignment.Companion.getCenter();
         // Each start call from here on is closed by a matching end call, in reverse order, near
         // the end of the body; adding or dropping one unbalances the composer's groups.
         restartComposer.startReplaceableGroup(733328855);
         MeasurePolicy measurePolicy = BoxKt.rememberBoxMeasurePolicy(alignment, false, restartComposer, 6);
         restartComposer.startReplaceableGroup(-1323940314);
         int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
         CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
         ComposeUiNode.Companion nodeFactory = ComposeUiNode.Companion;
         Function0 nodeConstructor = nodeFactory.getConstructor();
         Function3 materializer = LayoutKt.modifierMaterializerOf(boxModifier);
         if(restartComposer.getApplier() == null) {
            ComposablesKt.invalidApplier();
         }

         // On first composition a new layout node is created, and on later passes the existing
         // node is reused.
         restartComposer.startReusableNode();
         if(restartComposer.getInserting()) {
            restartComposer.createNode(nodeConstructor);
         } else {
            restartComposer.useNode();
         }

         Composer updater = restartComposer;
         JavaComposeBridge.set(updater, measurePolicy, nodeFactory.getSetMeasurePolicy());
         JavaComposeBridge.set(updater, localMap, nodeFactory.getSetResolvedCompositionLocals());
         Function2 setCompositeKeyHash = nodeFactory.getSetCompositeKeyHash();
         // The key hash is written only on insertion or when it differs from the remembered value,
         // so unchanged passes skip the node update.
         if(updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
            updater.updateRememberedValue(compositeKeyHash);
            updater.apply(compositeKeyHash, setCompositeKeyHash);
         }

         materializer.invoke(JavaComposeBridge.skippableUpdater(restartComposer), restartComposer, 0);
         restartComposer.startReplaceableGroup(2058660585);
         BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
         Modifier canvasModifier = SizeKt.fillMaxSize(modifierCompanion, 1.0F);
         restartComposer.startReplaceableGroup(486627013);
         // The draw block is rebuilt only when the selection or a color changes.
         boolean invalid = restartComposer.changed(selected) | restartComposer.changed(fillColor) | restartComposer.changed(strokeColor);
         Object drawBlock = restartComposer.rememberedValue();
         if(invalid || drawBlock == Composer.Companion.getEmpty()) {
            // These locals are what the lambda captures, so the cached block keeps drawing with
            // the values it was built from until one of them changes.
            boolean drawSelected = selected;
            long drawStrokeColor = strokeColor;
            drawBlock = (Function1) drawScope -> drawSelectionIndicator(drawSelected, fillColor, drawStrokeColor, (DrawScope) drawScope);
            restartComposer.updateRememberedValue(drawBlock);
         }

         Function1 onDraw = (Function1) drawBlock;
         restartComposer.endReplaceableGroup();
         CanvasKt.Canvas(canvasModifier, onDraw, restartComposer, 6);
         restartComposer.startReplaceableGroup(486635173);
         // The text sits in a group of its own so that it can appear or disappear between passes
         // as the count crosses zero.
         if(selected) {
            MmComponentsKt.mmText(String.valueOf(number), null, TextRole.Caption, 0, -1, 0, restartComposer, 24960, 42);
         }

         restartComposer.endReplaceableGroup();
         restartComposer.endReplaceableGroup();
         restartComposer.endNode();
         restartComposer.endReplaceableGroup();
         restartComposer.endReplaceableGroup();
         if(ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         restartComposer.skipToGroupEnd();
      }

      ScopeUpdateScope scope = restartComposer.endRestartGroup();
      if(scope != null) {
         // The composer keeps this lambda so it can later rerun the indicator by itself with the
         // same number and the original flags.
         scope.updateScope((composerArg, changedArg) -> recomposeSelectionIndicator(number, changed, (Composer) composerArg, (Integer) changedArg));
      }

   }

   public static final Unit recomposeSelectionIndicator(int number, int changed, Composer composer, int force) {
      // OR-ing 1 into the original flags marks the rerun as forced before updateChangedFlags
      // adjusts them.
      SelectionIndicator(number, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
      return Unit.INSTANCE;
   }

   // Fills the circle when selected, then draws its outline.
   public static final Unit drawSelectionIndicator(boolean selected, long fillColor, long strokeColor, DrawScope drawScope) {
      Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
      if(selected) {
         JavaComposeBridge.drawCircle(drawScope, fillColor, true, 0.0F);
      }

      // The outline width scales with screen density, e.g. 3.0 at density 2.0, and it is drawn
      // after the fill so it lies on top.
      JavaComposeBridge.drawCircle(drawScope, strokeColor, false, drawScope.getDensity() * 1.5F);
      return Unit.INSTANCE;
   }
}
