/*
 * Captures every argument of one capabilityScreen call so the call can be replayed later as a
 * two-argument function. invoke receives a composer and a changed value and forwards them, after
 * all the captured values, to SheetContentKt.capabilityScreen. The object is immutable once built,
 * so each invoke passes the same captured values; only the composer and changed value differ
 * between calls.
 */
package app.ui;

public final class ContentLambda implements e3.Function2 {
   public final S.ContentScope scope;
   public final app.ui.ItemsState modifier;
   public final boolean enabled;
   public final boolean visible;
   public final F0.Dp shape;
   public final e3.Function1 onTap;
   public final e3.Function1 onLongTap;
   public final e3.Function0 onValueChange;
   public final java.util.List items;
   public final int count;
   public final String label;
   public final e3.Function1 onSelect;
   public final e3.Function0 onDismiss;
   public final boolean dismissible;
   public final app.ui.PaySheetPlan content;
   public final String contentDescription;
   public final String testTag;
   public final e3.Function0 onAction;
   public final boolean expanded;
   public final e3.Function0 onExpand;
   public final e3.Function0 onCollapse;
   public final int minWidth;
   public final int minHeight;
   public final int maxLines;

   /**
    * Parameters follow the argument order of capabilityScreen. The one exception is defaults,
    * which is accepted here but not stored in any field.
    */
   public ContentLambda(final S.ContentScope scope, final app.ui.ItemsState modifier, final boolean enabled, final boolean visible, final F0.Dp shape, final e3.Function1 onTap, final e3.Function1 onLongTap, final e3.Function0 onValueChange, final java.util.List items, final int count, final String label, final e3.Function1 onSelect, final app.ui.MmInputDefaults defaults, final e3.Function0 onDismiss, final boolean dismissible, final app.ui.PaySheetPlan content, final String contentDescription, final String testTag, final e3.Function0 onAction, final boolean expanded, final e3.Function0 onExpand, final e3.Function0 onCollapse, final int minWidth, final int minHeight, final int maxLines) {
      this.scope = scope;
      this.modifier = modifier;
      this.enabled = enabled;
      this.visible = visible;
      this.shape = shape;
      this.onTap = onTap;
      this.onLongTap = onLongTap;
      this.onValueChange = onValueChange;
      this.items = items;
      this.count = count;
      this.label = label;
      this.onSelect = onSelect;
      this.onDismiss = onDismiss;
      this.dismissible = dismissible;
      this.content = content;
      this.contentDescription = contentDescription;
      this.testTag = testTag;
      this.onAction = onAction;
      this.expanded = expanded;
      this.onExpand = onExpand;
      this.onCollapse = onCollapse;
      this.minWidth = minWidth;
      this.minHeight = minHeight;
      this.maxLines = maxLines;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      // invoke always passes null in the slot where the constructor took defaults. The casts
      // require composer to be a G.Composer and changed to be an Integer; any other type throws
      // ClassCastException before capabilityScreen runs.
      return app.ui.SheetContentKt.capabilityScreen(this.scope, this.modifier, this.enabled, this.visible, this.shape, this.onTap, this.onLongTap, this.onValueChange, this.items, this.count, this.label, this.onSelect, null, this.onDismiss, this.dismissible, this.content, this.contentDescription, this.testTag, this.onAction, this.expanded, this.onExpand, this.onCollapse, this.minWidth, this.minHeight, this.maxLines, (G.Composer)composer, (Integer)changed);
   }
}
