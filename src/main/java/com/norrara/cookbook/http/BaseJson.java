/*
 * Generic envelope in which T is the payload type. It has no setters, so reflection fills it, and
 * an absent code key leaves code at 0, which is not success.
 */
package com.norrara.cookbook.http;

/**
 * The server's envelope around every answer: code 20000 means success and data holds the result,
 * any other code comes with the reason in message.
 */
public class BaseJson<T> {

    private int code;
    private String message;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}
