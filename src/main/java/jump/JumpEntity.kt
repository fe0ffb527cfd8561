/*
 * Describes one navigation target by a type with name and code, a parameter string, a URL, and an
 * optional user name and id. The secondary constructors leave appUserName null, and one leaves
 * appUserId null too.
 */
package jump

data class JumpEntity(
    /**  跳转方式 */
    var jumpType: JumpTypeInfo?,
    /**  参数 */
    var jumpParam:String?,
    var jumpUrl:String?,
    var appUserName: String?,
    val appUserId: Int? = null
){
    constructor(jumpType: JumpTypeInfo?, jumpParam: String?, jumpUrl: String?) :
            this(jumpType, jumpParam, jumpUrl, null, null)

    constructor(jumpType: JumpTypeInfo?, jumpParam: String?, jumpUrl: String?, appUserId: Int?) :
            this(jumpType, jumpParam, jumpUrl, null, appUserId)

    /**
     * appUserId is left out of this string.
     */
    override fun toString(): String {
        return "JumpEntity(jumpType=$jumpType, jumpParam=$jumpParam, jumpUrl=$jumpUrl, appUserName=$appUserName)"
    }

    open class JumpTypeInfo(var name: String, var code: Int)
}
