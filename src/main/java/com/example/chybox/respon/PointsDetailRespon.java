/*
 * One row of a points history: time, points and type name, each kept as the exact string it was
 * set to, with no parsing.
 */
package com.example.chybox.respon;

public class PointsDetailRespon {

    private String time_at;
    private String points;
    private String type_name;

    public void setTime_at(String p) {
        this.time_at = p;

    }

    public String getTime_at() {
        return time_at;
    }

    public void setPoints(String p) {
        this.points = p;

    }

    public String getPoints() {
        return points;
    }

    public void setType_name(String p) {
        this.type_name = p;

    }

    public String getType_name() {
        return type_name;
    }

}
