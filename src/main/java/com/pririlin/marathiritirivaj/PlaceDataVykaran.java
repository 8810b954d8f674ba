/*
 * Builds the grammar topic entries from the static title array, one Place per title in array
 * order. It also looks an entry up by id by scanning a newly built list.
 */
package com.pririlin.marathiritirivaj;

import java.util.ArrayList;

public class PlaceDataVykaran {

    public static String [] placeNameArrayVykaran = {"प्रस्तावना",
            "मराठी शुद्धलेखनाचे नियम",
            "वर्णविचार",
            "संधी",
            "शब्दविचार",
            "नाम",
            "सर्वनाम",
            "विशेषण",
            "क्रियापद",
            "क्रियाविशेषण अव्यय",
            "शब्दयोगी अव्यय",
            "उभयान्वयी अव्यय",
            "केवलप्रयोगी अव्यय",
            "प्रयोग",
            "समास",
            "शब्दसिद्धी",
            "वाक्यपृथकरण",
            "वाक्यरुपांतर",
            "अलंकार"};

    /**
     * The whole list is rebuilt on every call. It returns the first Place whose id equals the
     * argument, or null when none matches.
     */
    public static Place getItem(String id) {
        for (Place place : placeList()) {
            if (place.id.equals(id)) {
                return place;
            }
        }
        return null;
    }

    public static ArrayList<Place> placeList() {
        ArrayList<Place> places = new ArrayList<Place>();

        for(int i=0; i<placeNameArrayVykaran.length;i++){
            Place place = new Place();
            place.name = placeNameArrayVykaran[i];
            // Every entry gets the same image name, whatever its title.
            place.imageName = "vyakaranpr".toLowerCase();
            // Only the entries at indices 2 and 5 are flagged as favourites. All others keep
            // Place's default.
            if ( i==2 || i==5){
                place.isFav = true;
            }

            places.add(place);
        }

        return places;
    }
}
