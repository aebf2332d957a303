/*
 * Preload callback with no members of its own.
 */
package app.bridge.impl

import app.service.ad.callback.LoadCallback

class LoadAdCallback : LoadCallback
