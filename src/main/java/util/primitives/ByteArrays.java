/*
 * Finds the first start index of target inside array by brute-force comparison, returning -1 when
 * absent and 0 for an empty target.
 */
package util.primitives;

import static com.google.common.base.Preconditions.checkNotNull;

public abstract class ByteArrays {

    public static int indexOf(byte[] array, byte[] target) {
        checkNotNull(array, "array");
        checkNotNull(target, "target");
        if (target.length == 0) {
            return 0;
        }
        outer:
        for (int i = 0; i < array.length - target.length + 1; ++i) {
            for (int j = 0; j < target.length; ++j) {
                if (array[i + j] != target[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
