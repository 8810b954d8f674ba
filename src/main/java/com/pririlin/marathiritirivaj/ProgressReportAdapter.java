/*
 * Shows a list of text-and-status pairs as rows, each with a label and a check or cross icon.
 * RecyclerView asks for the count, inflates holders from item_read_entry, then binds each position
 * by reading the pair at that index. The list is stored as passed, not copied, so later changes to
 * it show up on the next count or bind.
 */
package com.pririlin.marathiritirivaj;

import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class ProgressReportAdapter extends RecyclerView.Adapter {
    private final List<Pair<String, Integer>> itemList;


    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView itemText;
        public ImageView statusIcon;

        public ViewHolder(View itemView) {
            super(itemView);
            itemText = (TextView) itemView.findViewById(R.id.text_item);
            statusIcon = (ImageView) itemView.findViewById(R.id.statusIcon);
        }
    }

    public ProgressReportAdapter(List<Pair<String, Integer>> itemList) {
        this.itemList = itemList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_read_entry, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The class extends the raw Adapter type, so the framework calls this signature. The cast
        // holds because onCreateViewHolder only ever returns this ViewHolder.
        onBindViewHolder((ViewHolder) holder, position);
    }

    public void onBindViewHolder(ViewHolder holder, int position) {
        Pair<String, Integer> item = itemList.get(position);
        String text = item.first;
        int maxLength = 75;
        // Labels longer than 75 characters are cut to the first 75 plus "...". For example, a
        // 90-character label becomes 78 characters, while one of exactly 75 is left whole.
        if (text.length() > maxLength) {
            text = text.substring(0, maxLength) + "...";
        }
        holder.itemText.setText(text);

        int status = item.second;
        // Only a status of 1 gets the green check. A status of 0, or any other value, shows the
        // red cross.
        if (status == 1) {
            holder.statusIcon.setImageResource(R.drawable.ic_check_green);
        } else {
            holder.statusIcon.setImageResource(R.drawable.ic_cross_red);
        }
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }
}
