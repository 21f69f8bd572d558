/*
 * Defers a call to SheetContentKt.buildCardState with five values fixed at construction; each a()
 * call makes the call again instead of caching its result.
 */
package app.ui;

public final class FooterSectionThunk implements e3.a_2 {
    public final MmBottomSheetLayout layout;
    public final MmBottomSheetPresentation uiPrefs;
    public final e3.a_2 onSelect;
    public final e3.a_2 onDismiss;
    public final G.l0_2 selection;

    /**
     * Fields are final, so the same five references are passed on every call.
     */
    public FooterSectionThunk(MmBottomSheetLayout layout, MmBottomSheetPresentation uiPrefs, e3.a_2 onSelect, e3.a_2 onDismiss, G.l0_2 selection) {
        this.layout = layout;
        this.uiPrefs = uiPrefs;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
        this.selection = selection;
    }

    @Override
    public final Object a() {
        return SheetContentKt.buildCardState(this.layout, this.uiPrefs, this.onSelect, this.onDismiss, this.selection);
    }
}
