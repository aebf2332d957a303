/*
 * Pairs a placement unit with the ad source that lists it.
 */
package ad.slot

class AdPlacementSource(
    val placement: AdUnit,
    val source: AdSource
)
