package util.primitives;

import static com.google.common.base.Preconditions.checkArgument;

public abstract class UnsignedBytes {
    /**
     * Returns the value of the given byte as an integer, when treated as unsigned. That is,
     * returns {@code value + 256} if {@code value} is negative; {@code value} itself otherwise.
     */
    public static int toUnsignedInt(byte value) {
        // The mask undoes sign extension: (byte) -1 becomes 255.
        return value & 0xFF;
    }

    /**
     * Returns the {@code byte} value that, when treated as unsigned, is equal to {@code value}, if
     * possible.
     */
    public static byte checkedByteCast(long value) {
        // Accepts only 0..255. The arithmetic shift keeps negatives nonzero, so they fail too. 255
        // returns (byte) -1.
        checkArgument(value >> 8 == 0, "out of range: %s", value);
        return (byte) value;
    }
}
