/*
 * Mutable holder for one game-details record, spread over many private fields. Each field is
 * exposed only through a plain getter and setter pair that stores or returns the value unchanged,
 * with no validation, defaults or derived values. Every field has a reference type, so each starts
 * as null until its setter runs, and callers must expect null from any getter. Two fields nest
 * other objects from this package, a ScoreDTO and a ShouyouCategoryDTO. Two hold Lists of Strings,
 * and those are shared by reference with whoever set them.
 */
package com.example.chybox.respon.gameDetails;

import java.util.List;

/**
 * No constructor is declared, so only the implicit no-argument one exists, and an instance is
 * filled field by field through setters. Nothing enforces that a field is set before it is read.
 */
public class DataDTO {
    /**
     * id and the other Integer fields are boxed, so comparing two getter results with == compares
     * references. Two records both holding id 1000 can test unequal, while values from -128 to 127
     * share cached boxes and test equal, so equals is the comparison that matches by value.
     */
    private Integer id;
    private String name;
    private String version;
    /**
     * point is the only Double field. Reading it into a primitive, as in double p = getPoint(),
     * throws NullPointerException while it is still null.
     */
    private Double point;
    private String size;
    private String time;
    private Integer fword;
    private String aurl;
    private String ios;
    private String ios_plist;
    private String icon;
    private String tj_icon;
    private String data;
    private Integer sort;
    private Integer jx;
    private Integer bw;
    private String summary;
    private String content;
    private String hot;
    private Integer number;
    private String image;
    private String image1;
    private String image2;
    private String system;
    private String login_bg;
    private String bgimg;
    private String appid;
    private String app_name;
    private String ios_name;
    /**
     * ios_pack_name is typed Object, so it accepts any value and the getter returns it uncast. A
     * caller must check its runtime type with instanceof before casting, or a wrong cast throws
     * ClassCastException.
     */
    private Object ios_pack_name;
    private String login_key;
    private String pay_key;
    private String callback_url;
    private String callback_url_ios;
    private String callback_pay;
    private Integer open_id;
    private Integer status;
    private Integer fenbao;
    private Integer open_status;
    private String pinyin;
    private Integer down_status;
    private String h5share_con;
    private String h5share_color;
    private String h5share_img;
    private String h5share_bgimg;
    private String fcbl;
    private Integer juhe;
    private Integer fid;
    private Integer zid;
    private String biaoqian;
    private String zhekou;
    private Integer system_type;
    private String pay_callbak;
    private Integer gtype;
    private String factory;
    private String api_key;
    private String keywords;
    private String description;
    private Integer is_94hwan;
    private Integer is_pledge;
    private String guanwang;
    private Integer is_bt;
    private String shangjia;
    private String fanli_info;
    private String fuli_info;
    /**
     * imgs holds a List by reference, and the class never creates one, so it stays null until
     * setImgs is called.
     */
    private List<String> imgs;
    private String share_url;

    /**
     * The share_url accessors come first although the field is declared last in the upper block.
     * Member order in a Java class has no effect on behaviour, so accessors can be moved freely.
     */
    public String getShare_url() {
        return share_url;
    }

    public void setShare_url(String share_url) {
        this.share_url = share_url;
    }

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

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public Double getPoint() {
        return point;
    }

