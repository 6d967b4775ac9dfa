package app.entry

/** What app.injection.ComponentEntryPoint hands out; nothing reads a member of it. */
interface EntryValue
