package com.example.chybox.respon.NewGameContent;

/**
 * The preview video of a game: url is played inline, muted, and image is its cover.
 */
public class ShouyouVideoDTO {
    private String url;
    /**
     * Cover picture; without one no cover is shown.
     */
    private String image;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
