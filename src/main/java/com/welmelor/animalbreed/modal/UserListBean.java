/*
 * Holds one customer's data plus a local selection flag. Serializable lets it go whole into Intent
 * extras, and is_click goes along with it, so a receiving screen sees the selection state the
 * object had when it was sent.
 */
package com.welmelor.animalbreed.modal;

import java.io.Serializable;

/**
 * One customer of "customer". Passed as the Intent extras "data" and "userData".
 */
public class UserListBean implements Serializable {

    private int id;
    private String name;
    private String phone;
    private String operator_name;
    private String remark;
    /**
     * Selection flag of the list, not sent by the server.
     */
    private boolean is_click = false;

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

    public String getOperator_name() {
        return operator_name;
    }

    public void setOperator_name(String operator_name) {
        this.operator_name = operator_name;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public boolean isIs_click() {
        return is_click;
    }

    public void setIs_click(boolean is_click) {
        this.is_click = is_click;
    }
}
