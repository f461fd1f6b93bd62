/*
 * Holds the haptic file extension and directory paths. Both directories are a haptic folder under
 * the storage root. Before init that root is external storage; init swaps in AppInitializer's root
 * and ensures the root and backup directory exist.
 */
package app.haptic;

import android.os.Environment;

import app.storage.AppInitializer;
import app.storage.HapticFiles;

public abstract class HapticPaths {

    public static String extension = ".hapt";
    private static String storageRoot = Environment.getExternalStorageDirectory().getPath();
    public static String hapticDir = storageRoot + "/haptic";
    public static String hapticBackupDir = storageRoot + "/haptic";

    public static void init() {

        HapticPaths.storageRoot = AppInitializer.getInstance().getStorageRoot();

        hapticDir = HapticFiles.joinPath(storageRoot, "haptic");
        hapticBackupDir = HapticFiles.joinPath(storageRoot, "haptic");
        AppInitializer.ensureDirectory(HapticPaths.storageRoot);
        AppInitializer.ensureDirectory(HapticPaths.storageRoot);

        AppInitializer.ensureDirectory(hapticBackupDir);

    }
}
