/*
 * Groups a title with three display slots, where each slot is made of an image, a name, a point
 * value and a size, all held as Strings. The single constructor needs all thirteen values in a
 * fixed order. Each field then has a plain getter and setter that change only that one value.
 */
package com.example.chybox.respon.home;

public class SpotData {

    private String spot_title;
    private String spot_img_one;
    private String spot_name_one;
    /**
     * Stored as a String, so a value like "4.5" is kept as written and any numeric comparison
     * needs parsing first.
     */
    private String spot_point_one;
    private String spot_size_one;

    private String spot_img_two;
    private String spot_name_two;
    private String spot_point_two;
    private String spot_size_two;

    private String spot_img_three;
    private String spot_name_three;
    private String spot_point_three;
    private String spot_size_three;

    /**
     * With no no-argument constructor, every instance has to be built here, in the order title,
     * then img, name, point, size for slot one, then the same four for slots two and three.
     * Because every parameter is a String, swapping spot_name_one and spot_point_one still
     * compiles and stores each in the wrong field.
     */
    public SpotData(String spot_title, String spot_img_one, String spot_name_one, String spot_point_one, String spot_size_one, String spot_img_two, String spot_name_two, String spot_point_two, String spot_size_two, String spot_img_three, String spot_name_three, String spot_point_three, String spot_size_three) {
        this.spot_title = spot_title;
        this.spot_img_one = spot_img_one;
        this.spot_name_one = spot_name_one;
        this.spot_point_one = spot_point_one;
        this.spot_size_one = spot_size_one;
        this.spot_img_two = spot_img_two;
        this.spot_name_two = spot_name_two;
        this.spot_point_two = spot_point_two;
        this.spot_size_two = spot_size_two;
        this.spot_img_three = spot_img_three;
        this.spot_name_three = spot_name_three;
        this.spot_point_three = spot_point_three;
        this.spot_size_three = spot_size_three;
    }

    public String getSpot_title() {
        return spot_title;
    }

    public void setSpot_title(String spot_title) {
        this.spot_title = spot_title;
    }

    public String getSpot_img_one() {
        return spot_img_one;
    }

    public void setSpot_img_one(String spot_img_one) {
        this.spot_img_one = spot_img_one;
    }

    public String getSpot_name_one() {
        return spot_name_one;
    }

    public void setSpot_name_one(String spot_name_one) {
        this.spot_name_one = spot_name_one;
    }

    public String getSpot_point_one() {
        return spot_point_one;
    }

    /**
     * Changes slot one only; the matching fields of slots two and three keep their values.
     */
    public void setSpot_point_one(String spot_point_one) {
        this.spot_point_one = spot_point_one;
    }

    public String getSpot_size_one() {
        return spot_size_one;
    }

    public void setSpot_size_one(String spot_size_one) {
        this.spot_size_one = spot_size_one;
    }

    public String getSpot_img_two() {
        return spot_img_two;
    }

    public void setSpot_img_two(String spot_img_two) {
        this.spot_img_two = spot_img_two;
    }

    public String getSpot_name_two() {
        return spot_name_two;
    }

    public void setSpot_name_two(String spot_name_two) {
        this.spot_name_two = spot_name_two;
    }

    public String getSpot_point_two() {
        return spot_point_two;
    }

    public void setSpot_point_two(String spot_point_two) {
        this.spot_point_two = spot_point_two;
    }

    public String getSpot_size_two() {
        return spot_size_two;
    }

    public void setSpot_size_two(String spot_size_two) {
        this.spot_size_two = spot_size_two;
    }

    public String getSpot_img_three() {
        return spot_img_three;
    }

    public void setSpot_img_three(String spot_img_three) {
        this.spot_img_three = spot_img_three;
    }

    public String getSpot_name_three() {
        return spot_name_three;
    }

    public void setSpot_name_three(String spot_name_three) {
        this.spot_name_three = spot_name_three;
    }

    public String getSpot_point_three() {
        return spot_point_three;
    }

    public void setSpot_point_three(String spot_point_three) {
        this.spot_point_three = spot_point_three;
    }

    public String getSpot_size_three() {
        return spot_size_three;
    }

    /**
     * Null is accepted here as in the constructor; no field of this class is checked for null or
     * empty text.
     */
    public void setSpot_size_three(String spot_size_three) {
        this.spot_size_three = spot_size_three;
    }

}
