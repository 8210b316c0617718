/*
 * RecyclerView adapter that shows each custom reply's incoming key and reply value. A long press
 * on a row deletes it. The press vibrates for 50 ms and asks for confirmation. It then deletes the
 * row by id from the Room database named by Keys.db, on the main thread. If that succeeds, the
 * item is removed from the list and the RecyclerView is notified. The adapter keeps the list
 * reference the activity passed in, so removals change that same list.
 */
package com.mirozo.wautoreply.custom;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.Room;

import com.mirozo.wautoreply.R;
import com.mirozo.wautoreply.api.Keys;
import com.mirozo.wautoreply.roomdb.custom.CustomMsgFire;
import com.mirozo.wautoreply.roomdb.custom.CustomMsgModel;
import com.mirozo.wautoreply.roomdb.custom.CustomMsgQuery;

import java.util.List;

public class CustomReplyAdapter extends RecyclerView.Adapter<CustomReplyAdapter.CustomReplyHolder> {

    List<CustomMsgModel> list;
    Activity activity;

    public CustomReplyAdapter(List<CustomMsgModel> list,Activity activity) {
        this.list = list;
        this.activity=activity;
    }

    @NonNull
    @Override
    public CustomReplyAdapter.CustomReplyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CustomReplyHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.custom_item_replies, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CustomReplyAdapter.CustomReplyHolder holder, int position) {
        CustomMsgModel message = list.get(position);
        holder.sender.setText(message.getKey());
        holder.receiver.setText(message.getValue());
        // The listener captures the position and id at bind time. The range notification after a
        // delete rebinds later rows so their captured positions stay current.
        holder.itemView.setOnLongClickListener(view -> {
            delete(position,message.getId(),holder.itemView.getContext());
            return false;
        });
    }

    private void delete(int position,int id,Context context ){

        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        // API 26 and above use VibrationEffect; older versions call vibrate with a duration. Both
        // vibrate for 50 ms.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createOneShot(50,
                    VibrationEffect.DEFAULT_AMPLITUDE));
        } else vibrator.vibrate(50);
        AlertDialog alertDialog = new AlertDialog.Builder(context)
                .setTitle("Delete")
                .setMessage("Are you sure want to delete..?")
                .setPositiveButton("Delete", (dialogInterface, i) -> {
                    // A new database handle is opened for each confirmed delete and closed after
                    // the try/catch, whether or not the delete succeeds.
                    CustomMsgFire db = Room.databaseBuilder(context, CustomMsgFire.class, Keys.db).allowMainThreadQueries().build();
                    CustomMsgQuery dao = db.roomQuery();
                    try {
                        // If deleteById throws, the list is left unchanged and only the Failed
                        // toast shows, so the screen still matches the database.
                        dao.deleteById(id);
                        Toast.makeText(context, "Deleted..", Toast.LENGTH_SHORT).show();
                        // The row is removed from the list before notifying, so the adapter's
                        // count already matches when the RecyclerView asks.
                        list.remove(position);
                        notifyItemRemoved(position);
                        // Rebinds every row from the deleted position to the end. For example,
                        // deleting position 1 of 4 rebinds the old rows 2 and 3 as 1 and 2, so
                        // their long-press listeners capture the new positions.
                        notifyItemRangeChanged(position, list.size());
                        dialogInterface.dismiss();
                    } catch (Exception e) {
                        Toast.makeText(context, "Failed", Toast.LENGTH_SHORT).show();
                    }
                    db.close();
                })
                .setNegativeButton("No", (dialogInterface, i) -> {
                    dialogInterface.dismiss();
                })
                .show();
    }

    /**
     * The count follows the shared list, so removals in delete shrink it at once.
     */
    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Caches the two TextViews of one row so onBindViewHolder does not look them up again.
     */
    public static class CustomReplyHolder extends RecyclerView.ViewHolder {
        TextView sender, receiver;

        public CustomReplyHolder(@NonNull View itemView) {
            super(itemView);
            sender = itemView.findViewById(R.id.item_custom_sender);
            receiver = itemView.findViewById(R.id.item_custom_receiver);
        }
    }


}
