package navigation

/** Minified name of Voyager's Navigator (app/screen/transition). */
typealias ActionOwner = cafe.adriel.voyager.navigator.Navigator
