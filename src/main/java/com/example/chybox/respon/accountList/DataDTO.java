/*
 * Models one listing record for Java serialization: flat fields for the item, a list of screenshot
 * strings, an untyped JSONObject for the shouyou data, and two nested holders, Sellerinfo and
 * User. All members are plain getters and setters, so the record is filled field by field and
 * nothing is computed or checked. The nested classes are inner, not static, so each is tied to an
 * enclosing DataDTO instance.
 */
package com.example.chybox.respon.accountList;

import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;
import java.util.List;

public class DataDTO implements Serializable {
    /**
     * Java serialization compares this value when reading a stream back, so changing it makes
     * earlier serialized records unreadable. The two nested classes reuse the same number, which
     * is allowed because the check is done per class.
     */
    private static final long serialVersionUID = 402681954166152400L;

    private Integer id;
    private String name;
    private String introduction;
    private String money;
    private Integer gid;
    private String gname;
    private String create_time;
    private Integer shop_ok;
    private Integer status;
    private String time;
    private String type;
    private String image;
    private Integer system;
    private String sname;
    private String regday;
    private Integer shoucang;
    /**
     * money and pay_money are kept as raw text, with no rounding or sign added, unlike the
     * formatted order records.
     */
    private String pay_money;
    /**
     * Stored by reference; the getter returns the same list the setter was given.
     */
    private List<String> screenshots;
    private User user;
    /**
     * Untyped fastjson object: its fields are read by key when used, so a missing key returns null
     * instead of failing when the record is built.
     */
    private JSONObject shouyou;
    private Sellerinfo sellerinfo;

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

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public Integer getGid() {
        return gid;
    }

    public void setGid(Integer gid) {
        this.gid = gid;
    }

    public String getGname() {
        return gname;
    }

    public void setGname(String gname) {
        this.gname = gname;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public Integer getShop_ok() {
        return shop_ok;
    }

    public void setShop_ok(Integer shop_ok) {
        this.shop_ok = shop_ok;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setSystem(Integer system) {
        this.system = system;
    }

    public Integer getSystem() {
        return system;
    }

    /**
     * The parameter is called name but sets sname; the name field is changed only by setName.
     */
    public void setSname(String name) {
        this.sname = name;
    }

    public String getSname() {
        return this.sname;
    }

    public void setRegday(String regday) {
        this.regday = regday;
    }

    public String getRegday() {
        return this.regday;
    }

    public void setShoucang(Integer shoucang) {
        this.shoucang = shoucang;
    }

    public Integer getShoucang() {
        return this.shoucang;
    }

    public void setPay_money(String pay_money) {
        this.pay_money = pay_money;
    }

    public String getPay_money() {
        return this.pay_money;
    }

    public void setScreenshots(List<String> screenshots) {
        this.screenshots = screenshots;
    }

    public List<String> getScreenshots() {
        return this.screenshots;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public User getUser() {
        return this.user;
    }

    public void setShouyou(JSONObject shouyou) {
        this.shouyou = shouyou;
    }

    public JSONObject getShouyou() {
        return this.shouyou;
    }

    public void setSellerinfo(Sellerinfo sellerinfo) {
        this.sellerinfo = sellerinfo;
    }

    public Sellerinfo getSellerinfo() {
        return this.sellerinfo;
    }

    /**
     * Inner class: creating one needs an enclosing record, as in record.new Sellerinfo(), and each
     * instance keeps a hidden reference to it, which Java serialization writes out together with
     * the seller fields. Its regday is separate from the outer regday.
     */
    public class Sellerinfo implements Serializable {
        private static final long serialVersionUID = 402681954166152400L;
        private String phone;
        private String petname;
        private String shiming;
        private String regday;
        private String selling;
        private String soldout;

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getPhone() {
            return this.phone;
        }

        public void setPetname(String petname) {
            this.petname = petname;
        }

        public String getPetname() {
            return this.petname;
        }

        public void setShiming(String shiming) {
            this.shiming = shiming;
        }

        public String getShiming() {
            return this.shiming;
        }

        public void setRegday(String regday) {
            this.regday = regday;
        }

        public String getRegday() {
            return this.regday;
        }

        public void setSelling(String selling) {
            this.selling = selling;
        }

        public String getSelling() {
            return this.selling;
        }

        public void setSoldout(String soldout) {
            this.soldout = soldout;
        }

        public String getSoldout() {
            return this.soldout;
        }
    }

    /**
     * Also an inner class bound to an enclosing record; it carries only user_id, an Integer that
     * reads null until it is set.
     */
    public class User implements Serializable {
        private static final long serialVersionUID = 402681954166152400L;
        private Integer user_id;

        public void setUser_id(Integer user_id) {
            this.user_id = user_id;
        }

        public Integer getUser_id() {
            return this.user_id;
        }
    }
}
