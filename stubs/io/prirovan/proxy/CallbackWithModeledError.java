// Stand-in for the prirovan framework, which no registry serves.
package io.prirovan.proxy;

public abstract class CallbackWithModeledError<T, E> extends Callback<T> {
    public abstract void onFailure(E error);
}
