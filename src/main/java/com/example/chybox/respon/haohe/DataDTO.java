/*
 * Groups content into two String fields and eleven lists, each read and replaced through a getter
 * and setter that only return or assign the reference. The lists hold this package's entry
 * classes, such as ListHotDTO, ListInterestedDTO, ListLatestDTO and ListPointDTO, so the whole
 * structure is reached from one object. No method checks or converts input, so calls can come in
 * any order.
 */
package com.example.chybox.respon.haohe;

import java.util.List;

public class DataDTO {
    /**
     * banner and video are plain Strings with no format check; any value, including null or empty,
     * is stored as given.
     */
    private String banner;
    private String video;
    /**
     * Every list field starts as null, not as an empty list, until its setter runs, so a reader
     * must check for null before looping.
     */
    private List<SlideDTO> slide;
    private List<ProductDTO> product;
    private List<ListInterestedDTO> list_interested;
    private List<ListHotDTO> list_hot;
    private List<ListZkouDTO> list_zkou;
    private List<ListLikeDTO> list_like;
    private List<ListLatestDTO> list_latest;
    private List<ListClassDTO> list_class;
    private List<ListGameLiveDTO> list_game_live;
    private List<ListPointDTO> list_point;
    private List<NewDTO> new_list;

    public String getBanner() {
        return banner;
    }

    public void setBanner(String banner) {
        this.banner = banner;
    }

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    /**
     * Returns the stored list object itself, so adding to or clearing the result changes this
     * DataDTO's slide too; the same holds for every list getter below.
     */
    public List<SlideDTO> getSlide() {
        return slide;
    }

    /**
     * Keeps the caller's list reference without copying, so later edits the caller makes to that
     * list show through getSlide.
     */
    public void setSlide(List<SlideDTO> slide) {
        this.slide = slide;
    }

    public List<ProductDTO> getProduct() {
        return product;
    }

    public void setProduct(List<ProductDTO> product) {
        this.product = product;
    }

    public List<ListInterestedDTO> getList_interested() {
        return list_interested;
    }

    public void setList_interested(List<ListInterestedDTO> list_interested) {
        this.list_interested = list_interested;
    }

    public List<ListHotDTO> getList_hot() {
        return list_hot;
    }

    public void setList_hot(List<ListHotDTO> list_hot) {
        this.list_hot = list_hot;
    }

    public List<ListZkouDTO> getList_zkou() {
        return list_zkou;
    }

    public void setList_zkou(List<ListZkouDTO> list_zkou) {
        this.list_zkou = list_zkou;
    }

    public List<ListLikeDTO> getList_like() {
        return list_like;
    }

    public void setList_like(List<ListLikeDTO> list_like) {
        this.list_like = list_like;
    }

    public List<ListLatestDTO> getList_latest() {
        return list_latest;
    }

    public void setList_latest(List<ListLatestDTO> list_latest) {
        this.list_latest = list_latest;
    }

    public List<ListClassDTO> getList_class() {
        return list_class;
    }

    public void setList_class(List<ListClassDTO> list_class) {
        this.list_class = list_class;
    }

    public List<ListGameLiveDTO> getList_game_live() {
        return list_game_live;
    }

    public void setList_game_live(List<ListGameLiveDTO> list_game_live) {
        this.list_game_live = list_game_live;
    }

    public List<ListPointDTO> getList_point() {
        return list_point;
    }

    public void setList_point(List<ListPointDTO> list_point) {
        this.list_point = list_point;
    }

    public List<NewDTO> getNew_list() {
        return new_list;
    }

    public void setNew_list(List<NewDTO> new_list) {
        this.new_list = new_list;
    }
}
