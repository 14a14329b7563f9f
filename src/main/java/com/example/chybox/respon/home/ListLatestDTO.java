/*
 * Carries one game's listing data as a mutable bean, where each private field is exposed only
 * through its own getter and setter, with no validation, conversion or derived value between them.
 * A nested category object with an id and a name is attached through the shouyou_category
 * accessors. No constructor is declared, so the implicit no-argument one leaves every field null
 * until a setter fills it.
 */
package com.example.chybox.respon.home;

import java.util.List;

public class ListLatestDTO {
    private Integer id; //游戏ID
    private String summary;//更新日志
    private String icon; //游戏图标
    private String name; //游戏名字
    private Integer type; //游戏类型1=安卓
    private String size; //游戏大小
    private Integer number; //游戏已下载次数
    private String biaoqian; //游戏分类
    /**
     * Kept apart from biaoqian: neither setter touches the other field, so a caller that wants
     * both to agree must fill both itself.
     */
    private List<String> biaoqians;
    /**
     * A plain Integer like type. The codes listed beside it are not checked anywhere in this
     * class, so any value, including null or 7, is stored as given.
     */
    private Integer system_type; //游戏类型2=APP 3=IPA 4=PC
    private String aurl; //android地址
    private String ios;  //ios地址
    private String shangjia; //游戏上架时间
    private String zhekou; //游戏折扣
    private Integer point; //游戏评分
    private String imgs; //游戏图册
    /**
     * Boxed, so a check such as guanggao == 1 unboxes the field and throws NullPointerException
     * when it was never set.
     */
    private Integer guanggao; //游戏是否推荐 1=是 2=否
    private Integer style_type; //游戏是否有折扣
    private String shoufa;
    private Integer shoucang;
    private Integer shoucang_id;
    private Integer is_bt;
    private String system_type_name;
    private String t_name;
    /**
     * Typed as the inner class below, which is a different type from
     * ListPointDTO.ShouyouCategoryDTO even though both have the same two fields, so one cannot be
     * assigned to the other.
     */
    private ShouyouCategoryDTO shouyou_category;
    private String hot_name;


    public String getHot_name() {
        return hot_name;
    }

    public void setHot_name(String hot_name) {
        this.hot_name = hot_name;
    }


    public ShouyouCategoryDTO getShouyou_category() {
        return shouyou_category;
    }

    public void setShouyou_category(ShouyouCategoryDTO shouyou_category) {
        this.shouyou_category = shouyou_category;
    }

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

    /**
     * Returns the boxed value as stored; assigning an unset count to an int unboxes null and
     * throws NullPointerException.
     */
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

    public List<String> getBiaoqians() {
        return biaoqians;
    }

    /**
     * Stores the caller's list reference itself, not a copy, so later adds or removes on that list
     * show through getBiaoqians.
     */
    public void setBiaoqians(List<String> biaoqians) {
        this.biaoqians = biaoqians;
    }


    /**
     * Non-static inner class: each instance keeps an implicit reference to the ListLatestDTO it
     * was made from and can only be built through one, as in outer.new ShouyouCategoryDTO().
     */
    public class ShouyouCategoryDTO{
        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * Declared after the accessors; Java resolves field names across the whole class body, so
         * this order has no effect.
         */
        private Integer id;
        private String name;
    }
}
