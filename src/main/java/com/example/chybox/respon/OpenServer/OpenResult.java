/*
 * Row model for the opening table whose fields are set only by the two constructors and read
 * through getters, so a row never changes after it is built. mType is the row kind stored by
 * either constructor. The header constructor leaves every opening field null and the opening
 * constructor leaves month null, so a reader must pick the fields to read by mType.
 */
package com.example.chybox.respon.OpenServer;

/**
 * One row of the server opening table, built on the device from the server's openings. Which
 * constructor ran decides the row kind: a month header fills only month, an opening row leaves
 * month null.
 */
public class OpenResult {
    private int mType;//条目类型
    private String month;
    private String day;
    private String time;
    private String img;
    private String name;
    private String server;
    /**
     * The game id, opened on a tap and used to find the game's download task.
     */
    private Integer id;
    private String aurl;

    /**
     * A month header row.
     */
    public OpenResult(int mType, String month) {
        this.mType = mType;
        this.month = month;
    }

    /**
     * An opening row: day of month, time of day, the game's icon and name, the server name, and
     * the game's id and download address.
     */
    public OpenResult(int mType, String day, String time, String img, String name, String server, Integer id, String aurl) {
        this.mType = mType;
        this.day = day;
        this.time = time;
        this.img = img;
        this.name = name;
        this.server = server;
        // Boxed and stored as passed, so a null game id stays null and getId returns it unchecked.
        this.id = id;
        this.aurl = aurl;
    }

    public int getmType() {
        return mType;
    }

    public String getMonth() {
        return month;
    }

    public String getDay() {
        return day;
    }

    public String getTime() {
        return time;
    }

    public String getImg() {
        return img;
    }

    public String getName() {
        return name;
    }

    public String getServer() {
        return server;
    }

    public Integer getId() {
        return id;
    }

    public String getAurl() {
        return aurl;
    }
}
