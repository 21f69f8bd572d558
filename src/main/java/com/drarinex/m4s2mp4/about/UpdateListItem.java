/*
 * A compound list row that inflates a title line and four subject lines into itself and fills them
 * from an ItemData holder. Each constructor routes through initView, which inflates the layout and
 * caches the five TextViews, so setData only works after construction. setData hides every subject
 * line whose text is empty, so only filled lines take up space.
 */
package com.drarinex.m4s2mp4.about;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.drarinex.m4s2mp4.R;

public class UpdateListItem extends LinearLayout {
    private TextView titleView;
    private TextView subject1View;
    private TextView subject2View;
    private TextView subject3View;
    private TextView subject4View;

    public UpdateListItem(Context context) {
        super(context);
        initView(context);
    }

    public UpdateListItem(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public UpdateListItem(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Inflating with this as the root attaches the layout's children directly to this
     * LinearLayout, which is why the findViewById lookups below can find them.
     */
    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.activity_about_update_list_item, this);
        titleView = (TextView) findViewById(R.id.title);
        subject1View = (TextView) findViewById(R.id.subject1);
        subject2View = (TextView) findViewById(R.id.subject2);
        subject3View = (TextView) findViewById(R.id.subject3);
        subject4View = (TextView) findViewById(R.id.subject4);
    }

    /**
     * A null argument leaves the previous text and visibility untouched. The title is always
     * shown, but subject lines are hidden when empty; for example, new ItemData("v2", "fix", "")
     * shows the title and subject1 and hides subjects 2 to 4.
     */
    public void setData(ItemData data) {
        if (null != data) {
            titleView.setText(data.title);
            subject1View.setText(data.subject1);
            subject2View.setText(data.subject2);
            subject3View.setText(data.subject3);
            subject4View.setText(data.subject4);
            subject1View.setVisibility(TextUtils.isEmpty(data.subject1) ? GONE : VISIBLE);
            subject2View.setVisibility(TextUtils.isEmpty(data.subject2) ? GONE : VISIBLE);
            subject3View.setVisibility(TextUtils.isEmpty(data.subject3) ? GONE : VISIBLE);
            subject4View.setVisibility(TextUtils.isEmpty(data.subject4) ? GONE : VISIBLE);
        }
    }

    /**
     * Holder whose fields default to "" so that unset subjects are hidden; null values are hidden
     * too, because TextUtils.isEmpty treats null as empty.
     */
    public static class ItemData {
        public String title = "";
        public String subject1 = "";
        public String subject2 = "";
        public String subject3 = "";
        public String subject4 = "";

        public ItemData() {
        }

        /**
         * Leaves subject3 and subject4 at "", so rows built this way show at most two subject
         * lines.
         */
        public ItemData(String title, String subject1, String subject2) {
            this.title = title;
            this.subject1 = subject1;
            this.subject2 = subject2;
        }
    }
}
