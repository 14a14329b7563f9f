/*
 * Wraps the generated address in the shared single-object answer; DataDTO is nested and static so
 * the parser can build it on its own.
 */
package com.example.chybox.respon.gameMenber;

import com.example.chybox.respon.BaseObjectRespon;

/**
 * The download or play address generated for a game.
 */
public class Menber extends BaseObjectRespon<Menber.DataDTO> {
    public static class DataDTO {
        /**
         * For an H5 game it already holds a query, since the channel is appended with "&".
         */
        private String url;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
