/*
 * Immutable value for one selector row. Its custom flag picks the row layout in ContactListAdapter
 * and makes KtHelper's select-all skip the row.
 */
package com.mirozo.wautoreply.adapter;

/**
 * One row of the contact selector: a device contact (with a checkbox) or a custom name the user
 * typed in (with a delete button).
 */
public class ContactHolder {

    private final String contactName;
    private final boolean custom;

    public ContactHolder(String contactName, boolean custom) {
        this.contactName = contactName;
        this.custom = custom;
    }

    public String getContactName() {
        return contactName;
    }

    public boolean isCustom() {
        return custom;
    }
}
