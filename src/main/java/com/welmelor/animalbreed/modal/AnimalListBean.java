/*
 * Holds one row of an animal list: identity, breeding site, health, sex, category, tag and weight
 * data, plus two UI flags, is_click and edit, that nothing here ties to the data fields. It
 * implements Serializable but declares no serialVersionUID, so the runtime derives one from the
 * class structure. Adding, removing or retyping a field changes that value and stops older
 * serialized copies from being read back.
 */
package com.welmelor.animalbreed.modal;

import java.io.Serializable;

public class AnimalListBean  implements Serializable {

	private int id;
	private String name;//动物名称
	private String lan_param;
	/**
	 * Set to false explicitly, which is also the default for a boolean field; edit has no
	 * initialiser and likewise starts false.
	 */
	private boolean is_click = false;//点击事件
	private boolean edit;//编辑事件
	private String plant_name;//培育点名称
	private int plant_id;//培育点id
	/**
	 * health_str and health, and sex_str and sex, are set separately and are never derived from
	 * one another.
	 */
	private String health_str;//健康状况
	private int health;
	private int sex;
	private String sex_str;//性别
	private int category_id;
	private String remark;
	/**
	 * A plain int with no range check; it reads 0 if never set.
	 */
	private int pass_hours;

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public int getPass_hours() {
		return pass_hours;
	}

	public void setPass_hours(int pass_hours) {
		this.pass_hours = pass_hours;
	}

	public String getEar_tag_type() {
		return ear_tag_type;
	}

	public void setEar_tag_type(String ear_tag_type) {
		this.ear_tag_type = ear_tag_type;
	}

	private String ear_tag_type;


	public boolean isEdit() {
		return edit;
	}

	public void setEdit(boolean edit) {
		this.edit = edit;
	}

	public boolean isIs_click() {
		return is_click;
	}

	public void setIs_click(boolean is_click) {
		this.is_click = is_click;
	}

	private String category_name;
	private String special_number;
	private String ear_tag;
	private String weight;//体重
	/**
	 * born_time and weight are kept as text exactly as given; nothing here parses them as a date
	 * or a number.
	 */
	private String born_time;


	public String getLan_param() {
		return lan_param;
	}

	public void setLan_param(String lan_param) {
		this.lan_param = lan_param;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setId(int id) {
		this.id = id;
	}
	public int getId() {
		return id;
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

	public void setSex(int sex) {
		this.sex = sex;
	}
	public int getSex() {
		return sex;
	}

	public void setSex_str(String sex_str) {
		this.sex_str = sex_str;
	}
	public String getSex_str() {
		return sex_str;
	}

	public void setCategory_id(int category_id) {
		this.category_id = category_id;
	}
	public int getCategory_id() {
		return category_id;
	}

	public void setCategory_name(String category_name) {
		this.category_name = category_name;
	}
	public String getCategory_name() {
		return category_name;
	}

	public void setSpecial_number(String special_number) {
		this.special_number = special_number;
	}
	public String getSpecial_number() {
		return special_number;
	}

	public void setEar_tag(String ear_tag) {
		this.ear_tag = ear_tag;
	}
	public String getEar_tag() {
		return ear_tag;
	}

	public void setWeight(String weight) {
		this.weight = weight;
	}
	public String getWeight() {
		return weight;
	}

	public void setBorn_time(String born_time) {
		this.born_time = born_time;
	}
	public String getBorn_time() {
		return born_time;
	}

}
