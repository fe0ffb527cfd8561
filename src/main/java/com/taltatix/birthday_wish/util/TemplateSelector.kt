/*
 * Picks the index of a birthday template for a household from the template names alone. The first
 * pass wants both a gender match and an age-range match. The second pass accepts an age-range
 * match in a name with no gender character. Otherwise index 0 is returned, including when the list
 * is empty.
 */
package com.taltatix.birthday_wish.util

import com.taltatix.birthday_wish.entity.response.BirthdayWishRemoteTemplateBean

/**
 * 模板名称包含“男”时仅匹配男性用户，包含“女”时仅匹配女性用户，不包含则两者通用；
 * 模板名称需包含户主年龄区间（形如“34-39”或“18~25”），匹配后再选第一项。
 */
object TemplateSelector {

    private fun matchesAgeRange(templateName: String?, householdAge: Int): Boolean {
        if (templateName.isNullOrEmpty()) return false
        return try {
            // Only the first "start-end" or "start~end" range in the name counts, and both ends
            // are inclusive. For example, "男34-39" matches ages 34 to 39, while a reversed range
            // such as "39-34" matches nothing.
            val regex = Regex("(\\d+)[\\-~](\\d+)")
            val matchResult = regex.find(templateName)
            if (matchResult != null) {
                val ageStart = matchResult.groupValues[1].toInt()
                val ageEnd = matchResult.groupValues[2].toInt()
                householdAge in ageStart..ageEnd
            } else {
                false
            }
        } catch (e: Exception) {
            // A number too long for Int makes `toInt` throw, and that case counts as no match.
            false
        }
    }

    private fun matchesGender(templateName: String?, gender: Int?): Boolean {
        // A null gender never passes the first step. Gender 1 needs "男" and gender 2 needs "女", so
        // a name containing both characters suits either gender.
        if (templateName.isNullOrEmpty() || gender == null) return false
        val hasMale = templateName.contains("男")
        val hasFemale = templateName.contains("女")
        return when {
            gender == 1 && hasMale -> true
            gender == 2 && hasFemale -> true
            else -> false
        }
    }

    fun selectTemplateIndex(
        templates: List<BirthdayWishRemoteTemplateBean>,
        householdAge: Int,
        gender: Int?
    ): Int {
        // 第一优先级：性别与年龄同时匹配
        var index = templates.indexOfFirst { item ->
            val name = item.templateName
            matchesGender(name, gender) && matchesAgeRange(name, householdAge)
        }
        if (index >= 0) return index

        // 第二优先级：不含性别且年龄匹配
        index = templates.indexOfFirst { item ->
            val name = item.templateName.orEmpty()
            // "Neutral" means the name contains neither gender character, whatever gender the
            // household has.
            matchesAgeRange(item.templateName, householdAge) &&
                !name.contains("男") &&
                !name.contains("女")
        }
        if (index >= 0) return index

        // 第三优先级：兜底选第一条
        return 0
    }

}
