package com.example.chybox.respon.Details;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A gift of the game detail gift tab; the same gift entry as in the gift search, plus the user's
 * own code. The list is handed over in a Bundle, hence Parcelable.
 */
public class LbDTO extends com.example.chybox.respon.Bag.LbDTO implements Parcelable {
    /**
     * The code this user already holds for the gift, or null while the gift can still be claimed.
     */
    private String user_status;

    public String getUser_status() {
        return user_status;
    }

    public void setUser_status(String user_status) {
        this.user_status = user_status;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes nothing: the list only passes between fragments of one process.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }
}
