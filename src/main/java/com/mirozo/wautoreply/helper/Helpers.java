/*
 * Shows an upgrade dialog whose Upgrade button opens PurchaseActivity from the given context,
 * while Cancel only dismisses it.
 */
package com.mirozo.wautoreply.helper;

import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import com.mirozo.wautoreply.R;
import com.mirozo.wautoreply.pro.PurchaseActivity;

public class Helpers {

    public static void showDialog(Context context ) {
        new AlertDialog.Builder(context)
                .setTitle("Need Pro")
                .setIcon(R.drawable.ic_logo)
                .setMessage("Upgrade the App to enable Other Apps")
                .setPositiveButton("Upgrade", (di , which) -> context.startActivity(
                        new Intent(context, PurchaseActivity.class)))
                .setNegativeButton("Cancel" , (di , which) -> di.dismiss())
                .show();
    }
}
