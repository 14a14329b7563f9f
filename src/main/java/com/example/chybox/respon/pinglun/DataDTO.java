/*
 * Maps one comment of a comment page: its text and its star count, the latter boxed so an absent
 * key reads as null.
 */
package com.example.chybox.respon.pinglun;

/**
 * One comment on a video.
 */
public class DataDTO {
    private String content;
    /**
     * Stars given.
     */
    private Integer point;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public Integer getPoint() {
        return point;
    }

    public void setPoint(Integer point) {
        this.point = point;
    }
}
