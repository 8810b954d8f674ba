// Stand-in for the material dialog library's gravity enum: the one value the screens set.
package com.afollestad.materialdialogs;

public enum GravityEnum {
    CENTER
}
