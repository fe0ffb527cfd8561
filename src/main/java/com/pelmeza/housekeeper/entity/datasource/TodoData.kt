package com.pelmeza.housekeeper.entity.datasource

/**
 * One to-do / work-order row inside HomeTodoListResponse.rows and HouseInfoDetailResponse.workOrders.
 * Nothing reads its fields; the server's row is kept only as a typed list element.
 */
class TodoData
