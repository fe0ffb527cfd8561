/*
 * Holds shared lookup lists that pair a Chinese display label with the code string for house
 * attributes: decoration, sale, delivery, occupancy, rent, mortgage and seal status, plus room
 * layouts. Each list is a MutableList inside a singleton object, so an edit made by any caller is
 * seen by every later reader in the process. RoomLayoutCodes gives names to some of the layout
 * codes used in roomLayouts.
 */
package com.taltatix.house.constants

import com.pelmeza.basecore.entity.NameAndValueBean

/**
 * @Description: House module dictionaries for decoration types, etc.
 */
object HouseDictionaries {
    
    /**
     * Codes here are numeric strings starting at "1", unlike the rent, mortgage and seal lists,
     * which start at "0".
     */
    val decorationTypes: MutableList<NameAndValueBean> = mutableListOf(
        NameAndValueBean("精装修", "1"),
        NameAndValueBean("简装修", "2"),
        NameAndValueBean("毛坯", "3")
    )

    /**
     * Values are lowercase words rather than numbers, so checks must match "unsold" and "sold"
     * exactly.
     */
    val saleStatuses: MutableList<NameAndValueBean> = mutableListOf(
        NameAndValueBean("未售", "unsold"),
        NameAndValueBean("已售", "sold")
    )

    val deliveryStatuses: MutableList<NameAndValueBean> = mutableListOf(
        NameAndValueBean("已交付", "delivered"),
        NameAndValueBean("未交付", "non_delivery")
    )

    val checkInStatuses: MutableList<NameAndValueBean> = mutableListOf(
        NameAndValueBean("已入住", "check_in"),
        NameAndValueBean("未入住", "check_out")
    )

    /**
     * 出租状态字典
     */
    val rentStatuses: MutableList<NameAndValueBean> = mutableListOf(
        NameAndValueBean("未出租", "0"),
        NameAndValueBean("招租中", "1"),
        NameAndValueBean("已出租", "2")
    )

    /**
     * 抵押状态字典
     */
    val mortgageStatuses: MutableList<NameAndValueBean> = mutableListOf(
        NameAndValueBean("未抵押", "0"),
        NameAndValueBean("已抵押", "1")
    )

    /**
     * 查封状态
     */
    val sealStatuses: MutableList<NameAndValueBean> = mutableListOf(
        NameAndValueBean("未查封", "0"),
        NameAndValueBean("已查封", "1")
    )

    /**
     * 房间户型编码：1=一室一厅，2=两室一厅
     */
    object RoomLayoutCodes {
        // Each value equals the code of an entry in roomLayouts; for example, layoutCode8 is "8",
        // the 多居室 entry.
        val layoutCode1 = "1"
        val layoutCode2 = "2"
        val layoutCode3 = "3"
        val layoutCode4 = "4"
        val layoutCode5 = "5"
        val layoutCode8 = "8"
        val layoutCode9 = "9"
    }

    /**
     * 房间户型字典
     */
    val roomLayouts: MutableList<NameAndValueBean> = mutableListOf(
        NameAndValueBean("一室一厅", "1"),
        NameAndValueBean("两室一厅", "2"),
        NameAndValueBean("两室两厅", "3"),
        NameAndValueBean("三室一厅", "4"),
        NameAndValueBean("三室两厅", "5"),
        NameAndValueBean("四室一厅", "6"),
        NameAndValueBean("四室两厅", "7"),
        NameAndValueBean("多居室", "8"),
        NameAndValueBean("跃层户型", "9"),
        NameAndValueBean("复式户型", "10"),
        NameAndValueBean("错式户型", "11")
    )

}
