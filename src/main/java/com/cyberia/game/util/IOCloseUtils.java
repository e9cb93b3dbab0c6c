package com.cyberia.game.util;

import java.io.Closeable;
import java.io.IOException;

/**
 * Closes streams and files quietly: a null one is skipped and a failure to close is only printed.
 */
public class IOCloseUtils {

    public static void close(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
