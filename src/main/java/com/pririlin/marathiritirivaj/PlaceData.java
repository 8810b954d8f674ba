/*
 * Defines the eleven top-level categories as Place objects. placeList builds a fresh list on every
 * call, pairing each name with an image name picked by position and flagging two entries as
 * favourites. getItem searches that list by id.
 */
package com.pririlin.marathiritirivaj;

import java.util.ArrayList;

public class PlaceData {

    public static String[] placeNameArray = {
            "आपले सण",
            "नित्यकर्म",
            "पूजे संबंधी",
            "पंचांग",
            "देवस्थाने",
            "विविध माहिती",
            "व्याकरण",
            "शब्दकोश",
            "म्हणी व वाक्प्रचार",
            "संख्याविशेष",
            "छत्रपती शिवाजी महाराज"
    };

    /**
     * Each lookup rebuilds the full list and scans it linearly, returning null when no id matches;
     * placeList itself never assigns id.
     */
    public static Place getItem(String id) {
        for (Place item : placeList()) {
            if (item.id.equals(id))
                return item;
        }
        return null;
    }

    public static ArrayList<Place> placeList() {
        ArrayList<Place> place = new ArrayList<>();

        // The switch matches on position, not on the name, so reordering placeNameArray changes
        // which image each name gets. An index with no case keeps whatever imageName Place gives
        // by default.
        for (int i = 0; i < placeNameArray.length; i++) {

            Place item = new Place();
            item.name = placeNameArray[i];
            String imageString;
            switch (i) {
                case 0:
                    imageString = "aaplesan";
                    item.imageName = (imageString).toLowerCase();
                    break;

                case 1:
                    imageString = "nityakarma";
                    item.imageName = (imageString).toLowerCase();
                    break;

                case 2:
                    imageString = "pujesambandhi";
                    item.imageName = (imageString).toLowerCase();
                    break;

                case 3:
                    imageString = "panchang";
                    item.imageName = (imageString).toLowerCase();
                    break;

                case 4:
                    imageString = "devastane";
                    item.imageName = (imageString).toLowerCase();
                    break;

                case 5:
                // Index 10, the last name, reuses the image of index 5.
                case 10:
                    imageString = "vividhmahiti";
                    item.imageName = (imageString).toLowerCase();
                    break;

                case 6:
                    imageString = "vyakaran";
                    item.imageName = (imageString).toLowerCase();
                    break;

                case 7:
                    imageString = "shabdkosh";
                    item.imageName = (imageString).toLowerCase();
                    break;

                case 8:
                    imageString = "mhani";
                    item.imageName = (imageString).toLowerCase();
                    break;

                case 9:
                    imageString = "sankhyavishesh";
                    item.imageName = (imageString).toLowerCase();
                    break;
            }

            // Favourites are fixed by position: indexes 2 and 5, here "पूजे संबंधी" and "विविध
            // माहिती".
            if (i==2 || i==5)
                item.isFav = true;

            place.add(item);
        }
        return place;
    }

}
