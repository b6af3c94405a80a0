package com.norritro.textbook;

/**
 * A grade of one language, with its picture, its number "graNo" and the language's "lanId".
 */
public class Grade {
    private String name;
    private int image;
    private String graNo;
    private String lanId;

    public Grade(String name, int image, String graNo, String lanId) {
        this.name = name;
        this.image = image;
        this.graNo = graNo;
        this.lanId = lanId;
    }

    public String getName() {
        return name;
    }

    public int getImage() {
        return image;
    }

    public String getGraNo() {
        return graNo;
    }

    public String getLanId() {
        return lanId;
    }
}
