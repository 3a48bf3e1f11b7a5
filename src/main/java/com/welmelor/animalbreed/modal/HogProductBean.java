/*
 * Carries one record: the ints id, id_as, user_id, plant_id, animal_id and employee_id; the plant
 * and animal names; the weight; health as both an int and a String; the out time; the operator and
 * employee names; a remark; and the creation and update times. Each setter stores its argument and
 * each getter returns it unchanged. The class is Serializable, and with only the implicit
 * constructor its ints start at 0 and its Strings at null.
 */
package com.welmelor.animalbreed.modal;

import java.io.Serializable;

public class HogProductBean implements Serializable {

    private int id;
    private int id_as;
    private int user_id;
    private int plant_id;
    private String plant_name;
    private int animal_id;
    private String animal_name;
    /**
     * weight is a String, so no numeric parsing or unit check happens here; a caller needing a
     * number must parse it itself.
     */
    private String weight;
    /**
     * health and health_str are stored independently and neither setter derives the other. After
     * setHealth, the old health_str stays until setHealth_str is called too.
     */
    private int health;
    private String health_str;
    /**
     * out_time is free text with no format check.
     */
    private String out_time;
    /**
     * operator_name and employee_name are separate Strings, and employee_name is not filled from
     * employee_id.
     */
    private String operator_name;
    private int employee_id;
    private String employee_name;
    private String remark;
    /**
     * created_at and updated_at are plain Strings set by callers; nothing here stamps them
     * automatically.
     */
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

    public void setWeight(String weight) {
        this.weight = weight;
    }
    public String getWeight() {
        return weight;
    }

    public void setHealth(int health) {
        this.health = health;
    }
    public int getHealth() {
        return health;
    }

    public void setHealth_str(String health_str) {
        this.health_str = health_str;
    }
    public String getHealth_str() {
        return health_str;
    }

    public void setOut_time(String out_time) {
        this.out_time = out_time;
    }
    public String getOut_time() {
        return out_time;
    }

    public void setOperator_name(String operator_name) {
        this.operator_name = operator_name;
    }
    public String getOperator_name() {
        return operator_name;
    }

    public void setEmployee_id(int employee_id) {
        this.employee_id = employee_id;
    }
    public int getEmployee_id() {
        return employee_id;
    }

    public void setEmployee_name(String employee_name) {
        this.employee_name = employee_name;
    }
    public String getEmployee_name() {
        return employee_name;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
    public String getRemark() {
        return remark;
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
