/*
 * Carries invitation data as a plain bean with one getter and setter per field and no logic; unset
 * fields read as null.
 */
package com.example.chybox.respon.Invite;

public class DataDTO {
    private String text;
    private Integer num;
    /**
     * my_points is stored as a String while points is an Integer, so the two need converting
     * before they can be compared or added.
     */
    private String my_points;
    private Integer points;
    private String friend_url;
    private String invite_code;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getFriend_url() {
        return friend_url;
    }

    public void setFriend_url(String friend_url) {
        this.friend_url = friend_url;
    }

    public Integer getNum() {
        return num;
    }

    public void setNum(Integer num) {
        this.num = num;
    }

    public String getMy_points() {
        return my_points;
    }

    public void setMy_points(String my_points) {
        this.my_points = my_points;
    }

    public Integer getPoints() {
        return points;
    }

    public void setPoints(Integer points) {
        this.points = points;
    }

    public String getInvite_code() {
        return invite_code;
    }

    public void setInvite_code(String invite_code) {
        this.invite_code = invite_code;
    }
}
