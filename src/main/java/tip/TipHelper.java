package tip;

import android.content.Context;

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import shared.lib.core.thread.ThreadManager;

/**
 * Short tips in a QMUI tip dialog that closes by itself after the given time. The type is the
 * dialog's icon: 1 loading, 2 success, 3 fail, 4 info.
 */
public class TipHelper {

    public static void show(Context context, String text, int type, long durationMs) {
        final QMUITipDialog dialog = new QMUITipDialog.Builder(context)
                .setIconType(type)
                .setTipWord(text)
                .create();
        dialog.show();
        ThreadManager.getMainHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                dialog.dismiss();
            }
        }, durationMs);
    }
}
