package com.welmelor.animalbreed.modal;

/**
 * Answer of "plant" POST; the app reads no field of it.
 */
public class AddPastureBean {
}
