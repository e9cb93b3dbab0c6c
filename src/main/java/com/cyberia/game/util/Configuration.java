package com.cyberia.game.util;

import android.os.Environment;

import java.io.File;

/**
 * The app's folders on external storage. Every path ends with "/", so callers append file names.
 */
public class Configuration {
    /** The app's own folder; a small file in it is shared with the other apps. */
    private static final String ROOT_FOLDER = "cyberia/";

    /** External storage root of the app: the shared login file lives here. */
    public static String getExternalROOTPath() {
        return Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + ROOT_FOLDER;
    }

    /** Downloaded game packages: the download manager's default folder, "download/" on storage. */
    public static String getInstallGamePath() {
        return Environment.getExternalStorageDirectory().getAbsolutePath() + "/download/";
    }

    /** The app's own update package. */
    public static String getInstallDirectoryPath() {
        return getExternalROOTPath() + "install/";
    }

    /** Home-page material: the downloaded zip and the images unpacked from it. */
    public static String getHomeImageDirectoryPath1() {
        return getExternalROOTPath() + "home/";
    }

    /** Cached splash images. */
    public static String getHomeImagPath() {
        return getExternalROOTPath() + "splash/";
    }

    /** Compressed user images (avatars) before upload. */
    public static String getUserImageDirectoryPath() {
        return getExternalROOTPath() + "image/";
    }

    /** Creates the folders above that do not exist yet. */
    public static void initDirectoryPath() {
        String[] paths = {getExternalROOTPath(), getInstallGamePath(), getInstallDirectoryPath(),
                getHomeImageDirectoryPath1(), getHomeImagPath(), getUserImageDirectoryPath()};
        for (String path : paths) {
            new File(path).mkdirs();
        }
    }
}
