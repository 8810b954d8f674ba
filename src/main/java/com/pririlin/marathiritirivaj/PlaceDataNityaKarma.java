/*
 * Supplies twenty-one entries as Place objects that all share the image name "nityakarmaaarti".
 * placeList rebuilds the list on each call, and getItem scans it for a matching id, returning null
 * when none matches.
 */
package com.pririlin.marathiritirivaj;

import java.util.ArrayList;

public class PlaceDataNityaKarma {

  public static String[] placeNameArrayNityaKarma = {
    "आरत्यां",
    "श्लोक / स्तोत्र",
    "मंत्र",
    "स्तवन",
    "भगवद्\u200cगीता",
    "श्रीशिवलीलामृत",
    "श्रीसत्यनारायण",
    "पसायदान",
    "भूपाळ्या",
    "ज्ञानेश्वरी",
    "दासबोध",
    "एकनाथी भागवत",
    "संत तुकाराम अभंग गाथा",
    "भावार्थ रामायण",
    "संत ज्ञानेश्वर विराणी",
    "रुक्मिणी स्वयंवर",
    "हरिपाठ",
    "श्री साई सत्चरित्र",
    "श्री गजानन विजय ग्रंथ",
    "श्री नवनाथ भक्तिसार",
    "संपूर्ण श्री गुरुचरित्र"
  };

  public static Place getItem(String id) {
    // Each lookup rebuilds all 21 entries, and placeList sets no id on them.
    for (Place item : placeList()) {
      if (item.id.equals(id)) return item;
    }
    return null;
  }

  public static ArrayList<Place> placeList() {
    ArrayList<Place> place = new ArrayList<>();

    for (int i = 0; i < placeNameArrayNityaKarma.length; i++) {

      Place item = new Place();
      item.name = placeNameArrayNityaKarma[i];
      String imageString;
      imageString = ("nityakarmaaarti");
      item.imageName = (imageString).toLowerCase();
      // Favourites are fixed by position: index 2 ("मंत्र") and index 5 ("श्रीशिवलीलामृत").
      if (i == 2 || i == 5) item.isFav = true;
      place.add(item);
    }
    return place;
  }
}
