// The backend stand-in's packages: food types, a diet center's packages filtered and paged, and the days & meals filter's days, from the data file's tables.
package com.mitania.backend

/** Packages on one page of a diet center's list. */
const val PACKAGES_PAGE_SIZE = 10

fun foodTypes(call: Call): Reply = ok(call.store.list("food_types"))

/**
 * The path's diet center's packages: those of any of the food types `food_types` names (ids,
 * comma-separated), whose name holds `search`, of plan type `plan_type` (each filter applies only
 * when given), page `page` of them in Laravel's paginator shape. Each package names its center and
 * lists its food types as categories.
 */
fun dietCenterPackages(call: Call): Reply {
    val centerId = call.pathParams["id"]?.toLongOrNull()
    val center = call.store.list("diet_centers").firstOrNull { it["id"] == centerId }
        ?: return fail(404, "Diet center not found.")
    val foodTypes = call.query["food_types"].orEmpty().split(',').filter { it.isNotBlank() }.map { it.trim().toLong() }
    val search = call.query["search"].orEmpty()
    val planType = call.query["plan_type"].orEmpty()
    val found = call.store.list("packages").filter { p ->
        p["dietCenterId"] == centerId &&
            (foodTypes.isEmpty() || (p["foodTypeIds"] as List<*>).any { it in foodTypes }) &&
            (search.isEmpty() || (p["name"] as String).contains(search, ignoreCase = true)) &&
            (planType.isEmpty() || p["planType"] == planType)
    }
    val page = call.query["page"]?.toIntOrNull()?.coerceAtLeast(1) ?: 1
    val lastPage = maxOf(1, (found.size + PACKAGES_PAGE_SIZE - 1) / PACKAGES_PAGE_SIZE)
    val types = call.store.list("food_types")
    val items = found.drop((page - 1) * PACKAGES_PAGE_SIZE).take(PACKAGES_PAGE_SIZE).map { p ->
        p - listOf("foodTypeIds", "planType") + mapOf(
            "dietCenterName" to center["name"],
            "dietCenterImage" to center["logo"],
            "categories" to types.filter { it["id"] in (p["foodTypeIds"] as List<*>) }
        )
    }
    // Laravel's paginator JSON also carries per_page, from, to and the first, last, next and
    // previous page URLs; this stub returns only data, current_page, last_page and total.
    return ok(mapOf("data" to items, "current_page" to page, "last_page" to lastPage, "total" to found.size))
}

/** The days the days & meals filter offers, each with its meals and colour. */
fun filterDays(call: Call): Reply = ok(call.store.list("filter_days"))
