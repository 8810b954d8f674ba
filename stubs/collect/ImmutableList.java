// Stand-in for Guava's ImmutableList: C(e) is the one-element list.
package collect;

public class ImmutableList<E> extends ImmutableCollection<E> {
    public static <E> ImmutableList<E> C(E e) {
        ImmutableList<E> list = new ImmutableList<>();
        list.add(e);
        return list;
    }
}
