/*
 * Maps one rating-share entry; percentage is a boxed Integer, so an entry without the key reads as
 * null.
 */
package com.example.chybox.respon.gameDetails;

/**
 * The share of one star level in a game's ratings; entry 0 is one star and entry 4 five stars.
 */
public class ListDTO {
    private Integer percentage;

    public Integer getPercentage() {
        return percentage;
    }

    public void setPercentage(Integer percentage) {
        this.percentage = percentage;
    }
}
