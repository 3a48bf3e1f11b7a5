/*
 * Carries one feed-use record: the ints id, plant_id, user_id, employee_id, animal_number and
 * feed_weight, plus the plant name, feed name, manufacturer, animal area, datetime, creation time,
 * operator and employee names and a remark. Each setter stores its argument and each getter
 * returns it, with no validation. The class is Serializable, and a new instance holds 0 in its
 * ints and null in its Strings.
 */
package com.welmelor.animalbreed.modal;

import java.io.Serializable;

public class RCFourBean implements Serializable {

    private int id;
    private int plant_id;
    private String plant_name;
    private int user_id;
    private int employee_id;
    private String feed_name;
    private String manufacturer;
    /**
     * animal_number is a plain int with no range check, so a negative count is stored as given.
     */
    private int animal_number;
    private String animal_area;
    /**
     * datetime and created_at are separate Strings; neither is filled from the other, and neither
     * is parsed.
     */
    private String datetime;
    private String created_at;
    /**
     * feed_weight is an int, so only whole numbers fit. A fractional weight must be rounded before
     * it is passed to setFeed_weight, and no unit is recorded.
     */
    private int feed_weight;
    private String operator_name;
    /**
     * employee_name is stored apart from employee_id, and setting one never updates the other.
     */
    private String employee_name;
    private String remark;

    public String getEmployee_name() {
        return employee_name;
    }

    public void setEmployee_name(String employee_name) {
        this.employee_name = employee_name;
    }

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

    public String getOperator_name() {
        return operator_name;
    }

    public void setOperator_name(String operator_name) {
        this.operator_name = operator_name;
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

    public void setFeed_name(String feed_name) {
        this.feed_name = feed_name;
    }

    public String getFeed_name() {
        return feed_name;
    }

    public void setAnimal_number(int animal_number) {
        this.animal_number = animal_number;
    }

    public int getAnimal_number() {
        return animal_number;
    }

    public void setDatetime(String datetime) {
        this.datetime = datetime;
    }

    public String getDatetime() {
        return datetime;
    }

    public void setAnimal_area(String animal_area) {
        this.animal_area = animal_area;
    }

    public String getAnimal_area() {
        return animal_area;
    }

    public void setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
    }

    public String getManufacturer() {
        return manufacturer;
    }

    public void setFeed_weight(int feed_weight) {
        this.feed_weight = feed_weight;
    }

    public int getFeed_weight() {
        return feed_weight;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRemark() {
        return remark;
    }
}
