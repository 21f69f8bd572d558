/*
 * A single-file picker view that shows an add area while nothing is chosen, and a file info row
 * with a delete control once a file is set. The choice is held in essFile, and every change goes
 * through updateViews, which toggles the three containers. A tap on add is only passed to the
 * OnFilePickListener. A file arrives only through setEssFile, while delete clears it here.
 */
package com.drarinex.m4s2mp4.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ess.filepicker.model.EssFile;
import com.drarinex.m4s2mp4.R;

public class SelectM4SFileView extends FrameLayout implements View.OnClickListener {
    private LinearLayout deleteContainer;
    private LinearLayout addContainer;
    private LinearLayout infoContainer;
    private TextView fileNameView;
    private OnFilePickListener listener;
    private DrawableTextView addButton;
    private EssFile essFile;

    public SelectM4SFileView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.initViews(context);
    }

    public SelectM4SFileView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.initViews(context);
    }

    private void clearSelectedFile() {
        this.essFile = null;
        this.updateViews();
    }

    private void notifyAddClicked() {
        if (this.listener != null) {
            this.listener.onAddClicked();
        }
    }

    private void initViews(Context context) {
        // Inflating with this view as parent makes the lookups below find the layout's children;
        // updateViews needs them all assigned.
        LayoutInflater.from(context).inflate(R.layout.widget_select_m4s_file_layout, this);
        this.deleteContainer = (LinearLayout) this.findViewById(R.id.delete_btn_container);
        this.deleteContainer.setOnClickListener(this);
        this.addContainer = (LinearLayout) this.findViewById(R.id.add_container);
        this.addContainer.setOnClickListener(this);
        this.addButton = (DrawableTextView) this.findViewById(R.id.add_btn);
        this.infoContainer = (LinearLayout) this.findViewById(R.id.info_container);
        this.fileNameView = (TextView) this.findViewById(R.id.file_name);
        this.updateViews();
    }

    private void updateViews() {
        // The add container and the delete/info containers are exclusive: with no file, only add
        // is visible.
        this.addContainer.setVisibility(this.essFile == null ? View.VISIBLE : View.GONE);
        this.deleteContainer.setVisibility(this.essFile == null ? View.GONE : View.VISIBLE);
        this.infoContainer.setVisibility(this.essFile == null ? View.GONE : View.VISIBLE);
        // On clear the old text stays in fileNameView but is hidden along with its container.
        if (this.essFile != null) {
            this.fileNameView.setText(this.essFile.k());
        }

    }

    public String getPath() {
        // Gives an empty string, not null, when nothing is chosen; otherwise the value of
        // essFile.b().
        return this.essFile != null ? this.essFile.b() : "";
    }

    @Override
    public void onClick(View view) {
        if (view != null) {
            // Only the delete and add containers register this listener; any other id falls
            // through with no effect.
            switch (view.getId()) {
                case R.id.delete_btn_container:
                    this.clearSelectedFile();
                    break;
                case R.id.add_container:
                    this.notifyAddClicked();
                    break;
            }
        }

    }

    public void setAddText(String text) {
        this.addButton.setText(text);
    }

    /**
     * Passing null has the same effect as tapping delete.
     */
    public void setEssFile(EssFile essFile) {
        this.essFile = essFile;
        this.updateViews();
    }

    public void setOnFilePickListener(OnFilePickListener listener) {
        this.listener = listener;
    }

    public interface OnFilePickListener {
        void onAddClicked();
    }
}
