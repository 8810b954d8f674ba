/*
 * Holds one list entry; getImageResourceId finds the drawable named by imageName in the app's
 * package at call time and returns 0 when no such drawable exists.
 */
package com.pririlin.marathiritirivaj;

import android.content.Context;

public class Place {

    public String id;
    public String name;
    public String imageName;
    public boolean isFav;

    public int getImageResourceId(Context context) {
        return context.getResources().getIdentifier(this.imageName, "drawable", "com.pririlin.marathiritirivaj");
    }
}
