/*
 * Carries one record's values as int and String fields, each with a getter that returns the stored
 * value and a setter that overwrites it. The accessors never touch one another's fields, so they
 * may be called in any order, and a later set replaces an earlier one. Unset ints read as 0 and
 * unset Strings as null, so a caller cannot tell an unset id from one that was set to 0. Every
 * field is an int or a String, which Java serialization can write, as the Serializable declaration
 * needs.
 */
package com.welmelor.animalbreed.modal;

import java.io.Serializable;

public class RCOne3Bean implements Serializable {

    private int id;
    private int id_as;
    private int user_id;
    private int employee_id;
    private String buy_time;
    /**
     * Free text with no format check, so whatever setDimensions receives, including null, is what
     * getDimensions returns.
     */
    private String dimensions;
    private String manufacturer;
    private String batch;
    private String distribution_point;
    private int buy_number;
    private int send_number;
    /**
     * Independent of buy_number and send_number, because no accessor computes or checks it, and a
     * negative count is stored as given.
     */
    private int store_number;
    private String feed_name;
    private String created_at;

    /**
     * Goes with plant_name only by convention, since setting one leaves the other unchanged and
     * the two can disagree.
     */
    private int plant_id;
    private String plant_name;

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public int getPlant_id() {
        return plant_id;
    }

    public void setPlant_id(int plant_id) {
        this.plant_id = plant_id;
    }

    public String getPlant_name() {
        return plant_name;
    }

    public void setPlant_name(String plant_name) {
        this.plant_name = plant_name;
    }

    public String getFeed_name() {
        return feed_name;
    }

    public void setFeed_name(String feed_name) {
        this.feed_name = feed_name;
    }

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

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setEmployee_id(int employee_id) {
        this.employee_id = employee_id;
    }

    public int getEmployee_id() {
        return employee_id;
    }

    public void setBuy_time(String buy_time) {
        this.buy_time = buy_time;
    }

    public String getBuy_time() {
        return buy_time;
    }

    public void setDimensions(String dimensions) {
        this.dimensions = dimensions;
    }

    public String getDimensions() {
        return dimensions;
    }

    public void setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
    }

    public String getManufacturer() {
        return manufacturer;
    }

    public void setBatch(String batch) {
        this.batch = batch;
    }

    public String getBatch() {
        return batch;
    }

    public void setDistribution_point(String distribution_point) {
        this.distribution_point = distribution_point;
    }

    public String getDistribution_point() {
        return distribution_point;
    }

    public void setBuy_number(int buy_number) {
        this.buy_number = buy_number;
    }

    public int getBuy_number() {
        return buy_number;
    }

    public void setSend_number(int send_number) {
        this.send_number = send_number;
    }

    public int getSend_number() {
        return send_number;
    }

    public void setStore_number(int store_number) {
        this.store_number = store_number;
    }

    public int getStore_number() {
        return store_number;
    }
}
