/*
 * Stand-in for OkGo's HttpUtils (com.lzy.okgo.utils): the file helper the project calls.
 */
package com.lzy.okgo.utils;

import java.io.File;

public class HttpUtils {

    /** Deletes the file at path, if there is one; true when none is left there. */
    public static boolean deleteFile(String path) {
        if (path == null) {
            return true;
        }
        File file = new File(path);
        return !file.exists() || file.delete();
    }
}
