/*
 * Pairs a single-thumb slider with a numeric text field and keeps both inside a min/max range,
 * with a checkbox that turns the control on or off. Text edits are parsed, clamped and pushed to
 * the slider thumb. Slider moves go through applyValue, which rewrites the field and reports the
 * value, the range and the enabled flag to the listener. setRangeAndValue should be called before
 * use, because min and max both start at 0 and every typed value is clamped into them.
 */
package com.drarinex.common.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.drarinex.common.R;

import io.apptik.widget.MultiSlider;

public class CommonInputSeekLayout extends LinearLayout implements MultiSlider.OnThumbValueChangeListener {
    private Context context;
    private MultiSlider slider;
    private EditText input;
    private TextView titleView;
    /**
     * After the text watcher or setRangeAndValue sets value, it lies within [minValue, maxValue].
     */
    private int maxValue, minValue, value;
    private boolean enabled = true;
    private OnDataChangeListener listener;
    private CheckBox checkBox;

    public CommonInputSeekLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public CommonInputSeekLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        inflate(context, R.layout.common_input_seek_layout, this);
        this.context = context;
        checkBox = findViewById(R.id.seek_check_box);
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                setEnable(isChecked);
            }
        });
        slider = findViewById(R.id.seek_slider);
        slider.setOnThumbValueChangeListener(this);
        titleView = findViewById(R.id.seek_title);
        input = findViewById(R.id.seek_input);
        input.addTextChangedListener(new TextWatcher() {//增加监听输入框
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {//在android板块中监听，afterTextChanged表示输入框内容发生变化
                if (s == null) {
                    return;
                }
                // Example with min 0 and max 100: "150" becomes 100 and "-3" becomes 0. Empty or
                // non-numeric text fails to parse, so value keeps its starting value, minValue,
                // which is 0 here.
                String input = s.toString().trim();
                int value = minValue;
                try {
                    value = Integer.valueOf(input);
                } catch (Exception e) {

                } finally {
                    // This runs in finally, so a failed parse still clamps the value and moves the
                    // thumb to minValue.
                    if (value < minValue) {
                        value = minValue;
                    }
                    if (value > maxValue) {
                        value = maxValue;
                    }
                    slider.getThumb(0).setValue(value);
                    CommonInputSeekLayout.this.value = value;
                }
            }
        });
    }

    private void applyValue(int value) {
        CommonInputSeekLayout.this.value = value;
        // setText would fire afterTextChanged again, so text that already shows the value is left
        // alone, which stops a loop. A different form of the same number, such as "07" for 7, is
        // still rewritten as "7".
        if (!this.input.getText().toString().equals(String.valueOf(value))) {
            this.input.setText(String.valueOf(value));
        }
        if (listener != null) {
            listener.onDataChanged(this.value, this.minValue, this.maxValue, enabled);
        }
    }

    @Override
    public void onValueChanged(MultiSlider multiSlider, MultiSlider.Thumb thumb, int thumbIndex, int value) {
        applyValue(value);
    }

    /**
     * The range is fixed first and then the value is clamped into it. Example: value 50, min 10,
     * max 5 gives min 5, max 5 and value 5. This method does not set the text field or call the
     * listener itself.
     */
    public void setRangeAndValue(String title, int value, int minValue, int maxValue) {
        if (minValue > maxValue) {
            minValue = maxValue;
        }
        if (value < minValue) {
            value = minValue;
        }
        if (value > maxValue) {
            value = maxValue;
        }
        this.value = value;
        this.minValue = minValue;
        this.maxValue = maxValue;
        slider.setMin(minValue);
        slider.setMax(maxValue);
        slider.getThumb(0).setValue(value);
        titleView.setText(title);
    }

    public int getData() {
        return this.value;
    }

    public boolean getEnable(){
        return enabled;
    }

    /**
     * This only shows or hides the checkbox. Toggling the box is what calls setEnable.
     */
    public void setCheckBox(boolean enable) {
        if (checkBox != null) {
            checkBox.setVisibility(enable ? VISIBLE : GONE);
        }
    }

    /**
     * Disables the slider and field and greys the title and field, then notifies the listener with
     * the unchanged value so that it learns the new enabled flag.
     */
    public void setEnable(boolean enable) {
        this.enabled = enable;
        slider.setEnabled(enable);
        input.setEnabled(enable);
        input.setTextColor(enable ? context.getResources().getColor(R.color.common_text) : Color.GRAY);
        titleView.setTextColor(enable ? context.getResources().getColor(R.color.common_text) : Color.GRAY);
        if (listener != null) {
            listener.onDataChanged(this.value, this.minValue, this.maxValue, enabled);
        }
    }

    public void setOnDataChangeListener(OnDataChangeListener listener) {
        this.listener = listener;
    }

    public interface OnDataChangeListener {
        void onDataChanged(int value, int minValue, int maxValue, boolean enabled);
    }
}
