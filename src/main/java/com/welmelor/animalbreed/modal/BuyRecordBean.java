/*
 * Holds one sale record as plain fields: the ints id, id_as and animal_number, and Strings for the
 * animal category, the seller and buyer names, the sale time, and the creation and update times.
 * Each setter stores its argument as given and each getter returns it, with no checks or derived
 * values.
 */
package com.welmelor.animalbreed.modal;

/**
 * Unlike most beans in this package, this one does not implement Serializable. With only the
 * implicit constructor, the ints start at 0 and the Strings at null.
 */
public class BuyRecordBean {

    private int id;
    private int id_as;
    private int animal_number;
    private String animal_category;
    private String saler_name;
    private String buyer_name;
    /**
     * The three times are Strings, so no parsing or format check happens here.
     */
    private String sale_time;
    private String created_at;
    private String updated_at;

    public void setId(int id) {
        this.id = id;
    }
    public int getId() {
        return id;
    }

    public void setId_as(int id_as) {
        this.id_as = id_as;
    }
    public int getId_as() {
        return id_as;
    }

    public void setAnimal_number(int animal_number) {
        this.animal_number = animal_number;
    }
    public int getAnimal_number() {
        return animal_number;
    }

    public void setAnimal_category(String animal_category) {
        this.animal_category = animal_category;
    }
    public String getAnimal_category() {
        return animal_category;
    }

    public void setSaler_name(String saler_name) {
        this.saler_name = saler_name;
    }
    public String getSaler_name() {
        return saler_name;
    }

    public void setBuyer_name(String buyer_name) {
        this.buyer_name = buyer_name;
    }
    public String getBuyer_name() {
        return buyer_name;
    }

    public void setSale_time(String sale_time) {
        this.sale_time = sale_time;
    }
    public String getSale_time() {
        return sale_time;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }
    public String getCreated_at() {
        return created_at;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }
    public String getUpdated_at() {
        return updated_at;
    }

}
