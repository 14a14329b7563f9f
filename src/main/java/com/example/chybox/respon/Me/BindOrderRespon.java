/*
 * Represents one balance record whose setters reformat numbers: amount and balance are parsed and
 * rounded to two decimals when set, and the game name is read from the shouyou map each time it is
 * asked for.
 */
package com.example.chybox.respon.Me;

import java.util.HashMap;

public class BindOrderRespon {
    private String amount;
    private String balance;
    private String created_at;
    private String note;
    private HashMap shouyou;

    /**
     * Needs setShouyou to have run first; if the map has no name key, String.valueOf turns the
     * null into the text "null".
     */
    public String getGame_name() {
        return String.valueOf(shouyou.get("name"));
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getCreated_at() {
        return created_at;
    }


    /**
     * Example: "5" becomes "+5.00" and "-3.456" becomes "-3.46"; the input must be numeric text,
     * or Double.valueOf throws.
     */
    public void setAmount(String amount) {
        String s = String.format("%.02f", Double.valueOf(amount));
        this.amount = s.startsWith("-") ? s : ("+" + s);
    }

    public String getAmount() {
        return amount;
    }

    public void setBalance(String balance) {
        String s = String.format("%.02f",Double.valueOf(balance));
        this.balance = s;
    }

    public String getBalance() {
        return balance;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getNote() {
        return note.isEmpty()?"无":note;
    }

    public void setShouyou(HashMap shouyou) {
        this.shouyou = shouyou;
    }

    public HashMap getShouyou() {
        return shouyou;
    }
}
