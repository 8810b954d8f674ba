// Stand-in for the material dialog library's button enum: which button was clicked.
package dialogs;

public enum DialogAction {
    POSITIVE, NEUTRAL, NEGATIVE
}
