package com.welmelor.animalbreed.modal;

/**
 * 一键登录返回，与手机号登录的LoginBean同一结构
 */
public class LoginBean2 extends LoginBean {
}
