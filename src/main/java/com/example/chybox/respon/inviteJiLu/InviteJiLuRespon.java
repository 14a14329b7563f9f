/*
 * Maps one element of the invite record array, read as a list of these objects rather than through
 * the shared list answer. Every value, points and money included, is kept as text, so nothing is
 * parsed as a number and any sum or comparison needs parsing first.
 */
package com.example.chybox.respon.inviteJiLu;

/**
 * One invited friend, as an element of the bare JSON array of invite records. The list adapter is
 * not in the tree, so the keys are the ones the server sends.
 */
public class InviteJiLuRespon {
    private String user_name;
    /**
     * The friend's display name.
     */
    private String pet_name;
    /**
     * Points this invite earned me.
     */
    private String points;
    private String money;
    /**
     * create_time and time are both kept as sent; nothing in this class relates one to the other.
     */
    private String create_time;
    private String time;

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getPet_name() {
        return pet_name;
    }

    public void setPet_name(String pet_name) {
        this.pet_name = pet_name;
    }

    public String getPoints() {
        return points;
    }

    public void setPoints(String points) {
        this.points = points;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
