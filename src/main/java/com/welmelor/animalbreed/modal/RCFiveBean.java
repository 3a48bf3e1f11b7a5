/*
 * Carries one disinfection record: the disinfectant and its manufacturer, potency, disinfection
 * sites, disinfection, the disinfect time, the operator name, the ints id, id_as and plant_id, the
 * plant name and a creation time. Each setter stores its argument and each getter returns it
 * unchanged. The class is Serializable, and a new instance holds 0 in its ints and null in its
 * Strings.
 */
package com.welmelor.animalbreed.modal;

import java.io.Serializable;

public class RCFiveBean  implements Serializable{
    private String disinfectant;
    /**
     * potency is a String, so no numeric parsing or unit check happens here.
     */
    private String potency;
    private String disinfection_sites;
    /**
     * disinfection and disinfection_sites are separate Strings, and neither is derived from the
     * other.
     */
    private String disinfection;
    /**
     * disinfect_time and created_at are both Strings set by callers; nothing here compares them or
     * stamps them.
     */
    private String disinfect_time;
    private String operator_name;
    private String plant_name;
    private int plant_id;
    private int id;
    /**
     * id and id_as are independent ints, so setting one leaves the other unchanged.
     */
    private int id_as;
    private String manufacturer;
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

    public void setDisinfectant(String disinfectant) {
        this.disinfectant = disinfectant;
    }
    public String getDisinfectant() {
        return disinfectant;
    }

    public void setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
    }
    public String getManufacturer() {
        return manufacturer;
    }

    public void setDisinfection_sites(String disinfection_sites) {
        this.disinfection_sites = disinfection_sites;
    }
    public String getDisinfection_sites() {
        return disinfection_sites;
    }

    public void setPotency(String potency) {
        this.potency = potency;
    }
    public String getPotency() {
        return potency;
    }

    public void setDisinfection(String disinfection) {
        this.disinfection = disinfection;
    }
    public String getDisinfection() {
        return disinfection;
    }

    public void setDisinfect_time(String disinfect_time) {
        this.disinfect_time = disinfect_time;
    }
    public String getDisinfect_time() {
        return disinfect_time;
    }

    public void setOperator_name(String operator_name) {
        this.operator_name = operator_name;
    }
    public String getOperator_name() {
        return operator_name;
    }

}
