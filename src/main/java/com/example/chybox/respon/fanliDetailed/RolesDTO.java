/*
 * Mutable record of one role, made of four String fields and two Integer fields behind plain
 * getter and setter pairs. No field is validated or defaulted, so each stays null until set.
 */
package com.example.chybox.respon.fanliDetailed;

public class RolesDTO {
    private String charid;
    private String role_name;
    private String serverid;
    private String level;
    private Integer id;
    private Integer order_money;

    public String getCharid() {
        return charid;
    }

    public void setCharid(String charid) {
        this.charid = charid;
    }

    public String getRole_name() {
        return role_name;
    }

    public void setRole_name(String role_name) {
        this.role_name = role_name;
    }

    public String getServerid() {
        return serverid;
    }

    public void setServerid(String serverid) {
        this.serverid = serverid;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    /**
     * order_money is a boxed Integer, so an unset value comes back as null, and unboxing it into
     * an int throws NullPointerException.
     */
    public Integer getOrder_money() {
        return order_money;
    }

    public void setOrder_money(Integer order_money) {
        this.order_money = order_money;
    }
}
