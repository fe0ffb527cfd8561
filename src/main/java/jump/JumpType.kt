/*
 * Lists navigation types with numeric codes and Chinese descriptions, and fromCode turns a stored
 * code back into a type.
 */
package jump

enum class JumpType(val code: Int, val describe: String) {
    APP(1, "原生"),
    MINI(2, "小程序"),
    HTML5(3, "内部H5"),
    HTML_MALL(4, "电商H5"),
    HTML_OUT(5, "外部H5"),
    HTML_THIRD_PARTY(6, "第三方H5");
    //根据code获取type
    companion object {
        /**
         * Codes outside 1 to 5 fall through to HTML_THIRD_PARTY, so both 6 and an unknown code
         * such as 0 give it.
         */
        fun fromCode(code: Int): JumpType {
            return when (code) {
                APP.code -> APP
                MINI.code -> MINI
                HTML5.code -> HTML5
                HTML_MALL.code -> HTML_MALL
                HTML_OUT.code -> HTML_OUT
                else -> HTML_THIRD_PARTY
            }
        }
    }
}
