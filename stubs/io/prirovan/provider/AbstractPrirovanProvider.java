// Stand-in for the prirovan framework, which no registry serves.
package io.prirovan.provider;

public abstract class AbstractPrirovanProvider {
    protected ProviderQos providerQos = new ProviderQos();

    public static class ProviderQos {
        private long priority;

        public void setPriority(long priority) {
            this.priority = priority;
        }
    }
}
