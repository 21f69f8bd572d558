/*
 * Radio group that links RadioButtons nested at any depth inside child layouts, so that only one
 * of them is checked at a time. A hierarchy listener walks the subtree of each added child, giving
 * each RadioButton it finds an id and the shared check handler. When a button is checked, the
 * handler unchecks the button under the previous checkedId and records the new id. ignoreChecked
 * is set around setChecked calls made by this class so the handler does not react to them, and the
 * recorded id is reported through OnCheckedIdChangeListener.
 */
package com.drarinex.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.IdRes;

public class RadioGroupPlus extends LinearLayout {
    private CompoundButton.OnCheckedChangeListener checkedChangeListener;
    private OnCheckedIdChangeListener checkedIdCallback;
    private HierarchyChangeDispatcher hierarchyDispatcher;
    /**
     * -1 means no button is checked, and getCheckedRadioButtonId returns -1 in that case.
     */
    private int checkedId = -1;
    /**
     * Set while this class calls setChecked itself, so the handler ignores those events.
     */
    private boolean ignoreChecked = false;

    private void initListeners() {
        this.checkedChangeListener = new CheckedChangeHandler();
        this.hierarchyDispatcher = new HierarchyChangeDispatcher();
        // The internal dispatcher is installed once here. The public setOnHierarchyChangeListener
        // only stores a delegate, so callers cannot replace the dispatcher.
        super.setOnHierarchyChangeListener(this.hierarchyDispatcher);
    }

    private void setButtonChecked(int id, boolean isChecked) {
        // findViewById searches the whole subtree, which is how nested buttons are reached by id.
        // A missing view, or one that is not a RadioButton, is skipped.
        View view = findViewById(id);
        if (view != null && (view instanceof RadioButton)) {
            ((RadioButton) view).setChecked(isChecked);
        }
    }

    private class CheckedChangeHandler implements CompoundButton.OnCheckedChangeListener {
        private CheckedChangeHandler() {
        }

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Only check events act. Outside the guard, the button that fired becomes the
            // checked id.
            if (!ignoreChecked && isChecked) {
                // The guard covers the nested event raised by unchecking the previous button, so
                // the handler does not run again while checkedId still holds the old id.
                ignoreChecked = true;
                if (checkedId != -1 && checkedId != buttonView.getId()) {
                    setButtonChecked(checkedId, false);
                }
                ignoreChecked = false;
                setCheckedId(buttonView.getId());
            }
        }
    }

    private class HierarchyChangeDispatcher implements OnHierarchyChangeListener {
        private OnHierarchyChangeListener delegate;

        private HierarchyChangeDispatcher() {
        }

        public void attachListeners(View child) {
            if (child instanceof RadioButton) {
                // Selection is tracked and undone by id, so a button with no id gets a unique one
                // from generateViewId.
                if (child.getId() == View.NO_ID) {
                    child.setId(View.generateViewId());
                }
                ((RadioButton) child).setOnCheckedChangeListener(checkedChangeListener);
            }
            // Recurses into child groups, so a LinearLayout holding a row of buttons has each
            // button wired when the layout itself is added.
            if ((child instanceof ViewGroup) && ((ViewGroup) child).getChildCount() != 0) {
                for (int i = 0; i < ((ViewGroup) child).getChildCount(); i++) {
                    attachListeners(((ViewGroup) child).getChildAt(i));
                }
            }
        }

        @Override
        public void onChildViewAdded(View parent, View child) {
            attachListeners(child);
            if (parent == RadioGroupPlus.this && (child instanceof RadioButton)) {
                if (child.getId() == View.NO_ID) {
                    child.setId(View.generateViewId());
                }
                ((RadioButton) child).setOnCheckedChangeListener(checkedChangeListener);
            }
            if (this.delegate != null) {
                this.delegate.onChildViewAdded(parent, child);
            }
        }

        @Override
        public void onChildViewRemoved(View parent, View child) {
            // Only RadioButtons that are direct children lose the handler here. Buttons inside a
            // removed sub-layout keep it.
            if (parent == RadioGroupPlus.this && (child instanceof RadioButton)) {
                ((RadioButton) child).setOnCheckedChangeListener(null);
            }
            if (this.delegate != null) {
                this.delegate.onChildViewRemoved(parent, child);
            }
        }
    }

    private void setCheckedId(@IdRes int id) {
        checkedId = id;
        if (checkedIdCallback != null) {
            checkedIdCallback.onCheckedIdChanged(this, checkedId);
        }
    }

    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof RadioGroup.LayoutParams;
    }

    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        // Handles a direct RadioButton child that is already checked when added, for example from
        // XML. The previously checked button is unchecked and the new one takes over, so the last
        // checked button added wins.
        if (child instanceof RadioButton) {
            RadioButton button = (RadioButton) child;
            if (button.isChecked()) {
                ignoreChecked = true;
                if (checkedId != -1) {
                    setButtonChecked(checkedId, false);
                }
                ignoreChecked = false;
                if (button.getId() == View.NO_ID) {
                    button.setId(View.generateViewId());
                }
                setCheckedId(button.getId());
            }
        }
        super.addView(child, index, params);
    }

    /**
     * Accessibility services are told this is a standard RadioGroup.
     */
    public CharSequence getAccessibilityClassName() {
        return RadioGroup.class.getName();
    }

    @IdRes
    public int getCheckedRadioButtonId() {
        return checkedId;
    }

    public RadioGroupPlus(Context context, AttributeSet attrs) {
        super(context, attrs);
        initListeners();
    }

    @Override
    protected LinearLayout.LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    protected void onFinishInflate() {
        super.onFinishInflate();
        // After inflation, the recorded check is applied again under the guard so the handler does
        // not fire, and setCheckedId then notifies the listener once.
        if (checkedId != -1) {
            ignoreChecked = true;
            setButtonChecked(checkedId, true);
            ignoreChecked = false;
            setCheckedId(checkedId);
        }
    }

    public void setOnCheckedChangeListener(OnCheckedIdChangeListener listener) {
        this.checkedIdCallback = listener;
    }

    public void setOnHierarchyChangeListener(OnHierarchyChangeListener listener) {
        // The dispatcher calls this caller's listener after it has done its own wiring.
        this.hierarchyDispatcher.delegate = listener;
    }

    public static class LayoutParams extends LinearLayout.LayoutParams {
        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
        }

        public LayoutParams(int w, int h) {
            super(w, h);
        }

        protected void setBaseAttributes(TypedArray a,
                                         int widthAttr, int heightAttr) {

            // A missing layout_width or layout_height defaults to WRAP_CONTENT, so children may
            // leave either one out.
            if (a.hasValue(widthAttr)) {
                width = a.getLayoutDimension(widthAttr, "layout_width");
            } else {
                width = WRAP_CONTENT;
            }

            if (a.hasValue(heightAttr)) {
                height = a.getLayoutDimension(heightAttr, "layout_height");
            } else {
                height = WRAP_CONTENT;
            }
        }
    }

    public interface OnCheckedIdChangeListener {
        void onCheckedIdChanged(RadioGroupPlus group, @IdRes int checkedId);
    }
}
