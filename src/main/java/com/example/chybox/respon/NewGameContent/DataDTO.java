package com.example.chybox.respon.NewGameContent;

/**
 * A game of the game tab list: a game card with its category and preview video. biaoqians must be
 * non-null, since the list counts the tags.
 */
public class DataDTO extends com.example.chybox.respon.ShouYou.DataDTO {
    private ShouyouCategoryDTO shouyou_category;
    /**
     * Null for a game without a preview video.
     */
    private ShouyouVideoDTO shouyou_video;

    public ShouyouCategoryDTO getShouyou_category() {
        return shouyou_category;
    }

    public void setShouyou_category(ShouyouCategoryDTO shouyou_category) {
        this.shouyou_category = shouyou_category;
    }

    public ShouyouVideoDTO getShouyou_video() {
        return shouyou_video;
    }

    public void setShouyou_video(ShouyouVideoDTO shouyou_video) {
        this.shouyou_video = shouyou_video;
    }
}
