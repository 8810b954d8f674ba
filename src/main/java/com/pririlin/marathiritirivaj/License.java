/*
 * Parcelable holder for a single long, IsNotesLicense, written and read as one long so a License
 * can travel through a Parcel. The public constructor leaves it at 0.
 */
package com.pririlin.marathiritirivaj;

import android.os.Parcel;
import android.os.Parcelable;

public class License implements Parcelable, Comparable<License> {


    private long IsNotesLicense;

    /**
     * Fields must be read in the order writeToParcel writes them; here that is one long.
     */
    private License(Parcel in) {
        IsNotesLicense = in.readLong();
    }

    public License() {

    }

    public static final Creator<License> CREATOR = new Creator<License>() {
        @Override
        public License createFromParcel(Parcel in) {
            return new License(in);
        }

        @Override
        public License[] newArray(int size) {
            return new License[size];
        }
    };

    public long getIsNotesLicense() {
        return IsNotesLicense;
    }

    public void setIsNotesLicense(long isNotesLicense) {
        IsNotesLicense = isNotesLicense;
    }

    @Override
    public int compareTo(License o) {
        // Always returns 0, so any two License objects compare as equal.
        return 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(IsNotesLicense);
    }
}
