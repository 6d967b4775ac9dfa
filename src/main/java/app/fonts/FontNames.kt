package app.fonts

/**
 * The font sizes the size dialog lists, 1 to 40; size n is at index n - 1.
 */
class FontNames : Iterable<Int> by (1..40)
