// Stand-in for Baidu Map's com.baidu.mapapi.search.poi.PoiCitySearchOption: a keyword search in
// a city.
package com.baidu.mapapi.search.poi;

public class PoiCitySearchOption {
    public String mCity;
    public String mKeyword;
    public boolean mIsCityLimit = true;
    public int mPageNum = 0;
    public int mPageCapacity = 10;
    public int mScope = 1;

    public PoiCitySearchOption city(String city) {
        mCity = city;
        return this;
    }

    public PoiCitySearchOption keyword(String keyword) {
        mKeyword = keyword;
        return this;
    }

    public PoiCitySearchOption cityLimit(boolean limit) {
        mIsCityLimit = limit;
        return this;
    }

    public PoiCitySearchOption pageNum(int pageNum) {
        mPageNum = pageNum;
        return this;
    }

    public PoiCitySearchOption pageCapacity(int capacity) {
        mPageCapacity = capacity;
        return this;
    }

    /** 1 = basic information, 2 = detailed information. */
    public PoiCitySearchOption scope(int scope) {
        mScope = scope;
        return this;
    }
}
