/*
 * Maps one video of a video page: its id, caption and url, five counters, a follow flag and the
 * nested game. Every counter is a boxed Integer, so a key the server leaves out reads as null
 * rather than zero, and a caller that shows a counter as a number must check it first.
 */
package com.example.chybox.respon.Video;

/**
 * One video with its counters and the game it shows.
 */
public class DataDTO {
    private Integer id;
    /**
     * The caption.
     */
    private String name;
    /**
     * The video, also used for its thumbnail.
     */
    private String url;
    /**
     * zan, share, discuss and pinglun are kept as sent; nothing in this class keeps them
     * consistent with each other.
     */
    private Integer zan;
    private Integer share;
    private Integer discuss;
    private Integer pinglun;
    /**
     * Kept apart from is_guanzhu; a caller that changes one after a toggle must set the other
     * itself, as each setter only stores its own value.
     */
    private Integer guanzhu_count;
    /**
     * 1 when I follow it; required, since it is unboxed.
     */
    private Integer is_guanzhu;
    /**
     * The game; required, its name, icon and summary are shown.
     */
    private com.example.chybox.respon.ShouYou.DataDTO shouyou;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public Integer getZan() {
        return zan;
    }

    public void setZan(Integer zan) {
        this.zan = zan;
    }

    public Integer getShare() {
        return share;
    }

    public void setShare(Integer share) {
        this.share = share;
    }

    public Integer getDiscuss() {
        return discuss;
    }

    public void setDiscuss(Integer discuss) {
        this.discuss = discuss;
    }

    public Integer getPinglun() {
        return pinglun;
    }

    public void setPinglun(Integer pinglun) {
        this.pinglun = pinglun;
    }

    public Integer getGuanzhu_count() {
        return guanzhu_count;
    }

    public void setGuanzhu_count(Integer guanzhu_count) {
        this.guanzhu_count = guanzhu_count;
    }

    public Integer getIs_guanzhu() {
        return is_guanzhu;
    }

    public void setIs_guanzhu(Integer is_guanzhu) {
        this.is_guanzhu = is_guanzhu;
    }

    public com.example.chybox.respon.ShouYou.DataDTO getShouyou() {
        return shouyou;
    }

    public void setShouyou(com.example.chybox.respon.ShouYou.DataDTO shouyou) {
        this.shouyou = shouyou;
    }
}
