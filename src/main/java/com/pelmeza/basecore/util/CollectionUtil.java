package com.pelmeza.basecore.util;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class CollectionUtil {

    /**
     * This shared boxed 1 is stored for an element's first occurrence.
     */
    private static final Integer ONE = Integer.valueOf(1);

    /**
     * 统计集合中的元素.
     *
     * @param coll
     *            the collection in which to count frequencies.
     * @return a {@link java.util.Map} whose keys are the elements of the
     *         {@link java.util.Collection} argument passed to this method, and
     *         the values are {@link java.lang.Integer}s containing the
     *         frequency with which the element occurs within the collection
     *         argument.
     */
    public static Map countFrequencies(Collection coll) {
        // Elements are compared by equals and hashCode, and a null element is counted like any
        // other.
        Map map = new HashMap();

        for (Iterator i = coll.iterator(); i.hasNext();) {
            Object obj = i.next();
            Integer count = (Integer) map.get(obj);

            if (count == null) {
                map.put(obj, ONE);
            } else {
                map.put(obj, new Integer(count.intValue() + 1));
            }
        }

        return map;
    }

    private static int getCount(Object obj, Map freqMap) {
        Integer freq = (Integer) freqMap.get(obj);

        return freq != null ? freq.intValue() : 0;
    }

    /**
     * 验证两个集合中的元素是否相同.
     *
     * @param coll1
     *            集合1
     * @param coll2
     *            集合2
     *
     * @return 如果集合中的元素相同, 则返回true, 否则返回false
     */
    public static boolean haveSameElements(Collection coll1, Collection coll2) {
        // A null argument gives false, even when both are null.
        if ((coll1 == null) || (coll2 == null)) {
            return false;
        }

        // Counts are compared as a multiset: [a, a, b] and [a, b, b] have the same size and keys
        // but differ.
        if (coll1.size() != coll2.size()) {
            return false;
        }

        Map freqMap1 = countFrequencies(coll1);
        Map freqMap2 = countFrequencies(coll2);

        // Equal key counts, plus equal counts for every key of the first map, mean both maps hold
        // the same keys.
        if (freqMap1.size() != freqMap2.size()) {
            return false;
        }

        for (Iterator i = freqMap1.keySet().iterator(); i.hasNext();) {
            Object key = i.next();
            int v1 = getCount(key, freqMap1);

            int v2 = getCount(key, freqMap2);

            if (v1 != v2) {
                return false;
            }
        }

        return true;
    }
}
