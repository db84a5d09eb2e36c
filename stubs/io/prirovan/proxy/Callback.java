// Stand-in for the prirovan framework, which no registry serves.
package io.prirovan.proxy;

public abstract class Callback<T> implements ICallback {
    public abstract void onSuccess(T result);

    @SuppressWarnings("unchecked")
    public void resolve(Object... outParameters) {
        onSuccess(outParameters.length == 0 ? null : (T) outParameters[0]);
    }
}
