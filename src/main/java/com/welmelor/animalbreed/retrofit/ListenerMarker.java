package com.welmelor.animalbreed.retrofit;

/**
 * 类描述：标志接口
 */
public interface ListenerMarker {

}
