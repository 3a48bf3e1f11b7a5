/*
 * Immutable generic holder that pairs a payload of type T with a message and a success flag.
 */
package com.welmelor.animalbreed.retrofit

data class HttpResponseData<T>(
    val data: T,
    val msg: String,
    val success: Boolean
)
