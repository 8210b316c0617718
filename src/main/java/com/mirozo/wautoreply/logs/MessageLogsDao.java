/*
 * Room queries over the message_logs table that record replies, read timestamps and counts, and
 * remove old entries or all of them.
 */
package com.mirozo.wautoreply.logs;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

@Dao
public interface MessageLogsDao {


    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void logReply(MessageLog messageLog);

    /**
     * Gets the newest replyTimestamp for one package index and sender by sorting descending and
     * keeping a single row.
     */
    @Query("select replyTimestamp from " +
            "message_logs where message_logs.packageIndex = :appId " +
            "and message_logs.senderJID = :jidTransposed " +
            "order by replyTimestamp desc limit 1")
    long getLastReplyTimeStamp(String appId, String jidTransposed);

    @Query("select count(id) from message_logs")
    long getNumReplies();

    @Query("select replyTimestamp from " +
            "message_logs order by replyTimestamp limit 1")
    long getFirstRepliedTime();

    /**
     * Compares in milliseconds: strftime gives seconds, 3600 * 24 * 30 is 2,592,000 seconds (30
     * days), and the difference is multiplied by 1000, so rows older than 30 days are removed.
     */
    @Query("DELETE FROM message_logs WHERE message_logs.replyTimestamp <" +
            "(strftime('%s', 'now') - 3600 * 24 * 30) * 1000")
    void purgeMessageLogs();

    @Query("DELETE FROM message_logs")
    void deleteAll();

    @Query("select * from message_logs")
    List<MessageLog> getAllMsgLogs();

}
