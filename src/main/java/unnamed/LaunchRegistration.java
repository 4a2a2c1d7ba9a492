/*
 * Launcher handle bound to a ResultRegistry key and a contract. launch looks up the request code
 * stored for the key and passes the code, contract and input to the registry's onLaunch.
 * unregister hands the key back to the registry. The key sits in pendingKeys while onLaunch runs
 * and is removed again if onLaunch throws, so a failed launch leaves no pending entry.
 */
package unnamed;

import java.util.ArrayList;

public final class LaunchRegistration extends ShadowOperationBase {
    public final int kind;
    public final ResultRegistry registry;
    public final String key;
    public final ActivityResultContract contract;

    public LaunchRegistration(ResultRegistry resultRegistry, String str, ActivityResultContract activityResultContract, int i) {
        super();
        this.kind = i;
        this.registry = resultRegistry;
        this.key = str;
        this.contract = activityResultContract;
    }

    public final void launch(Object obj) {
        int i = this.kind;
        ActivityResultContract activityResultContract = this.contract;
        String str = this.key;
        ResultRegistry resultRegistry = this.registry;
        switch (i) {
            case 0: {
                ArrayList arrayList = resultRegistry.pendingKeys;
                // A key with no stored code goes to ArgumentUtils.throwIllegalArgumentFor with the
                // contract and input in the message, and nothing is launched.
                Object code = resultRegistry.keyToCode.get(str);
                if (code != null) {
                    int requestCode = ((Number) code).intValue();
                    // Added before the call, so the key is already pending while onLaunch runs.
                    arrayList.add(str);
                    try {
                        resultRegistry.onLaunch(requestCode, activityResultContract, obj);
                    } catch (Exception e) {
                        // Undoes the pending mark, then rethrows the original exception unchanged.
                        arrayList.remove(str);
                        throw e;
                    }
                } else {
                    ArgumentUtils.throwIllegalArgumentFor("Attempting to launch an unregistered ActivityResultLauncher with contract ", activityResultContract, " and input ", obj, ". You must ensure the ActivityResultLauncher is registered before calling launch().");
                }
                return;
            }
            default: {
                ArrayList arrayList2 = resultRegistry.pendingKeys;
                Object code2 = resultRegistry.keyToCode.get(str);
                if (code2 != null) {
                    int requestCode2 = ((Number) code2).intValue();
                    arrayList2.add(str);
                    try {
                        resultRegistry.onLaunch(requestCode2, activityResultContract, obj);
                    } catch (Exception e) {
                        arrayList2.remove(str);
                        throw e;
                    }
                } else {
                    ArgumentUtils.throwIllegalArgumentFor("Attempting to launch an unregistered ActivityResultLauncher with contract ", activityResultContract, " and input ", obj, ". You must ensure the ActivityResultLauncher is registered before calling launch().");
                }
                return;
            }
        }
    }

    /**
     * Passes this handle's key to the registry.
     */
    public void unregister() {
        this.registry.unregisterKey(this.key);
    }
}
