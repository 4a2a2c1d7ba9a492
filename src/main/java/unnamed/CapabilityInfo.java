package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * A parcelable name plus capability list. getCapabilities exposes the list as a Set that is built
 * lazily under a lock and cached. Equality and hashing use the name and the list itself, not the
 * Set.
 */
public final class CapabilityInfo extends AbstractSafeParcelable implements CapabilityProvider {

  public static final Parcelable.Creator<CapabilityInfo> CREATOR =
          new ParcelCreator2(2);
  /**
   * Guards only the lazy creation of capabilitySet, so concurrent first callers build a single
   * Set.
   */
  public final Object lock = new Object();
  public final String name;
  public final List capabilities;

  /**
   * Null until the first getCapabilities call, then a HashSet copy of the list; later changes to
   * the list are not reflected in it.
   */
  public HashSet capabilitySet;

  public CapabilityInfo(String name, ArrayList capabilities) {
    this.name = name;
    this.capabilities = capabilities;
    capabilitySet = null;
    // The checks run after the fields are assigned, but a null argument still makes the
    // constructor throw NullPointerException.
    java.util.Objects.requireNonNull(name);
    java.util.Objects.requireNonNull(capabilities);
  }

  @Override
  public String getName() {
    return this.name;
  }

  @Override
  public Set getCapabilities() {
    synchronized (lock) {
      // Duplicates in the list collapse to one element in the returned Set.
      if (capabilitySet == null) {
        capabilitySet = new HashSet(capabilities);
      }
      return capabilitySet;
    }
  }

  @Override
  public boolean equals(final Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null || getClass() != obj.getClass()) {
      return false;
    }
    CapabilityInfo that = (CapabilityInfo) obj;
    if (this.name != null ? !this.name.equals(that.name) : that.name != null) {
      return false;
    }
    // List equality is order-sensitive, so the same capabilities in another order compare unequal
    // even though their getCapabilities sets match.
    if (this.capabilities != null ? !this.capabilities.equals(that.capabilities) : that.capabilities != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int hash = 0;
    if (this.name != null) {
      hash = this.name.hashCode();
    }
    int listHash = this.capabilities != null ? this.capabilities.hashCode() : 0;
    // Yields (nameHash + 31) * 31 + listHash; a null name with an empty list gives 31 * 31 + 1 =
    // 962.
    hash += 31;
    return hash * 31 + listHash;
  }

  @Override
  public String toString() {
    String capabilitiesText = String.valueOf(this.capabilities);
    // The 17 is the length of "CapabilityInfo{" (15) plus ", " (2); the extra 1 leaves room for
    // the closing brace.
    int length = String.valueOf(this.name).length() + 17 + capabilitiesText.length();
    StringBuilder builder = new StringBuilder(length + 1);
    StringHelpers.appendFields(builder, "CapabilityInfo{", this.name, ", ", capabilitiesText);
    return builder.append("}").toString();
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The position returned here must be passed to finishObjectHeader to close the object; the
    // name and list go under field ids 2 and 3.
    int v1 = SafeParcelWriter.beginObjectHeader(dest, 20293);
    SafeParcelWriter.writeString(dest, 2, this.name);
    SafeParcelWriter.writeTypedList(dest, 3, this.capabilities);
    SafeParcelWriter.finishObjectHeader(dest, v1);
  }
}
