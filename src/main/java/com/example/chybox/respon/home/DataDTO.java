/*
 * Groups seven typed lists of entries into one bean, each with a getter and setter that store and
 * return the list reference unchanged, with no copying, merging or null checks.
 */
package com.example.chybox.respon.home;

import java.util.List;

public class DataDTO {
    /**
     * A list that was never set stays null rather than empty, so code iterating it must check for
     * null first.
     */
    private List<ListHotDTO> list_hot;
    private List<ListInterestedDTO> list_interested;
    private List<ListLatestDTO> list_latest;
    private List<ListLikeDTO> list_like;
    private List<ListPointDTO> list_point;
    /**
     * This list's element type is DiscountDTO, and its getter and setter use that same type.
     */
    private List<DiscountDTO> list_zkou;
    private List<SlideDTO> slide;

    public List<SlideDTO> getSlide() {
        return slide;
    }

    /**
     * The caller's list is kept as is, so changes the caller makes to it afterwards are visible
     * through getSlide.
     */
    public void setSlide(List<SlideDTO> slide) {
        this.slide = slide;
    }

    public List<ListHotDTO> getList_hot() {
        return list_hot;
    }

    public void setList_hot(List<ListHotDTO> list_hot) {
        this.list_hot = list_hot;
    }

    public List<DiscountDTO> getList_zkou() {
        return list_zkou;
    }

    public void setList_zkou(List<DiscountDTO> list_zkou) {
        this.list_zkou = list_zkou;
    }

    public List<ListLikeDTO> getList_like() {
        return list_like;
    }

    public void setList_like(List<ListLikeDTO> list_like) {
        this.list_like = list_like;
    }

    public List<ListInterestedDTO> getList_interested() {
        return list_interested;
    }

    public void setList_interested(List<ListInterestedDTO> list_interested) {
        this.list_interested = list_interested;
    }

    public List<ListLatestDTO> getList_latest() {
        return list_latest;
    }

    public void setList_latest(List<ListLatestDTO> list_latest) {
        this.list_latest = list_latest;
    }

    public List<ListPointDTO> getList_point() {
        return list_point;
    }

    public void setList_point(List<ListPointDTO> list_point) {
        this.list_point = list_point;
    }
}
