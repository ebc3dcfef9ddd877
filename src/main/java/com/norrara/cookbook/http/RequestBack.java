/*
 * Receives either an unwrapped payload or an error message from HttpUtils.
 */
package com.norrara.cookbook.http;

public interface RequestBack<T> {
    void success(T t);
    void error(String notSuccess);
}
