// Stand-in for a bundled library type used by com/google/android/material/navigation/k_2.java; holds only what that file uses.
package tasks;

import store.EventStore;

public class StoreQuery {
    public StoreQuery(EventStore store, long cutoff, int kind) {
    }
}
