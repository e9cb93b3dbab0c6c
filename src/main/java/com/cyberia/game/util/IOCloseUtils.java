package com.cyberia.game.util;

import java.io.Closeable;
import java.io.IOException;

/**
 * Closes streams and files; a null one is skipped, a failure to close goes to the caller.
 */
public class IOCloseUtils {

    public static void close(Closeable closeable) throws IOException {
        if (closeable != null) {
            closeable.close();
        }
    }
}
