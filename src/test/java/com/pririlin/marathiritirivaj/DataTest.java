/*
 * Checks the static list builders and the Parcelable models. Each list builder must return new
 * Place objects per call, with the expected size and favourites only at indices 2 and 5. The home
 * list's names and image names must line up with placeNameArray and resolve to drawables. Each
 * model must read its fields back in the order it wrote them.
 */
package com.pririlin.marathiritirivaj;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;
import android.os.Parcelable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Supplier;

@RunWith(RobolectricTestRunner.class)
public class DataTest {

    @Test
    public void listsAreFreshWithFavouritesAtTwoAndFive() {
        List<Supplier<ArrayList<Place>>> lists = Arrays.asList(PlaceData::placeList,
                PlaceDataAaapleSan::placeList, PlaceDataNityaKarma::placeList, PlaceDataVykaran::placeList);
        // The nityakarma size 21 is item 0 for the aartis plus items 1..20.
        int[] sizes = {11, 12, 21, 19};
        for (int k = 0; k < lists.size(); k++) {
            // The first copy is changed, fav set on item 0 and item 1 removed, so the second call
            // shows whether lists or Place objects are shared.
            ArrayList<Place> first = lists.get(k).get();
            first.get(0).isFav = true;
            first.remove(1);
            ArrayList<Place> list = lists.get(k).get();
            assertEquals(sizes[k], list.size());
            for (int i = 0; i < list.size(); i++) {
                // The message gives list and index, such as "2/5".
                assertEquals(k + "/" + i, i == 2 || i == 5, list.get(i).isFav);
            }
        }
    }

    @Test
    public void imagesByIndexResolveToDrawables() {
        String[] names = {"aaplesan", "nityakarma", "pujesambandhi", "panchang", "devastane", "vividhmahiti",
                "vyakaran", "shabdkosh", "mhani", "sankhyavishesh", "vividhmahiti"};
        ArrayList<Place> home = PlaceData.placeList();
        for (int i = 0; i < names.length; i++) {
            assertEquals(PlaceData.placeNameArray[i], home.get(i).name);
            assertEquals(names[i], home.get(i).imageName);
        }
        assertEquals(R.drawable.aaplesan, home.get(0).getImageResourceId(RuntimeEnvironment.getApplication()));
        assertEquals(R.drawable.vividhmahiti, home.get(10).getImageResourceId(RuntimeEnvironment.getApplication()));
        assertEquals("aaplesanswastik", PlaceDataAaapleSan.placeList().get(11).imageName);
        assertEquals("nityakarmaaarti", PlaceDataNityaKarma.placeList().get(20).imageName);
        assertEquals("vyakaranpr", PlaceDataVykaran.placeList().get(18).imageName);
    }

    @Test
    public void parcelsReadFieldsBackInWriteOrder() throws Exception {
        roundTrip(new incometaxact1961(), incometaxact1961.CREATOR);
        roundTrip(new panchang(), panchang.CREATOR);
        roundTrip(new License(), License.CREATOR);
    }

    // Gives every field its own value, so a read in the wrong order lands a value in the wrong field.
    private static <T extends Parcelable> void roundTrip(T in, Parcelable.Creator<T> creator) throws Exception {
        List<Field> fields = new ArrayList<>();
        for (Field f : in.getClass().getDeclaredFields()) {
            if (Modifier.isStatic(f.getModifiers())) continue;
            f.setAccessible(true);
            // Longs get 100 plus their position and every other field its own name, so the models'
            // fields must be long or String.
            f.set(in, f.getType() == long.class ? (Object) (100L + fields.size()) : f.getName());
            fields.add(f);
        }
        Parcel parcel = Parcel.obtain();
        in.writeToParcel(parcel, 0);
        // Rewinds to the start; after writing, the position sits at the end and nothing would be
        // read.
        parcel.setDataPosition(0);
        T out = creator.createFromParcel(parcel);
        parcel.recycle();
        for (Field f : fields) {
            assertEquals(f.getName(), f.get(in), f.get(out));
        }
    }
}
