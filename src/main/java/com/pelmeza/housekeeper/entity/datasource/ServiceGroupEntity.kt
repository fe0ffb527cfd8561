/*
 * Groups a mutable list of ServiceEntity items under one group name.
 */
package com.pelmeza.housekeeper.entity.datasource

class ServiceGroupEntity(
  val groupName: String,
  val list: MutableList<ServiceEntity>
)
