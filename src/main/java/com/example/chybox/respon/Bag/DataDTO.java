/*
 * Expandable tree node for the node-based adapter: it holds one item's fields plus a list of child
 * nodes that getChildNode hands back. The lb list and lb_num are plain data and are not turned
 * into children here; only addChildNode fills the child list.
 */
package com.example.chybox.respon.Bag;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.ArrayList;
import java.util.List;

public class DataDTO extends BaseExpandNode {

    private Integer id;
    private String name;
    private String icon;
    private String biaoqian;
    private String summary;
    private Integer system_type;
    private Integer lb_num;
    private String system_type_name;
    private String t_name;
    private List<String> biaoqians;
    private List<LbDTO> lb;
    /**
     * Stays null until the first non-null child is added.
     */
    private List<BaseNode> childNode;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getBiaoqian() {
        return biaoqian;
    }

    public void setBiaoqian(String biaoqian) {
        this.biaoqian = biaoqian;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public Integer getSystem_type() {
        return system_type;
    }

    public void setSystem_type(Integer system_type) {
        this.system_type = system_type;
    }

    public Integer getLb_num() {
        return lb_num;
    }

    public void setLb_num(Integer lb_num) {
        this.lb_num = lb_num;
    }

    public String getSystem_type_name() {
        return system_type_name;
    }

    public void setSystem_type_name(String system_type_name) {
        this.system_type_name = system_type_name;
    }

    public String getT_name() {
        return t_name;
    }

    public void setT_name(String t_name) {
        this.t_name = t_name;
    }

    public List<String> getBiaoqians() {
        return biaoqians;
    }

    public void setBiaoqians(List<String> biaoqians) {
        this.biaoqians = biaoqians;
    }

    public List<LbDTO> getLb() {
        return lb;
    }

    public void setLb(List<LbDTO> lb) {
        this.lb = lb;
    }

    public void addChildNode(BaseNode baseNode) {
        // Every call marks this node collapsed, even with a null argument, so adding a child to an
        // open node closes it.
        setExpanded(false);
        if (baseNode == null) {
            return;
        }
        // The list is created on first use. Duplicates are not checked, so adding a node twice
        // lists it twice.
        if (childNode == null)
            childNode = new ArrayList<>();

        childNode.add(baseNode);

    }

    @Override
    public List<BaseNode> getChildNode() {
        return childNode;
    }


}
