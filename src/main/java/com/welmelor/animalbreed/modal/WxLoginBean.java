/*
 * Adds the WeChat identity wid to the fields inherited from LoginBean.
 */
package com.welmelor.animalbreed.modal;

/**
 * 微信登录返回：LoginBean加上微信身份wid
 */
public class WxLoginBean extends LoginBean {

	private String wid;

	public String getWid() {
		return wid;
	}

	public void setWid(String wid) {
		this.wid = wid;
	}
}
