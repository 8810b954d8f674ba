// Stand-in for the material dialog library's gravity enum: the one value the screens set.
package dialogs;

public enum Alignment {
    CENTER
}
