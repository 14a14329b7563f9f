/*
 * Same formatting as the bind-order record but without the game map: setAmount and setBalance
 * parse numeric text and keep two decimals, and amount also gets an explicit sign.
 */
package com.example.chybox.respon.Me;

public class CoinOrderRespon {
    private String amount;
    private String balance;
    private String created_at;
    private String note;

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getCreated_at() {
        return created_at;
    }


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

    /**
     * note must be non-null; an empty note is replaced by the fixed placeholder text on read,
     * while the stored value stays empty.
     */
    public String getNote() {
        return note.isEmpty()?"无":note;
    }
}
