// Stand-in for the AndroidX RecyclerView: a scrolling vertical list that makes and binds one item view per adapter position when measured.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

public class RecyclerView extends ScrollView {
    private final LinearLayout content;
    private Adapter adapter;
    private Adapter shown;
    private LayoutManager layoutManager;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        addView(content);
    }

    public void setLayoutManager(LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    // Keeps the adapter; the item views are made in layout.
    public void setAdapter(Adapter adapter) {
        this.adapter = adapter;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Rebuilds only when a different adapter is set and binds every position at once; AndroidX
        // recycles views and creates only the visible ones.
        if (adapter != shown) {
            shown = adapter;
            content.removeAllViews();
            for (int position = 0; position < shown.getItemCount(); position++) {
                // The view type is always 0, unlike AndroidX, which passes getItemViewType.
                ViewHolder holder = shown.onCreateViewHolder(this, 0);
                holder.position = position;
                shown.onBindViewHolder(holder, position);
                content.addView(holder.itemView);
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();
    }

    public static class ViewHolder {
        public final View itemView;
        int position;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }

        public final int getPosition() {
            return position;
        }
    }

    public static class LayoutManager {
    }
}
