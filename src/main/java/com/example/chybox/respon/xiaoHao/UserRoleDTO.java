/*
 * Holds one game role of a sub-account, parsed from the role entries of the response and shown as
 * a leaf row under its account. The game, servername and gid of the picked role are sent back as
 * result extras, together with the account's uid.
 */
package com.example.chybox.respon.xiaoHao;

import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.List;

/**
 * A role of a sub-account, a leaf of the sub-account tree.
 */
public class UserRoleDTO extends BaseNode {
    /**
     * Sent back as the "game" extra.
     */
    private String game;
    private String serverid;
    private String servername;
    private String role_name;
    private String level;
    /**
     * The game of the role, handed back as a string extra.
     */
    private String gid;

    public String getGame() {
        return game;
    }

    public void setGame(String game) {
        this.game = game;
    }

    public String getServerid() {
        return serverid;
    }

    public void setServerid(String serverid) {
        this.serverid = serverid;
    }

    public String getServername() {
        return servername;
    }

    public void setServername(String servername) {
        this.servername = servername;
    }

    public String getRole_name() {
        return role_name;
    }

    public void setRole_name(String role_name) {
        this.role_name = role_name;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getGid() {
        return gid;
    }

    public void setGid(String gid) {
        this.gid = gid;
    }

    /**
     * Null children make this node a leaf, so the tree has nothing to expand below a role row.
     */
    @Override
    public List<BaseNode> getChildNode() {
        return null;
    }
}
