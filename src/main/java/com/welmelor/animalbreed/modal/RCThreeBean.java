/*
 * Stores one record as int and String fields behind getter and setter pairs that pass values
 * through with no checks. Each accessor touches only its own field, so the calls may come in any
 * order and a later set replaces an earlier one. Fields never set hold 0 for ints and null for
 * Strings. Since every field is an int or a String, the Serializable declaration lets Java
 * serialization write the whole object.
 */
package com.welmelor.animalbreed.modal;

import java.io.Serializable;

public class RCThreeBean implements Serializable {

    private int id;
    private String name;
    private String manufacturer;
    /**
     * One String rather than separate fields, so its content is kept exactly as the caller writes
     * it.
     */
    private String batch_daily_age;
    private String animal_area;
    /**
     * An int, unlike dosage, which is text, so a fractional value cannot be stored here.
     */
    private int useage;
    private String aim;
    private String dosage;
    private int animal_number;
    /**
     * Start and stop times are separate Strings with no ordering check, so a stop time earlier
     * than the start time is stored unchanged.
     */
    private String start_use_time;
    private String stop_use_time;
    private String operator_name;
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

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
    }

    public String getManufacturer() {
        return manufacturer;
    }

    public void setBatch_daily_age(String batch_daily_age) {
        this.batch_daily_age = batch_daily_age;
    }

    public String getBatch_daily_age() {
        return batch_daily_age;
    }

    public void setAnimal_area(String animal_area) {
        this.animal_area = animal_area;
    }

    public String getAnimal_area() {
        return animal_area;
    }

    public void setUseage(int useage) {
        this.useage = useage;
    }

    public int getUseage() {
        return useage;
    }

    public void setAim(String aim) {
        this.aim = aim;
    }

    public String getAim() {
        return aim;
    }

    public void setDosage(String dosage) {
        this.dosage = dosage;
    }

    public String getDosage() {
        return dosage;
    }

    public void setAnimal_number(int animal_number) {
        this.animal_number = animal_number;
    }

    public int getAnimal_number() {
        return animal_number;
    }

    public void setStart_use_time(String start_use_time) {
        this.start_use_time = start_use_time;
    }

    public String getStart_use_time() {
        return start_use_time;
    }

    public void setStop_use_time(String stop_use_time) {
        this.stop_use_time = stop_use_time;
    }

    public String getStop_use_time() {
        return stop_use_time;
    }

    public void setOperator_name(String operator_name) {
        this.operator_name = operator_name;
    }

    public String getOperator_name() {
        return operator_name;
    }
}
