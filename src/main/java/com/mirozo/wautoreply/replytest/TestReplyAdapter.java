/*
 * Shows the test conversation in a RecyclerView, inflating one test_item_reply row per TestModel
 * and filling its two text views from receive and send. It keeps the caller's list instead of a
 * copy, so the caller must call a notify method after changing it.
 */
package com.mirozo.wautoreply.replytest;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mirozo.wautoreply.R;

import java.util.List;

public class TestReplyAdapter extends RecyclerView.Adapter<TestReplyAdapter.TestReplyHolder> {

    List<TestModel> list;

    public TestReplyAdapter(List<TestModel> list) {
        this.list = list;
    }

    @NonNull
    @Override
    public TestReplyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TestReplyHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.test_item_reply, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull TestReplyHolder holder, int position) {
        // Both texts and the visibility are set on every bind because holders are reused; without
        // the else branch, a holder that once showed row 0 would keep its sent view hidden on
        // later rows.
        TestModel model = list.get(position);
        holder.receive.setText(model.getReceive());
        holder.send.setText(model.getSend());

        // the first item is the welcome message and has no sent text
        if (position == 0) holder.send.setVisibility(View.GONE);
        else holder.send.setVisibility(View.VISIBLE);

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class TestReplyHolder extends RecyclerView.ViewHolder {
        TextView receive, send;

        /**
         * Looks up both text views once per holder, so later binds reuse them without searching
         * the view tree.
         */
        public TestReplyHolder(@NonNull View itemView) {
            super(itemView);

            receive = itemView.findViewById(R.id.item_test_receive);
            send = itemView.findViewById(R.id.item_test_send);
        }
    }
}
