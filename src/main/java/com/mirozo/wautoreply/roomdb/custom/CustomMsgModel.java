/*
 * Immutable row of the custom_msg table, read by Room through its getters and built through the
 * four-argument constructor, whose parameter names match the fields.
 */
package com.mirozo.wautoreply.roomdb.custom;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One custom reply rule: the incoming text (key), the reply (value) and the match mode
 * (priority "1" exact, "2" contains). The id is chosen by the caller, starting at 0, so it is not
 * auto-generated.
 */
@Entity(tableName = "custom_msg")
public class CustomMsgModel {

    /**
     * The key is not generated, so inserting a second row with an id already in the table fails
     * instead of taking the next free number.
     */
    @PrimaryKey
    private final int id;
    private final String key;
    private final String value;
    /**
     * Compared as a string by CustomRepliesData, so any value other than "1" or "2" gives a rule
     * that never matches.
     */
    private final String priority;

    public CustomMsgModel(int id, String key, String value, String priority) {
        this.id = id;
        this.key = key;
        this.value = value;
        this.priority = priority;
    }

    public int getId() {
        return id;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    public String getPriority() {
        return priority;
    }
}
