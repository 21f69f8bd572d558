package app.ui;

/**
 * The card state is built from the captured values each time a() runs. Nothing is cached between
 * calls.
 */
public final class FooterSectionThunk implements kotlin.jvm.functions.Function0 {
    public final MmBottomSheetLayout layout;
    public final MmBottomSheetPresentation uiPrefs;
    public final kotlin.jvm.functions.Function0 onSelect;
    public final kotlin.jvm.functions.Function0 onDismiss;
    public final androidx.compose.runtime.MutableState selection;

    public FooterSectionThunk(MmBottomSheetLayout layout, MmBottomSheetPresentation uiPrefs, kotlin.jvm.functions.Function0 onSelect, kotlin.jvm.functions.Function0 onDismiss, androidx.compose.runtime.MutableState selection) {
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
