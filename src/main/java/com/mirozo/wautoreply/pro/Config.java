/*
 * Holds subscription product id strings and two mutable static boolean flags that start as false
 * and are shared across the app.
 */
package com.mirozo.wautoreply.pro;

public class Config {

    public static final String all_month_id="onemonth";
    public static final String all_threemonths_id="threemonth";
    public static final String all_sixmonths_id="sixmonth";
    public static final String all_yearly_id="oneyear";
    public static boolean vip_subscription=false;
    public static  boolean all_subscription=false;

}
