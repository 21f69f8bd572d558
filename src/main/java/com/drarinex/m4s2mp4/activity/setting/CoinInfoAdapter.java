/*
 * Shows coin records in a RecyclerView, one row per CoinInfo with its description, time and signed
 * amount. setData replaces the whole list and redraws every row. onCreateViewHolder inflates a row
 * layout and onBindViewHolder fills it, giving gains and losses different colours.
 */
package com.drarinex.m4s2mp4.activity.setting;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drarinex.m4s2mp4.R;
import com.drarinex.m4s2mp4.app.coin.CoinInfo;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class CoinInfoAdapter extends RecyclerView.Adapter<CoinInfoAdapter.ItemViewHolder> {

    public static class ItemViewHolder extends RecyclerView.ViewHolder {

        private TextView amountView;
        private TextView descView;
        private TextView timeView;
        View itemView;
        Context context;

        ItemViewHolder(View v, Context context) {
            super(v);
            this.context = context;
            this.itemView = v;
            amountView = (TextView) v.findViewById(R.id.amount);
            descView = (TextView) v.findViewById(R.id.desc);
            timeView = (TextView) v.findViewById(R.id.time);
        }
    }

    /**
     * The adapter owns this list; setData copies entries into it and does not keep the caller's
     * list.
     */
    private ArrayList<CoinInfo> coins = new ArrayList<CoinInfo>();
    /**
     * Used only to read the two amount colours.
     */
    private Context context;

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onBindViewHolder(final ItemViewHolder holder, int position) {
        CoinInfo item = coins.get(position);
        // The tag holds the bound record, even when it is null.
        holder.itemView.setTag(item);
        if (item != null) {
            holder.descView.setText(item.desc);
            // The time is shown as month/day and 24-hour clock with seconds, in the default locale
            // and time zone. A new formatter is built on each bind.
            holder.timeView.setText(new SimpleDateFormat("MM/dd HH:mm:ss").format(item.timestamp));
            // Zero counts as a gain: 5 shows as +5 and 0 as +0, while -3 shows as -3 because the
            // minus sign comes from the number itself. Each branch uses its own colour resource.
            if(item.coin >= 0) {
                holder.amountView.setText("+" + item.coin);
                holder.amountView.setTextColor(context.getResources().getColor(2131034156));
            } else {
                holder.amountView.setText("" + item.coin);
                holder.amountView.setTextColor(context.getResources().getColor(2131034150));
            }
        }
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated against the parent but not attached, as RecyclerView requires.
        View v = LayoutInflater.from(parent.getContext()).inflate(2131427643, parent, false);
        return new ItemViewHolder(v, parent.getContext());
    }

    public void setData(List<CoinInfo> list) {
        // The list is cleared before copying, so list must be non-null; every row is redrawn
        // afterwards.
        coins.clear();
        coins.addAll(list);
        notifyDataSetChanged();
    }

    CoinInfoAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return coins.size();
    }
}
