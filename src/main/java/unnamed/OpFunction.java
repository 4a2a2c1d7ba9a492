/*
 * One Action class stands for many unrelated two-argument functions, and mode picks which one
 * invoke runs. Modes 0 to 10 cover a comparator, pairing, halving, a size conversion, three folds
 * over thread-bound elements, route registration, composer group work, a sink call and a native
 * call. The int-only constructor and any mode above 10 run the screen-rendering default. Callers
 * must pass argument types that match the mode, because each case casts without checking.
 */
package unnamed;

import java.util.ArrayList;

import tk.gardetor.Natives;

public final class OpFunction implements Action {
    /**
     * Chosen once at construction, so a single instance always runs the same branch.
     */
    public final int mode;

    // the byte argument only selects this constructor
    public OpFunction(int mode, byte marker) {
        this.mode = mode;
    }

    // the argument is ignored; this constructor always selects mode 11
    public OpFunction(int ignored) {
        this.mode = 11;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int mode = this.mode;
        Integer integer = null;
        Object result = null;
        KotlinUnit unit = KotlinUnit.INSTANCE;
        switch (mode) {
            case 0: {
                // orders nodes by their sort index, missing values count as 0
                SemanticNode left = (SemanticNode) first;
                SemanticNode right = (SemanticNode) second;
                Object zero = 0.0F;
                SemanticsConfiguration config = left.config;
                SemanticsKey key = SemanticsProps.TRAVERSAL_INDEX;
                Object leftValue = config.properties.get(key);
                float floatValue = ((Number) (leftValue == null ? zero : leftValue)).floatValue();
                Object rightValue = right.config.properties.get(key);
                // Float.compare orders ascending; an index of 2 against a missing one compares 2
                // with 0 and gives 1.
                return Float.compare(floatValue, ((Number) (rightValue != null ? rightValue : zero)).floatValue());
            }
            case 1:
                // Pairs the two arguments unchanged.
                return new NamedValue(first, second);
            case 2:
                // first is ignored; 10f gives 5f.
                return (Float) second * 0.5F;
            case 3: {
                DensityProvider density = (DensityProvider) first;
                // Converts 56 units to pixels through the given density provider.
                return density.toPx(56.0F);
            }
            case 4: {
                // counts thread-bound elements, keeping the element itself when the count is 0
                TransformerElement element = (TransformerElement) second;
                if (element instanceof ThreadBoundElement) {
                    // A non-Integer accumulator is treated as 1, so the first match returns 2; an
                    // Integer 0 returns the element, and an Integer 3 returns 4.
                    if (first instanceof Integer) {
                        integer = (Integer) first;
                        result = integer;
                    }
                    int intValue;
                    if (result != null) {
                        intValue = integer;
                    } else {
                        intValue = 1;
                    }
                    if (intValue == 0) {
                        first = element;
                    } else {
                        first = intValue + 1;
                    }
                }
                // An element that is not thread-bound passes the accumulator through unchanged.
                return first;
            }
            case 5: {
                ThreadBoundElement found = (ThreadBoundElement) first;
                TransformerElement element = (TransformerElement) second;
                // The first thread-bound element found is kept; if none is found the fold returns
                // null.
                if (found != null) {
                    result = found;
                } else if (element instanceof ThreadBoundElement) {
                    result = (ThreadBoundElement) element;
                }
                return result;
            }
            case 6: {
                ThreadStateHolder state = (ThreadStateHolder) first;
                TransformerElement element = (TransformerElement) second;
                if (element instanceof ThreadBoundElement) {
                    ThreadBoundElement threadElement = (ThreadBoundElement) element;
                    // The value returned by updateThreadContext and its element go to the same
                    // index in the two arrays, and then the index advances by one.
                    Object value = threadElement.updateThreadContext();
                    Object[] values = state.values;
                    int index = state.index;
                    // The arrays must have room for every thread-bound element folded in, or this
                    // write goes out of bounds.
                    values[index] = value;
                    ThreadBoundElement[] elements = state.elements;
                    state.index = index + 1;
                    elements[index] = threadElement;
                }
                return state;
            }
            case 7: {
                RouteBuilder builder = (RouteBuilder) first;
                String name = (String) second;
                EntryDefaults defaults = EntryDefaults.NONE;
                ArgumentType type = new ArgumentType(5);
                ArgumentSpec spec = new ArgumentSpec(2, type);
                // The argument list ends with spec, which declares an argument through
                // ArgumentType 5.
                ArrayList list = CollectionUtils.plus(ObjectsUtil.areEqual(defaults, defaults) ? EmptyList.INSTANCE : ((ArgumentList) (Object) defaults).items, spec);
                ArgumentList arguments = new ArgumentList(list);
                // The route's content is a mode-8 OpFunction, which looks up the scope owner when
                // it runs.
                OpFunction content = new OpFunction(8, (byte) 0);
                // Registers the route under the name passed as second, with the flag set to true.
                builder.add(new RouteEntry(name, true, content), arguments);
                return unit;
            }
            case 8: {
                Composer2 composer = (Composer2) first;
                // Each startGroup is closed by a matching endGroup in reverse order, which keeps
                // the composer's group nesting balanced.
                composer.startGroup(-1454894771);
                composer.startGroup(2039846104);
                composer.endGroup(false);
                composer.startGroup(2005465148);
                // The owner is looked up inside the innermost group and returned after all three
                // groups are closed.
                ScopeOwner owner = OwnerLookup.current(composer);
                composer.endGroup(false);
                composer.endGroup(false);
                return owner;
            }
            case 9: {
                ValueMapper sink = EntryDefaults.sink;
                // second is ignored, and first goes to the shared sink held by EntryDefaults.
                sink.invoke(first);
                return unit;
            }
            case 10: {
                String name = (String) first;
                // Unboxing second throws if it is null.
                long longValue = (Long) second;
                Natives.rebaseDirectStreamWindow(name, longValue);
                return unit;
            }
            default: {
                Composer2 composer = (Composer2) first;
                // Runs for mode 11, which the int-only constructor sets, and for any other mode
                // that no case matches.
                ScreenContent.render(ChangedFlags.update(1), composer);
                return unit;
            }
        }
    }
}
