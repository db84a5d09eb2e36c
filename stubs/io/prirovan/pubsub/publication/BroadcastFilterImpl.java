// Stand-in for the prirovan framework, which no registry serves.
package io.prirovan.pubsub.publication;

public abstract class BroadcastFilterImpl {
    private final String name;

    public BroadcastFilterImpl(String broadcastName) {
        this.name = broadcastName;
    }

    public String getName() {
        return name;
    }
}
