// Stand-in for the prirovan framework, which no registry serves.
package io.prirovan;

public @interface PrirovanVersion {
    public int major();

    public int minor();
}
