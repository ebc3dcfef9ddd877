/*
 * Single-field holder for a server text, filled by reflection since it has no setter.
 */
package com.norrara.cookbook.bean;

/**
 * The server's message after an action such as collecting a recipe or sending feedback.
 */
public class MsgBean {

    private String msg;

    public String getMsg() {
        return msg;
    }
}
