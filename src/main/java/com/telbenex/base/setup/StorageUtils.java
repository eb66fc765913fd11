/*
 * Finds a writable folder for a downloaded launcher APK and keeps a random session id.
 * getLauncherDir tries the first storage volume, then the second, then an app-private folder, and
 * appends CMLauncher/<folderName>, creating it when absent. On API 14 and later, volume paths and
 * states come from StorageManager through Reflection; before that, they come from the single
 * external storage directory in Environment.
 */
package com.telbenex.base.setup;

import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.os.storage.StorageManager;
import android.text.TextUtils;

import java.io.File;
import java.util.UUID;

/**
 * Storage utils
 */
public class StorageUtils {
    private static final String DOWNLOAD_DIR_NAME = "DownloadedApk";
    private static final String APK_FILE_NAME = "launcher.apk";

    /**
     * Null until resetSessionId runs; each reset replaces it with a new random UUID.
     */
    private static UUID sessionId;

    public static void resetSessionId() {
        sessionId = UUID.randomUUID();
    }

    /**
     * Returns null before the first resetSessionId call.
     */
    public static String getSessionId() {
        if (sessionId != null) {
            return sessionId.toString();
        }

        return null;
    }

    public static String getDownloadDirName() {
        return DOWNLOAD_DIR_NAME;
    }

    public static String getApkFileName() {
        return APK_FILE_NAME;
    }

    /**
     * When getLauncherDir returns null, new File(null, name) acts as new File(name), so the check
     * looks for launcher.apk relative to the working directory.
     */
    public static boolean hasLauncherApk(Context context, String folderName) {
        File downloadedFolder = getLauncherDir(context, folderName);
        File newFile = new File(downloadedFolder, getApkFileName());
        return newFile.exists();
    }

    public static File getLauncherDir(Context context, String folderName) {
        if (context == null) {
            return null;
        }

        String path = getPrimaryStoragePath(context);
        if (TextUtils.isEmpty(path)) {
            path = getSecondaryStoragePath(context);
        }

        if (TextUtils.isEmpty(path)) {
            // getDir returns an app-private folder named app_<folderName>, and the
            // CMLauncher/<folderName> path is then nested inside it.
            path = context.getDir(folderName, Context.MODE_PRIVATE).getAbsolutePath();
        }

        if (!TextUtils.isEmpty(path)) {
            // For path /storage/a and folderName DownloadedApk this yields
            // /storage/a/CMLauncher/DownloadedApk.
            File storageDir = new File(path + "/CMLauncher/" + folderName);
            if (!storageDir.exists()) {
                storageDir.mkdirs();
            }

            // The result of mkdirs is not used; existence is checked again, so a folder that could
            // not be created yields null.
            if (storageDir.exists()) {
                return storageDir;
            }
        }

        return null;
    }

    public static String getPrimaryStoragePath(Context context) {
        String primaryVolumeStoragePath = null;

        if (getSdkInt() >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            StorageManager storageManager = (StorageManager) context
                    .getSystemService(Context.STORAGE_SERVICE);
            String[] paths = (String[]) Reflection.invoke("getVolumePaths", storageManager, String[].class,
                    null, null);

            // Only the first listed volume is considered, and only when its state reads mounted.
            if (paths != null && paths.length >= 1) {
                if (isVolumeMounted(context, paths[0])) {
                    primaryVolumeStoragePath = paths[0];
                }
            }
        } else {
            // Before API 14 the path is returned without a mount check.
            primaryVolumeStoragePath = Environment
                    .getExternalStorageDirectory().getAbsolutePath();
        }
        return primaryVolumeStoragePath;
    }

    public static String getSecondaryStoragePath(Context context) {
        String secondaryVolumeStoragePath = null;

        if (getSdkInt() >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            StorageManager storageManager = (StorageManager) context
                    .getSystemService(Context.STORAGE_SERVICE);
            String[] paths = (String[]) Reflection.invoke("getVolumePaths", storageManager, String[].class,
                    null, null);
            if (paths != null && paths.length >= 2) {
                if (isVolumeMounted(context, paths[1])) {
                    secondaryVolumeStoragePath = paths[1];
                }
            }
        } else {
            // Before API 14 this is the same path as the primary one, so this fallback gives the
            // same folder.
            secondaryVolumeStoragePath = Environment.getExternalStorageDirectory().getAbsolutePath();
        }
        return secondaryVolumeStoragePath;
    }

    public static boolean isVolumeMounted(Context context, String storagePath) {

        if (storagePath == null) {
            return false;
        }

        if (getSdkInt() >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            StorageManager storageManager = (StorageManager) context
                    .getSystemService(Context.STORAGE_SERVICE);
            try {
                // getVolumeState is called by name with the path as its one String argument; any
                // other state, including a read-only mount, gives false.
                String state = (String) Reflection.invoke("getVolumeState", storageManager, String.class,
                        new Class[]{String.class}, new Object[]{storagePath});
                return (Environment.MEDIA_MOUNTED.equals(state));
            } catch (IllegalArgumentException e) {
                // Do nothing
            }
            return false;
        } else {
            // Before API 14 a non-null storagePath is ignored, and the single external storage
            // state decides the result.
            return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
        }
    }

    private static int getSdkInt() {
        return Build.VERSION.SDK_INT;
    }
}