    public void setPoint(Double point) {
        this.point = point;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public Integer getFword() {
        return fword;
    }

    public void setFword(Integer fword) {
        this.fword = fword;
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

    public String getIos_plist() {
        return ios_plist;
    }

    public void setIos_plist(String ios_plist) {
        this.ios_plist = ios_plist;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getTj_icon() {
        return tj_icon;
    }

    public void setTj_icon(String tj_icon) {
        this.tj_icon = tj_icon;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    /**
     * Returns the stored list itself, not a copy, so adding to or clearing the returned list
     * changes this object's imgs as well.
     */
    public List<String> getImgs() {
        return imgs;
    }

    /**
     * Keeps the caller's list reference without copying it. Later changes the caller makes to that
     * list show up through getImgs, and passing null empties the field back to null.
     */
    public void setImgs(List<String> imgs) {
        this.imgs = imgs;
    }

    public Integer getSort() {
        return sort;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }

    public Integer getJx() {
        return jx;
    }

    public void setJx(Integer jx) {
        this.jx = jx;
    }

    public Integer getBw() {
        return bw;
    }

    public void setBw(Integer bw) {
        this.bw = bw;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getHot() {
        return hot;
    }

    public void setHot(String hot) {
        this.hot = hot;
    }

    public Integer getNumber() {
        return number;
    }

    public void setNumber(Integer number) {
        this.number = number;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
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

    public String getSystem() {
        return system;
    }

    public void setSystem(String system) {
        this.system = system;
    }

    public String getLogin_bg() {
        return login_bg;
    }

    public void setLogin_bg(String login_bg) {
        this.login_bg = login_bg;
    }

    public String getBgimg() {
        return bgimg;
    }

    public void setBgimg(String bgimg) {
        this.bgimg = bgimg;
    }

    public String getAppid() {
        return appid;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public String getApp_name() {
        return app_name;
    }

    public void setApp_name(String app_name) {
        this.app_name = app_name;
    }

    public String getIos_name() {
        return ios_name;
    }

    public void setIos_name(String ios_name) {
        this.ios_name = ios_name;
    }

    public Object getIos_pack_name() {
        return ios_pack_name;
    }

    /**
     * Accepts any object, such as a String, a number or a collection, and stores it as is. Nothing
     * checks its type at set time, so a mismatch only surfaces when a reader casts it.
     */
    public void setIos_pack_name(Object ios_pack_name) {
        this.ios_pack_name = ios_pack_name;
    }

    public String getLogin_key() {
        return login_key;
    }

    public void setLogin_key(String login_key) {
        this.login_key = login_key;
    }

    public String getPay_key() {
        return pay_key;
    }

    public void setPay_key(String pay_key) {
        this.pay_key = pay_key;
    }

    public String getCallback_url() {
        return callback_url;
    }

    public void setCallback_url(String callback_url) {
        this.callback_url = callback_url;
    }

    public String getCallback_url_ios() {
        return callback_url_ios;
    }

    public void setCallback_url_ios(String callback_url_ios) {
        this.callback_url_ios = callback_url_ios;
    }

    public String getCallback_pay() {
        return callback_pay;
    }

    public void setCallback_pay(String callback_pay) {
        this.callback_pay = callback_pay;
    }

    public Integer getOpen_id() {
        return open_id;
    }

    public void setOpen_id(Integer open_id) {
        this.open_id = open_id;
    }

    /**
     * status is returned exactly as set, and the class defines no allowed values or default, so a
     * missing status reads as null rather than 0.
     */
    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Integer getFenbao() {
        return fenbao;
    }

    public void setFenbao(Integer fenbao) {
        this.fenbao = fenbao;
    }

    public Integer getOpen_status() {
        return open_status;
    }

    public void setOpen_status(Integer open_status) {
        this.open_status = open_status;
    }

    public String getPinyin() {
        return pinyin;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    public Integer getDown_status() {
        return down_status;
    }

    public void setDown_status(Integer down_status) {
        this.down_status = down_status;
    }

    public String getH5share_con() {
        return h5share_con;
    }

    public void setH5share_con(String h5share_con) {
        this.h5share_con = h5share_con;
    }

    public String getH5share_color() {
        return h5share_color;
    }

    public void setH5share_color(String h5share_color) {
        this.h5share_color = h5share_color;
    }

    public String getH5share_img() {
        return h5share_img;
    }

    public void setH5share_img(String h5share_img) {
        this.h5share_img = h5share_img;
    }

    public String getH5share_bgimg() {
        return h5share_bgimg;
    }

    public void setH5share_bgimg(String h5share_bgimg) {
        this.h5share_bgimg = h5share_bgimg;
    }

    public String getFcbl() {
        return fcbl;
    }

    public void setFcbl(String fcbl) {
        this.fcbl = fcbl;
    }

    public Integer getJuhe() {
        return juhe;
    }

    public void setJuhe(Integer juhe) {
        this.juhe = juhe;
    }

    public Integer getFid() {
        return fid;
    }

    public void setFid(Integer fid) {
        this.fid = fid;
    }

    public Integer getZid() {
        return zid;
    }

    public void setZid(Integer zid) {
        this.zid = zid;
    }

    public String getBiaoqian() {
        return biaoqian;
    }

    public void setBiaoqian(String biaoqian) {
        this.biaoqian = biaoqian;
    }

    public String getZhekou() {
        return zhekou;
    }

    public void setZhekou(String zhekou) {
        this.zhekou = zhekou;
    }

    /**
     * system_type and the system_type_name field further down are stored independently. Setting
     * one never updates the other, so the two can disagree.
     */
    public Integer getSystem_type() {
        return system_type;
    }

    public void setSystem_type(Integer system_type) {
        this.system_type = system_type;
    }

    public String getPay_callbak() {
        return pay_callbak;
    }

    public void setPay_callbak(String pay_callbak) {
        this.pay_callbak = pay_callbak;
    }

    public Integer getGtype() {
        return gtype;
    }

    public void setGtype(Integer gtype) {
        this.gtype = gtype;
    }

    public String getFactory() {
        return factory;
    }

    public void setFactory(String factory) {
        this.factory = factory;
    }

    public String getApi_key() {
        return api_key;
    }

    public void setApi_key(String api_key) {
        this.api_key = api_key;
    }

    public String getKeywords() {
        return keywords;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Integer getIs_94hwan() {
        return is_94hwan;
    }

    public void setIs_94hwan(Integer is_94hwan) {
        this.is_94hwan = is_94hwan;
    }

    public Integer getIs_pledge() {
        return is_pledge;
    }

    public void setIs_pledge(Integer is_pledge) {
        this.is_pledge = is_pledge;
    }

    public String getGuanwang() {
        return guanwang;
    }

    public void setGuanwang(String guanwang) {
        this.guanwang = guanwang;
    }

    public Integer getIs_bt() {
        return is_bt;
    }

    public void setIs_bt(Integer is_bt) {
        this.is_bt = is_bt;
    }

    public String getShangjia() {
        return shangjia;
    }

    public void setShangjia(String shangjia) {
        this.shangjia = shangjia;
    }

    public String getFanli_info() {
        return fanli_info;
    }

    public void setFanli_info(String fanli_info) {
        this.fanli_info = fanli_info;
    }

    public String getFuli_info() {
        return fuli_info;
    }

    public void setFuli_info(String fuli_info) {
        this.fuli_info = fuli_info;
    }

    /**
     * type and the other fields behind the accessors from here on are declared below all the
     * methods. Java resolves field names across the whole class body, so this placement compiles
     * and behaves the same as declaring them at the top.
     */
    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public Integer getDengji() {
        return dengji;
    }

    public void setDengji(Integer dengji) {
        this.dengji = dengji;
    }

    public String getFenxiang() {
        return fenxiang;
    }

    public void setFenxiang(String fenxiang) {
        this.fenxiang = fenxiang;
    }

    public String getHot_name() {
        return hot_name;
    }

    public void setHot_name(String hot_name) {
        this.hot_name = hot_name;
    }

    public Integer getPaihang() {
        return paihang;
    }

    public void setPaihang(Integer paihang) {
        this.paihang = paihang;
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

    /**
     * Returns the nested ScoreDTO by reference, so changes made through it, for example setAve,
     * are seen by every holder of this record. It is null until setScore is called.
     */
    public ScoreDTO getScore() {
        return score;
    }

    public void setScore(ScoreDTO score) {
        this.score = score;
    }

    public Integer getScore_user() {
        return score_user;
    }

    public void setScore_user(Integer score_user) {
        this.score_user = score_user;
    }

    /**
     * Like ios_pack_name, game_news is held as an uncast Object, so its getter gives back whatever
     * was set, and readers must test its type before casting.
     */
    public Object getGame_news() {
        return game_news;
    }

    public void setGame_news(Object game_news) {
        this.game_news = game_news;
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
     * biaoqians is a List kept separate from the single String field biaoqian. The class does not
     * keep the two in step, so setting one leaves the other unchanged.
     */
    public List<String> getBiaoqians() {
        return biaoqians;
    }

    public void setBiaoqians(List<String> biaoqians) {
        this.biaoqians = biaoqians;
    }

    /**
     * Returns the stored ShouyouCategoryDTO reference unchanged. This class never builds or reads
     * one, so its contents depend entirely on what setShouyou_category received.
     */
    public ShouyouCategoryDTO getShouyou_category() {
        return shouyou_category;
    }

    public void setShouyou_category(ShouyouCategoryDTO shouyou_category) {
        this.shouyou_category = shouyou_category;
    }

    /**
     * 游戏类型
     */

    private Integer type;
    /**
     * 游戏等级
     */
    private Integer dengji;
    /**
     * 分享标题
     */
    private String fenxiang;
    /**
     * 热点名称
     */
    private String hot_name;
    /**
     * 游戏排行
     */
    private Integer paihang;
    /**
     * 收藏
     */
    private Integer shoucang;
    /**
     * 收藏id
     */
    private Integer shoucang_id;
    /**
     * 评分
     */
    private ScoreDTO score;
    /**
     * 用户评分
     */
    private Integer score_user;
    /**
     * 最新公告
     */
    private Object game_news;
    /**
     * 系统类型的名字
     */
    private String system_type_name;
    /**
     * 游戏名字
     */
    private String t_name;
    /**
     * Stored by reference like imgs, so getBiaoqians exposes the very list that was passed to
     * setBiaoqians.
     */
    private List<String> biaoqians;

    /**
     * Like score, this nests a second object from this package, adding another level to the record
     * that also starts as null.
     */
    private ShouyouCategoryDTO shouyou_category;
}
