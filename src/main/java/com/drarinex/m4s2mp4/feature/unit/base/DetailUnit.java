/*
 * onCreate must run first: it sets the layout, wires the views, registers with EventBus and starts
 * scan. The scan walks external storage on the background thread named by THREAD, stores the found
 * pairs in CacheFileManager and shows the ones not held. Clicking a pair sets picked. convert runs
 * VideoEditor on the same background thread, and onConverted, back on the UI thread, adds the
 * output and selects it. picked, editor and outputs are the state these steps share, and onDestroy
 * unregisters and cancels a running conversion.
 */
package com.drarinex.m4s2mp4.feature.unit.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drarinex.common.storage.SharedPrefsHelper;
import com.drarinex.m4s2mp4.R;
import com.drarinex.m4s2mp4.common.settings.ActionTracker;
import com.drarinex.m4s2mp4.event.DeleteEvent;
import com.drarinex.m4s2mp4.module.adapter.AdapterCallback;
import com.drarinex.m4s2mp4.module.adapter.FileAdapter;
import com.drarinex.m4s2mp4.module.data.VideoData;
import com.drarinex.m4s2mp4.module.detail.entrance.DetailDataBuilder$DetailData;
import com.drarinex.m4s2mp4.module.detail.entrance.DetailUnitConf;
import com.drarinex.m4s2mp4.module.detail.part.view.multfile.BlblCacheFileInfo;
import com.drarinex.m4s2mp4.module.detail.part.view.outfile.MultOutFileAdapter;
import com.drarinex.m4s2mp4.module.detail.part.view.outfile.MultOutFileLayout;
import com.drarinex.m4s2mp4.module.detail.part.view.scanfile.ScanFileAdapter;
import com.drarinex.m4s2mp4.module.detail.part.view.scanfile.ScanFileLayout;
import com.drarinex.m4s2mp4.module.operation.op.OpDelete;
import com.drarinex.m4s2mp4.module.operation.op.OpShare;
import com.drarinex.m4s2mp4.module.operation.op.OpShowPath;
import com.drarinex.m4s2mp4.util.FileUtils;
import com.lansosdk.videoeditor.VideoEditor;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.io.File;
import java.util.ArrayList;

import cachefile.CacheFileManager;
import event.VideoEvent;
import log.Logger;
import task.BackgroundTaskManager;

/**
 * One conversion page opened from a home entry: it scans storage for cached .m4s pairs (a folder
 * holding video.m4s and audio.m4s), and turns the picked pair into an output named in the name
 * list: both streams into an .mp4 (entry 0 and 2), the video stream only (entry 1) or the audio
 * stream only into an .m4a (entry 3). Outputs are listed below and posted to the output-files tab;
 * the operations under the list (path, share, delete) act on the newest or the clicked output.
 */
public class DetailUnit implements ScanFileAdapter.OnItemClickListener {

    /**
     * Name of the background thread that both the scan and the conversion are posted to.
     */
    private static final String THREAD = "BackGround_HandlerThread";
    /** Request code ScanFileLayout opens the hold list with. */
    private static final int REQUEST_HOLD_FILE = 33333;

    protected final Activity activity;
    /**
     * Supplies the unit configuration: the page title and, through getCount, the entry that picks
     * the output kind.
     */
    private final DetailDataBuilder$DetailData detailData;

    private ScanFileLayout scanFileLayout;
    private MultOutFileLayout outFileLayout;
    private TextView convertButton;
    private FileAdapter outputAdapter;
    /**
     * Output rows, newest at index 0. The adapter lists this list, and onConverted and onEvent
     * change it and then notify the adapter.
     */
    private final ArrayList<FileAdapter.ItemData> outputs = new ArrayList<>();
    /**
     * Null until a pair is clicked, and convert does nothing while it is null.
     */
    private ScanFileAdapter.ScanItem picked;
    /**
     * Non-null while a conversion runs, which also blocks a second one; volatile because the
     * background task and the UI thread both read it.
     */
    private volatile VideoEditor editor;
    private OpShowPath opShowPath;
    private OpShare opShare;
    private OpDelete opDelete;

    public DetailUnit(Activity activity, DetailDataBuilder$DetailData detailData) {
        this.activity = activity;
        this.detailData = detailData;
    }

    public DetailDataBuilder$DetailData getDetailData() {
        return detailData;
    }

    private DetailUnitConf getConf() {
        return detailData.getUnitConf();
    }

