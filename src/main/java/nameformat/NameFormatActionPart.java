package nameformat;

import android.os.Bundle;
import android.view.View;

import com.drarinex.common.part.PartEntry;
import com.drarinex.m4s2mp4.R;

/**
 * The name format page's save button.
 */
public class NameFormatActionPart extends PartEntry {

    @Override
    protected void onCreate(View rootView, Bundle savedInstanceState) {
        rootView.findViewById(R.id.name_format_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                delegate.dispatchAction(NameFormatContentPart.ACTION_SAVE, null);
            }
        });
    }
}
