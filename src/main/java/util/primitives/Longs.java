package util.primitives;

import static com.google.common.base.Preconditions.checkArgument;

public abstract class Longs {

    /**
     * Compares the two specified {@code long} values. The sign of the value returned is the same as
     * that of <code>(x &lt; y ? -1 : (x == y ? 0 : 1))</code>.
     *
     * @param x the first {@code long} to compare
     * @param y the second {@code long} to compare
     * @return a negative value if {@code x} is less than {@code y}; a positive value if {@code x} is
     * greater than {@code y}; or zero if they are equal
     */
    public static int compare(long x, long y) {
        // Compares directly rather than returning x - y, which overflows when the values are far
        // apart.
        return (x < y) ? -1 : ((x > y) ? 1 : 0);
    }

    public static int hashCode(long value) {
        // Folds the high 32 bits into the low 32 with XOR, the same as Long.hashCode. The unsigned
        // shift keeps sign bits from spreading: 1L << 32 hashes to 1.
        return (int) (value ^ (value >>> 32));
    }

    /**
     * Returns the greatest value present in {@code array}. Note that
     * {@code array} must be non-empty.
     *
     * @param array a <i>nonempty</i> array of {@code long} values
     * @return the value present in {@code array} that is greater than or equal to every other value in
     * the array
     * @throws IllegalArgumentException if {@code array} is empty
     */
    public static long max(long... array) {
        checkArgument(array.length > 0);
        long max = array[0];
        for (int i = 1; i < array.length; i++) {
            // Strict comparison, so among equal maxima the first one is kept.
            if (array[i] > max) {
                max = array[i];
            }
        }
        return max;
    }
}
