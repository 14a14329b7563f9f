package com.example.chybox.respon.DetailsOpen;

/**
 * One server opening of a game.
 */
public class DataDTO {
    /**
     * Unix seconds; required, since it is unboxed.
     */
    private Integer create_time;
    private String server_name;
    private String type;

    public Integer getCreate_time() {
        return create_time;
    }

    public void setCreate_time(Integer create_time) {
        this.create_time = create_time;
    }

    public String getServer_name() {
        return server_name;
    }

    public void setServer_name(String server_name) {
        this.server_name = server_name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
