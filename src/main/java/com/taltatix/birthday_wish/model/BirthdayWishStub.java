/*
 * Empty model type with no fields or methods; it only provides the type.
 */
package com.taltatix.birthday_wish.model;

public class BirthdayWishStub {
}
