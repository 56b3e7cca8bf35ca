/*
 * Empty abstract placeholder type with no members; it cannot be instantiated.
 */
package stubs;

public abstract class StubE2 {}
