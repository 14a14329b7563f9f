/*
 * Holds a list of ListDTO entries together with two Integer values, favorable and ave, behind
 * plain getters and setters, and declares itself Parcelable for Android.
 */
package com.example.chybox.respon.gameDetails;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ScoreDTO implements Parcelable {

    private List<ListDTO> list;
    private Integer favorable;
    private Integer ave;

    public List<ListDTO> getList() {
        return list;
    }

    public void setList(List<ListDTO> list) {
        this.list = list;
    }

    public Integer getFavorable() {
        return favorable;
    }

    public void setFavorable(Integer favorable) {
        this.favorable = favorable;
    }

    public Integer getAve() {
        return ave;
    }

    public void setAve(Integer ave) {
        this.ave = ave;
    }

    /**
     * Returning 0 tells Parcelable that the flattened form holds no special objects such as file
     * descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }
}
