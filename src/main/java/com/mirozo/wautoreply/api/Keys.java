/*
 * Holds shared string keys; db is the Room database name that the custom-reply screens open.
 */
package com.mirozo.wautoreply.api;

public class Keys {

    public static String db = "auto_repyDB";
    public static String dbn = "auto_repyDBN";
    public static String dbw = "auto_repyDBW";

    public static String accessibilityPopUp="accessibilityPopUp";
}
