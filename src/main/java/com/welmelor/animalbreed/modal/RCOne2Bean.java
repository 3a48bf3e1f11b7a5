/*
 * Holds one record as plain int and String fields, each with a getter and a setter that store or
 * return the value unchanged. No method reads another field, so the calls can come in any order
 * and the fields are the only shared state. An int that was never set reads as 0, and a String
 * that was never set reads as null. Implementing Serializable lets Java serialization write the
 * whole object, because every field is an int or a String.
 */
package com.welmelor.animalbreed.modal;

import java.io.Serializable;

public class RCOne2Bean implements Serializable {

    private int id;
    private int id_as;
    private String name;
    /**
     * Kept as text and never parsed, so any format, an empty string or null is stored and returned
     * as given.
     */
    private String buy_time;
    private String manufacturer;
    private String batch;
    private String distribution_point;
    private int buy_number;
    private int send_number;
    /**
     * Set on its own, because nothing derives it from buy_number and send_number. With buy 10 and
     * send 3 it stays 0 until setStore_number is called.
     */
    private int store_number;
    private String created_at;

    private int plant_id;
    private String plant_name;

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

    public void setId_as(int id_as) {
        this.id_as = id_as;
    }

    public int getId_as() {
        return id_as;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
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

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getCreated_at() {
        return created_at;
    }
}
