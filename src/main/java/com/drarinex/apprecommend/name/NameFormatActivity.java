/*
 * Builds its screen from a content part, a name setting part and an action part, handed to the
 * PartActivity base through getParts together with the layout from getLayoutId. After the base
 * onCreate, the screen title string is sent as an "ACTION_NOTIFY_TITLE" action through the base's
 * delegate. The back key closes the screen with the close animation pair instead of the default
 * handling.
 */
package com.drarinex.apprecommend.name;


import android.os.Bundle;
import android.view.KeyEvent;

import com.drarinex.m4s2mp4.R;
import com.drarinex.common.part.PartActivity;
import com.drarinex.common.part.PartEntry;

import java.util.ArrayList;
import java.util.List;

import nameformat.NameFormatActionPart;
import nameformat.NameFormatContentPart;
import namesetting.NameSettingPart;

public class NameFormatActivity extends PartActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_name_format;
    }

    @Override
    protected List<PartEntry> getParts() {
        // A fresh list on every call, in the order content, setting, action.
        ArrayList<PartEntry> parts = new ArrayList<>();
        parts.add(new NameFormatContentPart());
        parts.add(new NameSettingPart());
        parts.add(new NameFormatActionPart());
        return parts;
    }

    @Override
    public String getLogTag() {
        return "NameFormatActivity";
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Set before super.onCreate so the theme is in place when the base class builds its views.
        setTheme(R.style.app_theme);
        super.onCreate(bundle);
        sendTitleNotification();
    }

    private void sendTitleNotification() {
        delegate.dispatchAction("ACTION_NOTIFY_TITLE", getString(R.string.name_format_title));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed here by returning true; every other key goes to the base class.
        if( keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            overridePendingTransition(R.anim.close_enter, R.anim.close_exit);
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }
}
