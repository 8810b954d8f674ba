// Stand-in for the material dialog library's button callback.
package dialogs;

public interface DialogCallback {
    void onClick(MaterialDialog dialog, DialogAction which);
}
