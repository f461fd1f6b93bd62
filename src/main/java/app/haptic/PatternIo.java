/*
 * Reads and parses haptic pattern files and supplies the text and number helpers they need. A
 * pattern file holds comma-separated timings on its first line and amplitudes on its second.
 * Built-in patterns are listed from the app's asset root and others from a directory. Listing,
 * reading and parsing catch their exceptions, print the stack trace and fall back to empty lists,
 * null, zero values or a partly filled pattern rather than throwing.
 */
package app.haptic;

import android.content.res.AssetManager;

import com.galvator.android.utils.FrameworkApplication;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

import app.util.FileUtils;

public abstract class PatternIo {

    /**
     * Copied from HapticPaths.hapticDir once, when this class is first initialized; a later
     * HapticPaths.init does not change it.
     */
    public static String patternDir = HapticPaths.hapticDir;

    /**
     * The "." path makes listPatternNames list the asset root, and each name is loaded as
     * built-in.
     */
    public static HapticPattern[] loadAllPatterns() {
        HapticPattern[] patterns = null;
        try {
            List<String> names = listPatternNames(".");
            int length = names.size();
            patterns = new HapticPattern[length];

            for (int i = 0; i < length; i++) {
                patterns[i] = loadPattern(names.get(i), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return patterns;
    }

    /**
     * If the file can't be read, readLines returns null and lines[0] throws. The error is caught
     * and the default one-entry pattern with an empty name is returned. size is taken from the
     * amplitude count so applyScale covers each amplitude; scaling runs only for a scale other
     * than 1.
     */
    public static HapticPattern loadPattern(String name, boolean isBuiltIn, float... scale) {
        HapticPattern pattern = new HapticPattern();

        float scaleValue = 1.0f;
        try {
            if (scale.length > 0) {
                scaleValue = scale[0];
            }
            String[] lines;
            if (isBuiltIn) {
                // Built-in names are bare file names, which readLines opens from assets when no
                // such file exists on disk.
                lines = readLines(fileName(name));
            } else {
                lines = readLines(filePath(name));
            }
            pattern.setName(name);
            pattern.setTimings(parseLongArray(lines[0]));
            pattern.setAmplitudes(parseIntArray(lines[1]));
            pattern.setSize(pattern.amplitudes.length);
            pattern.setScale(scaleValue);

            if (pattern.getScale() != 1) {
                pattern.applyScale();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return pattern;
    }

    public static HapticPattern[] loadPatternsFrom(String directory) {
        HapticPattern[] patterns = null;
        try {
            List<String> names = listPatternNames(directory);
            int length = names.size();
            patterns = new HapticPattern[length];

            for (int i = 0; i < length; i++) {
                patterns[i] = loadPattern(names.get(i), false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return patterns;
    }

    private static String filePath(String name) {
        return patternDir + "/" + name + HapticPaths.extension;
    }

    private static String fileName(String name) {
        return name + HapticPaths.extension;
    }

    /**
     * Always removes five characters, the length of .hapt, so "click.hapt" gives "click".
     * Directory entries that are not files are skipped.
     */
    private static List<String> listPatternNames(String path, String... extension) {
        String type = extension.length > 0 ? extension[0] : ".hapt";
        List<String> list = new ArrayList<>();
        try {
            if (path.equals(".")) {
                String[] files = FrameworkApplication.getAppContext().getAssets().list("");
                LinkedList<String> collection = new LinkedList<String>(Arrays.asList(files));
                while (!collection.isEmpty()) {
                    String f = collection.remove();
                    if (f.endsWith(type))
                        list.add(f.substring(0, f.length() - 5));
                }
            } else {
                File folder = new File(path);
                LinkedList<File> collection = new LinkedList<File>(Arrays.asList(folder.listFiles()));
                while (!collection.isEmpty()) {
                    File f = collection.remove();
                    if (f.isFile() && f.getName().endsWith(type)) {
                        String fileName = f.getName();
                        list.add(fileName.substring(0, fileName.length() - 5));
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * Any parse failure, including null text, gives 0.
     */
    public static float parseFloatOrZero(String text) {
        float value = 0f;
        try {
            value = Float.parseFloat(text);
        } catch (Exception ex) {
        }
        return value;
    }

    public static int parseIntOrZero(String text) {
        int value = 0;
        try {
            value = Integer.parseInt(text);
        } catch (Exception ex) {
        }
        return value;
    }

    public static long parseLongOrZero(String text) {
        long value = 0;
        try {
            value = Long.parseLong(text);
        } catch (Exception ex) {
        }
        return value;
    }

    /**
     * Reads from disk when the path exists as a file and from assets otherwise. The size comes
     * from available() and is read in one readFully; any error gives null.
     */
    public static String readText(String file) {
        DataInputStream fstream = null;
        try {
            if (!FileUtils.fileExists(file))
                fstream = new DataInputStream(FrameworkApplication.getAppContext().getAssets().open(file, AssetManager.ACCESS_STREAMING));
            else
                fstream = new DataInputStream(new FileInputStream(file));
            long limit = Integer.MAX_VALUE;
            if (fstream.available() > limit) {
                throw new IOException("File " + file + " too large, was " + fstream.available() + " bytes.");
            }
            byte[] data = new byte[fstream.available()];
            fstream.readFully(data);
            fstream.close();
            return new String(data, "UTF-8");
        } catch (Exception ex) {
            ex.printStackTrace();
            try { if (fstream != null) fstream.close(); } catch (IOException ignored) {}
            return null;
        }
    }

    public static String[] readLines(String file) {
        String[] lines;
        DataInputStream fstream = null;
        try {
            if (!FileUtils.fileExists(file))
                fstream = new DataInputStream(FrameworkApplication.getAppContext().getAssets().open(file, AssetManager.ACCESS_STREAMING));
            else
                fstream = new DataInputStream(new FileInputStream(file));
            long limit = Integer.MAX_VALUE;
            if (fstream.available() > limit) {
                throw new IOException("File " + file + " too large, was " + fstream.available() + " bytes.");
            }
            byte[] data = new byte[fstream.available()];
            fstream.readFully(data);
            fstream.close();
            String text = new String(data, "UTF-8");
            // Text using only \n stays one element, so loadPattern's read of lines[1] throws and
            // the pattern keeps its default amplitudes.
            lines = text.split("\r\n");   // expects Windows line endings
        } catch (Exception ex) {
            ex.printStackTrace();
            try { if (fstream != null) fstream.close(); } catch (IOException ignored) {}
            return null;
        }
        return lines;
    }

    /**
     * Clamps to 0..255, e.g. -3 gives 0 and 300 gives 255.
     */
    public static int clampByte(int value) {
        if (value < 0)
            value = 0;
        else if (value > 255)
            value = 255;
        return value;
    }

    /**
     * Removes these characters and the letter N, keeping digits and commas, so "-5" becomes "5"
     * and "1.5" becomes "15".
     */
    public static String stripSymbols(String text) {
        return text
                .replace("-", "")
                .replace(".", "")
                .replace("#", "")
                .replace("(", "")
                .replace("/", "")
                .replace(")", "")
                .replace("*", "")
                .replace("+", "")
                .replace(";", "")
                .replace("N", "")
                .trim();
    }

    /**
     * Returns count when positive, otherwise the first fallback, otherwise 0. For example,
     * positiveOr(0, 1) gives 1.
     */
    public static long positiveOr(long count, long... fallback) {
        return count > 0 ? count : fallback.length > 0 ? fallback[0] : 0;
    }

    /**
     * scheduleVibration uses this sum as the delay before the next chunk.
     */
    public static long sumTimings(long[] timings) {
        long res = 0;
        for (long timing : timings) {
            res += timing;
        }
        return res;
    }


    public static int[] parseIntArray(String text) {
        String cleaned = stripSymbols(text);

        // After stripping, a lone comma becomes "0,1", i.e. two items.
        if (cleaned.length() == 1 && cleaned.contains(",")) { // fix errors
            cleaned = "0,1";
        }

        // Each item is trimmed and parsed, and a non-numeric or overflowing item gives 0. The
        // value is then reduced mod 256, e.g. 300 becomes 44. An empty line yields one item, 0.
        String[] items = cleaned.split(",");
        int[] output = new int[items.length];
        int index = 0;
        for (String item : items) {
            int value = parseIntOrZero(item.trim()) % 256;
            value = Math.abs(value);
            output[index++] = value;
        }
        return output;
    }

    public static long[] parseLongArray(String text) {
        String cleaned = stripSymbols(text);

        if (cleaned.length() == 1 && cleaned.contains(",")) { // fix errors
            cleaned = "0,1";
        }

        String[] items = cleaned.split(",");
        long[] output = new long[items.length];
        int index = 0;
        for (String item : items) {
            // Unlike amplitudes, durations are not reduced mod 256.
            long value = parseLongOrZero(item.trim());
            output[index++] = value;
        }
        return output;
    }

    /**
     * Joins with ", ", e.g. {1, 2, 3} gives "1, 2, 3"; the array needs at least one element
     * because the last one is read directly.
     */
    public static String joinInts(int[] integers) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < integers.length - 1; i++) {
            sb.append(integers[i]).append(", ");
        }
        return sb.append(integers[integers.length - 1]).toString();
    }

    public static String joinLongs(long[] longs) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < longs.length - 1; i++) {
            sb.append(longs[i]).append(", ");
        }
        return sb.append(longs[longs.length - 1]).toString();
    }

    public static boolean sameLength(long[] timings, int[] amplitudes) {
        return timings.length == amplitudes.length;
    }

}
