/*
 * Supplies the twelve month entries as Place objects. placeList builds a new list on each call,
 * and every entry shares the image name "aaplesanswastik". getItem scans that list for a matching
 * id and returns null otherwise.
 */
package com.pririlin.marathiritirivaj;

import java.util.ArrayList;

public class PlaceDataAaapleSan {

    public static String[] placeNameArrayNityaKarma = {
            "चैत्र",
            "वैशाख",
            "जेष्ठ",
            "आषाढ",
            "श्रावण",
            "भाद्रपद",
            "अश्विन",
            "कार्तिक",
            "मार्गशीर्ष",
            "पौष",
            "माघ",
            "फाल्गुन"
    };

    public static Place getItem(String id) {
        for (Place item : placeList()) {
            if (item.id.equals(id))
                return item;
        }
        return null;
    }

    public static ArrayList<Place> placeList() {
        ArrayList<Place> place = new ArrayList<>();

        for (int i = 0; i < placeNameArrayNityaKarma.length; i++) {

            Place item = new Place();
            item.name = placeNameArrayNityaKarma[i];
            String imageString;
            imageString = ("aaplesanswastik");
            item.imageName = (imageString).toLowerCase();

            // Positions 2 and 5, "जेष्ठ" and "भाद्रपद", are marked as favourites.
            if (i == 2 || i == 5)
                item.isFav = true;

            place.add(item);
        }
        return place;
    }

}
