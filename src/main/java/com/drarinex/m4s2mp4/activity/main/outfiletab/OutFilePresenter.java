/*
 * Keeps the output list as one JSON array in preferences under KEY and mirrors it in outputs: load
 * parses it, save writes the whole array back, and show rebuilds every row from outputs. The
 * constructor loads and draws once. onVideoData prepends an item, and onVisibilityChanged reloads
 * and drops items whose file no longer exists. Both run on the UI thread and save before they
 * redraw, so preferences and rows agree.
 */
package com.drarinex.m4s2mp4.activity.main.outfiletab;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drarinex.common.storage.SharedPrefsHelper;
import com.drarinex.m4s2mp4.R;
import com.drarinex.m4s2mp4.module.data.VideoData;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The output-files tab's list: every output written so far, newest first, kept in the app's
 * preferences. Outputs whose file is gone are dropped when the tab is shown.
 */
public class OutFilePresenter extends LinearLayout {

    private static final String KEY = "APP_OUT_FILES";

    private final Activity activity;
    private final Gson gson = new Gson();
    private final LinearLayout listView;
    private final TextView emptyView;
    /**
     * Newest first; replaced by a fresh load each time the tab becomes visible.
     */
    private List<VideoData> outputs;

    public OutFilePresenter(Context context, OutFileTabFragment fragment, Activity activity) {
        super(context);
        this.activity = activity;
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.out_file_presenter_layout, this, true);
        listView = findViewById(R.id.out_file_list);
        emptyView = findViewById(R.id.out_file_empty);
        outputs = load();
        show();
    }

    /**
     * An empty stored string, or a null result from Gson, gives an empty ArrayList, so callers
     * never get null.
     */
    private List<VideoData> load() {
        String json = SharedPrefsHelper.getInstance().getString(KEY, "");
        List<VideoData> list = json.isEmpty() ? null
                : gson.<List<VideoData>>fromJson(json, new TypeToken<List<VideoData>>() {}.getType());
        return list == null ? new ArrayList<VideoData>() : list;
    }

    private void save() {
        SharedPrefsHelper.getInstance().putString(KEY, gson.toJson(outputs));
    }

    /**
     * Clears and re-inflates every row, one inflate per output; the empty text shows only when
     * outputs has none.
     */
    private void show() {
        listView.removeAllViews();
        for (VideoData data : outputs) {
            TextView row = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.item_out_file, listView, false);
            row.setText(data.name + "\n" + data.getPath());
            listView.addView(row);
        }
        emptyView.setVisibility(outputs.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /** A new output: it goes to the top of the list. */
    public void onVideoData(final VideoData data) {
        if (data == null) {
            return;
        }
        // Adding, saving and redrawing happen on the UI thread, since show touches views and reads
        // outputs.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                outputs.add(0, data);
                save();
                show();
            }
        });
    }

    public void onVisibilityChanged(boolean visible) {
        if (!visible) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Reloading first picks up outputs saved since the last load, before pruning.
                outputs = load();
                Iterator<VideoData> it = outputs.iterator();
                boolean removed = false;
                while (it.hasNext()) {
                    VideoData data = it.next();
                    // A null path counts as a gone file, as does a path whose file was deleted
                    // outside the app.
                    if (data.getPath() == null || !new File(data.getPath()).exists()) {
                        it.remove();
                        removed = true;
                    }
                }
                // Preferences are rewritten only when at least one item was dropped.
                if (removed) {
                    save();
                }
                show();
            }
        });
    }

    public void onHostPause() {
    }

    /**
     * Redraws from outputs as held, without reloading or pruning.
     */
    public void onHostResume() {
        show();
    }
}
