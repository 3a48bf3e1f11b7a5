/*
 * Carries the service phone and QQ texts as plain strings, with accessors and no checks.
 */
package com.welmelor.animalbreed.modal;

public class QQAndPhoneBean {

    /**
     * phone : service phone
     * qq : service QQ number
     */

    private String phone;
    private String qq;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getQq() {
        return qq;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }
}
