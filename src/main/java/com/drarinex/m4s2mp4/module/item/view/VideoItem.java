/*
 * Binds one list row to a VideoData entry. After the base binding runs, it loads an image into the
 * row through Glide, center-cropped with a cross-fade. Audio files get a bundled icon and other
 * files are loaded from their own path. It also writes the entry's timestamp as month/day and
 * time. The video field is overwritten only by VideoData, so a bind with a different FileData type
 * redraws whichever VideoData the row held before.
 */
package com.drarinex.m4s2mp4.module.item.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.drarinex.m4s2mp4.R;
import com.drarinex.m4s2mp4.module.adapter.AdapterCallback;
import com.drarinex.m4s2mp4.module.adapter.FileAdapter;
import com.drarinex.m4s2mp4.module.data.FileData;
import com.drarinex.m4s2mp4.module.data.VideoData;
import com.drarinex.m4s2mp4.module.item.base.BaseItem;
import com.drarinex.m4s2mp4.module.item.base.ItemBinder;
import com.drarinex.m4s2mp4.util.FileUtils;

import java.text.SimpleDateFormat;

public class VideoItem extends BaseItem implements ItemBinder {

    private VideoData video;

    public VideoItem(Context context, Activity activity) {
        super(context);
        // Stored in the field inherited from BaseItem; the two XML-inflation constructors leave it
        // unset.
        this.activity = activity;
    }

    public VideoItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VideoItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void bind(int i, FileAdapter.ItemData itemData, AdapterCallback adapterCallback) {
        // A null item returns before super.bind, so the row keeps everything from its previous
        // binding.
        if (null == itemData) {
            return;
        }

        super.bind(i, itemData, adapterCallback);

        FileData file = itemData.file;

        if (file instanceof VideoData) {
            this.video = (VideoData) file;
        }

        if (this.video != null) {
            // Audio paths get the bundled mipmap instead of a load from the file path.
            boolean isAudio = FileUtils.isAudio(this.video.path);

            RequestOptions requestOptions = new RequestOptions();
            RequestBuilder requestBuilder;
            if (isAudio) {
                requestBuilder = Glide.with(context).load(R.mipmap.mp3);
            } else {
                requestBuilder = Glide.with(context).load(this.video.path);
            }
            // The cast is needed because centerCrop on a raw RequestBuilder returns the erased
            // base options type.
            requestBuilder = (RequestBuilder) requestBuilder.centerCrop();
            requestBuilder.transition(DrawableTransitionOptions.withCrossFade());
            requestBuilder.into(image);

            // The pattern has no year: for example "03/07 14:05:09", in the default locale and
            // time zone.
            timeStampText.setText((new SimpleDateFormat("MM/dd HH:mm:ss")).format(this.video.timestamp));
        }
    }
}
