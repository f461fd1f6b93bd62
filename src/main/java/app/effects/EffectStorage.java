/*
 * Reads, writes, lists and deletes effect files in the folder that getEffectDir builds from
 * AppInitializer's storage root. Names are joined onto that folder with HapticFiles.joinPath.
 * AppInitializer.init has to run first so the folder exists. loadContent and saveContent work by
 * effect name, while save and deleteFile work by full path.
 */
package app.effects;

import java.io.File;
import java.util.Arrays;

import app.storage.AppInitializer;
import app.storage.HapticFiles;
import app.util.FileUtils;
import ui.haptic.HapticEffectListAdapter;

/**
 * The maker's effects, one file per effect in the "effects" folder under the storage root. A
 * file's name is the effect's name and its text is the comma-separated timings.
 */
public abstract class EffectStorage {

    public static String getEffectDir() {
        return HapticFiles.joinPath(AppInitializer.getInstance().getStorageRoot(), "effects");
    }

    /**
     * Sorted by name, so every run lists them in the same order. AppInitializer.init creates the
     * folder, so the list is never null.
     */
    public static File[] loadEffects() {
        File[] files = new File(getEffectDir()).listFiles();
        // File compares by pathname, character by character. All entries share one folder, so this
        // orders them by name, with uppercase names before lowercase ones.
        Arrays.sort(files);
        return files;
    }

    public static void save(HapticEffectListAdapter.EffectItem item) {
        // Writes to the item's own path as given; the path is not rebuilt under getEffectDir.
        FileUtils.writeFile(item.path, item.content);
    }

    public static String loadContent(String name) {
        return FileUtils.readFile(HapticFiles.joinPath(getEffectDir(), name));
    }

    public static void saveContent(String name, String content) {
        FileUtils.writeFile(HapticFiles.joinPath(getEffectDir(), name), content);
    }

    /**
     * True only when the file is gone afterwards.
     */
    public static boolean deleteFile(String path) {
        return FileUtils.deleteFile(path) && !FileUtils.fileExists(path);
    }
}
