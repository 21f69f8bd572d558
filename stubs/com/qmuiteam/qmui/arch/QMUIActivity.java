package com.qmuiteam.qmui.arch;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Stand-in for QMUI's arch module (com.qmuiteam:arch), which Maven Central does not serve: the
 * activity base the legacy screens extend, with the members they call. Back goes through
 * doOnBackPressed, and backViewInitOffset is the swipe-back offset it reports.
 */
public class QMUIActivity extends AppCompatActivity {

    protected int backViewInitOffset() {
        return 0;
    }

    protected void doOnBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onBackPressed() {
        doOnBackPressed();
    }
}
