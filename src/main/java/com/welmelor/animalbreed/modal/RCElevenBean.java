/*
 * Carries one record: the ints id, id_as, user_id, plant_id and employee_id; the plant name, breed
 * and animal area; animal_number and sale_animal_daily; sale_place_buyer; jyhg_number, pratique_no
 * and pratiquer; the medication name and stop_medication_daily; the operator name; the out date;
 * and the creation and update times. Each setter stores its argument and each getter returns it,
 * with no validation. Every field is an int or a String, so the Serializable instance can be
 * written as a whole. A new instance holds 0 in its ints and null in its Strings.
 */
package com.welmelor.animalbreed.modal;

import java.io.Serializable;

public class RCElevenBean implements Serializable{

    private int id;
    private int id_as;
    private int user_id;
    private int plant_id;
    private String plant_name;
    /**
     * Only employee_id is stored here, with no employee name field, so the class itself cannot
     * supply the employee's name.
     */
    private int employee_id;
    private String breed;
    private String animal_area;
    /**
     * animal_number, sale_animal_daily and jyhg_number are independent ints, and none is checked
     * against another. For example, a jyhg_number of 12 with an animal_number of 10 is stored as
     * given.
     */
    private int animal_number;
    private int sale_animal_daily;
    private String sale_place_buyer;
    private int jyhg_number;
    /**
     * pratique_no is a String, so any leading zeros or letters in it are kept.
     */
    private String pratique_no;
    private String pratiquer;
    private String medication_name;
    /**
     * stop_medication_daily is a plain int with no range check, and 0 is also its value before the
     * setter runs.
     */
    private int stop_medication_daily;
    private String operator_name;
    /**
     * out_date, created_at and updated_at are Strings with no parsing or ordering check.
     */
    private String out_date;
    private String created_at;
    private String updated_at;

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

    public void setId_as(int id_as) {
        this.id_as = id_as;
    }

    public int getId_as() {
        return id_as;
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

    public void setSale_animal_daily(int sale_animal_daily) {
        this.sale_animal_daily = sale_animal_daily;
    }
    public int getSale_animal_daily() {
        return sale_animal_daily;
    }

    public void setSale_place_buyer(String sale_place_buyer) {
        this.sale_place_buyer = sale_place_buyer;
    }
    public String getSale_place_buyer() {
        return sale_place_buyer;
    }

    public void setJyhg_number(int jyhg_number) {
        this.jyhg_number = jyhg_number;
    }
    public int getJyhg_number() {
        return jyhg_number;
    }

    public void setPratique_no(String pratique_no) {
        this.pratique_no = pratique_no;
    }
    public String getPratique_no() {
        return pratique_no;
    }

    public void setPratiquer(String pratiquer) {
        this.pratiquer = pratiquer;
    }
    public String getPratiquer() {
        return pratiquer;
    }

    public void setMedication_name(String medication_name) {
        this.medication_name = medication_name;
    }
    public String getMedication_name() {
        return medication_name;
    }

    public void setStop_medication_daily(int stop_medication_daily) {
        this.stop_medication_daily = stop_medication_daily;
    }
    public int getStop_medication_daily() {
        return stop_medication_daily;
    }

    public void setOperator_name(String operator_name) {
        this.operator_name = operator_name;
    }
    public String getOperator_name() {
        return operator_name;
    }

    public void setOut_date(String out_date) {
        this.out_date = out_date;
    }
    public String getOut_date() {
        return out_date;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }
    public String getCreated_at() {
        return created_at;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }
    public String getUpdated_at() {
        return updated_at;
    }

}
