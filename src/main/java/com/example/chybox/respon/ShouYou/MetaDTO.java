package com.example.chybox.respon.ShouYou;

/**
 * Holds metadata for a list response: counts and window values as Integer, several flags and
 * labels as String, and three fields typed Object. Only plain accessors exist, with no validation
 * or defaults.
 */
public class MetaDTO {
    /**
     * Integer fields here read as null when unset, so offset, limit and total_count must be
     * null-checked before they are unboxed for arithmetic.
     */
    private Integer offset;
    private String shoucang;
    private String type;
    private Integer limit;
    /**
     * is_hot is text rather than a boolean, so it has to be compared as a string.
     */
    private String is_hot;
    private Integer system_h5;
    private Integer ios;
    /**
     * column_type, jingping_type and name are Object so a value of any type can be stored; readers
     * must check the runtime type with instanceof before casting.
     */
    private Object column_type;
    private Object jingping_type;
    private Integer total_count;
    private Object name;

    public Integer getOffset() {
        return offset;
    }

    public void setOffset(Integer offset) {
        this.offset = offset;
    }

    public Object getName() {
        return name;
    }

    public void setName(Object name) {
        this.name = name;
    }

    public String getShoucang() {
        return shoucang;
    }

    public void setShoucang(String shoucang) {
        this.shoucang = shoucang;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Integer getLimit() {
        return limit;
    }

    public void setLimit(Integer limit) {
        this.limit = limit;
    }

    public String getIs_hot() {
        return is_hot;
    }

    public void setIs_hot(String is_hot) {
        this.is_hot = is_hot;
    }

    public Integer getSystem_h5() {
        return system_h5;
    }

    public void setSystem_h5(Integer system_h5) {
        this.system_h5 = system_h5;
    }

    public Integer getIos() {
        return ios;
    }

    public void setIos(Integer ios) {
        this.ios = ios;
    }

    public Object getColumn_type() {
        return column_type;
    }

    public void setColumn_type(Object column_type) {
        this.column_type = column_type;
    }

    public Object getJingping_type() {
        return jingping_type;
    }

    public void setJingping_type(Object jingping_type) {
        this.jingping_type = jingping_type;
    }

    public Integer getTotal_count() {
        return total_count;
    }

    public void setTotal_count(Integer total_count) {
        this.total_count = total_count;
    }
}
