/*
 * Holds the fields of a client record as one mutable, Serializable object. Its nested range,
 * structure and tag types are Serializable too, so the whole graph can be serialized together.
 * Callers set the properties directly. clear() then resets a chosen subset in place and leaves the
 * rest, such as name, phone and the price ranges, as they were.
 */
package com.pelmeza.housekeeper.entity.request

import java.io.Serializable

class AddClientBodyParam : Serializable {
    var ageRange: AgeRange = AgeRange()
    var archType: List<String> = emptyList()
    var archsqureRange: ArchsqureRange = ArchsqureRange()
    var businessId: List<String> = emptyList()
    var clientLevel: String = ""
    /**
     * Starts as a non-empty status, but clear() sets it to an empty string, so a cleared object no
     * longer matches a freshly built one on this field.
     */
    var clientStatus: String = "流通"
    var comeFrom: String = ""
    var communityId: List<String> = emptyList()
    var communityType: String = ""
    var decorationLevel: List<String> = emptyList()
    var description: String = ""
    var direction: List<String> = emptyList()
    var districtId: List<String> = emptyList()
    var fromPipe: String = ""
    var gender: String = ""
    var leasePayWay: List<String> = emptyList()
    var name: String = ""
    var payWay: List<String> = emptyList()
    var phone: String = ""
    var phoneAttr: String = ""
    var priceRange: PriceRange = PriceRange()
    var purpose: String = ""
    var rentPriceRange: RentPriceRange = RentPriceRange()
    var structure: Structure = Structure()
    var supporting: List<String> = emptyList()
    var type: String = ""
    var uuid: String = ""
    /**
     * Nullable, unlike most other nested objects, so clear() resets its flags only when an
     * instance has been assigned.
     */
    var clientTags: ClientTags? = null
    var floorRange: FloorRange? = null


    data class AgeRange(
        var f: String? = null,
        var t: String? = null
    ) : Serializable

    /**
     * Its properties are val, so, unlike AgeRange, an existing instance cannot be changed in place
     * and a new one must be assigned.
     */
    data class ArchsqureRange(
        val f: String? = null,
        val t: String? = null
    ) : Serializable

    data class PriceRange(
        val f: String? = null,
        val t: String? = null
    ) : Serializable

    data class FloorRange(
        var f: String? = null,
        var t: String? = null
    ) : Serializable

    data class RentPriceRange(
        val f: String? = null,
        val t: String? = null
    ) : Serializable

    /**
     * Each of the five slots may be null, and clear() touches only w.
     */
    data class Structure(
        var c: C? = null,
        var r: C? = null,
        var t: C? = null,
        var w: C? = null,
        var y: C? = null
    ) : Serializable {
        data class C(
            var f: String?,
            var t: String?
        ) : Serializable
    }

    data class ClientTags(
        var a: Boolean = false,
        var e: Boolean = false,
        var s: Boolean = false,
        var u: Boolean = false
    ) : Serializable

    /**
     * Resets fields in place rather than replacing objects, so nested ranges keep their identity.
     * A null floorRange, structure.w or clientTags stays null because of the safe calls. For
     * example, floorRange = FloorRange("1", "5") becomes FloorRange(null, null), not null.
     */
    fun clear() {
        structure.w?.f = null
        structure.w?.t = null

        floorRange?.f = null
        floorRange?.t = null

        ageRange.f = null
        ageRange.t = null

        decorationLevel = emptyList()

        direction = emptyList()

        supporting = emptyList()

        communityType = ""

        archType = emptyList()

        clientTags?.a = false
        clientTags?.e = false
        clientTags?.s = false
        clientTags?.u = false

        clientStatus = ""

        description = ""

    }
}
