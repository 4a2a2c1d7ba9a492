/*
 * A Function whose kind picks the conversion. Kind 0 ignores its list and returns a new empty
 * HashMap, kind 1 returns a new ObjectValueHolder after a null check, and any other kind returns a
 * Voice's name.
 */
package unnamed;

import android.speech.tts.Voice;

import java.util.HashMap;
import java.util.List;
import java.util.function.Function;

public final class FunctionSwitch implements Function
{
    public final int kind;
    
    public FunctionSwitch(final int kind) {
        super();
        this.kind = kind;
    }
    
    @Override
    public final Object apply(final Object o) {
        switch (this.kind) {
            case 0: {
                final List list = (List)o;
                return new HashMap<>();
            }
            case 1: {
                ((String)o).getClass();
                return new ObjectValueHolder();
            }
            default: {
                return ((Voice)o).getName();
            }
        }
    }
}
