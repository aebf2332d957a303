/*
 * Holds the Credentials that subclasses use as context in their log messages.
 */
package ad.turbo.consume

import app.ad.core.item.Credentials

internal abstract class StrategyBase(val context: Credentials)
