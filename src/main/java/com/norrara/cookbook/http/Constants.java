/*
 * Groups fixed strings naming a package, a project directory and an APK file.
 */
package com.norrara.cookbook.http;

public class Constants {

    public static final String PACKAGE = "com.guo.cookbook";  //包名
    public static final String NAME = "/cookbook/";    //项目名称，自定义
    public static final String APPNAME = "cookbook.apk";
}
