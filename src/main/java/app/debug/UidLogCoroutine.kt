/*
 * Activates the user, then logs the userId read from StockSettings, which happens only after
 * activateUser returns.
 */
package app.debug

import app.service2.log.LogFactory
import app.stock.api.StockSettings
import app.stock.repo.StockRepository
import com.dn.sharingan.DebugMainActivity

internal suspend fun DebugMainActivity.uidLog() {
    StockRepository.activateUser(this)
    val userId = StockSettings.instance.userId
    LogFactory.scoped("vision:").delegate.debug("", "uid: [$userId]", null)
}
