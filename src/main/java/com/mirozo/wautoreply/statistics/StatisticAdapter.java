/*
 * Shows a list of MessageLog entries in a RecyclerView, one row per entry with the notification
 * title and the reply text that was sent. Rows are inflated from statistics_items, each holder
 * looks up its views once, and binding reads the entry at the row's position. The adapter keeps
 * the list passed in rather than a copy, so the caller's list and the rows stay in step.
 */
package com.mirozo.wautoreply.statistics;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mirozo.wautoreply.R;
import com.mirozo.wautoreply.logs.MessageLog;

import java.util.List;

public class StatisticAdapter extends RecyclerView.Adapter<StatisticAdapter.StatisticHolder> {
    List<MessageLog> list;

    public StatisticAdapter(List<MessageLog> list) {
        this.list = list;
    }


    @NonNull
   
    @Override
    public StatisticHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; passing parent still
        // lets the row's root layout params be resolved.
        return new StatisticHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.statistics_items, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull StatisticHolder holder, int position) {
        MessageLog log = list.get(position);
        holder.msg.setText(log.getNotifRepliedMsg());
        holder.title.setText(log.getNotifTitle());
    }

    @Override
    public int getItemCount() {
        // An empty list yields no rows; positions given to onBindViewHolder run from 0 to size
        // minus one.
        return list.size();
    }

    public static class StatisticHolder extends RecyclerView.ViewHolder{

        ImageView appIcon;
        TextView title;
        TextView msg;

        /**
         * Views are found here once per holder so binding a recycled row doesn't repeat
         * findViewById.
         */
        public StatisticHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.statistic_title);
            msg = itemView.findViewById(R.id.statistic_message);
            appIcon = itemView.findViewById(R.id.statistic_appIcon);
        }
    }
}
