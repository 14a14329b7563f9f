package com.example.chybox.respon.Bag;

import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.List;

/**
 * One gift of a game, shown as a leaf under its game's node in the gift tree.
 */
public class LbDTO extends BaseNode {
    private Integer id;
    private String cardname;
    private String content;
    private String meth;
    /**
     * Shown as the gift code (礼包码) in the copy dialog.
     */
    private String type;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getCardname() {
        return cardname;
    }

    public void setCardname(String cardname) {
        this.cardname = cardname;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getMeth() {
        return meth;
    }

    public void setMeth(String meth) {
        this.meth = meth;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * A gift is a leaf of the tree, so it never has children.
     */
    @Override
    public List<BaseNode> getChildNode() {
        return null;
    }
}
