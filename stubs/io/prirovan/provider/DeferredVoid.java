// Stand-in for the prirovan framework, which no registry serves.
package io.prirovan.provider;

public class DeferredVoid extends AbstractDeferred {
    public boolean resolve() {
        return super.resolve();
    }
}
