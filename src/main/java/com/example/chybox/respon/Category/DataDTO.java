package com.example.chybox.respon.Category;

/**
 * One game category. The same entry shape serves the new category tabs and the home category row.
 */
public class DataDTO {
    /**
     * Text, not a number: it is sent back as the type filter and compared with equals.
     */
    private String id;
    private String name;
    private String image;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
