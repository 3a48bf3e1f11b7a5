/*
 * Holds the values of one record in int and String fields, each with a getter that returns the
 * stored value and a setter that overwrites it. There is no logic between fields, so no call order
 * is required, and a repeated set keeps only the last value. Until they are set, ints read as 0
 * and Strings as null. The Serializable declaration works with Java serialization because every
 * field is an int or a String.
 */
package com.welmelor.animalbreed.modal;

import java.io.Serializable;

public class RCSixBean implements Serializable {

    private int id;
    private int id_as;
    private int user_id;
    private int employee_id;
    private String animal_area;
    private int animal_number;
    /**
     * The onset date is held as text, so nothing checks that it is a real date or that it comes
     * before created_at.
     */
    private String ill_date; //发病日期
    /**
     * Not checked against animal_number, so 30 ill out of 20 animals is accepted as given.
     */
    private int ill_number;  //发病数量
    /**
     * Whole-number age, where 0 is both the default and a possible real value.
     */
    private int daily_age;
    private String reason;
    private String medication_name;
    private String medication_method;
    private String result;
    /**
     * A name String kept apart from employee_id, and setting one does not update the other.
     */
    private String operator_name;

    private int plant_id;
    private String plant_name;
    /**
     * Sits beside medication_method and result as free text, and no link between the three is
     * enforced.
     */
    private String deal_method;
    private String created_at;

    public String getDeal_method() {
        return deal_method;
    }

    public void setDeal_method(String deal_method) {
        this.deal_method = deal_method;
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

    public void setAnimal_area(String animal_area) {
        this.animal_area = animal_area;
    }

    public String getAnimal_area() {
        return animal_area;
    }

    public void setAnimal_number(int animal_number) {
        this.animal_number = animal_number;
    }

    public int getAnimal_number() {
        return animal_number;
    }

    public void setIll_date(String ill_date) {
        this.ill_date = ill_date;
    }

    public String getIll_date() {
        return ill_date;
    }

    public void setIll_number(int ill_number) {
        this.ill_number = ill_number;
    }

    public int getIll_number() {
        return ill_number;
    }

    public void setDaily_age(int daily_age) {
        this.daily_age = daily_age;
    }

    public int getDaily_age() {
        return daily_age;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getReason() {
        return reason;
    }

    public void setMedication_name(String medication_name) {
        this.medication_name = medication_name;
    }

    public String getMedication_name() {
        return medication_name;
    }

    public void setMedication_method(String medication_method) {
        this.medication_method = medication_method;
    }

    public String getMedication_method() {
        return medication_method;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getResult() {
        return result;
    }

    public void setOperator_name(String operator_name) {
        this.operator_name = operator_name;
    }

    public String getOperator_name() {
        return operator_name;
    }
}
