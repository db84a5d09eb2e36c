// Stand-in for the prirovan framework, which no registry serves.
package io.prirovan.provider;

public class Deferred<T> extends AbstractDeferred {
    public boolean resolve(T result) {
        return super.resolve(result);
    }
}
