/*
 * Stores one reason as an int id plus text. It implements Parcelable so it can travel through
 * Android Bundles and Intents. writeToParcel and the Parcel constructor must handle the two fields
 * in the same order.
 */
package com.veldeza.scb_sj.bean.order;

import android.os.Parcel;
import android.os.Parcelable;

public class GiveUpOrederReason implements Parcelable{

    /**
     * Android uses this factory to rebuild single instances and arrays from a Parcel.
     */
    public static final Creator<GiveUpOrederReason> CREATOR = new Creator<GiveUpOrederReason>() {
        @Override
        public GiveUpOrederReason createFromParcel(Parcel source) {
            return new GiveUpOrederReason(source);
        }

        @Override
        public GiveUpOrederReason[] newArray(int size) {
            return new GiveUpOrederReason[size];
        }
    };

    public int resonId;
    public String reson;


    public GiveUpOrederReason(){

    }

    public String getReson() {
        return reson;
    }

    public void setReson(String reson) {
        this.reson = reson;
    }

    public int getResonId() {
        return resonId;
    }

    public void setResonId(int resonId) {
        this.resonId = resonId;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the int first, then the string. The Parcel constructor reads in this exact order,
        // so reordering these lines breaks unparceling.
        dest.writeInt(this.resonId);
        dest.writeString(this.reson);
    }

    public GiveUpOrederReason(Parcel in){
        this.resonId = in.readInt();
        this.reson = in.readString();
    }

}
