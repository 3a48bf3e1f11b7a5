/*
 * Pairs an image URL with its index. Both are fixed in the constructor, as there are no setters.
 */
package com.welmelor.animalbreed.modal;

/**
 * One banner image: its URL and its position in the banner.
 */
public class ImageDataBean {

    private String imagePath;
    private int index;

    public ImageDataBean(String imagePath, int index) {
        this.imagePath = imagePath;
        this.index = index;
    }

    public String getImagePath() {
        return imagePath;
    }

    public int getIndex() {
        return index;
    }
}
