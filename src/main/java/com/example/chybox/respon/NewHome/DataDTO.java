/*
 * Groups five lists, each of its own DTO type, with plain accessors and no logic; nothing is
 * defaulted, so a list that was never set reads as null rather than empty.
 */
package com.example.chybox.respon.NewHome;

import java.util.List;

public class DataDTO {
    private List<ModuleDTO> module;
    private List<UserRegisteredDTO> user_registered;
    private List<ShouyouCategryDTO> shouyou_categry;
    private List<SlideDTO> slide;
    private List<ListLatestDTO> list_latest;

    public List<ModuleDTO> getModule() {
        return module;
    }

    public void setModule(List<ModuleDTO> module) {
        this.module = module;
    }

    /**
     * Accessor names keep the underscores of the fields, so the JavaBeans property derived from
     * getUser_registered is user_registered, matching the field name.
     */
    public List<UserRegisteredDTO> getUser_registered() {
        return user_registered;
    }

    public void setUser_registered(List<UserRegisteredDTO> user_registered) {
        this.user_registered = user_registered;
    }

    public List<ShouyouCategryDTO> getShouyou_categry() {
        return shouyou_categry;
    }

    public void setShouyou_categry(List<ShouyouCategryDTO> shouyou_categry) {
        this.shouyou_categry = shouyou_categry;
    }

    public List<SlideDTO> getSlide() {
        return slide;
    }

    public void setSlide(List<SlideDTO> slide) {
        this.slide = slide;
    }

    public List<ListLatestDTO> getList_latest() {
        return list_latest;
    }

    public void setList_latest(List<ListLatestDTO> list_latest) {
        this.list_latest = list_latest;
    }
}
