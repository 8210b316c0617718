/*
 * Holds the fixed, unmodifiable list of supported chat apps, each given as a display name and a
 * package name, so any attempt to add or remove an entry at runtime throws. It also holds the enum
 * that sets how that list is laid out.
 */
package com.mirozo.wautoreply.utils;

import com.mirozo.wautoreply.model.App;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class Constants {

    /**
     * WhatsApp must stay first: it is on for everyone, and EnableAppsActivity drops index 0.
     */
    public static final List<App> SUPPORTED_APPS = Collections.unmodifiableList(Arrays.asList(
            new App("WhatsApp", "com.whatsapp"),
            new App("WhatsApp Business", "com.whatsapp.w4b"),
            new App("Messenger", "com.facebook.orca"),
            new App("Telegram", "org.telegram.messenger")
    ));

    /**
     * Layout of the supported apps list: a vertical list, or a horizontal row of icons.
     */
    public enum EnabledAppsDisplayType {
        /**
         * Only two layouts, so code switching on this type has no other case to handle.
         */
        VERTICAL, HORIZONTAL
    }
}
