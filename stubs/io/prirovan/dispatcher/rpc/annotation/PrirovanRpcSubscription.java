// Stand-in for the prirovan framework, which no registry serves.
package io.prirovan.dispatcher.rpc.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface PrirovanRpcSubscription {
    public String attributeName();

    public Class<?> attributeType();
}
