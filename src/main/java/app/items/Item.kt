package app.items

/** An entry of ItemHolder's list; nothing reads a member of it. */
class Item
