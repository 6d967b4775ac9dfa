/*
 * Describes one sample by its display text, path, dependency pairs and a project flag.
 */
package app.sample

data class SampleFile(
    val title: String,
    val subtitle: String,
    val path: String,
    val deps: List<Pair<String, String>>,
    val isProject: Boolean,
) {
    /**
     * Fills fixed placeholder values, so only the title comes from the caller.
     */
    constructor(title: String) : this(
        title = title,
        subtitle = "[helloworld.py,input.py...]",
        path = "path",
        deps = emptyList(),
        isProject = false,
    )
}
