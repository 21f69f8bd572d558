/*
 * Reads a suffix list and a get-file flag from the launching intent, then acts when a selection
 * finishes. Without the flag it returns an empty OK result. With the flag it loads files through
 * FilePicker and flattens the groups into one list under "ResultPickFILE" before closing.
 */
package com.vincent.filepicker.activity;

import android.content.Intent;
import android.os.Bundle;

import com.vincent.filepicker.filter.entity.NormalFile;

import java.util.ArrayList;
import java.util.List;

import callback.PickCallback;
import loader.FilePicker;
import model.FileGroup;

public class JustPermissionActivity extends BaseActivity {

    /**
     * Stays false unless the intent sets "KEY_IS_GET_FILE" to true, and decides in finishSelection
     * whether any files are loaded.
     */
    private boolean isGetFile = false;
    /**
     * Null when the intent has no "Suffix" extra, and passed to loadFiles as it is.
     */
    private String[] suffixes;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        suffixes = getIntent().getStringArrayExtra("Suffix");
        isGetFile = getIntent().getBooleanExtra("KEY_IS_GET_FILE", false);
        initData();
    }

    private void initData() {
    }

    // Loads all files matching the requested suffixes and returns them as the activity result
    private void pickFiles() {
        FilePicker.loadFiles(this, new PickCallback<NormalFile>() {
            @Override
            public void onPicked(List<FileGroup<NormalFile>> list) {
                ArrayList<NormalFile> resultFiles = new ArrayList<>();
                // Merges every group's files into one flat list, so the caller receives no
                // grouping.
                for (FileGroup<NormalFile> fileGroup : list) {
                    resultFiles.addAll(fileGroup.getFiles());
                }
                Intent intent = new Intent();
                intent.putParcelableArrayListExtra("ResultPickFILE", resultFiles);
                setResult(RESULT_OK, intent);
                finish();
            }
        }, suffixes, 333);
    }

    @Override
    void finishSelection() {
        // Without the flag the result intent holds no extras and the activity ends at once.
        if (!isGetFile) {
            Intent intent = new Intent();
            setResult(RESULT_OK, intent);
            finish();
        } else {
            pickFiles();
        }
    }


}
