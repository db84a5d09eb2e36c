// Stand-in for the prirovan framework, which no registry serves.
package io.prirovan;

public @interface Sync {
}
