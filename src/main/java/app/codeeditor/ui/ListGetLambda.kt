package app.codeeditor.ui

class ListGetLambda(private val items: List<Int>) : Function1<Int, Any?> {
   override fun invoke(p1: Int): Any? {
      // Items have no content type; the lookup only checks the index.
      items[p1]
      // Returning null gives every index the same content type.
      return null
   }
}
