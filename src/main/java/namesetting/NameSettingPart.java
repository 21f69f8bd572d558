package namesetting;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;

import com.drarinex.apprecommend.name.NameFormatInfo;
import com.drarinex.common.part.PartEntry;
import com.drarinex.m4s2mp4.R;

import naming.NameFormatManager;
import nameformat.NameFormatContentPart;

/**
 * The name format page's settings: prefix, separator and whether the edit type is in the name.
 */
public class NameSettingPart extends PartEntry {

    @Override
    protected void onCreate(View rootView, Bundle savedInstanceState) {
        NameFormatInfo info = NameFormatManager.getInstance().getNameFormatInfo();
        EditText prefixEdit = rootView.findViewById(R.id.name_prefix_edit);
        prefixEdit.setText(info.prefix);
        prefixEdit.addTextChangedListener(new Watcher(NameFormatContentPart.ACTION_SET_PREFIX));
        EditText splitEdit = rootView.findViewById(R.id.name_split_edit);
        splitEdit.setText(info.split);
        splitEdit.addTextChangedListener(new Watcher(NameFormatContentPart.ACTION_SET_SPLIT));
        CompoundButton editTypeSwitch = rootView.findViewById(R.id.name_edit_type_switch);
        editTypeSwitch.setChecked(info.isShowEditType);
        editTypeSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                delegate.dispatchAction(NameFormatContentPart.ACTION_SET_SHOW_EDIT_TYPE, isChecked);
            }
        });
    }

    private class Watcher implements TextWatcher {
        private final String action;

        Watcher(String action) {
            this.action = action;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            delegate.dispatchAction(action, s.toString());
        }
    }
}
