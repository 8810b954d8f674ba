/*
 * Holds one record of three header strings, a description, a serial number and two playback
 * counters, and lets Android carry it between components as a Parcelable. The private Parcel
 * constructor and writeToParcel read and write the seven fields in one order, srNo first and the
 * two counters last; if the orders differ, values land in the wrong fields. CREATOR is the entry
 * point Android uses to rebuild instances from a Parcel, and the public constructor leaves strings
 * null and longs 0 for the setters to fill.
 */
package com.pririlin.marathiritirivaj;

import android.os.Parcel;
import android.os.Parcelable;

public class incometaxact1961 implements Parcelable, Comparable<incometaxact1961> {
    public static final Parcelable.Creator<incometaxact1961> CREATOR = new Parcelable.Creator<incometaxact1961>() {
        @Override // android.os.Parcelable.Creator
        public incometaxact1961 createFromParcel(Parcel parcel) {
            return new incometaxact1961(parcel);
        }

        @Override // android.os.Parcelable.Creator
        public incometaxact1961[] newArray(int i) {
            return new incometaxact1961[i];
        }
    };
    private String Description;
    private String Header1;
    private String Header2;
    private String Header3;
    /**
     * RepeatCount and CurrentPlayCount are independent longs; nothing in this class relates or
     * bounds them, so callers keep any relation between them.
     */
    private long RepeatCount;
    private long CurrentPlayCount;
    private long srNo;

    /**
     * Mirror of writeToParcel; keep both in step when adding or reordering fields.
     */
    private incometaxact1961(Parcel parcel) {
        this.srNo = parcel.readLong();
        this.Header1 = parcel.readString();
        this.Header2 = parcel.readString();
        this.Header3 = parcel.readString();
        this.Description = parcel.readString();
        this.RepeatCount = parcel.readLong();
        this.CurrentPlayCount = parcel.readLong();
    }

    public incometaxact1961() {
    }

    /**
     * Reports every pair as equal, so a stable sort such as Collections.sort leaves a list of
     * these in its current order.
     */
    @Override
    public int compareTo(incometaxact1961 incometaxact1961) {
        return 0;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    public long getCurrentPlayCount() {
        return this.CurrentPlayCount;
    }

    public String getDescription() {
        return this.Description;
    }

    public String getHeader1() {
        return this.Header1;
    }

    public String getHeader2() {
        return this.Header2;
    }

    public String getHeader3() {
        return this.Header3;
    }

    public long getRepeatCount() {
        return this.RepeatCount;
    }

    public long getsrNo() {
        return this.srNo;
    }

    public void setCurrentPlayCount(long j) {
        this.CurrentPlayCount = j;
    }

    public void setDescription(String str) {
        this.Description = str;
    }

    public void setHeader1(String str) {
        this.Header1 = str;
    }

    public void setHeader2(String str) {
        this.Header2 = str;
    }

    public void setHeader3(String str) {
        this.Header3 = str;
    }

    public void setRepeatCount(long j) {
        this.RepeatCount = j;
    }

    public void setsrNo(long j) {
        this.srNo = j;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeLong(this.srNo);
        parcel.writeString(this.Header1);
        parcel.writeString(this.Header2);
        parcel.writeString(this.Header3);
        parcel.writeString(this.Description);
        parcel.writeLong(this.RepeatCount);
        parcel.writeLong(this.CurrentPlayCount);
    }
}
