/*
 * Holds one entry's values as a mutable bean of getter and setter pairs, a getImage helper that
 * derives one picture string from three fields, and an inner class for the nested shouyou_category
 * object. Unset fields read as null, and the list and nested object are stored and returned by
 * reference. Because ShouyouCategoryDTO is a non-static inner class, each of its instances is tied
 * to an enclosing ListHotDTO.
 */
package com.example.chybox.respon.home;

import java.util.List;

public class ListHotDTO {
    private String aurl;
    private String biaoqian;
    private List<String> biaoqians;
    private Integer guanggao;
    private String hot_name;
    private String icon;
    private Integer id;
    private String image1;
    private String image2;
    private String imgs;
    private String ios;
    /**
     * Integer wrappers here can be null; unboxing one into an int while it is null throws
     * NullPointerException.
     */
    private Integer is_bt;
    private String name;
    private Integer number;
    private Integer point;
    private String shangjia;
    private Integer shoucang;
    private Integer shoucang_id;
    private String shoufa;
    /**
     * Typed with the inner class below, so building a value in Java needs an enclosing instance,
     * written as outer.new ShouyouCategoryDTO().
     */
    private ShouyouCategoryDTO shouyou_category;
    private String size;
    private Integer style_type;
    private String summary;
    private Integer system_type;
    private String system_type_name;
    private String t_name;
    private Integer type;
    private String zhekou;

    public String getHot_name() {
        return hot_name;
    }

    public void setHot_name(String hot_name) {
        this.hot_name = hot_name;
    }

    public ShouyouCategoryDTO getShouyou_category() {
        return shouyou_category;
    }

    /**
     * Keeps the given object itself; being an inner-class instance, it also holds on to whichever
     * ListHotDTO created it, which need not be this one.
     */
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

    public String getImage1() {
        return image1;
    }

    public void setImage1(String image1) {
        this.image1 = image1;
    }

    public String getImage2() {
        return image2;
    }

    public void setImage2(String image2) {
        this.image2 = image2;
    }

    /**
     * Takes the first usable picture in the order image2, image1, imgs, where usable means
     * non-null and non-empty for the two single fields. Example: image2 null, image1 "x.png" gives
     * "x.png" without reading imgs at all.
     */
    public String getImage(){
        if(image2 != null && !image2.isEmpty()) {
            return image2;
        } else if(image1 != null && !image1.isEmpty()) {
            return image1;
        } else {
            // Keeps only what precedes the first comma, untrimmed: "p.png,q.png" gives "p.png".
            // split drops trailing empties, so "," becomes a zero-length array and "" comes back
            // through the length check; an empty imgs gives one empty piece and also returns "".
            String[] imgArr = getImgs().split(",");
            return imgArr.length > 0? imgArr[0]:"";
        }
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
     * Stores the caller's list itself, not a copy, so later edits to it show through getBiaoqians.
     */
    public void setBiaoqians(List<String> biaoqians) {
        this.biaoqians = biaoqians;
    }

    /**
     * A non-static inner class, so each instance keeps a hidden reference to the ListHotDTO it was
     * created through and cannot be made without one.
     */
    public class ShouyouCategoryDTO
    {
        /**
         * Both fields are null until set; there is no constructor taking values, so they are
         * filled only through the setters.
         */
        private Integer id;
        private String name;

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
    }
}
