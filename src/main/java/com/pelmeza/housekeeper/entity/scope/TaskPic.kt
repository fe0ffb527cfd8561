/*
 * Wraps a single picture URL that may be null.
 */
package com.pelmeza.housekeeper.entity.scope

class TaskPic(val pictureUrl: String?)
