/*
 * Carries a list of cities with their communities, a separate mine community list, and a single
 * near city.
 */
package com.pelmeza.housekeeper.entity.response

import com.pelmeza.housekeeper.db.entity.Community

data class CommunityListResponse(val city : List<City>,
                                 val mine : List<Community>,
                                 val near : City) {

    data class City(val cityCode: String?,
                    val cityName: String?,
                    val showName: String?,
                    val communityList : List<Community>?) {

        /**
         * Declared outside the constructor, so checked is left out of the data class equals,
         * hashCode and copy.
         */
        var checked: Boolean = false

    }

}
