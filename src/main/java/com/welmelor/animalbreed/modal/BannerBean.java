/*
 * Holds the single image path of a banner entry, through plain accessors.
 */
package com.welmelor.animalbreed.modal;

public class BannerBean {

    /**
     * img_path : image URL
     */

    private String img_path;

    public String getImg_path() {
        return img_path;
    }

    public void setImg_path(String img_path) {
        this.img_path = img_path;
    }
}
