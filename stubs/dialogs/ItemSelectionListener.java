// Stand-in for the material dialog library's list callback: gets the chosen item's index and text.
package dialogs;

import android.view.View;

public interface ItemSelectionListener {
    void onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text);
}
