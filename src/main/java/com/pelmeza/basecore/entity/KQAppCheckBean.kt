/*
 * Selectable node in a tree of check items. The companion helpers walk a node's children
 * recursively: one reports whether the subtree is all chosen or all unchosen, and the other pushes
 * one choice state down through it.
 */
package com.pelmeza.basecore.entity

/**
 * 可选择的bean
 */
// 递归遍历选中
abstract class KQAppCheckBean(var isChoose: Boolean = true) {
    /**
     * When false, select-all leaves this item's state untouched, though deselect still clears it.
     */
    var allChooseClickIncludeFlag = true//全选点击是否包括自己

    var childItemListVar: List<KQAppCheckBean>? = null

    open fun getChildItemList(): List<KQAppCheckBean>? = childItemListVar

    /*
    * 判断item是否被全部选中或者取消
    * first:是否被全部选中
    * second:是否被全部取消
    * */
    companion object {
        /**
         * A leaf reports its own state; a parent's own flag is ignored and only its descendants
         * count, e.g. one chosen and one unchosen child give (false, false).
         */
        fun isAllChooseOrUnChoose(item: KQAppCheckBean): Pair<Boolean, Boolean> {
            val childItemList = item.getChildItemList()

            var mIsAllChoose = true
            var mIsAllUnChoose = true
            if (childItemList.isNullOrEmpty()) {
                mIsAllChoose = item.isChoose
                mIsAllUnChoose = item.isChoose.not()
            } else {
                for (lowerItem in childItemList) {
                    if (lowerItem.isChoose) {
                        mIsAllUnChoose = false
                    } else {
                        mIsAllChoose = false
                    }
                    val itemResult = isAllChooseOrUnChoose(lowerItem)
                    if (!itemResult.first) {
                        mIsAllChoose = false
                    }
                    if (!itemResult.second) {
                        mIsAllUnChoose = false
                    }
                }
            }

            return Pair(mIsAllChoose, mIsAllUnChoose)
        }

        /**
         * Choosing skips items whose include flag is false but still descends into their children;
         * unchoosing applies to every item.
         */
        fun setItemChooseState(isChoose: Boolean, item: KQAppCheckBean) {
            if (item.allChooseClickIncludeFlag || !isChoose) {
                item.isChoose = isChoose
            }
            val childItemList = item.getChildItemList()
            if (childItemList.isNullOrEmpty().not()) {
                childItemList?.forEach {
                    if (it.allChooseClickIncludeFlag || !isChoose) {
                        it.isChoose = isChoose
                    }
                    setItemChooseState(isChoose, it)
                }
            }
        }
    }
}
