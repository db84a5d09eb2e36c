// Stand-in for the prirovan framework, which no registry serves.
package io.prirovan.proxy;

public interface ICallback {
    public void resolve(Object... outParameters);
}
