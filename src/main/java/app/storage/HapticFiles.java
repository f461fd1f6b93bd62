/*
 * Builds a child path with java.io.File, which adds a separator only where one is needed: both
 * "/data" and "/data/" joined with "x" give "/data/x".
 */
package app.storage;

import java.io.File;

public abstract class HapticFiles {

    public static String joinPath(String dir, String name) {
        return new File(dir, name).getPath();
    }
}
