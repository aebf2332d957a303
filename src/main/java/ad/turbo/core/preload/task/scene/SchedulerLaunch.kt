package ad.turbo.core.preload.task.scene

import ad.turbo.config.AdCfgRepository
import ad.turbo.consume.FilterConsumeStrategy
import ad.turbo.core.ZalsaRiaCore
import ad.turbo.core.preload.task.preloadPosition
import app.inventory.StrategyFactory
import kotlinx.coroutines.delay

/** Scene A: loads again for each position whose ad was shown. */
suspend fun SchedulerLaunchA() {
    SchedulerHub.consumed.collect { position -> preloadPosition(position) }
}

/** Scene B: reads the ad configuration at start and then every [SchedulerHub.configRefreshMillis]. */
suspend fun SchedulerLaunchB() {
    while (true) {
        AdCfgRepository.update()
        delay(SchedulerHub.configRefreshMillis)
    }
}

/** Scene C: every [SchedulerHub.sweepMillis], drops the expired ads of every pool. */
suspend fun SchedulerLaunchC() {
    while (true) {
        delay(SchedulerHub.sweepMillis)
        for (pool in StrategyFactory.registry.all().filterNot { it.isEmpty }) {
            FilterConsumeStrategy(ZalsaRiaCore.newSession(), pool).run()
        }
    }
}
