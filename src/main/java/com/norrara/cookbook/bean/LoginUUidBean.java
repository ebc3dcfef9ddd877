/*
 * Single-field holder, filled by reflection since there is no setter.
 */
package com.norrara.cookbook.bean;

/**
 * The login answer: the id the server keeps for this device.
 */
public class LoginUUidBean {

    private String uuid;

    public String getUuid() {
        return uuid;
    }
}
