/*
 * Plain holder for one purchase record, with no logic. num is an int, so a count that was never
 * set reads 0. The text fields, buy_time among them, keep the text as set and are not parsed into
 * dates here.
 */
package com.welmelor.animalbreed.modal;

/**
 * One purchase line of "buyin_total": the record table it comes from, the goods, the count, the
 * distribution point and the buy time.
 */
public class PastureBuyRecordBean {

    private String table_name;
    private String name;
    private int num;
    private String distribution_point;
    private String buy_time;

    public String getTable_name() {
        return table_name;
    }

    public void setTable_name(String table_name) {
        this.table_name = table_name;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public String getDistribution_point() {
        return distribution_point;
    }

    public void setDistribution_point(String distribution_point) {
        this.distribution_point = distribution_point;
    }

    public String getBuy_time() {
        return buy_time;
    }

    public void setBuy_time(String buy_time) {
        this.buy_time = buy_time;
    }
}
