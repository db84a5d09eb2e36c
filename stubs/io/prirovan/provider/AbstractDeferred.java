// Stand-in for the prirovan framework, which no registry serves.
package io.prirovan.provider;

import java.util.concurrent.CompletableFuture;

import prirovan.exceptions.ApplicationException;

public abstract class AbstractDeferred {
    final CompletableFuture<Object[]> outcome = new CompletableFuture<Object[]>();

    protected boolean resolve(Object... values) {
        return outcome.complete(values);
    }

    protected boolean reject(ApplicationException error) {
        return outcome.completeExceptionally(error);
    }
}
