/*
 * Holds one pasture's contact data, its counts and a list of label/count pairs. The class and its
 * nested type are both Serializable, so the whole object, list included, can go into an Intent
 * extra. A nested type that was not Serializable would make writing the extra fail at runtime. No
 * field is derived from another: the counts are stored exactly as set, and an unset int reads 0.
 */
package com.welmelor.animalbreed.modal;

import java.io.Serializable;
import java.util.List;

/**
 * One pasture of the list "plant". Passed as the Intent extra "data" to AddPastureActivity.
 */
public class PastureListBean implements Serializable {

    /**
     * id is an int, so a pasture whose id was never set reads 0.
     */
    private int id;
    private String name;
    private String phone;
    private String address;
    /**
     * area is kept as text, not a number, and is never converted here.
     */
    private String area;
    /**
     * employees_num and total_employee_num are two separate values; neither is computed from the
     * other.
     */
    private int employees_num;
    private int total_employee_num;
    private int animal_num;
    private int sale_num;
    private int customer_num;
    /**
     * Null until set, not an empty list, so code that reads it must check for null.
     */
    private List<Animal_categroy_number> animal_categroy_number;

    public PastureListBean() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public int getEmployees_num() {
        return employees_num;
    }

    public void setEmployees_num(int employees_num) {
        this.employees_num = employees_num;
    }

    public int getTotal_employee_num() {
        return total_employee_num;
    }

    public void setTotal_employee_num(int total_employee_num) {
        this.total_employee_num = total_employee_num;
    }

    public int getAnimal_num() {
        return animal_num;
    }

    public void setAnimal_num(int animal_num) {
        this.animal_num = animal_num;
    }

    public int getSale_num() {
        return sale_num;
    }

    public void setSale_num(int sale_num) {
        this.sale_num = sale_num;
    }

    public int getCustomer_num() {
        return customer_num;
    }

    public void setCustomer_num(int customer_num) {
        this.customer_num = customer_num;
    }

    public List<Animal_categroy_number> getAnimal_categroy_number() {
        return animal_categroy_number;
    }

    public void setAnimal_categroy_number(List<Animal_categroy_number> animal_categroy_number) {
        this.animal_categroy_number = animal_categroy_number;
    }

    // "animal_categroy_number"
    public static class Animal_categroy_number implements Serializable {

        private String label;
        private int num;

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }
    }
}
