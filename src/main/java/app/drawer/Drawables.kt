package app.drawer

/** The icons of the project panel's action row. */
object Drawables {
    val add = R.drawable.add
    val folderOpen = R.drawable.folder_open
    val save = R.drawable.save
    val saveAs = R.drawable.save_as
}
