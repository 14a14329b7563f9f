/*
 * Holds one entry's values as a mutable bean of getter and setter pairs and declares Android's
 * Parcelable interface. Its only picture field is the raw imgs string, returned exactly as stored
 * with no splitting. Unset fields read as null, and the biaoqians list is stored and returned by
 * reference.
 */
package com.example.chybox.respon.home;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ListInterestedDTO implements Parcelable {
    /**
     * Plain string held as given; no field in this class is trimmed, checked or normalised when
     * set.
     */
    private String aurl;
    private String biaoqian;
    private List<String> biaoqians;
    private Integer guanggao;
    private String icon;
    private Integer id;
    /**
     * imgs is returned exactly as stored; this class never splits or trims it.
     */
    private String imgs;
    private String ios;
    /**
     * Integer wrapper rather than int, so null can mean unset; unboxing it into an int while it is
     * null throws NullPointerException.
     */
    private Integer is_bt;
    private String name;
    private Integer number;
    private Integer point;
    private String shangjia;
    /**
     * shoucang and shoucang_id are independent fields, and setting one never changes the other.
     */
    private Integer shoucang;
    private Integer shoucang_id;
    private String size;
    private Integer style_type;
    private String summary;
    private Integer system_type;
    private String system_type_name;
    /**
     * t_name and system_type_name are stored as given; nothing here derives them from type or
     * system_type.
     */
    private String t_name;
    private Integer type;
    /**
     * zhekou is kept as a String, so any numeric use of it needs parsing by the caller.
     */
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
     * Stores the caller's list itself, not a copy, so the caller's later edits show through
     * getBiaoqians.
     */
    public void setBiaoqians(List<String> biaoqians) {
        this.biaoqians = biaoqians;
    }

    /**
     * Returning 0 sets no flags in the contents bitmask Parcelable defines, marking the parcel as
     * holding no special objects such as file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }
}
