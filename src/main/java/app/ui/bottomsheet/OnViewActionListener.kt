package app.ui.bottomsheet

/** An action on a view (SheetStateClickListener); true reports it handled. */
fun interface OnViewActionListener {
    fun onViewAction(view: android.view.View): Boolean
}
