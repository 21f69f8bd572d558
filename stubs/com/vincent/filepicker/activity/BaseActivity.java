package com.vincent.filepicker.activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Stand-in for the MultiTypeFilePicker library's BaseActivity (the library is not on Maven
 * Central): once the subclass's onCreate has run, it asks for storage read access, and calls
 * finishSelection() when that is granted; a refusal finishes the screen with RESULT_CANCELED.
 */
public abstract class BaseActivity extends AppCompatActivity {
    private static final int REQUEST_STORAGE = 0x33;

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        if (savedInstanceState != null) {
            return;
        }
        if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            finishSelection();
        } else {
            requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, REQUEST_STORAGE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != REQUEST_STORAGE) {
            return;
        }
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            finishSelection();
        } else {
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    abstract void finishSelection();
}
