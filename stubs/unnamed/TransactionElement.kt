// Stand-in for AndroidX Room's TransactionElement (renamed internal): the coroutine context element of a suspending transaction.
package unnamed

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

public class TransactionElement : AbstractCoroutineContextElement(Key) {
    public companion object Key : CoroutineContext.Key<TransactionElement>
}
