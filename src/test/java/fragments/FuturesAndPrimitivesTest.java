/*
 * Tests Futures.addCallback and Futures.getDone through a small FutureTask subclass that runs its
 * listeners on completion, then checks the primitive helpers at their edges: long comparison at
 * the extremes, hashing, checked narrowing casts, byte order and subarray search. The helper
 * outcome registers a callback that records what it sees, completes the task one way or the other,
 * and returns the record; because callbacks run on Runnable::run, the record is complete by the
 * time it returns.
 */
package fragments;

import static org.junit.Assert.*;

import app.futures.ExecutableFuture;
import app.futures.FutureCallback;
import app.futures.Futures;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;
import java.util.concurrent.FutureTask;
import org.junit.Test;
import util.primitives.ByteArrays;
import util.primitives.Chars;
import util.primitives.Longs;
import util.primitives.UnsignedBytes;

public class FuturesAndPrimitivesTest {

    /** A FutureTask that runs its listeners when it completes. */
    static class Task extends FutureTask implements ExecutableFuture {
        /**
         * Each entry forwards to the listener's own executor; done() runs them all once.
         */
        final List<Runnable> listeners = new ArrayList<>();
        Task(Callable c) { super(c); }
        public synchronized void addListener(Runnable r, Executor e) {
            // Both this method and done() hold the task's lock, so a listener is either run at
            // once because the task is finished or is already queued when done() reads the list;
            // none is lost or run twice.
            if (isDone()) e.execute(r); else listeners.add(() -> e.execute(r));
        }
        protected synchronized void done() { listeners.forEach(Runnable::run); }
    }

    /**
     * The callback must not fire before the task completes, which the empty check enforces, and
     * cancel selects the cancellation path instead of running the Callable.
     */
    static List<Object> outcome(Task task, boolean cancel) {
        List<Object> seen = new ArrayList<>();
        Futures.addCallback(task, new FutureCallback() {
            public void onSuccess(Object result) { seen.add("ok:" + result); }
            public void onFailure(Throwable t) { seen.add(t); }
        }, Runnable::run);
        assertTrue(seen.isEmpty());
        if (cancel) task.cancel(false); else task.run();
        return seen;
    }

    @Test
    public void addCallbackReportsSuccessAndUnwrappedFailure() throws Exception {
        assertEquals(List.of("ok:42"), outcome(new Task(() -> 42), false));
        IOException io = new IOException("disk");
        // The IOException thrown by the Callable reaches onFailure as the same object, not
        // wrapped.
        assertEquals(List.of(io), outcome(new Task(() -> { throw io; }), false));
        // Cancelling with cancel(false) reaches onFailure as a CancellationException.
        assertTrue(outcome(new Task(() -> 1), true).get(0) instanceof CancellationException);

        Task done = new Task(() -> "x");
        done.run();
        assertEquals("x", Futures.getDone(done));
        // getDone on a task that never ran throws IllegalStateException instead of blocking.
        assertThrows(IllegalStateException.class, () -> Futures.getDone(new Task(() -> 1)));
        assertThrows(NullPointerException.class, () -> Futures.addCallback(done, null, Runnable::run));
    }

    @Test
    public void primitivesGiveDocumentedResultsAndRejectOutOfRange() {
        // A subtraction-based compare would wrap here (MIN_VALUE − MAX_VALUE overflows to 1), so
        // the expected −1 and 1 prove a direct comparison.
        assertEquals(-1, Longs.compare(Long.MIN_VALUE, Long.MAX_VALUE));
        assertEquals(1, Longs.compare(Long.MAX_VALUE, Long.MIN_VALUE));
        // The hash folds the high and low words together: 1L << 32 has high word 1 and low word 0,
        // giving 1, the same as Long.hashCode.
        assertEquals(1, Longs.hashCode(1L << 32));
        assertEquals(Long.hashCode(-5L), Longs.hashCode(-5L));
        assertEquals(9L, Longs.max(3, 9, -1));
        // max with no arguments has no answer and is rejected.
        assertThrows(IllegalArgumentException.class, () -> Longs.max());

        assertEquals('A', Chars.checkedCharCast(65));
        // Only 0 through 65535 fit in a char; one past either end throws.
        assertThrows(IllegalArgumentException.class, () -> Chars.checkedCharCast(65536));
        assertThrows(IllegalArgumentException.class, () -> Chars.checkedCharCast(-1));
        // The first byte is the high one: 0x12 then 0x80 gives 0x1280.
        assertEquals(0x1280, Chars.fromBytes((byte) 0x12, (byte) 0x80));
        assertTrue(Chars.contains("abc".toCharArray(), 'c'));
        assertFalse(Chars.contains("abc".toCharArray(), 'd'));

        assertEquals(255, UnsignedBytes.toUnsignedInt((byte) -1));
        // The checked cast accepts 0..255 and stores 255 as the byte −1.
        assertEquals((byte) -1, UnsignedBytes.checkedByteCast(255));
        assertThrows(IllegalArgumentException.class, () -> UnsignedBytes.checkedByteCast(256));
        assertThrows(IllegalArgumentException.class, () -> UnsignedBytes.checkedByteCast(-1));

        byte[] hay = {1, 2, 3, 2, 3};
        // The first match wins: {2, 3} occurs at 1 and 3, and 1 is returned.
        assertEquals(1, ByteArrays.indexOf(hay, new byte[]{2, 3}));
        // An empty target matches at index 0.
        assertEquals(0, ByteArrays.indexOf(hay, new byte[0]));
        assertEquals(-1, ByteArrays.indexOf(hay, new byte[]{3, 1}));
        // A target longer than the array can never match and gives −1.
        assertEquals(-1, ByteArrays.indexOf(new byte[]{1}, new byte[]{1, 1}));
    }
}
