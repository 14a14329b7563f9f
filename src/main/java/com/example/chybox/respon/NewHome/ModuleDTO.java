package com.example.chybox.respon.NewHome;

import java.util.List;

/**
 * A themed section of the home tab: a header, a picture banner and a short list of games.
 */
public class ModuleDTO {
    private String title;
    /**
     * Module key, for example "wst1"; it picks the header icon and is sent as type when the
     * module is opened, so it must be a category tab id.
     */
    private String value;
    private List<SwiperDTO> swiper;
    private List<ListDTO> list;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public List<SwiperDTO> getSwiper() {
        return swiper;
    }

    public void setSwiper(List<SwiperDTO> swiper) {
        this.swiper = swiper;
    }

    public List<ListDTO> getList() {
        return list;
    }

    public void setList(List<ListDTO> list) {
        this.list = list;
    }

    /**
     * A banner picture of the module; the same slide shape (image, gid) as a home slide.
     */
    public static class SwiperDTO extends com.example.chybox.respon.home.SlideDTO {
    }

    /**
     * A game row of the module: the game id and the game card.
     */
    public static class ListDTO {
        private Integer gid;
        /**
         * biaoqians and shouyou_category must be non-null, since the row shows them.
         */
        private com.example.chybox.respon.NewGameContent.DataDTO shouyou;

        public Integer getGid() {
            return gid;
        }

        public void setGid(Integer gid) {
            this.gid = gid;
        }

        public com.example.chybox.respon.NewGameContent.DataDTO getShouyou() {
            return shouyou;
        }

        public void setShouyou(com.example.chybox.respon.NewGameContent.DataDTO shouyou) {
            this.shouyou = shouyou;
        }
    }
}
