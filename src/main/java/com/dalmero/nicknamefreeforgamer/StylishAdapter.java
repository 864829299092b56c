/*
 * Turns a list of nickname strings into plain one-line rows, one row per item, and reports taps
 * back to the context as ItemClickListener calls. The list is held by reference, not copied, so
 * later changes to it appear after a notify call on the adapter. If the context does not implement
 * ItemClickListener, the cast fails when a row is tapped, not when the adapter is built.
 */
package com.dalmero.nicknamefreeforgamer;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * One row per nickname, in the list's order. A tap on row i calls onItemClick(i) on the context,
 * which is the ItemClickListener that shows the list.
 */
public class StylishAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    private final ArrayList<String> nicks;

    public StylishAdapter(Context context, ArrayList<String> nicks) {
        this.context = context;
        this.nicks = nicks;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // An anonymous subclass is needed because RecyclerView.ViewHolder is abstract. The
        // built-in layout's root view is a TextView, which the cast in onBindViewHolder relies on.
        return new RecyclerView.ViewHolder(LayoutInflater.from(context)
                .inflate(android.R.layout.simple_list_item_1, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(nicks.get(position));
        // The position is read when the click happens, not taken from the bind-time position, so
        // it stays right if rows move. During a pending layout update it can be NO_POSITION (-1).
        holder.itemView.setOnClickListener(view ->
                ((ItemClickListener) context).onItemClick(holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return nicks.size();
    }
}
