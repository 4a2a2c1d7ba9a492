// Stand-in for Glance's widget provider updater (renamed internal): the update of the stored widget providers that is still to run; nothing here starts one.
package unnamed;

public interface PendingUpdate {
}
