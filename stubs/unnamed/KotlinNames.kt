// Stand-in names for renamed library internals that the Kotlin files use under a second or raw short name: each points at the class that holds the thing.
package unnamed

/** Compose's SlotWriter. */
typealias SlotEditor = SlotWriter

/** Compose's RememberObserverHolder. */
typealias GroupAux = Reference2
