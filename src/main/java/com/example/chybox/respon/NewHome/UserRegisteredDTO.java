/*
 * Holds one ticker entry read from JSON; the snake_case field names match the keys directly, so
 * renaming a field would leave it null after parsing.
 */
package com.example.chybox.respon.NewHome;

/**
 * A newly registered user for the scrolling ticker; both values are shown as sent.
 */
public class UserRegisteredDTO {
    private String user_name;
    private String create_time;

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }
}
