/*
 * Holds a mutable static base URL string for the HTTP layer.
 */
package com.norrara.cookbook.http;

public class Config {
    public static String BASEURL = "http://203.0.113.10:7259/menus/";

}
