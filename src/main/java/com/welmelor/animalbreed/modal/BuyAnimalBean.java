/*
 * Holds three text values for one animal, a special number, a name and an ear tag. Each setter
 * stores its argument and each getter returns it unchanged. The class is Serializable, and every
 * field is null until it is set.
 */
package com.welmelor.animalbreed.modal;

import java.io.Serializable;

public class BuyAnimalBean implements Serializable{
    private String special_number;
    private String name;
    private String ear_tag;
    public void setSpecial_number(String special_number) {
        this.special_number = special_number;
    }
    public String getSpecial_number() {
        return special_number;
    }

    public void setName(String name) {
        this.name = name;
    }
    public String getName() {
        return name;
    }

    public void setEar_tag(String ear_tag) {
        this.ear_tag = ear_tag;
    }
    public String getEar_tag() {
        return ear_tag;
    }

}
