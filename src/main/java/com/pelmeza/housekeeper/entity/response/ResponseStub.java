/*
 * Declares an empty public class with no fields or methods of its own.
 */
package com.pelmeza.housekeeper.entity.response;

public class ResponseStub {
}
