/*
 * Holds the latest ad types keyed by id, and each save replaces the whole set.
 */
package app.game

import com.sw.ugames.bean.HomeBean

/**
 * The ad types (tags) the home data lists, by id; the ad rows look up the tag pictures here.
 */
object AdTypeRegistry {
    val adTypes = HashMap<String, HomeBean.AdType>()

    fun saveAdTypeIds(types: List<HomeBean.AdType>?) {
        adTypes.clear()
        // A null list leaves the map empty, and a repeated id keeps its last entry.
        types?.forEach { adTypes[it.id] = it }
    }

    fun getAdTypeMap(): Map<String, HomeBean.AdType> = adTypes
}
