/*
 * Declares an empty request type with no fields or methods.
 */
package com.taltatix.feecollection.entity.request;

public class FeeRequest {
}
