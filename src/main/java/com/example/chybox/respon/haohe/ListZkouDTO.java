/*
 * Holds one entry's values as a plain mutable bean: 28 private fields, each reached only through
 * its own getter and setter pair, with no logic, validation or defaults beyond Java's. Every
 * String, Integer and object field starts as null, so a value that was never set reads back as
 * null rather than an empty string or zero. The biaoqians list and the shouyou_category object are
 * stored and returned by reference, so a change made through either is seen by every holder of
 * that reference. Field names keep their underscores, so a field-based mapper keys on them exactly
 * as written.
 */
package com.example.chybox.respon.haohe;

import java.util.List;

public class ListZkouDTO {
    /**
     * Plain string held as given; no field in this class is trimmed, checked for format or
     * normalised when set.
     */
    private String aurl;
    private String biaoqian;
    /**
     * A list kept apart from the single biaoqian string above; nothing in this class keeps the two
     * in step, so setting one leaves the other unchanged.
     */
    private List<String> biaoqians;
    /**
     * Integer wrapper rather than int, so null can stand for an unset value; unboxing it into an
     * int, as in int g = getGuanggao(), throws NullPointerException while it is null.
     */
    private Integer guanggao;
    private String hot;
    private String hot_name;
    private String icon;
    private Integer id;
    private String image1;
    private String image2;
    /**
     * imgs, image1 and image2 are three independent fields; this class neither splits imgs nor
     * fills either image field from it.
     */
    private String imgs;
    private String ios;
    private Integer is_bt;
    private String name;
    private Integer number;
    private Integer point;
    private String shangjia;
    private Integer shoucang;
    /**
     * shoucang_id is a separate Integer from shoucang, and setting one never changes the other.
     */
    private Integer shoucang_id;
    /**
     * Nested object held by reference; it stays null until setShouyou_category is called with a
     * value.
     */
    private ShouyouCategoryDTOXX shouyou_category;
    private String size;
    private Integer style_type;
    private String summary;
    private Integer system_type;
    private String system_type_name;
    private String t_name;
    private Integer type;
    private String zhekou;

    public Integer getIs_bt() {
        return is_bt;
    }

    public void setIs_bt(Integer is_bt) {
        this.is_bt = is_bt;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public Integer getNumber() {
        return number;
    }

    public void setNumber(Integer number) {
        this.number = number;
    }

    public String getBiaoqian() {
        return biaoqian;
    }

    public void setBiaoqian(String biaoqian) {
        this.biaoqian = biaoqian;
    }

    public Integer getSystem_type() {
        return system_type;
    }

    public void setSystem_type(Integer system_type) {
        this.system_type = system_type;
    }

    public String getAurl() {
        return aurl;
    }

    public void setAurl(String aurl) {
        this.aurl = aurl;
    }

    public String getIos() {
        return ios;
    }

    public void setIos(String ios) {
        this.ios = ios;
    }

    public String getShangjia() {
        return shangjia;
    }

    public void setShangjia(String shangjia) {
        this.shangjia = shangjia;
    }

    public String getZhekou() {
        return zhekou;
    }

    public void setZhekou(String zhekou) {
        this.zhekou = zhekou;
    }

    public Integer getPoint() {
        return point;
    }

    public void setPoint(Integer point) {
        this.point = point;
    }

    public String getImgs() {
        return imgs;
    }

    public void setImgs(String imgs) {
        this.imgs = imgs;
    }

    public String getHot() {
        return hot;
    }

    public void setHot(String hot) {
        this.hot = hot;
    }

    public String getImage2() {
        return image2;
    }

    public void setImage2(String image2) {
        this.image2 = image2;
    }

    public String getImage1() {
        return image1;
    }

    public void setImage1(String image1) {
        this.image1 = image1;
    }

    public Integer getGuanggao() {
        return guanggao;
    }

    public void setGuanggao(Integer guanggao) {
        this.guanggao = guanggao;
    }

    public Integer getStyle_type() {
        return style_type;
    }

    public void setStyle_type(Integer style_type) {
        this.style_type = style_type;
    }

    public String getHot_name() {
        return hot_name;
    }

    public void setHot_name(String hot_name) {
        this.hot_name = hot_name;
    }

    public Integer getShoucang() {
        return shoucang;
    }

    public void setShoucang(Integer shoucang) {
        this.shoucang = shoucang;
    }

    public Integer getShoucang_id() {
        return shoucang_id;
    }

    public void setShoucang_id(Integer shoucang_id) {
        this.shoucang_id = shoucang_id;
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

    /**
     * Stores the caller's list itself, not a copy, so later adds or removes on that list show
     * through getBiaoqians.
     */
    public void setBiaoqians(List<String> biaoqians) {
        this.biaoqians = biaoqians;
    }

    public ShouyouCategoryDTOXX getShouyou_category() {
        return shouyou_category;
    }

    public void setShouyou_category(ShouyouCategoryDTOXX shouyou_category) {
        this.shouyou_category = shouyou_category;
    }
}
