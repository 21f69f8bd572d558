package com.qmuiteam.qmui.arch;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * Stand-in for QMUI's arch module (com.qmuiteam:arch), which Maven Central does not serve: the
 * fragment base the legacy tabs extend. A subclass builds its content in onCreateView(); the
 * fragment keeps that view and hands it to the fragment manager. Unless the subclass opts out
 * through shouldUseStatusBarPadding, the content keeps clear of the status bar.
 */
public abstract class QMUIFragment extends Fragment {

    private View mBaseView;

    protected abstract View onCreateView();

    protected boolean shouldUseStatusBarPadding() {
        return true;
    }

    protected int backViewInitOffset() {
        return 0;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        if (mBaseView == null) {
            mBaseView = onCreateView();
            mBaseView.setFitsSystemWindows(shouldUseStatusBarPadding());
        } else if (mBaseView.getParent() instanceof ViewGroup) {
            ((ViewGroup) mBaseView.getParent()).removeView(mBaseView);
        }
        return mBaseView;
    }
}
