/*
 * Lazily creates one shared instance bound to the application context, through which callers send
 * NotificationService an intent whose action tells it to enter or leave the foreground.
 */
package com.mirozo.wautoreply.utils;

import android.content.Context;
import android.content.Intent;

import androidx.core.content.ContextCompat;

import com.mirozo.wautoreply.service.NotificationService;

/**
 * Moves NotificationService into and out of the foreground, held on the application context.
 */
public class ServiceUtils {

    private static ServiceUtils _instance;
    private final Context context;

    private ServiceUtils(Context context) {
        this.context = context;
    }

    public static synchronized ServiceUtils getInstance(Context context) {
        if (_instance == null) {
            // Only the first caller's context is used, reduced to the application context so the
            // static field never holds an activity; contexts passed on later calls are ignored.
            _instance = new ServiceUtils(context.getApplicationContext());
        }
        return _instance;
    }

    /**
     * Starts the service in the foreground with its lasting notification.
     */
    public void startNotificationService() {
        Intent intent = new Intent(context, NotificationService.class);
        intent.setAction(NotificationService.ACTION_START_FOREGROUND);
        ContextCompat.startForegroundService(context, intent);
    }

    /**
     * Removes the lasting notification and takes the service out of the foreground.
     */
    public void stopNotificationService() {
        Intent intent = new Intent(context, NotificationService.class);
        intent.setAction(NotificationService.ACTION_STOP_FOREGROUND);
        // Plain startService is used here, since startForegroundService would oblige the service
        // to call startForeground.
        context.startService(intent);
    }
}
