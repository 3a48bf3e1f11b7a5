/*
 * Holds one epidemic-prevention record for a batch of additions. It has the same nineteen fields
 * and types as AntiepidemicBean, but here the fields are declared up front and followed by their
 * accessors. Unlike AntiepidemicBean it does not implement Serializable, so it cannot go through
 * Java object serialization as it stands. Every accessor only reads or writes its own field, so
 * ints start at 0, strings at null, and no value is checked.
 */
package com.welmelor.animalbreed.modal;

public class BeachAddAntiepidemicsBean {

    /**
     * id, id_as, user_id, plant_id, animal_id and employee_id are plain ints; 0 is both the
     * default and a possible value, so an unset id cannot be detected here.
     */
    private int id;
    private int id_as;
    private int user_id;
    private int plant_id;
    private String plant_name;
    private int animal_id;
    private String animal_name;
    private String medication_name;
    private String illness;
    /**
     * useage holds a numeric code and useage_str its text; the two are stored independently, and
     * the caller must set both for them to agree.
     */
    private int useage;
    private String useage_str;
    /**
     * dosage is free text, so an amount and its unit arrive together as one string with no check.
     */
    private String dosage;
    private String cure_time;
    /**
     * operator_name sits beside employee_id and employee_name with no link between them.
     */
    private String operator_name;
    private String remark;
    private int employee_id;
    private String employee_name;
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

    public void setMedication_name(String medication_name) {
        this.medication_name = medication_name;
    }

    public String getMedication_name() {
        return medication_name;
    }

    public void setIllness(String illness) {
        this.illness = illness;
    }

    public String getIllness() {
        return illness;
    }

    public void setUseage(int useage) {
        this.useage = useage;
    }

    public int getUseage() {
        return useage;
    }

    public void setUseage_str(String useage_str) {
        this.useage_str = useage_str;
    }

    public String getUseage_str() {
        return useage_str;
    }

    public void setDosage(String dosage) {
        this.dosage = dosage;
    }

    public String getDosage() {
        return dosage;
    }

    public void setCure_time(String cure_time) {
        this.cure_time = cure_time;
    }

    public String getCure_time() {
        return cure_time;
    }

    public void setOperator_name(String operator_name) {
        this.operator_name = operator_name;
    }

    public String getOperator_name() {
        return operator_name;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRemark() {
        return remark;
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
