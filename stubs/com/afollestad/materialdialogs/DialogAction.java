// Stand-in for the material dialog library's button enum: which button was clicked.
package com.afollestad.materialdialogs;

public enum DialogAction {
    POSITIVE, NEUTRAL, NEGATIVE
}
