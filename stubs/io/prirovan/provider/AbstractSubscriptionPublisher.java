// Stand-in for the prirovan framework, which no registry serves.
package io.prirovan.provider;

import io.prirovan.pubsub.publication.BroadcastFilterImpl;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class AbstractSubscriptionPublisher implements SubscriptionPublisher {
    protected final Map<String, List<BroadcastFilterImpl>> broadcastFilters = new HashMap<String, List<BroadcastFilterImpl>>();
    private final Map<String, Subscription> subscriptions = new ConcurrentHashMap<String, Subscription>();

    private static class Subscription {
        final String name;
        final Object listener;
        final Object parameters;

        Subscription(String name, Object listener, Object parameters) {
            this.name = name;
            this.listener = listener;
            this.parameters = parameters;
        }
    }

    public void subscribe(String subscriptionId, String name, Object listener, Object parameters) {
        subscriptions.put(subscriptionId, new Subscription(name, listener, parameters));
    }

    public void unsubscribe(String subscriptionId) {
        subscriptions.remove(subscriptionId);
    }

    public void addBroadcastFilter(BroadcastFilterImpl filter) {
        broadcastFilters.computeIfAbsent(filter.getName(), name -> new ArrayList<BroadcastFilterImpl>()).add(filter);
    }

    public void addBroadcastFilter(BroadcastFilterImpl... filters) {
        for (BroadcastFilterImpl filter : filters) {
            addBroadcastFilter(filter);
        }
    }

    protected void onAttributeValueChanged(String attributeName, Object value) {
        for (Subscription subscription : subscriptions.values()) {
            if (subscription.name.equals(attributeName)) {
                call(subscription.listener, "onReceive", value);
            }
        }
    }

    protected void fireBroadcast(String broadcastName, List<BroadcastFilterImpl> filters, Object... values) {
        for (Subscription subscription : subscriptions.values()) {
            if (subscription.name.equals(broadcastName) && passes(filters, subscription.parameters, values)) {
                call(subscription.listener, "onReceive", values);
            }
        }
    }

    protected void fireMulticast(String multicastName, String[] partitions, Object... values) {
        for (Subscription subscription : subscriptions.values()) {
            if (subscription.name.equals(multicastName) && Arrays.equals((String[]) subscription.parameters, partitions)) {
                call(subscription.listener, "onReceive", values);
            }
        }
    }

    private static boolean passes(List<BroadcastFilterImpl> filters, Object filterParameters, Object... values) {
        if (filters == null) {
            return true;
        }
        Object[] arguments = Arrays.copyOf(values, values.length + 1);
        arguments[values.length] = filterParameters;
        for (BroadcastFilterImpl filter : filters) {
            if (!(Boolean) call(filter, "filter", arguments)) {
                return false;
            }
        }
        return true;
    }

    private static Object call(Object target, String methodName, Object... arguments) {
        for (Method method : target.getClass().getMethods()) {
            if (method.getName().equals(methodName) && method.getParameterCount() == arguments.length) {
                try {
                    method.setAccessible(true);
                    return method.invoke(target, arguments);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        throw new IllegalStateException(target.getClass() + " has no " + methodName);
    }
}
