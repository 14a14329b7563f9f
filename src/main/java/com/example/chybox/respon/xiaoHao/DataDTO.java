/*
 * Holds one sub-account from the sub-account list response and serves as an expandable parent row
 * in the node tree. Its roles arrive in user_role from JSON, while the tree reads only childNode,
 * so the roles show under the account only after they are handed to addChildNode.
 */
package com.example.chybox.respon.xiaoHao;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.ArrayList;
import java.util.List;

/**
 * A sub-account, the expandable parent node of its roles.
 */
public class DataDTO extends BaseExpandNode {
    /**
     * Handed back to the caller as the "uid" extra when one of this account's roles is picked.
     */
    private String uid;
    private String reg_time;
    /**
     * Required non-null. Kept apart from the tree children, which only addChildNode fills.
     */
    private List<UserRoleDTO> user_role;
    /**
     * The tree children, filled only by addChildNode; a node without roles has an empty list.
     */
    private final List<BaseNode> childNode = new ArrayList<>();

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getReg_time() {
        return reg_time;
    }

    public void setReg_time(String reg_time) {
        this.reg_time = reg_time;
    }

    public List<UserRoleDTO> getUser_role() {
        return user_role;
    }

    public void setUser_role(List<UserRoleDTO> user_role) {
        this.user_role = user_role;
    }

    /**
     * Adds a role under this sub-account and leaves the sub-account collapsed.
     */
    public void addChildNode(BaseNode baseNode) {
        setExpanded(false);
        childNode.add(baseNode);
    }

    /**
     * Returns the live list, not a copy.
     */
    @Override
    public List<BaseNode> getChildNode() {
        return childNode;
    }
}
