package nameformat;

import android.os.Bundle;
import android.view.View;

import com.drarinex.apprecommend.name.NameFormatInfo;
import com.drarinex.apprecommend.name.widget.NameFormatPreviewView;
import com.drarinex.common.part.PartEntry;
import com.drarinex.m4s2mp4.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import naming.NameFormatManager;

/**
 * The name format page's title and preview. It holds the format being edited: settings change
 * it, and saving stores it.
 */
public class NameFormatContentPart extends PartEntry {

    public static final String ACTION_NOTIFY_TITLE = "ACTION_NOTIFY_TITLE";
    public static final String ACTION_SET_PREFIX = "ACTION_SET_PREFIX";
    public static final String ACTION_SET_SPLIT = "ACTION_SET_SPLIT";
    public static final String ACTION_SET_SHOW_EDIT_TYPE = "ACTION_SET_SHOW_EDIT_TYPE";
    public static final String ACTION_SAVE = "ACTION_SAVE";

    private QMUITopBarLayout topBar;
    private NameFormatPreviewView previewView;
    private NameFormatInfo info;

    @Override
    protected void onCreate(View rootView, Bundle savedInstanceState) {
        info = NameFormatManager.getInstance().getNameFormatInfo();
        topBar = rootView.findViewById(R.id.topbar);
        topBar.addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                host.getActivity().finish();
            }
        });
        previewView = rootView.findViewById(R.id.name_format_preview);
        previewView.updatePreview(info);
    }

    @Override
    protected void onAction(String action, Object data) {
        if (ACTION_NOTIFY_TITLE.equals(action)) {
            topBar.setTitle(String.valueOf(data));
            return;
        }
        if (ACTION_SET_PREFIX.equals(action)) {
            info.prefix = String.valueOf(data);
            info.isCustomPrefix = true;
        } else if (ACTION_SET_SPLIT.equals(action)) {
            info.split = String.valueOf(data);
        } else if (ACTION_SET_SHOW_EDIT_TYPE.equals(action)) {
            info.isShowEditType = (Boolean) data;
        } else if (ACTION_SAVE.equals(action)) {
            NameFormatManager.getInstance().saveNameFormatInfo(info);
            host.getActivity().finish();
            return;
        } else {
            return;
        }
        previewView.updatePreview(info);
    }
}
