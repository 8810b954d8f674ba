/*
 * Holds one day's calendar entry as a flat set of strings plus a serial number and two playback
 * counters, and lets Android carry it between components as a Parcelable. The private Parcel
 * constructor and writeToParcel walk the fields in one fixed order: SrNo, then 26 strings from
 * Date through Rahukal, then RepeatCount and CurrentPlayCount. That order, not the declaration
 * order, is the parcel layout, so both methods must change together. The getters and setters do no
 * checking, so any string may be null.
 */
package com.pririlin.marathiritirivaj;

import android.os.Parcel;
import android.os.Parcelable;

public class panchang implements Parcelable, Comparable<panchang> {
    /**
     * Android calls createFromParcel to rebuild an instance through the private constructor, and
     * newArray to size arrays of them, whose slots start null.
     */
    public static final Parcelable.Creator<panchang> CREATOR = new Parcelable.Creator<panchang>() {
        @Override // android.os.Parcelable.Creator
        public panchang createFromParcel(Parcel parcel) {
            return new panchang(parcel);
        }

        @Override // android.os.Parcelable.Creator
        public panchang[] newArray(int i) {
            return new panchang[i];
        }
    };
    /**
     * Fields are declared alphabetically but parcelled in the constructor's order, so declaration
     * order carries no meaning for serialization.
     */
    private String Ayan;
    private String ChandraRashi;
    private String Date;
    private String Day;
    private String GuruRashi;
    private String Karan;
    private String KaranTime;
    private String Mass;
    private String Month;
    private String Nakshtra;
    /**
     * NakshtraRaviRashi is its own field, separate from Nakshtra and RaviRashi; its parcel slot
     * sits between RaviRashi and GuruRashi.
     */
    private String NakshtraRaviRashi;
    private String NakshtraTime;
    private String Paksha;
    private String Rahukal;
    private String RashiPravesh;
    private String RaviRashi;
    /**
     * RepeatCount and CurrentPlayCount are plain longs with no bound or relation enforced here;
     * they are parcelled after all the strings.
     */
    private long RepeatCount;
    private long CurrentPlayCount;
    /**
     * SrNo is the first value on the parcel and plays no part in compareTo.
     */
    private long SrNo;
    private String Rutu;
    private String Shake;
    private String Shastratra;
    private String ShukraRashi;
    private String Tithi;
    private String TithiTime;
    private String Viviran;
    private String Year;
    private String Yog;
    private String YogTime;

    /**
     * Reads one long, 26 strings, then two longs. Example: reading Tithi before Paksha here while
     * writeToParcel writes Paksha first would swap those two values on every round trip with no
     * error raised.
     */
    private panchang(Parcel parcel) {
        this.SrNo = parcel.readLong();
        this.Date = parcel.readString();
        this.Month = parcel.readString();
        this.Year = parcel.readString();
        this.Day = parcel.readString();
        this.Shake = parcel.readString();
        this.Ayan = parcel.readString();
        this.Rutu = parcel.readString();
        this.Mass = parcel.readString();
        this.Paksha = parcel.readString();
        this.Tithi = parcel.readString();
        this.TithiTime = parcel.readString();
        this.Nakshtra = parcel.readString();
        this.NakshtraTime = parcel.readString();
        this.Yog = parcel.readString();
        this.YogTime = parcel.readString();
        this.Karan = parcel.readString();
        this.KaranTime = parcel.readString();
        this.ChandraRashi = parcel.readString();
        this.RaviRashi = parcel.readString();
        this.NakshtraRaviRashi = parcel.readString();
        this.GuruRashi = parcel.readString();
        this.ShukraRashi = parcel.readString();
        this.Viviran = parcel.readString();
        this.Shastratra = parcel.readString();
        this.RashiPravesh = parcel.readString();
        this.Rahukal = parcel.readString();
        this.RepeatCount = parcel.readLong();
        this.CurrentPlayCount = parcel.readLong();
    }

    /**
     * Leaves every string null and every long 0; callers fill the record through the setters.
     */
    public panchang() {
    }

    /**
     * Treats all instances as equal, so a stable sort such as Collections.sort leaves a list of
     * these in its current order.
     */
    @Override
    public int compareTo(panchang panchang) {
        return 0;
    }

    /**
     * Returns 0 because no file descriptors are written to the parcel.
     */
    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    public String getAyan() {
        return this.Ayan;
    }

    public String getChandraRashi() {
        return this.ChandraRashi;
    }

    /**
     * The getters return stored values as they are, with no default substituted for a null string.
     */
    public long getCurrentPlayCount() {
        return this.CurrentPlayCount;
    }

    public String getDate() {
        return this.Date;
    }

    public String getDay() {
        return this.Day;
    }

    public String getGuruRashi() {
        return this.GuruRashi;
    }

    public String getKaran() {
        return this.Karan;
    }

    public String getKaranTime() {
        return this.KaranTime;
    }

    public String getMass() {
        return this.Mass;
    }

