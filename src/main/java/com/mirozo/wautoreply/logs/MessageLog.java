/*
 * Room entity for the message_logs table, immutable apart from the id. The constructor sets every
 * other column, and Room builds read rows through it and then sets the id.
 */
package com.mirozo.wautoreply.logs;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One reply sent: which app (index into package_names), to whom, when (ms since epoch), and the
 * notification title and reply text shown on the statistics screen.
 */
@Entity(tableName = "message_logs")
public class MessageLog {

    /**
     * Zero until Room inserts the row and assigns the key.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;
    /**
     * Holds an AppPackage id, not a package name. The entity declares no foreign key, so the
     * database does not check that the id exists.
     */
    private final int packageIndex;
    private final String senderJID;
    private final long replyTimestamp;
    private final String notifTitle;
    private final String notifRepliedMsg;

    public MessageLog(int packageIndex, String senderJID, long replyTimestamp,
                      String notifTitle, String notifRepliedMsg) {
        this.packageIndex = packageIndex;
        this.senderJID = senderJID;
        this.replyTimestamp = replyTimestamp;
        this.notifTitle = notifTitle;
        this.notifRepliedMsg = notifRepliedMsg;
    }

    public int getId() {
        return id;
    }

    /**
     * Used by Room when reading rows; new rows leave it 0 so Room assigns one.
     */
    public void setId(int id) {
        this.id = id;
    }

    public int getPackageIndex() {
        return packageIndex;
    }

    public String getSenderJID() {
        return senderJID;
    }

    public long getReplyTimestamp() {
        return replyTimestamp;
    }

    public String getNotifTitle() {
        return notifTitle;
    }

    public String getNotifRepliedMsg() {
        return notifRepliedMsg;
    }
}
