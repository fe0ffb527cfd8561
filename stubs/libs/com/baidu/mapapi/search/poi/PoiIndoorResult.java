// Stand-in for Baidu Map's com.baidu.mapapi.search.poi.PoiIndoorResult (delivered only as a type; the
// stand-in runs no detail or indoor searches).
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.SearchResult;

public class PoiIndoorResult extends SearchResult {
}
