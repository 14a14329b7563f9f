/*
 * Holds one detail payload as a mutable bean: scalar strings and integers plus lists of LbDTO,
 * GamesDTO and strings, each with a plain getter and setter. No method here computes or checks
 * anything, so every field stays null until its setter runs, and getters hand back exactly what
 * was stored.
 */
package com.example.chybox.respon.Details;

import java.util.List;

public class DataDTO {
    private String content;
    private String fuli_info;
    private Integer system_type;
    private String system;
    private String fanli_info;
    /**
     * Lists are kept by reference: the getter returns the same list the setter received, so
     * changes made through either side show up in this object.
     */
    private List<LbDTO> lb;
    private List<GamesDTO> games;
    private String system_type_name;
    private String t_name;
    private List<String> biaoqians;
    private List<String> imgs;


    /**
     * Integer rather than int, so an absent value reads as null and callers must check it before
     * unboxing.
     */
    private Integer type;

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }



    public List<String> getImgs() {
        return imgs;
    }

    public void setImgs(List<String> imgs) {
        this.imgs = imgs;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getFuli_info() {
        return fuli_info;
    }

    public void setFuli_info(String fuli_info) {
        this.fuli_info = fuli_info;
    }

    public Integer getSystem_type() {
        return system_type;
    }

    public void setSystem_type(Integer system_type) {
        this.system_type = system_type;
    }

    public String getSystem() {
        return system;
    }

    public void setSystem(String system) {
        this.system = system;
    }

    public String getFanli_info() {
        return fanli_info;
    }

    public void setFanli_info(String fanli_info) {
        this.fanli_info = fanli_info;
    }

    public List<LbDTO> getLb() {
        return lb;
    }

    public void setLb(List<LbDTO> lb) {
        this.lb = lb;
    }

    public List<GamesDTO> getGames() {
        return games;
    }

    public void setGames(List<GamesDTO> games) {
        this.games = games;
    }

    public String getSystem_type_name() {
        return system_type_name;
    }

    public void setSystem_type_name(String system_type_name) {
        this.system_type_name = system_type_name;
    }

    public String getT_name() {
        return t_name;
    }

    public void setT_name(String t_name) {
        this.t_name = t_name;
    }

    public List<String> getBiaoqians() {
        return biaoqians;
    }

    public void setBiaoqians(List<String> biaoqians) {
        this.biaoqians = biaoqians;
    }

}
