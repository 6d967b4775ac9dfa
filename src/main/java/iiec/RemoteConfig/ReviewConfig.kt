package iiec.RemoteConfig

import r2.p_2

/**
 * Property names stay snake_case because they match the keys min_runs and launch_time.
 */
@p_2(ignoreUnknown = true)
class ReviewConfig(
    val min_runs: Int = 5,
    val launch_time: Long = 10000
)
