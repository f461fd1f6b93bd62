/*
 * Checks PatternIo's text and file helpers under Robolectric: splitting comma fields into timings
 * and amplitudes, clamping to 0–255, joining with ", ", and loading saved pattern files. The file
 * test writes into PatternIo.patternDir and deletes both files in finally, so later tests start
 * without them.
 */
package app.haptic;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;

import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class PatternIoTest {

    @Test
    public void parsesFieldTextIntoTimingsAndAmplitudes() {
        // Trace: the fields are trimmed, so " 0" and " 200 " give 0 and 200; "abc" has no digits
        // and gives 0; "#3" loses its symbol and gives 3.
        assertArrayEquals(new long[] {0, 200, 0, 3}, PatternIo.parseLongArray(" 0, 200,abc,#3 "));
        // Input that is only a separator still gives two values, 0 and 1, not an empty array.
        assertArrayEquals(new long[] {0, 1}, PatternIo.parseLongArray(","));
        // symbols are dropped, then each amplitude is taken modulo 256
        assertArrayEquals(new int[] {44, 0, 15}, PatternIo.parseIntArray("-300, 256, 1.5"));
        // Any non-digit makes the whole value 0 instead of a partial 12.
        assertEquals(0, PatternIo.parseIntOrZero("12x"));
        assertEquals(12, PatternIo.parseIntOrZero("12"));
    }

    @Test
    public void clampsToAByteAndJoinsWithCommas() {
        assertEquals(0, PatternIo.clampByte(-4));
        assertEquals(255, PatternIo.clampByte(300));
        assertEquals(77, PatternIo.clampByte(77));
        assertEquals("0, 100, 5", PatternIo.joinLongs(new long[] {0, 100, 5}));
        assertEquals("7", PatternIo.joinInts(new int[] {7}));
    }

    @Test
    public void loadsSavedPatternFilesWithWindowsLineEnds() throws Exception {
        // notes.txt sits in the same directory but is expected to be skipped. Only the .hapt file
        // loads, named without its extension.
        File dir = new File(PatternIo.patternDir), file = new File(dir, "pulse.hapt"), other = new File(dir, "notes.txt");
        dir.mkdirs();
        try {
            // CRLF line ends: the first line gives timings and the second gives amplitudes, and
            // the carriage returns must not spoil the last number on each line.
            Files.write(file.toPath(), "10,20,30\r\n200,0,100\r\n".getBytes());
            Files.write(other.toPath(), "1\r\n1\r\n".getBytes());
            HapticPattern[] patterns = PatternIo.loadPatternsFrom(PatternIo.patternDir);
            assertEquals(1, patterns.length);
            assertEquals("pulse", patterns[0].name);
            assertArrayEquals(new long[] {10, 20, 30}, patterns[0].timings);
            assertArrayEquals(new int[] {200, 0, 100}, patterns[0].amplitudes);
            // The float scales each amplitude: 200×0.5=100, 0×0.5=0, 100×0.5=50.
            assertArrayEquals(new int[] {100, 0, 50}, PatternIo.loadPattern("pulse", false, 0.5f).amplitudes);
        } finally {
            file.delete();
            other.delete();
        }
    }
}
