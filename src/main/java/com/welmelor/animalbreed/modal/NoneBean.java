/*
 * Declares an empty class with no fields or methods, only the implicit constructor.
 */
package com.welmelor.animalbreed.modal;

public class NoneBean {
}
