/*
 * Adds the linked game to the base banner slide, so a slide read from the home tab carries its
 * picture and gid plus a full game record under the shouyou key.
 */
package com.example.chybox.respon.NewHome;

/**
 * A banner slide of the home tab, carrying the game it shows.
 */
public class SlideDTO extends com.example.chybox.respon.home.SlideDTO {
    /**
     * The linked game: icon, name, size, biaoqians and shouyou_category.name are shown, so
     * biaoqians and shouyou_category must be non-null.
     */
    private com.example.chybox.respon.NewGameContent.DataDTO shouyou;

    public com.example.chybox.respon.NewGameContent.DataDTO getShouyou() {
        return shouyou;
    }

    public void setShouyou(com.example.chybox.respon.NewGameContent.DataDTO shouyou) {
        this.shouyou = shouyou;
    }
}
