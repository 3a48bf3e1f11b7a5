/*
 * Holds one purchase record: a list of animals plus the one customer who bought them, each part
 * reached only through its setter and getter. Animals and Customer are inner, non-static classes,
 * so each instance must be created from an existing AnimalBuyDetailBean, as in outer.new
 * Customer(), and keeps a link to it.
 */
package com.welmelor.animalbreed.modal;

import java.util.List;

/**
 * 购买记录
 */
public class AnimalBuyDetailBean {

	/**
	 * Stays null until setAnimals is called; the setter keeps the caller's list itself, so later
	 * changes to that list show through getAnimals.
	 */
	private List<Animals> animals;
	private Customer customer;

	public void setAnimals(List<Animals> animals) {
		this.animals = animals;
	}
	public List<Animals> getAnimals() {
		return animals;
	}

	public void setCustomer(Customer customer) {
		this.customer = customer;
	}
	public Customer getCustomer() {
		return customer;
	}


	//	"animals"
	public class Animals {

		private String name;//动物名称
		private String special_number;//专属编号
		private String ear_tag;//耳标

		public void setSpecial_number(String special_number) {
			this.special_number = special_number;
		}
		public String getSpecial_number() {
			return special_number;
		}

		public void setName(String name) {
			this.name = name;
		}
		public String getName() {
			return name;
		}

		public void setEar_tag(String ear_tag) {
			this.ear_tag = ear_tag;
		}
		public String getEar_tag() {
			return ear_tag;
		}

	}

	//	"customer"
	public class Customer {

		private String name;//购买人名称
		private String  remark;//客户备注
		private String phone;//手机号

		/**
		 * This field is why this Customer differs from the one nested in AnimalDetailBean; the two
		 * share a simple name but are separate types.
		 */
		private String operator_name;

		public void setOperator_name(String operator_name) {
			this.operator_name = operator_name;
		}
		public String getOperator_name() {
			return operator_name;
		}

		public void setName(String name) {
			this.name = name;
		}
		public String getName() {
			return name;
		}

		public void setRemark(String remark) {
			this.remark = remark;
		}
		public String getRemark() {
			return remark;
		}

		public void setPhone(String phone) {
			this.phone = phone;
		}
		public String getPhone() {
			return phone;
		}

	}



}
