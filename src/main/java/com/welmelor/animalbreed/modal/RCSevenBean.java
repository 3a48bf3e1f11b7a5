/*
 * Groups one record's values into int and String fields, each read by a getter and replaced by a
 * setter with no checks or conversion. No accessor depends on another, so they can be called in
 * any order, and the object's state is exactly the last values set. Fields never set keep Java
 * defaults, 0 for ints and null for Strings. Being Serializable with only int and String fields,
 * an instance can be written whole by Java serialization.
 */
package com.welmelor.animalbreed.modal;

import java.io.Serializable;

public class RCSevenBean implements Serializable {

    private int id;
    private int id_as;
    private String monitor_name;
    /**
     * Kept as a String with no parsing, so the caller chooses the date format and must keep it
     * consistent.
     */
    private String sampling_time;
    private String animal_area;
    private int monitor_number;
    /**
     * Not checked against monitor_number, so sampling 12 with monitor 10 is stored as is.
     */
    private int sampling_number;
    private String monitor_unit;
    private String monitor_method;
    /**
     * Free text, like deal_info below it, and it passes through the accessors unchanged.
     */
    private String monitor_result;
    private String deal_info;
    private String remark;
    private String created_at;


    private int plant_id;
    private String plant_name;


    /**
     * Both name fields are plain Strings. Unlike some sibling beans, this class keeps no
     * employee_id or user_id, so these names are its only fields tied to a person.
     */
    private String employee_name;
    private String operator_name;

    public String getOperator_name() {
        return operator_name;
    }

    public void setOperator_name(String operator_name) {
        this.operator_name = operator_name;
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

    public String getEmployee_name() {
        return employee_name;
    }

    public void setEmployee_name(String employee_name) {
        this.employee_name = employee_name;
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

    public void setMonitor_name(String monitor_name) {
        this.monitor_name = monitor_name;
    }

    public String getMonitor_name() {
        return monitor_name;
    }

    public void setSampling_time(String sampling_time) {
        this.sampling_time = sampling_time;
    }

    public String getSampling_time() {
        return sampling_time;
    }

    public void setAnimal_area(String animal_area) {
        this.animal_area = animal_area;
    }

    public String getAnimal_area() {
        return animal_area;
    }

    public void setMonitor_number(int monitor_number) {
        this.monitor_number = monitor_number;
    }

    public int getMonitor_number() {
        return monitor_number;
    }

    public void setSampling_number(int sampling_number) {
        this.sampling_number = sampling_number;
    }

    public int getSampling_number() {
        return sampling_number;
    }

    public void setMonitor_unit(String monitor_unit) {
        this.monitor_unit = monitor_unit;
    }

    public String getMonitor_unit() {
        return monitor_unit;
    }

    public void setMonitor_method(String monitor_method) {
        this.monitor_method = monitor_method;
    }

    public String getMonitor_method() {
        return monitor_method;
    }

    public void setMonitor_result(String monitor_result) {
        this.monitor_result = monitor_result;
    }

    public String getMonitor_result() {
        return monitor_result;
    }

    public void setDeal_info(String deal_info) {
        this.deal_info = deal_info;
    }

    public String getDeal_info() {
        return deal_info;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRemark() {
        return remark;
    }
}
