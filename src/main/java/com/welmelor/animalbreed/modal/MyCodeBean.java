/*
 * Holds one qr_code String with a setter and a getter; it stays null until set.
 */
package com.welmelor.animalbreed.modal;

public class MyCodeBean {


    /**
     * qr_code : test
     */

    private String qr_code;

    public void setQr_code(String qr_code) {
        this.qr_code = qr_code;
    }
    public String getQr_code() {
        return qr_code;
    }

}
