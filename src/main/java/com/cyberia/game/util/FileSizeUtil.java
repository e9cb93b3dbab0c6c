package com.cyberia.game.util;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Size of a file, or of all files under a folder, in a chosen unit.
 */
public class FileSizeUtil {
    /** Units of getFileOrFilesSize: 1 B, 2 KB, 3 MB, 4 GB (1 KB = 1024 B). */
    private static final int SIZETYPE_B = 1;
    private static final int SIZETYPE_KB = 2;
    private static final int SIZETYPE_MB = 3;
    private static final int SIZETYPE_GB = 4;

    /**
     * Size of the file or folder at filePath in sizeType's unit, rounded to two decimals; 0 for a
     * path that does not exist.
     */
    public static double getFileOrFilesSize(String filePath, int sizeType) {
        return formatFileSize(sizeOf(new File(filePath)), sizeType);
    }

    /** Bytes of a file, or of every file below a folder; 0 for null or a missing path. */
    static long sizeOf(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (!file.isDirectory()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += sizeOf(child);
            }
        }
        return size;
    }

    private static double formatFileSize(long fileS, int sizeType) {
        double divisor;
        switch (sizeType) {
            case SIZETYPE_KB:
                divisor = 1024;
                break;
            case SIZETYPE_MB:
                divisor = 1024 * 1024;
                break;
            case SIZETYPE_GB:
                divisor = 1024 * 1024 * 1024;
                break;
            case SIZETYPE_B:
            default:
                divisor = 1;
        }
        return new BigDecimal(fileS / divisor).setScale(2, RoundingMode.HALF_UP).doubleValue();
    }
}
