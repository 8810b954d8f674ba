// Stand-in for a bundled library type used by com/google/android/material/navigation/k_2.java; holds only what that file uses.
package androidx.appcompat.widget;

import components.QualifiedKey;

public interface v3_2 {
    Object a(Class<?> type);

    Object c(Class<?> type);

    Object e(QualifiedKey key);

    Object g(Class<?> type);
}
