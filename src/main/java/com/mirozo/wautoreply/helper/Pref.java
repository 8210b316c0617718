/*
 * Stores single string settings in SharedPreferences, using each key both as the preference file
 * name and as the entry name inside it; the public static fields hold the key strings that callers
 * pass in.
 */
package com.mirozo.wautoreply.helper;

import android.content.Context;
import android.content.SharedPreferences;

public class Pref {

    Context context;

    public Pref(Context context) {
        this.context = context;
    }

    // welcomeMessage Keys
    public static String isWelcomeMessageActive = "isWelcomeMessageActive";
    public static String welcomeMessage = "welcomeMessage";

    //default Reply
    public static String isDefaultReplyActive = "isDefaultReplyActive";
    public static String isDefaultCustom = "isDefaultCustom";

    //custom Reply
    public static String isCustomReplyActive = "isCustomReplyActive";

    // Attribute Msg
    public static String isAttributeMsgActive = "isAttributeMsgActive";
    public static String attributeMsg = "attributeMsg";

    // delay reply
    public static String isDelayReplyActive = "isDelayReplyActive";
    public static String delayReply = "delayReply";

    // notes
    public static String notes = "editedNotes";

    //Other
    public static String appLock = "isAppLock";
    public static String darkMode = "isDarkMode";

    /**
     * The value is written asynchronously with apply(), under the key given as type, in a private
     * file of the same name.
     */
    public void setPref(String data , String type) {

        SharedPreferences sharedPref = context.getSharedPreferences(type ,Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putString(type , data);
        editor.apply();

    }

    public String getPref(String type) {

        SharedPreferences sharedPref = context.getSharedPreferences(type ,Context.MODE_PRIVATE);
        // Returns "0" when nothing was stored, so callers compare against "0" to detect an unset
        // value.
        return sharedPref.getString(type , "0");
    }



}
