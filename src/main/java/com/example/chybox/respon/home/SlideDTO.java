/*
 * Base banner slide bound from JSON; the NewHome and haohe slides extend it, so both share image
 * and gid.
 */
package com.example.chybox.respon.home;

/**
 * One banner slide: a picture and the game it links to.
 */
public class SlideDTO {
    private String image;
    /**
     * The game a tap on the slide opens.
     */
    private Integer gid;

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    /**
     * Boxed, so a slide without gid returns null.
     */
    public Integer getGid() {
        return gid;
    }

    public void setGid(Integer gid) {
        this.gid = gid;
    }
}
