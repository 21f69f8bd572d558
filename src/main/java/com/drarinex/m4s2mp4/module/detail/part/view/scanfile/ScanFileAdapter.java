/*
 * Shows scanned cache entries as rows that pair a video stream with an audio stream. Each stream
 * shows its file size, duration, path and creation time, and each row also has a cover image
 * loaded with Glide and a selection marker. The adapter keeps its own list, filled by setItems,
 * and forwards row clicks to an optional OnItemClickListener together with the bound ScanItem. The
 * selected flag on each ScanItem is only displayed here; other code changes it and then asks the
 * adapter to redraw.
 */
package com.drarinex.m4s2mp4.module.detail.part.view.scanfile;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.drarinex.m4s2mp4.R;
import com.drarinex.m4s2mp4.module.detail.part.view.multfile.BlblCacheFileInfo;

import java.util.ArrayList;

import utils.DurationFormatter;

public class ScanFileAdapter extends RecyclerView.Adapter<ScanFileAdapter.ItemViewHolder>
{
    /**
     * Replaced wholesale by setItems; getItems returns this same list, so callers that change
     * entries through it must notify the adapter themselves.
     */
    private ArrayList<ScanItem> items = new ArrayList<>();
    /**
     * Set once in the constructor; the Glide requests in onBindViewHolder are tied to this context
     * rather than to the row's.
     */
    private Context context;

    /**
     * Null until setListener is called; clicks are ignored while it is null.
     */
    private OnItemClickListener listener;

    public ArrayList<ScanItem> getItems() {
        return items;
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder implements touch.ItemTouchViewHolder
    {
        View rootView;
        protected ImageView cover = null;

        Context context;

        private TextView videoStreamText;
        private TextView videoDurationText;
        private TextView videoPathText;
        private TextView videoTimeText;

        private TextView audioPathText;
        private TextView audioDurationText;
        private TextView audioStreamText;
        private TextView audioTimeText;

        private ImageView selectedIcon;

        ItemViewHolder(View itemView, Context context)
        {
            super(itemView);
            this.context = context;
            this.rootView = itemView;

            cover = (ImageView) itemView.findViewById(R.id.iv_cover);
            videoStreamText = (TextView) itemView.findViewById(R.id.tv_video_stream);
            videoDurationText = (TextView) itemView.findViewById(R.id.tv_video_duration);
            videoPathText = (TextView) itemView.findViewById(R.id.tv_video_path);
            videoTimeText = (TextView) itemView.findViewById(R.id.tv_video_time);

            audioPathText = (TextView) itemView.findViewById(R.id.tv_audio_path);
            audioDurationText = (TextView) itemView.findViewById(R.id.tv_audio_duration);
            audioStreamText = (TextView) itemView.findViewById(R.id.tv_audio_stream);
            audioTimeText = (TextView) itemView.findViewById(R.id.tv_audio_time);

            selectedIcon = (ImageView) itemView.findViewById(R.id.iv_selected);
        }

        /**
         * Overrides from touch.ItemTouchViewHolder; both leave the row unchanged.
         */
        @Override
        public void onItemSelected()
        {
        }

        @Override
        public void onItemClear()
        {
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onBindViewHolder(final ItemViewHolder holder, final int position)
    {
        final ScanItem item = this.items.get(position);

        // A new listener is set on every bind so that a recycled row reports the item now at this
        // position, not the one it showed before.
        holder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null)
                    listener.onItemClick(holder, item);
            }
        });

        // A non-null item needs both videoInfo and audioInfo set, since every field below reads
        // through them.
        if (item != null)
        {
            // The size label is built by passing the videoM4S path to
            // FileSizeFormat.formatFileSize; the audio row below does the same with audioM4S.
            holder.videoStreamText.setText("视频流:" + utils.FileSizeFormat.formatFileSize(item.videoInfo.videoM4S));
            holder.videoDurationText.setText("时长:" + DurationFormatter.formatDuration(item.videoInfo.duration));
            holder.videoPathText.setText("视频流:" + item.videoInfo.videoM4S);
            holder.videoTimeText.setText(DurationFormatter.formatTime(item.videoInfo.createtime));

            RequestOptions options = new RequestOptions();
            // The video path itself is handed to Glide as the cover source, so the image comes
            // from that stream's file.
            Glide.with(context).load(item.videoInfo.videoM4S).into(holder.cover);

            holder.audioStreamText.setText("音频流:" + utils.FileSizeFormat.formatFileSize(item.audioInfo.audioM4S));
            holder.audioDurationText.setText("时长:" + DurationFormatter.formatDuration(item.audioInfo.duration));
            holder.audioPathText.setText("音频流:" + item.audioInfo.audioM4S);
            holder.audioTimeText.setText(DurationFormatter.formatTime(item.audioInfo.createtime));

            // Only the view's selected state is set; the icon's look for each state comes from its
            // drawable.
            holder.selectedIcon.setSelected(item.selected);
        }
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View contentView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_scan_file, parent, false);
        return new ItemViewHolder(contentView, parent.getContext());
    }

    public void setItems(ArrayList<ScanItem> list)
    {
        this.items.clear();
        this.items.addAll(list);
        notifyDataSetChanged();
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public ScanFileAdapter(Context context)
    {
        this.context = context;
    }

    @Override
    public int getItemCount()
    {
        return this.items.size();
    }

    public static class ScanItem
    {
        /**
         * Entries start selected, matching the layout's default mode 1, where every row is
         * selected.
         */
        public boolean selected = true;
        public BlblCacheFileInfo videoInfo;
        public BlblCacheFileInfo audioInfo;
    }

    public interface OnItemClickListener
    {
        void onItemClick(RecyclerView.ViewHolder holder, ScanItem item);
    }
}
