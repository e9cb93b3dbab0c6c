/*
 * Stand-in for DKPlayer 3's log helper L (com.dueeeke.videoplayer.util): hands on to the served
 * DKPlayer's (xyz.doikki.videoplayer.util.L).
 */
package com.dueeeke.videoplayer.util;

public final class L {

    private L() {
    }

    public static void d(String msg) {
        xyz.doikki.videoplayer.util.L.d(msg);
    }

    public static void e(String msg) {
        xyz.doikki.videoplayer.util.L.e(msg);
    }

    public static void i(String msg) {
        xyz.doikki.videoplayer.util.L.i(msg);
    }
}
