// Stand-in for Guava's ImmutableCollection: a plain list here.
package collect;

import java.util.ArrayList;

public class ImmutableCollection<E> extends ArrayList<E> {
}
