// Stand-in names for renamed library internals that the Kotlin files use under a second or raw short name: each points at the class that holds the thing.
package unnamed

/** Compose's SlotWriter. */
typealias SlotEditor = SlotWriter

/** Compose's RememberObserverHolder. */
typealias GroupAux = Reference2

/** Compose's SeekableTransitionState as AnimationSuspendLambda's caller (ComposableLambda) hands it. */
typealias os2 = ProgressState

/** Navigation's NavBackStackEntry (the target state AnimationSuspendLambda is handed). */
typealias tv1 = NavBackStackEntry

/** AndroidX Wear watch face's ComplicationSlotsManager. */
typealias p30 = ComplicationSlots

/** AndroidX Wear watch face's ComplicationSlot. */
typealias g30 = ComplicationEntry

/** Compose's DrawBehindElement. */
typealias DrawBehindElement = DrawActionElement

/** AndroidX Wear watch face's ComplicationSlotsUserStyleSetting.ComplicationSlotsOption. */
typealias ug3 = ComplicationSlotsOption

/** AndroidX Wear watch face's WatchFaceImpl (FlowCollectLambda's owner). */
typealias dm3 = WatchFaceController

/** The collectors AndroidX Wear's WatchFaceImpl starts on its watch state. */
typealias am3 = WatchStateCollector

/** Compose's NestedScrollScope of a scrollable node (ScrollAnimationLambda's scope). */
typealias cs2 = ScrollHandle

/** The ScrollScope Compose's ScrollingLogic.doFlingAnimation hands its fling behavior. */
typealias nf1 = FlingScrollScope

/** The body of Compose's DefaultFlingBehavior.performFling. */
typealias wc0 = FlingBody

/** Kotlin's SafeContinuation (awaitPointerEventScope's start of the handler block). */
typealias GuardedContinuation = SafeContinuation

/** Compose's LazySaveableStateHolder: the holder's registry for one lazy layout (restored values, the enclosing registry's check). */
typealias LazySaveableHolder = Wrapper

/** The class of CatalogHelpers.zeroConfig. */
typealias c1 = UnstatedLambda

/** The class of CatalogHelpers.emptyHolder. */
typealias dh0 = EmptyHolder

/** What a view holds weakly under compose_weak_host_tag (CatalogHelpers.getTaggedWeakHost). */
typealias s50 = WeakViewHost

/** The host ResourceHolder kind 17 is made with. */
typealias gh2 = UnstatedHost

/** ResourceHolder kind 17's primary. */
typealias yl = UnstatedIntHolder

/** ResourceHolder kind 17's secondary. */
typealias lm = UnstatedPart

/** ResourceHolder kind 17's kind-23 lambda. */
typealias e7 = UnstatedCapture

/** The class ComplicationChooserLambda variant 0 is made with. */
typealias cf1 = UnstatedScrollOwner
