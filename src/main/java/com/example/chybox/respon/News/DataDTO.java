/*
 * Carries one news article as read from JSON, with plain getters and setters whose field names
 * match the keys; the home headline entry extends it unchanged.
 */
package com.example.chybox.respon.News;

/**
 * One news article entry; a tap opens the article by id.
 */
public class DataDTO {
    private Integer id;
    private String title;
    private String description;
    private String image;
    /**
     * Unix seconds.
     */
    private Integer time;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    /**
     * Boxed, so it returns null when the key is absent, and unboxing it without a check throws
     * NullPointerException.
     */
    public Integer getTime() {
        return time;
    }

    public void setTime(Integer time) {
        this.time = time;
    }
}
