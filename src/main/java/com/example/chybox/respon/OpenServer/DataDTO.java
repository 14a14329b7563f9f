/*
 * Holds one server opening as parsed from the openings list: its id, the opening time as text, the
 * server name and the nested game record. Every field binds to the JSON key of the same name, so
 * an absent key leaves that field null.
 */
package com.example.chybox.respon.OpenServer;

/**
 * One server opening with the game it belongs to.
 */
public class DataDTO {
    private Integer id;
    /**
     * "yyyy-MM-dd HH:mm..."; required, as month, day and time are cut out of it by position.
     */
    private String time;
    private String server_name;
    /**
     * The game: id, icon, name and aurl are read.
     */
    private com.example.chybox.respon.ShouYou.DataDTO shouyou;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getServer_name() {
        return server_name;
    }

    public void setServer_name(String server_name) {
        this.server_name = server_name;
    }

    /**
     * Typed as the game-list entry, so the nested object parses with the same fields as a game
     * card.
     */
    public com.example.chybox.respon.ShouYou.DataDTO getShouyou() {
        return shouyou;
    }

    public void setShouyou(com.example.chybox.respon.ShouYou.DataDTO shouyou) {
        this.shouyou = shouyou;
    }
}
