/*
 * Plain data holder for one sub-account, with no logic beyond getters and setters. Serializable
 * lets the whole object travel in an Intent extra. The int ids read 0 when unset, and the string
 * fields stay null until set.
 */
package com.welmelor.animalbreed.modal;

import java.io.Serializable;

/**
 * One sub-account of "employee". Passed as the Intent extra "data" to AddChildAccountActivity.
 */
public class ChildAccountBean implements Serializable {

    /**
     * An int cannot hold null, so an id that was never set reads as 0.
     */
    private int id;
    private int plant_id;
    private String name;
    private String password;
    private String nickname;
    private String remark;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getPlant_id() {
        return plant_id;
    }

    public void setPlant_id(int plant_id) {
        this.plant_id = plant_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
