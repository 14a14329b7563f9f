/*
 * Carries one game's data for a listing, using the same set of fields as the other game beans in
 * this package plus its own nested category type. Each private field has a plain getter and setter
 * that store and return it unchanged, so the bean does no checking, copying or computing. With
 * only the implicit constructor, an instance starts fully null and is filled field by field
 * through the setters.
 */
package com.example.chybox.respon.home;

import java.util.List;

public class ListPointDTO {
    private Integer id; //游戏ID
    private String summary;//更新日志
    private String icon; //游戏图标
    private String name; //游戏名字
    private Integer type; //游戏类型1=安卓
    private String size; //游戏大小
    private Integer number; //游戏已下载次数
    private String biaoqian; //游戏分类
    private Integer system_type; //游戏类型2=APP 3=IPA 4=PC
    private String aurl; //android地址
    private String ios;  //ios地址
    private String shangjia; //游戏上架时间
    private String zhekou; //游戏折扣
    /**
     * A whole Integer, so a fractional score cannot be held; null means no score was set.
     */
    private Integer point; //游戏评分
    private String imgs; //游戏图册
    private Integer guanggao; //游戏是否推荐 1=是 2=否
    private Integer style_type; //游戏是否有折扣
    private String shoufa;
    private Integer shoucang;
    private Integer shoucang_id;
    private Integer is_bt;
    private String system_type_name;
    private String t_name;
    /**
     * Typed as this class's own inner ShouyouCategoryDTO, which is not interchangeable with the
     * same-named class nested in ListLatestDTO.
     */
    private ShouyouCategoryDTO shouyou_category;
    private String hot_name;
    /**
     * Independent of biaoqian: setting either one leaves the other as it was.
     */
    private List<String> biaoqians;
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

    public Integer getNumber() {
        return number;
    }

    /**
     * Stored as given; a negative or null count passes through unchanged because no bounds are
     * checked.
     */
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

    /**
     * No check against the documented 1 and 2 codes; whatever Integer arrives is kept.
     */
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
     * Assigns the reference without copying, so the caller's later changes to the list are visible
     * through getBiaoqians.
     */
    public void setBiaoqians(List<String> biaoqians) {
        this.biaoqians = biaoqians;
    }


    /**
     * Not static, so an instance holds a hidden reference to its enclosing ListPointDTO and must
     * be created with an existing one, as in outer.new ShouyouCategoryDTO().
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
         * Placing the fields after the accessors changes nothing, since Java field names are
         * visible throughout the class body.
         */
        private Integer id;
        private String name;
    }
}
