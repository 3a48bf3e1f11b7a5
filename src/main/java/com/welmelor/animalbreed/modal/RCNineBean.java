/*
 * Carries one record with the ints id, user_id, plant_id, employee_id and breed_number, and
 * Strings for the plant name, breed, into date, divide date, merge date, nursing home,
 * pratique_no, operator name and creation time. Each setter stores its argument and each getter
 * returns it, with no validation. The class is Serializable, and a new instance holds 0 in its
 * ints and null in its Strings.
 */
package com.welmelor.animalbreed.modal;

import java.io.Serializable;

public class RCNineBean implements Serializable {

    private int id;
    private int user_id;
    private int plant_id;
    private String plant_name;
    private int employee_id;
    private String breed;
    /**
     * into_date, divide_date and merge_date are plain Strings. No parsing is done, and nothing
     * checks that the dates come in any order.
     */
    private String into_date;
    /**
     * breed_number is a plain int with no range check.
     */
    private int breed_number;
    private String nursing_home;
    /**
     * pratique_no is a String, so any leading zeros or letters in it are kept.
     */
    private String pratique_no;
    private String divide_date;
    private String merge_date;
    private String operator_name;
    /**
     * created_at is set by callers like any other field; nothing here stamps it.
     */
    private String created_at;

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

    public void setBreed(String breed) {
        this.breed = breed;
    }
    public String getBreed() {
        return breed;
    }

    public void setInto_date(String into_date) {
        this.into_date = into_date;
    }
    public String getInto_date() {
        return into_date;
    }

    public void setBreed_number(int breed_number) {
        this.breed_number = breed_number;
    }
    public int getBreed_number() {
        return breed_number;
    }

    public void setNursing_home(String nursing_home) {
        this.nursing_home = nursing_home;
    }
    public String getNursing_home() {
        return nursing_home;
    }

    public void setPratique_no(String pratique_no) {
        this.pratique_no = pratique_no;
    }
    public String getPratique_no() {
        return pratique_no;
    }

    public void setDivide_date(String divide_date) {
        this.divide_date = divide_date;
    }
    public String getDivide_date() {
        return divide_date;
    }

    public void setMerge_date(String merge_date) {
        this.merge_date = merge_date;
    }
    public String getMerge_date() {
        return merge_date;
    }

    public void setOperator_name(String operator_name) {
        this.operator_name = operator_name;
    }
    public String getOperator_name() {
        return operator_name;
    }

}
