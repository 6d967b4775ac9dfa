/*
 * Holds two review thresholds whose snake_case names match their JSON keys; unknown keys are
 * ignored.
 */
package iiec.RemoteConfig

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
class ReviewConfig(
    val min_runs: Int = 5,
    val launch_time: Long = 10000
)
