/*
 * Shows a list of invitor entries in a RecyclerView, each row holding a name, a description and an
 * action button whose text and look follow the entry's status. The adapter keeps its own list,
 * which setItems replaces as a whole. onCreateViewHolder inflates a row and gives the holder the
 * adapter's context and the current listener, and onBindViewHolder hands the entry at that
 * position to ViewHolder.bind. A button click reports the entry last bound to that holder, so the
 * listener should be set before rows are created, since each holder keeps the listener it got at
 * construction.
 */
package com.drarinex.invite.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drarinex.invite.R$drawable;
import com.drarinex.invite.R$id;
import com.drarinex.invite.R$layout;
import com.drarinex.invite.R$style;

import java.util.ArrayList;
import java.util.List;

import status.InviteStatusText;

public class InvitorAdapter extends RecyclerView.Adapter<InvitorAdapter.ViewHolder> {

    public interface OnInvitorClickListener {
        void onItemClick(InvitorInfo info);
    }

    /**
     * One row's data; status picks both the button text through InviteStatusText and the styling,
     * where 1 gets the first drawable and style and any other value the second.
     */
    public static class InvitorInfo {
        public String name;
        public String description;
        public String label;
        public int status;
    }

    /**
     * Created empty in the constructor and never reassigned, so setItems copies entries into it
     * instead of keeping the caller's list.
     */
    private List<InvitorInfo> items;
    private Context context;
    private OnInvitorClickListener listener;

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        InvitorInfo info = items.get(position);
        holder.bind(info);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R$layout.b, parent, false);

        // The holder gets the adapter's context, which bind uses for the button's text appearance,
        // and the listener current at this moment.
        return new ViewHolder(this.context, view, listener);
    }

    /**
     * The list is cleared first and then refilled, so a null argument throws from addAll after the
     * old entries are already gone.
     */
    public void setItems(ArrayList<InvitorInfo> newItems) {
        items.clear();
        items.addAll(newItems);
        notifyDataSetChanged();
    }

    /**
     * Holders created before this call keep the listener captured in their constructor; only rows
     * created afterwards use the new one.
     */
    public void setOnItemClickListener(OnInvitorClickListener listener) {
        this.listener = listener;
    }

    public InvitorAdapter(Context context) {
        this.context = context;
        this.items  = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        private OnInvitorClickListener listener;
        private InvitorInfo invitor;
        private Context context;
        private LinearLayout container;
        private TextView titleView;
        private TextView subtitleView;
        private Button actionButton;

        /**
         * A null entry returns at once and leaves the row showing whatever it was last bound to;
         * for example status 1 gets drawable a and style a, while status 0 or 2 gets drawable b
         * and style b.
         */
        public void bind(InvitorInfo invitor) {
            if (invitor == null) {
                return;
            }

            this.invitor = invitor;
            titleView.setText(invitor.name);
            subtitleView.setText(this.invitor.description);
            actionButton.setText(InviteStatusText.getText(this.invitor.status));
            if (this.invitor.status == 1) {
                actionButton.setBackgroundResource(R$drawable.a);
                actionButton.setTextAppearance(context, R$style.a);
            } else {
                actionButton.setBackgroundResource(R$drawable.b);
                actionButton.setTextAppearance(context, R$style.b);
            }

            // Each bind sets a new click listener in place of the old one, and it reads the
            // invitor field when clicked, so a recycled row reports its current entry.
            actionButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.onItemClick(ViewHolder.this.invitor);
                    }
                }
            });
        }

        public ViewHolder(Context context, View itemView, OnInvitorClickListener listener) {
            super(itemView);
            this.context = context;
            this.listener = listener;

            container = itemView.findViewById(R$id.a);
            titleView = itemView.findViewById(R$id.c);
            subtitleView = itemView.findViewById(R$id.d);
            actionButton = itemView.findViewById(R$id.l);
        }

    }

}
