/*
 * Holds login values: a nickname, user_id, main_user_id, a phone, the can_store flag and a token,
 * each with a plain getter and setter.
 */
package com.welmelor.animalbreed.modal;

public class LoginBean {

	/**
	 * can_store : true
	 * token : test
	 */

	private String nickname;
	private int user_id;
	/**
	 * main_user_id is a String while user_id is an int, so comparing the two needs a conversion.
	 */
	private String main_user_id;
	private String phone;
	private boolean can_store;
	private String token;

	public String getNickname() {
		return nickname;
	}

	public void setNickname(String nickname) {
		this.nickname = nickname;
	}

	public int getUser_id() {
		return user_id;
	}

	public void setUser_id(int user_id) {
		this.user_id = user_id;
	}

	public String getMain_user_id() {
		return main_user_id;
	}

	public void setMain_user_id(String main_user_id) {
		this.main_user_id = main_user_id;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	/**
	 * The boolean getter uses the is prefix, giving isCan_store. The flag is false until set.
	 */
	public boolean isCan_store() {
		return can_store;
	}

	public void setCan_store(boolean can_store) {
		this.can_store = can_store;
	}

	public String getToken() {
		return token;
	}

	public void setToken(String token) {
		this.token = token;
	}
}