    public String getMonth() {
        return this.Month;
    }

    public String getNakshtra() {
        return this.Nakshtra;
    }

    public String getNakshtraRaviRashi() {
        return this.NakshtraRaviRashi;
    }

    public String getNakshtraTime() {
        return this.NakshtraTime;
    }

    public String getPaksha() {
        return this.Paksha;
    }

    public String getRahukal() {
        return this.Rahukal;
    }

    public String getRashiPravesh() {
        return this.RashiPravesh;
    }

    public String getRaviRashi() {
        return this.RaviRashi;
    }

    public long getRepeatCount() {
        return this.RepeatCount;
    }

    public String getRutu() {
        return this.Rutu;
    }

    public String getShake() {
        return this.Shake;
    }

    public String getShastratra() {
        return this.Shastratra;
    }

    public String getShukraRashi() {
        return this.ShukraRashi;
    }

    public long getSrNo() {
        return this.SrNo;
    }

    public String getTithi() {
        return this.Tithi;
    }

    public String getTithiTime() {
        return this.TithiTime;
    }

    public String getViviran() {
        return this.Viviran;
    }

    public String getYear() {
        return this.Year;
    }

    public String getYog() {
        return this.Yog;
    }

    public String getYogTime() {
        return this.YogTime;
    }

    /**
     * Setters store the argument as given; null, empty or repeated values are accepted and no
     * other field is updated.
     */
    public void setAyan(String str) {
        this.Ayan = str;
    }

    public void setChandraRashi(String str) {
        this.ChandraRashi = str;
    }

    public void setCurrentPlayCount(long j) {
        this.CurrentPlayCount = j;
    }

    public void setDate(String str) {
        this.Date = str;
    }

    public void setDay(String str) {
        this.Day = str;
    }

    public void setGuruRashi(String str) {
        this.GuruRashi = str;
    }

    public void setKaran(String str) {
        this.Karan = str;
    }

    public void setKaranTime(String str) {
        this.KaranTime = str;
    }

    public void setMass(String str) {
        this.Mass = str;
    }

    public void setMonth(String str) {
        this.Month = str;
    }

    public void setNakshtra(String str) {
        this.Nakshtra = str;
    }

    public void setNakshtraRaviRashi(String str) {
        this.NakshtraRaviRashi = str;
    }

    public void setNakshtraTime(String str) {
        this.NakshtraTime = str;
    }

    public void setPaksha(String str) {
        this.Paksha = str;
    }

    public void setRahukal(String str) {
        this.Rahukal = str;
    }

    public void setRashiPravesh(String str) {
        this.RashiPravesh = str;
    }

    public void setRaviRashi(String str) {
        this.RaviRashi = str;
    }

    /**
     * Negative or zero counts are stored unchanged; any limiting is left to callers.
     */
    public void setRepeatCount(long j) {
        this.RepeatCount = j;
    }

    public void setRutu(String str) {
        this.Rutu = str;
    }

    public void setShake(String str) {
        this.Shake = str;
    }

    public void setShastratra(String str) {
        this.Shastratra = str;
    }

    public void setShukraRashi(String str) {
        this.ShukraRashi = str;
    }

    public void setSrNo(long j) {
        this.SrNo = j;
    }

    public void setTithi(String str) {
        this.Tithi = str;
    }

    public void setTithiTime(String str) {
        this.TithiTime = str;
    }

    public void setViviran(String str) {
        this.Viviran = str;
    }

    public void setYear(String str) {
        this.Year = str;
    }

    public void setYog(String str) {
        this.Yog = str;
    }

    public void setYogTime(String str) {
        this.YogTime = str;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeLong(this.SrNo);
        parcel.writeString(this.Date);
        parcel.writeString(this.Month);
        parcel.writeString(this.Year);
        parcel.writeString(this.Day);
        parcel.writeString(this.Shake);
        parcel.writeString(this.Ayan);
        parcel.writeString(this.Rutu);
        parcel.writeString(this.Mass);
        parcel.writeString(this.Paksha);
        parcel.writeString(this.Tithi);
        parcel.writeString(this.TithiTime);
        parcel.writeString(this.Nakshtra);
        parcel.writeString(this.NakshtraTime);
        parcel.writeString(this.Yog);
        parcel.writeString(this.YogTime);
        parcel.writeString(this.Karan);
        parcel.writeString(this.KaranTime);
        parcel.writeString(this.ChandraRashi);
        parcel.writeString(this.RaviRashi);
        parcel.writeString(this.NakshtraRaviRashi);
        parcel.writeString(this.GuruRashi);
        parcel.writeString(this.ShukraRashi);
        parcel.writeString(this.Viviran);
        parcel.writeString(this.Shastratra);
        parcel.writeString(this.RashiPravesh);
        parcel.writeString(this.Rahukal);
        // The counters go last, after Rahukal, matching the final two reads in the constructor.
        parcel.writeLong(this.RepeatCount);
        parcel.writeLong(this.CurrentPlayCount);
    }
}
