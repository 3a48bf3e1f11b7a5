/*
 * Carries one record's values in int and String fields, each read through a getter and replaced
 * through a setter with no validation, conversion or derived value. The accessors never read one
 * another's fields, so their order of calls does not matter, and the object holds only the last
 * value given to each field. Ints default to 0 and Strings to null. Because every field is an int
 * or a String, an instance can be written whole by Java serialization, as its Serializable
 * declaration needs.
 */
package com.welmelor.animalbreed.modal;

import java.io.Serializable;

public class RCTwoBean implements Serializable {

    private int id;
    private int id_as;
    private int user_id;
    private int employee_id;
    private String vaccine_name;
    /**
     * The vaccination date is kept as text and is not parsed or compared with created_at.
     */
    private String vaccine_date;
    private String manufacturer;
    private String batch_daily_age;
    private String animal_area;
    /**
     * immunity_number, immunity_times and livestock_number are independent ints. Nothing checks
     * that 50 immunized fits within a livestock count of 40, and both values come back as set.
     */
    private int immunity_number;
    private int immunity_times;
    private int livestock_number;
    private String immunity_method;
    /**
     * Dose is free text rather than a number, so a value can carry its unit, such as 2 ml.
     */
    private String immunizing_dose;
    /**
     * A String despite the name, so leading zeros and separators survive. 00123 comes back as
     * 00123, where an int would give 123.
     */
    private String ear_tags_number;
    private String operator_name;

    /**
     * created_at sits with plant_id and plant_name at the end of the field list, and like them it
     * is only stored and returned.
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

    public void setVaccine_name(String vaccine_name) {
        this.vaccine_name = vaccine_name;
    }

    public String getVaccine_name() {
        return vaccine_name;
    }

    public void setVaccine_date(String vaccine_date) {
        this.vaccine_date = vaccine_date;
    }

    public String getVaccine_date() {
        return vaccine_date;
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

    public void setImmunity_number(int immunity_number) {
        this.immunity_number = immunity_number;
    }

    public int getImmunity_number() {
        return immunity_number;
    }

    public void setImmunity_times(int immunity_times) {
        this.immunity_times = immunity_times;
    }

    public int getImmunity_times() {
        return immunity_times;
    }

    public void setLivestock_number(int livestock_number) {
        this.livestock_number = livestock_number;
    }

    public int getLivestock_number() {
        return livestock_number;
    }

    public void setImmunity_method(String immunity_method) {
        this.immunity_method = immunity_method;
    }

    public String getImmunity_method() {
        return immunity_method;
    }

    public void setImmunizing_dose(String immunizing_dose) {
        this.immunizing_dose = immunizing_dose;
    }

    public String getImmunizing_dose() {
        return immunizing_dose;
    }

    public void setEar_tags_number(String ear_tags_number) {
        this.ear_tags_number = ear_tags_number;
    }

    public String getEar_tags_number() {
        return ear_tags_number;
    }

    public void setOperator_name(String operator_name) {
        this.operator_name = operator_name;
    }

    public String getOperator_name() {
        return operator_name;
    }
}
