/*
 * The PartDelegate is created in onCreate and given the parts there, but it receives the root view
 * only in onCreateView, which also sends it the activity-created event. Lifecycle forwards run
 * after the fragment's own super call and catch and log any Throwable from the delegate. The
 * activity-result and configuration forwards let exceptions propagate. getHostActivity falls back
 * to the Activity remembered at attach when getActivity returns null.
 */
package com.drarinex.common.part;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qmuiteam.qmui.arch.QMUIFragment;

import java.util.List;

import log.Logger;

/**
 * Forwards fragment lifecycle events to a PartDelegate under Activity-named callbacks. Subclasses
 * supply the parts and the layout.
 */
public abstract class PartFragment extends QMUIFragment implements IPartHost, PartHost {
    /**
     * Kept from onAttach so getHostActivity still returns an Activity when getActivity is null, as
     * after detach.
     */
    private Activity hostActivity;
    protected PartDelegate partManager;
    protected View rootView;

    @Override
    public Activity getHostActivity() {
        if (getActivity() != null) {
            return getActivity();
        }
        return hostActivity;
    }

    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        hostActivity = activity;
    }

    protected abstract List<PartEntry> getParts();

    protected abstract int getLayoutId();

    /**
     * Created on the first call, possibly before onCreateView; rootView is then still null and is
     * filled in later through setRootView.
     */
    public PartDelegate getPartManager() {
        if (partManager == null) {
            partManager = new PartDelegate(this, rootView);
        }
        return partManager;
    }

    /**
     * The Context overload; the Activity overload above stores the same field.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof Activity) {
            hostActivity = (Activity) context;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // partManager is null only before onCreate; these two forwards are not wrapped in
        // try/catch, unlike the lifecycle forwards below.
        if (partManager != null) {
            partManager.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (partManager != null) {
            partManager.onConfigurationChanged(newConfig);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        partManager = getPartManager();
        // Parts are set before any view exists, so they cannot rely on a root view at this point.
        partManager.setParts(getParts());
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // With attachToRoot false, the fragment manager adds the returned view to the container
        // itself.
        rootView = inflater.inflate(getLayoutId(), container, /* attachToRoot */false);

        if (partManager != null) {
            partManager.setRootView(rootView);
            // Fired right after inflation, before the fragment manager attaches the view.
            partManager.onActivityCreated(getActivity(), savedInstanceState);
        }
        return rootView;
    }

    /**
     * Subclasses overriding this must call super, or the parts never receive onActivityDestroyed.
     */
    @CallSuper
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Errors from parts are logged under the subclass's tag and swallowed so the fragment's
        // lifecycle goes on; the callbacks below do the same.
        try {
            if (partManager != null) {
                partManager.onActivityDestroyed(getActivity());
            }
        } catch (Throwable e) {
            Logger.info(getLogTag(), "onDestroy error:" + e.toString());
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        try {
            if (partManager != null) {
                partManager.onActivityPaused(getActivity());
            }
        } catch (Throwable e) {
            Logger.info(getLogTag(), "onPause error:" + e.toString());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            if (partManager != null) {
                partManager.onActivityResumed(getActivity());
            }
        } catch (Throwable e) {
            Logger.info(getLogTag(), "onResume error:" + e.toString());
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        try {
            if (partManager != null) {
                partManager.onActivityStarted(getActivity());
            }
        } catch (Throwable e) {
            Logger.info(getLogTag(), "onStart error:" + e.toString());
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        try {
            if (partManager != null) {
                partManager.onActivityStopped(getActivity());
            }
        } catch (Throwable e) {
            Logger.info(getLogTag(), "onStop error:" + e.toString());
        }
    }

    /**
     * Tag used when logging errors swallowed in the lifecycle forwards.
     */
    public abstract String getLogTag();
}
