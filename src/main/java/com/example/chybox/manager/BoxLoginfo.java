/*
 * Holds the token, user id and user name parsed from a login or registration response, and saves
 * them as a serialized object in the app's private files. A later launch restores the session
 * through deserialize, and logout ends it by deleting the file.
 */
package com.example.chybox.manager;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ToastUtils;
import com.example.chybox.base.MyApp;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.HashMap;

/**
 * 登录信息
 */
public class BoxLoginfo implements Serializable {
    /**
     * Files written earlier only read back while this value stays the same; a change makes
     * deserialize fail and return null, which looks like a logged-out user.
     */
    private static final long serialVersionUID = 402681954166152400L;

    private String token;

    public String getToken() {
        return token;
    }

    private Integer user_id;

    public Integer getUser_id() {
        return user_id;
    }

    private String user_name;

    public String getUser_name() {
        return user_name;
    }

    // 初始化
    public BoxLoginfo(HashMap map) {
        // Expects JSONObject values under meta and data; a missing key throws NullPointerException
        // here, before anything is saved.
        JSONObject meta = (JSONObject) map.get("meta");
        this.token = meta.getString("token");
        JSONObject data = (JSONObject) map.get("data");
        this.user_id = data.getInteger("user_id");
        this.user_name = data.getString("user_name");
        // Writing straight after parsing means each new instance replaces the saved session file.
        this.serialize();
    }

    private void serialize() {
        try {
            String path = MyApp.getContext().getFileStreamPath("CYBoxLoginInfo.txt").getPath();
            ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(new File(path)));
            out.writeObject(this);
            out.close();
        } catch (IOException e) {
            // A write failure is only shown as a toast; the in-memory object is still returned to
            // the caller.
            ToastUtils.showLong(e.getMessage());
        }
    }

    public static BoxLoginfo deserialize() {
        try {
            String path = MyApp.getContext().getFileStreamPath("CYBoxLoginInfo.txt").getPath();
            ObjectInputStream in = new ObjectInputStream(new FileInputStream(new File(path)));
            BoxLoginfo obj = (BoxLoginfo) in.readObject();
            in.close();
            return obj;
        } catch (IOException | ClassNotFoundException e) {
        }
        // Null covers both a missing file and one that cannot be read back.
        return null;
    }

    public static void logout() {
        File file = MyApp.getContext().getFileStreamPath("CYBoxLoginInfo.txt");
        if (file.exists()) {
            file.delete();
        }
    }
}
