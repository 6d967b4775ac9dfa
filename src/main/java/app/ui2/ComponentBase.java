package app.ui2;

/**
 * Combines these interfaces and declares no members of its own.
 */
public abstract class ComponentBase implements H5.c_2.d_2, L5.a_2 {
}
