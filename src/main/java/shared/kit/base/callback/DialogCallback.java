package shared.kit.base.callback;

/**
 * The answer to an agree/refuse dialog.
 */
public interface DialogCallback {
    void onAgree();

    void onRefuse();
}
