/*
 * Maps one rebate activity for the apply screen: its text id, the nested game record and the list
 * of my roles that may apply.
 */
package com.example.chybox.respon.fanliDetailed;

import java.util.List;

/**
 * A rebate activity with my roles in its game.
 */
public class DataDTO {
    /**
     * Text, since it is handed on as a string extra and sent back as rebates_id.
     */
    private String id;
    /**
     * The game; its name is read.
     */
    private com.example.chybox.respon.ShouYou.DataDTO shouyou;
    /**
     * Null when I have no role for the activity.
     */
    private List<RolesDTO> roles;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public com.example.chybox.respon.ShouYou.DataDTO getShouyou() {
        return shouyou;
    }

    public void setShouyou(com.example.chybox.respon.ShouYou.DataDTO shouyou) {
        this.shouyou = shouyou;
    }

    /**
     * Returned as stored, so a caller must check for null before iterating.
     */
    public List<RolesDTO> getRoles() {
        return roles;
    }

    public void setRoles(List<RolesDTO> roles) {
        this.roles = roles;
    }
}
