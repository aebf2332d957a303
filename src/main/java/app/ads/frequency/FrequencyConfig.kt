package app.ads.frequency

/**
 * Marker made once when [AdFrequencyManager] starts; the counters keep no settings of their own.
 */
class FrequencyConfig
