package com.norritro.textbook;

/**
 * A book of the catalogue: its subject, the url of its PDF, its grade, its language and the url
 * of its cover.
 */
public class Book {
    private String subName;
    private String subPath;
    private String graNo;
    private String lanId;
    private String imageUrl;

    public Book(String subName, String subPath, String graNo, String lanId, String imageUrl) {
        this.subName = subName;
        this.subPath = subPath;
        this.graNo = graNo;
        this.lanId = lanId;
        this.imageUrl = imageUrl;
    }

    public String getSubName() {
        return subName;
    }

    public String getSubPath() {
        return subPath;
    }

    public String getGraNo() {
        return graNo;
    }

    public String getLanId() {
        return lanId;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
