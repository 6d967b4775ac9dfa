/*
 * Declares an empty final class with no fields or methods.
 */
package app.overlay.state;

public final class EmptyStateA {
}
