// Stand-in for the AndroidX LinearLayoutManager: only keeps its orientation (the stand-in RecyclerView lists vertically).
package androidx.recyclerview.widget;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public static final int VERTICAL = 1;
    /**
     * Stored but never read; AndroidX lays items out by it.
     */
    final int orientation;

    public LinearLayoutManager(int orientation) {
        this.orientation = orientation;
    }
}
