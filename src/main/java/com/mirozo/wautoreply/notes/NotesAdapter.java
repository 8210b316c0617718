/*
 * Binds notes to list rows. Each row has a share button that sends the note text through the
 * system chooser, and a long press that asks to delete the note. The adapter holds the caller's
 * list rather than a copy, so removals here also change NotesActivity's list. Deleting removes the
 * note from the database by its id and from the list by its adapter position, then notifies the
 * RecyclerView.
 */
package com.mirozo.wautoreply.notes;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.Room;

import com.mirozo.wautoreply.R;
import com.mirozo.wautoreply.api.Keys;
import com.mirozo.wautoreply.roomdb.notes.NotesFire;
import com.mirozo.wautoreply.roomdb.notes.NotesModel;
import com.mirozo.wautoreply.roomdb.notes.NotesQuery;

import java.util.List;

public class NotesAdapter extends RecyclerView.Adapter<NotesAdapter.NotesHolder> {

    List<NotesModel> list;

    public NotesAdapter(List<NotesModel> list) {
        this.list = list;
    }

    @NonNull
    @Override
    public NotesHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new NotesHolder(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.notes_item , parent , false));
    }

    @Override
    public void onBindViewHolder(@NonNull NotesHolder holder, int position) {
        // The click handlers below capture this position and this note, so they act on the row as
        // it was at bind time.
        NotesModel data = list.get(position);
        holder.notes.setText(data.getNotes());

        holder.share.setOnClickListener(view -> {
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("text/plain");
            share.putExtra(Intent.EXTRA_SUBJECT, "Share Notes");
            share.putExtra(Intent.EXTRA_TEXT, data.getNotes());
            holder.itemView.getContext().startActivity(Intent.createChooser(share, "Share Via"));

        });

        // Returning false reports the long press as not consumed.
        holder.itemView.setOnLongClickListener(view -> {
            delete(position, data.getId(), holder.itemView.getContext());
            return false;
        });
    }

    /**
     * Vibrates for 50 ms before asking, using VibrationEffect from API 26 and the older
     * vibrate(long) below it.
     */
    private void delete(int pos , int id, Context context) {

        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createOneShot(50, VibrationEffect.DEFAULT_AMPLITUDE));
        } else {
            vibrator.vibrate(50);
        }
        new AlertDialog.Builder(context)
                .setTitle("Delete")
                .setMessage("Are you sure want to delete..?")
                .setPositiveButton("Delete", (di , which) -> {

                    // The database is opened only once the user confirms, and it is closed after
                    // the delete whether the delete succeeded or not.
                    NotesFire db = Room.databaseBuilder(
                            context,
                            NotesFire.class,
                            Keys.dbn)
                            .allowMainThreadQueries()
                            .build();

                    NotesQuery userDao = db.roomQuery();
                    try {
                        userDao.deleteById(id);
                        Toast.makeText(context, "Deleted..", Toast.LENGTH_SHORT).show();
                        // The list changes only after the database delete returns; if deleteById
                        // throws, the row stays and "Failed" is shown.
                        list.remove(pos);
                        notifyItemRemoved(pos);
                        // Rows from pos onward are rebound so their handlers capture their new
                        // positions; deleting the second of four notes moves the last two to
                        // positions 1 and 2.
                        notifyItemRangeChanged(pos , list.size());
                        di.dismiss();
                    }catch (Exception e) {
                        Toast.makeText(context, "Failed", Toast.LENGTH_SHORT).show();
                    }
                    db.close();

                })
                .setNegativeButton("No" , (di , which) -> di.dismiss())
                .show();
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class NotesHolder extends RecyclerView.ViewHolder {
        TextView notes;
        ImageView share;

        public NotesHolder(@NonNull View itemView) {
            super(itemView);
            share = itemView.findViewById(R.id.noteShare);
            notes = itemView.findViewById(R.id.notesText);
        }
    }
}
