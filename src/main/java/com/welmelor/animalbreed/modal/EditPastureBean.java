package com.welmelor.animalbreed.modal;

/**
 * Answer of "plant/{id}" PATCH; the app reads no field of it.
 */
public class EditPastureBean {
}
