/*
 * Hosts permission requests for the helper held by PermissionManager.getInstance(). It forwards
 * creation, new intents, permission results and activity results to that helper and keeps no logic
 * of its own. Its window is made non-touchable so touches go to whatever lies beneath. The
 * remaining lifecycle callbacks only log.
 */
package com.drarinex.m4s2mp4.perm;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

public class PermActivity extends AppCompatActivity {

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every activity result this activity receives goes to the helper.
        PermissionManager.getInstance().getHelper().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d("dana_perm_win", "## PermActivity onCreate");

        // Let touches pass through this transparent helper window
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);

        // The check runs only on a first creation; a recreation with saved state does not start a
        // second request.
        if (savedInstanceState == null) {
            PermissionManager.getInstance().getHelper().checkPermission(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.d("dana_perm_win", "## PermActivity onDestroy");
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // When the running instance is relaunched, a fresh check starts on that same instance.
        PermissionManager.getInstance().getHelper().checkPermission(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the results after the framework's own handling.
        PermissionManager.getInstance().getHelper().onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.d("dana_perm_win", "## PermActivity onResume");
    }

    @Override
    protected void onStop() {
        super.onStop();
        Log.d("dana_perm_win", "## PermActivity onStop");
    }
}
