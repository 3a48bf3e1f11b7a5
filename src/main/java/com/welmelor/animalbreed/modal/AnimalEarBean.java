/*
 * Plain holder for one value/label pair: the empty constructor and setters let it be filled field
 * by field, and nothing here checks for null.
 */
package com.welmelor.animalbreed.modal;

/**
 * One pen of "lan/select": value is sent as lan_param, label is shown.
 */
public class AnimalEarBean {

    private String value;
    private String label;

    public AnimalEarBean() {
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
