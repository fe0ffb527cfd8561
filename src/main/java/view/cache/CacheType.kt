/*
 * Lists view caching strategies, with HASH_MAP exposed as a static default.
 */
package view.cache

enum class CacheType {
    SPARSE_ARRAY,
    HASH_MAP,
    NO_CACHE;

    companion object {
        @JvmStatic
        val defaultType: CacheType = HASH_MAP
    }
}
