/*
 * Maps a JSON object with ten numeric keys onto String fields for Gson. A Java identifier cannot
 * begin with a digit, so each field carries @SerializedName with its key, and Gson reads and
 * writes the fields themselves rather than the get_$ and set_$ accessors, which only hand the same
 * values to Java callers.
 */
package com.example.chybox.respon.haohe;

import com.google.gson.annotations.SerializedName;

public class MetaDTO {
    /**
     * The annotation alone fixes the JSON key, so the field can be renamed without changing the
     * mapping as long as the string stays; a key absent from the JSON leaves its field null.
     */
    @SerializedName("5002")
    private String code5002;
    @SerializedName("5225")
    private String code5225;
    @SerializedName("5287")
    private String code5287;
    @SerializedName("5522")
    private String code5522;
    @SerializedName("5551")
    private String code5551;
    @SerializedName("5581")
    private String code5581;
    @SerializedName("5632")
    private String code5632;
    @SerializedName("5636")
    private String code5636;
    @SerializedName("5685")
    private String code5685;
    @SerializedName("5686")
    private String code5686;

    /**
     * Values stay strings even though their keys are numbers; a caller needing a number must parse
     * the returned text.
     */
    public String get_$5002() {
        return code5002;
    }

    public void set_$5002(String code5002) {
        this.code5002 = code5002;
    }

    public String get_$5225() {
        return code5225;
    }

    public void set_$5225(String code5225) {
        this.code5225 = code5225;
    }

    public String get_$5287() {
        return code5287;
    }

    public void set_$5287(String code5287) {
        this.code5287 = code5287;
    }

    public String get_$5522() {
        return code5522;
    }

    public void set_$5522(String code5522) {
        this.code5522 = code5522;
    }

    public String get_$5551() {
        return code5551;
    }

    public void set_$5551(String code5551) {
        this.code5551 = code5551;
    }

    public String get_$5581() {
        return code5581;
    }

    public void set_$5581(String code5581) {
        this.code5581 = code5581;
    }

    public String get_$5632() {
        return code5632;
    }

    public void set_$5632(String code5632) {
        this.code5632 = code5632;
    }

    public String get_$5636() {
        return code5636;
    }

    public void set_$5636(String code5636) {
        this.code5636 = code5636;
    }

    public String get_$5685() {
        return code5685;
    }

    public void set_$5685(String code5685) {
        this.code5685 = code5685;
    }

    public String get_$5686() {
        return code5686;
    }

    public void set_$5686(String code5686) {
        this.code5686 = code5686;
    }
}
