/*
 * Holds one test chat row: the reply text and the message the user sent, both fixed at
 * construction.
 */
package com.mirozo.wautoreply.replytest;

public class TestModel {

    String receive, send;

    public TestModel(String receive, String send) {
        this.receive = receive;
        this.send = send;
    }

    public String getReceive() {
        return receive;
    }

    public String getSend() {
        return send;
    }

}
