/*
 * Builds and shows a permission prompt as an AlertDialog, choosing one of three title, message and
 * button sets from the Bundle and the requester tag. The same click listener is attached to both
 * buttons, so the caller tells them apart by the which argument, BUTTON_POSITIVE or
 * BUTTON_NEGATIVE.
 */
package com.mirozo.wautoreply.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

import com.mirozo.wautoreply.R;

public class CustomDialog {

    private final Context mContext;

    public CustomDialog(Context context) {
        this.mContext = context;
    }

    public void showDialog(Bundle data, String requested_by, DialogInterface.OnClickListener onClickListener) {
        // With no Bundle, no dialog is shown and the listener is never called.
        if (data == null) return;

        AlertDialog.Builder builder;
        // The AutoStart check comes first, so for that requester the denied flag is ignored; a
        // null requester falls through to the next checks.
        if (requested_by != null && requested_by.equals("AutoStart")) {
            builder = new AlertDialog.Builder(mContext)
                    .setTitle(data.getString("permission_dialog_title"))
                    .setMessage(data.getString("permission_dialog_msg"));
            builder.setNegativeButton("Cancel", onClickListener)
                    .setPositiveButton("Proceed", onClickListener);
        } else if (data.containsKey("permission_dialog_denied") && data.getBoolean("permission_dialog_denied")) {
            builder = new AlertDialog.Builder(mContext)
                    .setTitle(data.getString("permission_dialog_denied_title"))
                    .setIcon(ContextCompat.getDrawable(mContext, R.drawable.ic_alert))
                    .setMessage(data.getString("permission_dialog_denied_msg"));
            builder.setNegativeButton("Keep Stop", onClickListener)
                    .setPositiveButton("Retry", onClickListener);
        } else {
            builder = new AlertDialog.Builder(mContext)
                    .setTitle(data.getString("permission_dialog_title"))
                    .setMessage(data.getString("permission_dialog_msg"));
            builder.setNegativeButton("Decline", onClickListener)
                    .setPositiveButton("Accept", onClickListener);
        }
        // Not cancelable, so back presses and outside taps don't close it and the user has to
        // answer with a button.
        builder.setCancelable(false)
                .show();
    }
}
