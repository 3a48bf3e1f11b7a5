/*
 * Keeps one record's values in int and String fields, each exposed through a getter returning the
 * stored value and a setter replacing it. The accessors are independent, so no call order matters
 * and nothing is derived or validated. Unset ints are 0 and unset Strings are null. Every field is
 * an int or a String, so an instance can be written whole by Java serialization under its
 * Serializable declaration.
 */
package com.welmelor.animalbreed.modal;

import java.io.Serializable;

public class RCTenBean implements Serializable {

    private int id;
    private String produce_time;
    private String animal_area;
    /**
     * The five counts from here on are independent ints, and the class does no balance arithmetic.
     * Livestock 100 with born 5, callin 2, callout 3 and death 1 still returns 100, not 103.
     */
    private int livestock_number;
    private int born_number;
    private int callout_number;
    private int callin_number;
    private int death_number;
    /**
     * employee_name and operator_name are stored separately, and one that was never set stays null
     * even if the other is set.
     */
    private String employee_name;
    private String remark;
    private String created_at;


    private int plant_id;
    private String plant_name;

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

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public void setProduce_time(String produce_time) {
        this.produce_time = produce_time;
    }

    public String getProduce_time() {
        return produce_time;
    }

    public void setAnimal_area(String animal_area) {
        this.animal_area = animal_area;
    }

    public String getAnimal_area() {
        return animal_area;
    }

    public void setBorn_number(int born_number) {
        this.born_number = born_number;
    }

    public int getBorn_number() {
        return born_number;
    }

    public void setCallin_number(int callin_number) {
        this.callin_number = callin_number;
    }

    public int getCallin_number() {
        return callin_number;
    }

    public void setCallout_number(int callout_number) {
        this.callout_number = callout_number;
    }

    public int getCallout_number() {
        return callout_number;
    }

    public void setDeath_number(int death_number) {
        this.death_number = death_number;
    }

    public int getDeath_number() {
        return death_number;
    }

    public void setEmployee_name(String employee_name) {
        this.employee_name = employee_name;
    }

    public String getEmployee_name() {
        return employee_name;
    }

    public void setLivestock_number(int livestock_number) {
        this.livestock_number = livestock_number;
    }

    public int getLivestock_number() {
        return livestock_number;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRemark() {
        return remark;
    }
}
