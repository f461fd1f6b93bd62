/*
 * A lazily created singleton that supplies the storage root, which is the app's files directory
 * path, and creates the root and effects folders. EffectStorage depends on init having run,
 * because it lists the effects folder without checking that it exists.
 */
package app.storage;

import app.effects.EffectStorage;
import app.util.FileUtils;

/**
 * Prepares the app's storage root, the app's own files directory, and the folders under it.
 */
public class AppInitializer {

    private static AppInitializer instance;

    public static AppInitializer getInstance() {
        if (instance == null)
            instance = new AppInitializer();
        return instance;
    }

    /**
     * Runs from FrameworkApplication.onCreate, once the app context is set.
     */
    public static void init() {
        // The root is created first, because the effects folder sits inside it.
        ensureDirectory(getInstance().getStorageRoot());
        ensureDirectory(EffectStorage.getEffectDir());
    }

    public String getStorageRoot() {
        return FileUtils.getFilesDirPath();
    }

    public static void ensureDirectory(String path) {
        FileUtils.createDir(path);
    }
}
