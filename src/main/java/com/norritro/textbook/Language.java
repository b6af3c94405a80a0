package com.norritro.textbook;

/**
 * A language the books are written in, with its icon and the id GradeFragment matches on.
 */
public class Language {
    private String name;
    private int image;
    private String lanId;

    public Language(String name, int image, String lanId) {
        this.name = name;
        this.image = image;
        this.lanId = lanId;
    }

    public String getName() {
        return name;
    }

    public int getImage() {
        return image;
    }

    public String getLanId() {
        return lanId;
    }
}
