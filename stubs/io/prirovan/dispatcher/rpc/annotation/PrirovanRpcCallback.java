// Stand-in for the prirovan framework, which no registry serves.
package io.prirovan.dispatcher.rpc.annotation;

public @interface PrirovanRpcCallback {
    public Class<?> deserializationType() default Object.class;
}
