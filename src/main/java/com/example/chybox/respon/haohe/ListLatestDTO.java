/*
 * Holds one item of DataDTO's list_latest as private nullable fields, each read and replaced by a
 * getter and setter that only return or assign. It mirrors ListInterestedDTO field for field,
 * except that image1 and image2 are typed Object and shouyou_category uses ShouyouCategoryDTOXXX.
 * Nothing is validated, so call order is free and unset fields read as null.
 */
package com.example.chybox.respon.haohe;

import java.util.List;

public class ListLatestDTO {
    private String icon;
    private Integer number;
    private Integer type;
    /**
     * Boxed Integer: compare two ids with equals, since == checks identity and two separately
     * boxed values of 500 can be different objects.
     */
    private Integer id;
    private String name;
    private String t_name;
    /**
     * image1 and image2 are Object, so any value can be stored, such as a String, an Integer or a
     * List; callers must check the runtime type with instanceof before casting, or a wrong cast
     * throws ClassCastException.
     */
    private Object image1;
    private Object image2;
    private String aurl;
    private Integer guanggao;
    private String ios;
    private Integer shoucang;
    private String shangjia;
    private Integer system_type;
    private String summary;
    private String biaoqian;
    private Integer style_type;
    private String shoufa;
    private String hot_name;
    private String zhekou;
    private String hot;
    /**
     * Double, so a value like 3.5 keeps its fraction; ListPointDTO holds point as Integer instead.
     */
    private Double point;
    private String size;
    private String imgs;
    private Integer is_bt;
    private Integer shoucang_id;
    private String system_type_name;
    /**
     * ShouyouCategoryDTOXXX is specific to this class; a category taken from another entry type
     * cannot be passed to setShouyou_category.
     */
    private ShouyouCategoryDTOXXX shouyou_category;
    /**
     * biaoqians is kept apart from the single String biaoqian, and nothing syncs the two.
     */
    private List<String> biaoqians;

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

    /**
     * Returns the Double as stored; assigning a null result to a double throws
     * NullPointerException.
     */
    public Double getPoint() {
        return point;
    }

    public void setPoint(Double point) {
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

    /**
     * Returns Object, so reading image2 as text needs a cast; String s = (String) getImage2()
     * fails with ClassCastException if a non-String was stored.
     */
    public Object getImage2() {
        return image2;
    }

    public void setImage2(Object image2) {
        this.image2 = image2;
    }

    public Object getImage1() {
        return image1;
    }

    /**
     * Accepts any Object, including null, and stores it as given with no conversion to String.
     */
    public void setImage1(Object image1) {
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

    public String getShoufa() {
        return shoufa;
    }

    public void setShoufa(String shoufa) {
        this.shoufa = shoufa;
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

    /**
     * Returns the stored list itself, so edits through the result change this entry.
     */
    public List<String> getBiaoqians() {
        return biaoqians;
    }

    /**
     * Stores the reference without copying; the caller and this entry then share one list.
     */
    public void setBiaoqians(List<String> biaoqians) {
        this.biaoqians = biaoqians;
    }

    public ShouyouCategoryDTOXXX getShouyou_category() {
        return shouyou_category;
    }

    public void setShouyou_category(ShouyouCategoryDTOXXX shouyou_category) {
        this.shouyou_category = shouyou_category;
    }
}
