package V9;

/** kotlinx-collections-immutable's end-of-chain marker (EndOfChain is internal to Kotlin callers, so it is named here). */
public final class b_2 {
    public static final Object a = kotlinx.collections.immutable.internal.EndOfChain.INSTANCE;
}
