// Stand-in for a bundled library type used by com/google/android/material/navigation/k_2.java; holds only what that file uses.
package functions;

import java.util.Map;

import store.EventStore;
import support.Accumulator;

public class DroppedEventReader {
    public DroppedEventReader(EventStore store, Map map, Accumulator accumulator, int kind) {
    }
}
