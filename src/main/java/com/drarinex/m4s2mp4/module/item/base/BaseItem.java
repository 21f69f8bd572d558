/*
 * List-item view for one file entry: it inflates a fixed layout, and bind fills in the name, size
 * and duration from the entry. bind also mirrors the entry's highlighted and selected flags on a
 * check icon and sizes the thumbnail to a square. Clicking the item container passes the last
 * bound entry to the callback given in bind, so clicks before the first bind do nothing.
 * Subclasses reach the image, duration and time-stamp views and the bound data through protected
 * fields.
 */
package com.drarinex.m4s2mp4.module.item.base;

import utils.DurationFormatter;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drarinex.m4s2mp4.R;
import com.drarinex.m4s2mp4.module.adapter.AdapterCallback;
import com.drarinex.m4s2mp4.module.adapter.FileAdapter;
import com.drarinex.m4s2mp4.util.FileUtils;
import com.drarinex.m4s2mp4.widget.RoundRelativeLayout;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

public class BaseItem extends LinearLayout implements ItemBinder {
    protected Context context;
    private ImageView checkBtn;

    private RoundRelativeLayout container;
    protected FileAdapter.ItemData itemData;
    protected AdapterCallback listener;

    protected ImageView image;
    private TextView nameText;
    private TextView sizeText;
    protected TextView durationText;

    protected TextView timeStampText;

    protected Activity activity;

    public BaseItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public BaseItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public BaseItem(Context context) {
        super(context);
        initView(context);
    }

    private void initView(Context context) {
        this.context = context;

        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.widget_base_item, this);

        container = findViewById(R.id.item_container);
        image = findViewById(R.id.image);
        nameText = findViewById(R.id.name);
        sizeText = findViewById(R.id.size);
        durationText = findViewById(R.id.duration);

        findViewById(R.id.split_view);

        timeStampText = findViewById(R.id.time_stamp);

        checkBtn = findViewById(R.id.check_btn);

        // Reads listener and itemData at click time, so a recycled view reports the entry it was
        // most recently bound to.
        container.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(v, itemData);
                }
            }
        });
    }

    private void adjustSize(ImageView image) {
        if (image == null) {
            return;
        }
        // square image, a third of the screen width minus 12dp
        final float width = (QMUIDisplayHelper.getScreenWidth(context) - QMUIDisplayHelper.dp2px(context, 12)) / 3f;
        final int size = (int) width;
        final ViewGroup.LayoutParams lp = image.getLayoutParams();
        lp.width = size;
        lp.height = size;
        image.setLayoutParams(lp);
    }

    @Override
    public void bind(int position, FileAdapter.ItemData data, AdapterCallback listener) {
        // On a null entry, the view keeps showing whatever was bound before and keeps reporting
        // clicks for it.
        if (data == null) {
            return;
        }

        itemData = data;
        this.listener = listener;

        if (data.file != null) {
            // Shown as name, dot and file type, so "clip" and "mp4" become "clip.mp4".
            nameText.setText(data.file.name + "." + data.file.fileType);
            sizeText.setText(FileUtils.formatFileSize(data.file.size));
            durationText.setText(DurationFormatter.formatDuration(data.file.duration));

            // highlighted drives the icon's selected drawable state, while selected decides
            // whether the icon appears at all.
            checkBtn.setSelected(data.highlighted);
            checkBtn.setVisibility(data.selected ? View.VISIBLE : View.GONE);
        }
        // Runs even when the entry has no file, so the thumbnail is sized regardless of content.
        adjustSize(image);
    }

    public Activity getTopActivity() {
        return activity;
    }
}
