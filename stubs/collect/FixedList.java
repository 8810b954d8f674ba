// Stand-in for a bundled library type used by com/google/android/material/navigation/k_2.java; holds only what that file uses.
package collect;

import java.util.Arrays;

public class FixedList implements ReadOnlyList {
    public static ListCursor EMPTY_CURSOR;
    public final Object[] items;

    FixedList(Object[] items) {
        this.items = items;
    }

    public static ReadOnlyList ofArray(int size, Object[] items) {
        return new FixedList(Arrays.copyOf(items, size));
    }
}
