/*
 * Wraps one list of strings; getString returns the very list passed to setString, not a copy, and
 * returns null before any call.
 */
package com.welmelor.animalbreed.modal;

import java.io.Serializable;
import java.util.List;

public class CreateAnimalCodeBean implements Serializable{
	private List<String> urls;

	public void setString(List<String> urls) {
		this.urls = urls;
	}

	public List<String> getString() {
		return urls;
	}

}
