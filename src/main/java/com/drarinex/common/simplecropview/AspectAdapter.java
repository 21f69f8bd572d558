/*
 * Shows a fixed list of crop aspect ratios in a RecyclerView and tracks which one the user picked.
 * The constructor builds twelve AspectRatio entries and preselects the first, and each row shows
 * the shared icon and the entry's title. Tapping a row stores both its position and its
 * AspectRatio, then rebinds every row so that only the selected position has the highlighted
 * background. Callers read selectedAspect or selectedPosition directly.
 */
package com.drarinex.common.simplecropview;

import android.annotation.SuppressLint;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.RecyclerView;

import com.drarinex.common.R;

import java.util.Arrays;
import java.util.List;

public class AspectAdapter extends RecyclerView.Adapter<AspectAdapter.AspectViewHolder> {
    public List<AspectRatio> aspects;

    public AspectAdapter() {
        aspects = Arrays.asList(new AspectRatio(10, 10, R.drawable.aspect_icon, "Free"),
                new AspectRatio(1, 1, R.drawable.aspect_icon, "1:1"),
                new AspectRatio(16, 9, R.drawable.aspect_icon, "16:9"),
                new AspectRatio(9, 16, R.drawable.aspect_icon, "9:16"),
                new AspectRatio(3, 4, R.drawable.aspect_icon, "3:4"),
                new AspectRatio(4, 3, R.drawable.aspect_icon, "4:3"),
                new AspectRatio(5, 4, R.drawable.aspect_icon, "5:4"),
                new AspectRatio(1, 2, R.drawable.aspect_icon, "1:2"),
                new AspectRatio(2, 3, R.drawable.aspect_icon, "2:3"),
                new AspectRatio(3, 2, R.drawable.aspect_icon, "3:2"),
                new AspectRatio(210, 297, R.drawable.aspect_icon, "A4"),
                new AspectRatio(148, 210, R.drawable.aspect_icon, "A5"));
        // selectedPosition starts at 0 by default, so preselecting entry 0 here keeps the two
        // selection fields in agreement from the start.
        selectedAspect = aspects.get(0);
    }

    /**
     * Each bound position is compared against this value. It is changed only in onClick, together
     * with selectedAspect.
     */
    public int selectedPosition;
    public AspectRatio selectedAspect;

    @SuppressLint("ResourceAsColor")
    @RequiresApi(api = Build.VERSION_CODES.P)
    @Override
    public void onBindViewHolder(@NonNull AspectViewHolder holder, final int i) {
        AspectRatio aspectRatio = aspects.get(i);
        holder.image.setImageResource(aspectRatio.getIconResId());
        // Rows are recycled, so unselected rows must have their background reset to 0, or a reused
        // view would keep its highlight.
        if (i == selectedPosition) {
            holder.title.setText(aspectRatio.getTitle());
            holder.container.setBackgroundResource(R.drawable.aspect_item_selected_bg);
        } else {
            holder.title.setText(aspectRatio.getTitle());
            holder.container.setBackgroundResource(0);
        }
    }

    @NonNull
    @Override
    public AspectViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new AspectViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_aspect, viewGroup, false));
    }

    @Override
    public int getItemCount() {
        return aspects.size();
    }

    class AspectViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public ImageView image;
        public RelativeLayout container;
        TextView title;


        public AspectViewHolder(View view) {
            super(view);
            image = view.findViewById(R.id.aspect_image);
            title = view.findViewById(R.id.aspect_title);
            container = view.findViewById(R.id.aspect_container);
            container.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Clicking the row that is already selected changes nothing and skips the rebind.
            // notifyDataSetChanged is used because both the old row and the new row must redraw.
            if (selectedPosition != getAdapterPosition()) {
                selectedAspect = aspects.get(getAdapterPosition());
                selectedPosition = getAdapterPosition();
                notifyDataSetChanged();
            }
        }
    }
}