    public void onCreate(Bundle savedInstanceState) {
        activity.setContentView(R.layout.unit_detail_layout);
        QMUITopBarLayout topBar = activity.findViewById(R.id.top_bar);
        topBar.setTitle(getConf().getTitle());
        topBar.addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.finish();
            }
        });

        scanFileLayout = activity.findViewById(R.id.scan_file_layout);
        scanFileLayout.setActivity(activity);
        scanFileLayout.setOnItemClickListener(this);
        outFileLayout = activity.findViewById(R.id.out_file_layout);

        convertButton = activity.findViewById(R.id.convert_btn);
        convertButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                convert();
            }
        });

        RecyclerView outputList = activity.findViewById(R.id.output_list);
        // The output list gets the same outputs list; clicking a row makes its item the target of
        // the three operations.
        outputAdapter = new FileAdapter(activity, outputs, activity, 1);
        outputList.setLayoutManager(new LinearLayoutManager(activity));
        outputList.setAdapter(outputAdapter);
        outputAdapter.setSelectionListener(new AdapterCallback() {
            @Override
            public void onItemClick(View view, FileAdapter.ItemData itemData) {
                selectOutput(itemData.file);
            }
        });
        opShowPath = activity.findViewById(R.id.op_show_path);
        opShare = activity.findViewById(R.id.op_share);
        opDelete = activity.findViewById(R.id.op_delete);
        opShowPath.setActivity(activity);
        opShare.setActivity(activity);
        opDelete.setActivity(activity);
        // Registered before scanning so DeleteEvents reach this page while it is up; onDestroy
        // must unregister it.
        EventBus.getDefault().register(this);

        scan();
    }

    /** Looks for pairs off the main thread; held pairs are left out of the list. */
    private void scan() {
        scanFileLayout.showEmptyText(activity.getString(R.string.scanning_file));
        BackgroundTaskManager.get(THREAD).post(new Runnable() {
            @Override
            public void run() {
                ArrayList<ScanFileAdapter.ScanItem> found = new ArrayList<>();
                findPairs(Environment.getExternalStorageDirectory(), found, 0);
                // The full result goes to CacheFileManager, and the list shows only what
                // getUnHoldData returns from it, on the UI thread.
                CacheFileManager.getInstance().setTotalData(found);
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        scanFileLayout.setData(CacheFileManager.getInstance().getUnHoldData());
                    }
                });
            }
        });
    }

    /** The app folders under Android/ (where the bilibili cache is) only when the setting allows. */
    private void findPairs(File dir, ArrayList<ScanFileAdapter.ScanItem> found, int depth) {
        // listFiles gives null for an unreadable folder, which ends this branch.
        File[] files = dir.listFiles();
        // The root is depth 0, and folders down to depth 8 are examined; deeper ones are not.
        if (files == null || depth > 8) {
            return;
        }
        File video = new File(dir, "video.m4s");
        File audio = new File(dir, "audio.m4s");
        // A folder counts only when both files are present. Its subfolders are still searched, so
        // nested pairs are found too.
        if (video.isFile() && audio.isFile()) {
            ScanFileAdapter.ScanItem item = new ScanFileAdapter.ScanItem();
            item.videoInfo = cacheInfo(video, "video");
            item.videoInfo.videoM4S = video.getPath();
            item.audioInfo = cacheInfo(audio, "audio");
            item.audioInfo.audioM4S = audio.getPath();
            found.add(item);
        }
        for (File file : files) {
            // The Android folder is skipped only as a direct child of the root and only while the
            // setting is off; a folder named Android deeper down is searched like any other.
            if (file.isDirectory() && (depth > 0 || !"Android".equals(file.getName()) || ActionTracker.isEnabled())) {
                findPairs(file, found, depth + 1);
            }
        }
    }

    private BlblCacheFileInfo cacheInfo(File file, String type) {
        BlblCacheFileInfo info = new BlblCacheFileInfo();
        info.title = file.getParentFile().getName();
        info.type = type;
        info.size = file.length();
        info.duration = FileUtils.getDuration(file.getPath());
        info.createtime = file.lastModified();
        return info;
    }

    /** A picked pair gets one output name, the folder's name, which the user may edit. */
    @Override
    public void onItemClick(RecyclerView.ViewHolder holder, ScanFileAdapter.ScanItem item) {
        picked = item;
        MultOutFileAdapter.OutFileItem name = new MultOutFileAdapter.OutFileItem();
        name.name = item.videoInfo.title;
        ArrayList<MultOutFileAdapter.OutFileItem> names = new ArrayList<>();
        names.add(name);
        outFileLayout.setData(names);
    }

    private void convert() {
        // Nothing happens with no pair picked, with a conversion still running, or while
        // outFileLayout does not report all names checked.
        if (picked == null || editor != null || !outFileLayout.isAllChecked()) {
            return;
        }
        int entry = getConf().getCount();
        // Entry 3 gets .m4a and every other entry .mp4; for example, the name abc on entry 3 gives
        // abc.m4a in FileUtils.outputDir.
        final File out = new File(FileUtils.outputDir, outFileLayout.getData().get(0).name + (entry == 3 ? ".m4a" : ".mp4"));
        final String[] args;
        // The arguments follow ffmpeg's syntax: -map 0:v keeps the first input's video, -map 1:a
        // keeps the second input's audio, -c copy copies streams without re-encoding, and -y
        // replaces an existing file of the same name.
        if (entry == 1) {
            args = new String[]{"-i", picked.videoInfo.videoM4S, "-map", "0:v", "-c", "copy", "-y", out.getPath()};
        } else if (entry == 3) {
            args = new String[]{"-i", picked.audioInfo.audioM4S, "-map", "0:a", "-c", "copy", "-y", out.getPath()};
        } else {
            args = new String[]{"-i", picked.videoInfo.videoM4S, "-i", picked.audioInfo.audioM4S,
                    "-map", "0:v", "-map", "1:a", "-c", "copy", "-y", out.getPath()};
        }
        // Captured now because picked may change while the conversion runs.
        final BlblCacheFileInfo source = picked.videoInfo;
        // Set on the UI thread before posting, so a second click is refused at once.
        editor = new VideoEditor();
        convertButton.setText(R.string.converting);
        BackgroundTaskManager.get(THREAD).post(new Runnable() {
            @Override
            public void run() {
                out.getParentFile().mkdirs();
                final int status = editor.executeVideoEditor(args);
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        onConverted(status, out, source);
                    }
                });
            }
        });
    }

    private void onConverted(int status, File out, BlblCacheFileInfo source) {
        // Cleared first so a new conversion can start whatever the result.
        editor = null;
        convertButton.setText(R.string.convert);
        // Success needs both a zero status and the output file present; on failure the button
        // shows the failure text instead.
        if (status != 0 || !out.isFile()) {
            Logger.log("DetailUnit", "convert failed: " + status);
            convertButton.setText(R.string.convert_failed);
            return;
        }
        VideoData data = VideoData.create(out, out.getPath(), source, 0);
        outputs.add(0, new FileAdapter.ItemData(data));
        outputAdapter.notifyDataSetChanged();
        selectOutput(data);
        // Counts successful conversions in preferences, starting from 0 when the key is absent.
        SharedPrefsHelper.getInstance().putInt("EDIT_VIDEO_SUCCESS_COUNT",
                SharedPrefsHelper.getInstance().getInt("EDIT_VIDEO_SUCCESS_COUNT", 0) + 1);
        EventBus.getDefault().post(new VideoEvent(1, data));
    }

    /**
     * Null clears the target of all three operations.
     */
    private void selectOutput(Object output) {
        opShowPath.setData(output);
        opShare.setData(output);
        opDelete.setData(output);
    }

    /** The delete operation: the output's file goes, and its row. */
    @Subscribe
    public void onEvent(DeleteEvent event) {
        for (int i = 0; i < outputs.size(); i++) {
            // Matches by object identity, and rows are only added in onConverted, so only the
            // VideoData made there for a row matches; the first match ends the loop.
            if (event.data != null && outputs.get(i).file == event.data) {
                new File(((VideoData) event.data).path).delete();
                outputs.remove(i);
                outputAdapter.notifyDataSetChanged();
                // The deleted output stops being a target of the operations.
                selectOutput(null);
                return;
            }
        }
    }

    /**
     * Only the request code is read; resultCode and data are ignored.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Back from the hold list: pairs taken off it show again.
        if (requestCode == REQUEST_HOLD_FILE) {
            scanFileLayout.setData(CacheFileManager.getInstance().getUnHoldData());
        }
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        // The volatile field is read once, so the null check and the cancel use the same object.
        VideoEditor running = editor;
        if (running != null) {
            running.cancel();
        }
    }
}
