// Stand-in for funktionale-partials (org.funktionale.partials), which no registry here serves.
// Only partially1 for two-argument functions, the one the app calls.
package org.funktionale.partials

/**
 * Fixes the first argument of a two-argument function, giving a function of the second.
 */
fun <P1, P2, R> ((P1, P2) -> R).partially1(p1: P1): (P2) -> R {
    return { p2: P2 -> this(p1, p2) }
}
