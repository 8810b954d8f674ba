// Stand-in for the material dialog library's dialog: a platform AlertDialog made from a DialogBuilder (J).
package dialogs;

import android.app.AlertDialog;
import android.widget.ArrayAdapter;
import android.widget.ListView;

public class MaterialDialog extends AlertDialog {
    public final DialogBuilder J;

    public MaterialDialog(DialogBuilder builder) {
        super(builder.context);
        J = builder;
        setTitle(builder.b);
        if (builder.content != null) {
            setMessage(builder.content);
        }
        if (builder.items != null) {
            ListView list = new ListView(builder.context);
            list.setAdapter(new ArrayAdapter<>(builder.context, android.R.layout.simple_list_item_1, builder.items));
            list.setOnItemClickListener((parent, view, position, id) -> {
                dismiss();
                builder.y.onSelection(this, view, position, builder.items[position]);
            });
            setView(list);
        } else if (builder.o != null) {
            setView(builder.o);
        }
        if (builder.m != null) {
            setButton(BUTTON_POSITIVE, builder.m, (d, which) -> click(builder.u, DialogAction.POSITIVE));
        }
        if (builder.n != null) {
            setButton(BUTTON_NEUTRAL, builder.n, (d, which) -> click(builder.v, DialogAction.NEUTRAL));
        }
        if (builder.negativeText != null) {
            setButton(BUTTON_NEGATIVE, builder.negativeText, (d, which) -> click(builder.w, DialogAction.NEGATIVE));
        }
        setOnCancelListener(builder.E);
    }

    private void click(DialogCallback callback, DialogAction action) {
        if (callback != null) {
            callback.onClick(this, action);
        }
        if (J.x != null) {
            J.x.onClick(this, action);
        }
    }
}
