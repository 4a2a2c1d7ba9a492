/*
 * Abstract base for a service delegate: starting, stopping, releasing and closing against a
 * Visitor2, creating and updating jobs, requests and handles, and reporting status, timeout and
 * state flags. onAttach, onEvent, onDetach and reset do nothing by default, and getDefaultState
 * returns Defaults3.DEFAULT_STYLE unless overridden.
 */
package unnamed;

import java.util.Set;

public abstract class ServiceDelegate {

    public abstract void close(Visitor2 visitor2);
    public abstract ObjectMap createJob(Visitor2 visitor2, JobParams jobParams, Action continuation);
    public abstract RequestHandle createRequest(RequestSpec requestSpec);
    public abstract HandleResult createHandle(DispatchTask task);
    public abstract boolean isActive();
    public abstract long getTimeout();
    public abstract StatusHolder getStatus();
    public void onAttach(Composer2 composer2) {}
    public abstract Transformer getConfig();
    public abstract boolean isRunning();
    public void onEvent(Composer2 composer2) {}
    public void onDetach() {}
    public void reset() {}
    public abstract void setCallback(ScopeRecorder recorder);
    public abstract void start(Visitor2 visitor2, Action continuation);
    public abstract boolean isCancelled();
    public abstract boolean isPending();
    public abstract void release(Visitor2 visitor2);
    public abstract void stop(Visitor2 visitor2);
    public abstract ObjectMap update(Visitor2 visitor2, JobParams jobParams, ObjectMap objectMap);
    public abstract void setFlags(Set set);
    public StyleDefaults getDefaultState() { return Defaults3.DEFAULT_STYLE; }
}
