/*
 * Carries one record: the ints id, id_as and plant_id; the plant name; the animal area; the deal
 * time; the day age; the death and elimination counts; the reason and treatment; the operator and
 * doctor names; and a creation time. Each setter stores its argument unchanged and each getter
 * returns it. The class is Serializable, and a new instance holds 0 in its ints and null in its
 * Strings.
 */
package com.welmelor.animalbreed.modal;

import java.io.Serializable;

public class RCEightBean implements Serializable {

    private int id;
    private int id_as;
    private String animal_area;
    /**
     * deal_time and created_at are Strings, so no date parsing or ordering check happens here.
     */
    private String deal_time;
    /**
     * animal_day_age is a plain int with no range check.
     */
    private int animal_day_age;
    /**
     * death_number and elimination_number are separate ints with no range check. Negative values
     * are stored as given, and nothing here adds the two up.
     */
    private int death_number;
    private int elimination_number;
    /**
     * reason and treatment are free text and stay null when never set.
     */
    private String reason;
    private String treatment;
    private String operator_name;
    /**
     * operator_name and doctor_name are independent, and neither is checked against the other.
     */
    private String doctor_name;
    private int plant_id;
    private String plant_name;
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

    public void setId_as(int id_as) {
        this.id_as = id_as;
    }
    public int getId_as() {
        return id_as;
    }

    public void setAnimal_area(String animal_area) {
        this.animal_area = animal_area;
    }
    public String getAnimal_area() {
        return animal_area;
    }

    public void setDeal_time(String deal_time) {
        this.deal_time = deal_time;
    }
    public String getDeal_time() {
        return deal_time;
    }

    public void setAnimal_day_age(int animal_day_age) {
        this.animal_day_age = animal_day_age;
    }
    public int getAnimal_day_age() {
        return animal_day_age;
    }

    public void setDeath_number(int death_number) {
        this.death_number = death_number;
    }
    public int getDeath_number() {
        return death_number;
    }

    public void setElimination_number(int elimination_number) {
        this.elimination_number = elimination_number;
    }
    public int getElimination_number() {
        return elimination_number;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }
    public String getReason() {
        return reason;
    }

    public void setTreatment(String treatment) {
        this.treatment = treatment;
    }
    public String getTreatment() {
        return treatment;
    }

    public void setOperator_name(String operator_name) {
        this.operator_name = operator_name;
    }
    public String getOperator_name() {
        return operator_name;
    }

    public void setDoctor_name(String doctor_name) {
        this.doctor_name = doctor_name;
    }
    public String getDoctor_name() {
        return doctor_name;
    }

}
