/*
 * Wraps an article body in the shared single-object answer, with the nested static DataDTO holding
 * only the HTML content.
 */
package com.example.chybox.respon.newsInfo;

import com.example.chybox.respon.BaseObjectRespon;

/**
 * One news article with its body.
 */
public class NewsInfo extends BaseObjectRespon<NewsInfo.DataDTO> {
    public static class DataDTO {
        /**
         * The article as HTML.
         */
        private String content;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
