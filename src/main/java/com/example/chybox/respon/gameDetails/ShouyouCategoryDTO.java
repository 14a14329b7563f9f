/*
 * Plain id and name pair bound from JSON; the haohe category classes extend it unchanged, so a
 * field added here appears in all of them.
 */
package com.example.chybox.respon.gameDetails;

/**
 * The category a game belongs to, as nested under the game's shouyou_category key.
 */
public class ShouyouCategoryDTO {
    private Integer id;
    private String name;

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
}
