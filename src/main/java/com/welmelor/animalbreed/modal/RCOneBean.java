/*
 * Stores one record's values in int and String fields that are reached only through matching
 * getters and setters, with no validation or derived values. Each setter overwrites its own field
 * and each getter returns it as it stands, so the calls have no required order. Ints start at 0
 * and Strings at null until they are set. The class is Serializable, and since every field is an
 * int or a String, the whole object can be written by Java serialization.
 */
package com.welmelor.animalbreed.modal;

import java.io.Serializable;

public class RCOneBean implements Serializable {

    private int id;
    private int user_id;
    private int employee_id;
    /**
     * Stored as given, and an unset name stays null, so code reading it has to allow for null.
     */
    private String vaccine_name;
    private String buy_time;
    private String manufacturer;
    private String batch;
    private String distribution_point;
    /**
     * The three counts from here on are separate ints with no arithmetic between them. Buy 20 and
     * send 5 leave store at whatever was last set, not 15.
     */
    private int buy_number;
    private int send_number;
    private int store_number;
    /**
     * Timestamp held as text rather than a date type, so nothing orders or compares it.
     */
    private String created_at;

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

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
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

    public void setVaccine_name(String vaccine_name) {
        this.vaccine_name = vaccine_name;
    }

    public String getVaccine_name() {
        return vaccine_name;
    }

    public void setBuy_time(String buy_time) {
        this.buy_time = buy_time;
    }

    public String getBuy_time() {
        return buy_time;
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
