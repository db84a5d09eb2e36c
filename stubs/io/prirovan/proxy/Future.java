// Stand-in for the prirovan framework, which no registry serves.
package io.prirovan.proxy;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionException;

import prirovan.exceptions.ApplicationException;

public class Future<T> {
    private final CompletableFuture<T> result = new CompletableFuture<T>();

    public void onSuccess(T value) {
        result.complete(value);
    }

    public void onFailure(ApplicationException error) {
        result.completeExceptionally(error);
    }

    @SuppressWarnings("unchecked")
    public void resolve(Object... outParameters) {
        onSuccess(outParameters.length == 0 ? null : (T) outParameters[0]);
    }

    public T get() throws ApplicationException {
        try {
            return result.join();
        } catch (CompletionException e) {
            throw (ApplicationException) e.getCause();
        }
    }
}
