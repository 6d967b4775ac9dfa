/*
 * Wraps one mutable ArrayList of Item that starts empty for each holder.
 */
package app.items

import java.util.ArrayList

class ItemHolder {
    val items = ArrayList<Item>()
}
