// Stand-in for the prirovan framework, which no registry serves.
package io.prirovan.provider;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface PrirovanInterface {
    public Class<?> provides();

    public String name();
}
