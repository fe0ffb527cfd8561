/*
 * Models one organization node in a company tree whose children are nodes of the same type. The
 * companion functions call each other: getChildCompanyList passes each node to getLastChild, which
 * returns the node itself when it has no children, or recurses into its children otherwise. The
 * result is a flat list of leaf nodes in depth-first order.
 */
package com.taltatix.business_opportunity.entity.response

data class BusinessAffiliatedCompanyBean(
    val children: List<BusinessAffiliatedCompanyBean>?,
    val code: String?,
    val companyId: String?,
    val enable: Boolean?,
    val fullName: String?,// 组织全名
    val name: String?,// 组织名称
    val organizationId: String?,// 组织编号
    val parentId: String?,// 父级编号
    val parentsName: String?// 父级名称
) {
    /**
     * Maps enable to an int flag: true gives 0, while false or null gives 1.
     */
    fun enableInt(): Int {
        return if (enable == true) {
            0
        } else {
            1
        }
    }

    /**
     * 是否为最后一级层级
     * children为空/为null 都是最后一级
     */
    fun isLastLevel() = children.isNullOrEmpty()

    companion object {

        /**
         * 递归查询获取所选数据集合的下一级非子集数据
         */
        fun getChildCompanyList(list: List<BusinessAffiliatedCompanyBean>): List<BusinessAffiliatedCompanyBean> {
            val items = mutableListOf<BusinessAffiliatedCompanyBean>()
            if (list.isEmpty()) {
                return items
            }
            for (data in list) {
                items.addAll(getLastChild(data))
            }
            return items
        }

        fun getLastChild(item: BusinessAffiliatedCompanyBean): List<BusinessAffiliatedCompanyBean> {
            if (item.isLastLevel()) {
                //是最后一级
                return listOf(item)
            } else {
                return getChildCompanyList(item.children ?: arrayListOf())
            }
        }

    }

}
