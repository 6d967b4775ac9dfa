package util.annotations

/** Marks a factory member that stands for a static one of the library it was copied from (types/SimpleTypeBuilder). */
annotation class StaticMember
