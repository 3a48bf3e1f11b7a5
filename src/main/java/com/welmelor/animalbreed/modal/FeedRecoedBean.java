/*
 * Carries one feeding record: the ints id, id_as, user_id, plant_id, animal_id and employee_id;
 * the plant, animal, employee and operator names; the feed's name, ingredients and time; a remark;
 * and the creation and update times. Each setter stores its argument and each getter returns it,
 * with no validation or derived values. Every field is an int or a String, so a whole instance can
 * pass through Java serialization.
 */
package com.welmelor.animalbreed.modal;

import java.io.Serializable;

/**
 * With no declared constructor, a new instance has 0 in each int field and null in each String
 * field until its setter runs.
 */
public class FeedRecoedBean implements Serializable {

    private int id;
    private int id_as;
    private int user_id;
    private int plant_id;
    /**
     * plant_name is stored apart from plant_id, and animal_name apart from animal_id; setting one
     * never updates the other, so callers must keep each pair consistent.
     */
    private String plant_name;
    private int animal_id;
    private String animal_name;
    private String feed_name;
    private String feed_ingredients;
    /**
     * feed_time is kept as free text, with no parsing or format check.
     */
    private String feed_time;
    private int employee_id;
    private String remark;
    /**
     * employee_name and operator_name are independent fields, each filled only by its own setter.
     */
    private String employee_name;
    private String operator_name;
    private String created_at;
    private String updated_at;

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

    public void setPlant_id(int plant_id) {
        this.plant_id = plant_id;
    }
    public int getPlant_id() {
        return plant_id;
    }

    public void setPlant_name(String plant_name) {
        this.plant_name = plant_name;
    }
    public String getPlant_name() {
        return plant_name;
    }

    public void setAnimal_id(int animal_id) {
        this.animal_id = animal_id;
    }
    public int getAnimal_id() {
        return animal_id;
    }

    public void setAnimal_name(String animal_name) {
        this.animal_name = animal_name;
    }
    public String getAnimal_name() {
        return animal_name;
    }

    public void setFeed_name(String feed_name) {
        this.feed_name = feed_name;
    }
    public String getFeed_name() {
        return feed_name;
    }

    public void setFeed_ingredients(String feed_ingredients) {
        this.feed_ingredients = feed_ingredients;
    }
    public String getFeed_ingredients() {
        return feed_ingredients;
    }

    public void setFeed_time(String feed_time) {
        this.feed_time = feed_time;
    }
    public String getFeed_time() {
        return feed_time;
    }

    public void setEmployee_id(int employee_id) {
        this.employee_id = employee_id;
    }
    public int getEmployee_id() {
        return employee_id;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
    public String getRemark() {
        return remark;
    }

    public void setEmployee_name(String employee_name) {
        this.employee_name = employee_name;
    }
    public String getEmployee_name() {
        return employee_name;
    }

    public void setOperator_name(String operator_name) {
        this.operator_name = operator_name;
    }
    public String getOperator_name() {
        return operator_name;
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
