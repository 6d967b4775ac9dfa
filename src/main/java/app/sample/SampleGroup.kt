/*
 * A titled group of sample files, as held in SampleEventSource.samples.
 */
package app.sample

data class SampleGroup(
    val title: String,
    val files: List<SampleFile>,
) {
}
