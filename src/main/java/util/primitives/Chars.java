package util.primitives;

import static com.google.common.base.Preconditions.checkArgument;

public abstract class Chars {

    /**
     * Performs a safe narrowing conversion from a {@code long} to a {@code char}.
     */
    public static char checkedCharCast(long value) {
        // The cast keeps only the low 16 bits, so comparing back as a long detects loss: 65536
        // becomes 0 and is rejected, as is any negative value.
        char result = (char) value;
        checkArgument(result == value, "Out of range: %s", value);
        return result;
    }

    /**
     * Returns {@code true} if {@code target} is present as an element anywhere in {@code array}.
     */
    public static boolean contains(char[] array, char target) {
        for (char value : array) {
            if (value == target) {
                return true;
            }
        }
        return false;
    }

    public static char fromBytes(byte b1, byte b2) {
        // b1 is sign-extended, but the char cast drops those bits. b2 is masked so its sign bits
        // cannot overwrite the high byte: 0x12 and (byte) 0x80 give 0x1280.
        return (char) ((b1 << 8) | (b2 & 0xFF));
    }
}
