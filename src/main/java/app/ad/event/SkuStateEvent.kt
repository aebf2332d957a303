package app.ad.event

import ad.slot.state.AdItem

/** A cached ad ([sku]) that moved to [state]. */
data class SkuStateEvent(val sku: AdItem, val state: AdItem.State)
