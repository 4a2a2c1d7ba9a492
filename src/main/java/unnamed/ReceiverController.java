/*
 * Abstract base whose two untyped fields, receiver and state, mean different things depending on
 * the constructor and the method called. They can hold a broadcast receiver with its
 * ContextHolder, a pair of readiness flags, a Context with a cache of wrapped menu items, an int
 * pair for a range, or a String. Each method casts the fields to the type it needs, so a method
 * must only be called on an instance built for that use. Methods that throw
 * UnsupportedOperationException have no base behaviour and must be overridden before use.
 */
package unnamed;

import android.content.Context;
import android.content.IntentFilter;
import android.view.MenuItem;

//Abstract class for managing a BroadcastReceiver with a set of int arrays
public abstract class ReceiverController {

	/**
	 * Holds a dispatching receiver, a Context, a RegistrationFlag or a String, depending on the
	 * constructor; register and unregister replace it.
	 */
	public Object receiver;
	/**
	 * Holds the int[2] range, a ProviderFlag, a ContextHolder or a lazily created MenuItemMap.
	 */
	public Object state;
	/** Whether the floating overlay's panel shows its Ok button (BoundsUtils.showFloatingOverlay); nothing in the project sets it. */
	public static boolean active;
	
	

	public ReceiverController() {
		super();
		// Two slots for setRange's first and second bound.
		state = new int[2];
	}

	public ReceiverController(Context c) {
		receiver = c;
		}
	public ReceiverController(ReceiverHost s) {
		receiver = new RegistrationFlag(0, this);
		state = new ProviderFlag(this, s);
	}
	public      ReceiverController(ContextHolder c) {
		state = c;
	}

	public void register() {
		// Unregistering first keeps at most one registration; because of this, a filter with no
		// actions leaves no receiver registered at all.
		unregister();
		final IntentFilter f = this.getIntentFilter();
		if (f.countActions() == 0)
			return;
		final DispatchingReceiver r = (DispatchingReceiver) receiver;
		if (r == null) {
		  	// The receiver is created on demand and kept in receiver so that unregister can find
		  	// it later.
		  	final DispatchingReceiver u = new DispatchingReceiver(1, this);
			receiver = u;
			((ContextHolder)state).activity.registerReceiver(u, f);
		} else {
			((ContextHolder)state).activity.registerReceiver(r, f);
		}
	}

	public void unregister() {
		final DispatchingReceiver r = (DispatchingReceiver) receiver;
		if (r != null) {
			// Context.unregisterReceiver throws IllegalArgumentException for a receiver that is
			// not registered; that case is ignored, and the field is cleared either way.
			try {
				((ContextHolder)state).activity.unregisterReceiver(r);
			} catch (IllegalArgumentException ex) {
			}
			receiver = null;
		}
	}
    
	public int getCount() { throw new UnsupportedOperationException(); }

	public abstract void onUpdate();

    public MenuItem wrapMenuItem(final MenuItem menuItem) {
        // Only NativeMenuItem instances are wrapped; anything else is returned unchanged.
        if (menuItem instanceof NativeMenuItem) {
            final NativeMenuItem supportItem = (NativeMenuItem)menuItem;
            MenuItemMap mh = (MenuItemMap) state;
            if (mh == null) {
                mh = new MenuItemMap(0);
                state = mh;
            }
            // Wrappers are cached per item, so repeated calls with the same item return the same
            // wrapper; receiver supplies the Context.
            MenuItem menuItem2 = (MenuItem)mh.get(supportItem);
            if (menuItem2 == null) {
                menuItem2 = new SupportMenuItemWrapper((Context)receiver, supportItem);
                ((MenuItemMap)state).put(supportItem, menuItem2);
            }
            return menuItem2;
        }
        return menuItem;
    }

    public void onAttach( final ProgressEvent host) {
    }

	public int[] getIntArrayFor(int n) { throw new UnsupportedOperationException(); }

	public   void onDetach() {
	}

	public void onRelease() { throw new UnsupportedOperationException(); }


	public int[] setRange(final int lo, final int hi) {
		// Negative bounds or an empty range return null and leave the stored range untouched; lo
		// greater than hi is accepted, e.g. (5, 2) stores [5, 2].
		if (lo  < 0 || hi < 0 || lo == hi) {
			return null;
		}
		final int[] state = (int[]) this.state;
		state[0] = lo;
		state[1] = hi; 
		// The stored array itself is returned, so a later call overwrites what an earlier caller
		// holds.
		return state;
	}

	public void onCreate() {
	} 
	
	public boolean isReady() {
		// Ready only when both the registration flag and the provider flag are set.
		if (((RegistrationFlag) receiver).ready && ((ProviderFlag) state).ready) {
	       return true;
		}
		return false;
	}

	public String getText(){
		final String text = (String) this.receiver;
		if (text == null) {
			// A missing text is reported through throwUninitialized instead of being returned as
			// null.
			ObjectsUtil.throwUninitialized("text");
			throw null;
		}
		return text;
	}
	public int[] getIntArray(int n) { throw new UnsupportedOperationException(); }

	public IntentFilter getIntentFilter() { throw new UnsupportedOperationException(); }
}
