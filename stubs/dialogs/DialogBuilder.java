// Stand-in for the material dialog library's builder: keeps what the screens set; j() builds and shows a MaterialDialog.
package dialogs;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;

public class DialogBuilder {
    final Context context;
    CharSequence content;
    CharSequence negativeText;
    CharSequence[] items;
    public CharSequence b;              // title
    public Alignment c;                 // alignment (kept)
    public int i, H, G, L;              // colours and theme (kept)
    public boolean I, J, K;             // colour flags (kept)
    public CharSequence m;              // positive button text
    public CharSequence n;              // neutral button text
    public View o;                      // custom view
    public ColorStateList q;            // button colour (kept)
    public DialogInterface.OnCancelListener E;
    public DialogCallback u;            // positive
    public DialogCallback v;            // neutral
    public DialogCallback w;            // negative
    public DialogCallback x;            // any button
    public ItemSelectionListener y;

    public DialogBuilder(Context context) {
        this.context = context;
    }

    public void k(int titleRes) {
        b = context.getString(titleRes);
    }

    public void b(int contentRes) {
        content = context.getString(contentRes);
    }

    public void i(int positiveRes) {
        m = context.getString(positiveRes);
    }

    public void h(int negativeRes) {
        negativeText = context.getString(negativeRes);
    }

    public void e(CharSequence... items) {
        this.items = items;
    }

    public void c(int layoutRes) {
        o = LayoutInflater.from(context).inflate(layoutRes, null);
    }

    public void d(View view) {
        o = view;
    }

    public MaterialDialog j() {
        MaterialDialog dialog = new MaterialDialog(this);
        dialog.show();
        return dialog;
    }
}
