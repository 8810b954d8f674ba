// Stand-in for the AndroidX StaggeredGridLayoutManager: a marker (the stand-in RecyclerView lists vertically).
package androidx.recyclerview.widget;

public class StaggeredGridLayoutManager extends RecyclerView.LayoutManager {
}
