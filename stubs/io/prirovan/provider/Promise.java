// Stand-in for the prirovan framework, which no registry serves.
package io.prirovan.provider;

import java.util.concurrent.CompletableFuture;

public class Promise<D extends AbstractDeferred> {
    private final D deferred;

    public Promise(D deferred) {
        this.deferred = deferred;
    }

    public CompletableFuture<Object[]> getOutcome() {
        return deferred.outcome;
    }
}
