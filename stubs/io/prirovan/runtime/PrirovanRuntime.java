// Stand-in for the prirovan framework, which no registry serves: providers and proxies in one process.
package io.prirovan.runtime;

import io.prirovan.Async;
import io.prirovan.dispatcher.rpc.MultiReturnValuesContainer;
import io.prirovan.dispatcher.rpc.annotation.PrirovanMulticast;
import io.prirovan.dispatcher.rpc.annotation.PrirovanRpcBroadcast;
import io.prirovan.dispatcher.rpc.annotation.PrirovanRpcSubscription;
import io.prirovan.provider.AbstractSubscriptionPublisher;
import io.prirovan.provider.PrirovanInterface;
import io.prirovan.provider.Promise;
import io.prirovan.provider.SubscriptionPublisherInjection;
import io.prirovan.proxy.CallbackWithModeledError;
import io.prirovan.proxy.Future;
import io.prirovan.proxy.ICallback;
import io.prirovan.pubsub.subscription.BroadcastSubscriptionListener;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CompletionException;

import prirovan.exceptions.ApplicationException;

public class PrirovanRuntime {
    private final Map<String, Registration> registrations = new HashMap<String, Registration>();

    private static class Registration {
        final Class<?> providerInterface;
        final Object provider;
        final AbstractSubscriptionPublisher publisher;

        Registration(Class<?> providerInterface, Object provider, AbstractSubscriptionPublisher publisher) {
            this.providerInterface = providerInterface;
            this.provider = provider;
            this.publisher = publisher;
        }
    }

    @SuppressWarnings("unchecked")
    public void registerProvider(SubscriptionPublisherInjection<?> provider) throws ReflectiveOperationException {
        PrirovanInterface prirovanInterface = null;
        for (Class<?> type = provider.getClass(); prirovanInterface == null; type = type.getSuperclass()) {
            for (Class<?> implemented : type.getInterfaces()) {
                if (implemented.isAnnotationPresent(PrirovanInterface.class)) {
                    prirovanInterface = implemented.getAnnotation(PrirovanInterface.class);
                }
            }
        }
        Class<?> providerInterface = prirovanInterface.provides();
        String publisherName = providerInterface.getName().replaceFirst("Provider$", "SubscriptionPublisherImpl");
        Class<?> publisherClass = Class.forName(publisherName, true, providerInterface.getClassLoader());
        AbstractSubscriptionPublisher publisher = (AbstractSubscriptionPublisher) publisherClass.getDeclaredConstructor()
                                                                                                .newInstance();
        ((SubscriptionPublisherInjection<AbstractSubscriptionPublisher>) provider).setSubscriptionPublisher(publisher);
        registrations.put(prirovanInterface.name(), new Registration(providerInterface, provider, publisher));
    }

    public <T> T getProxy(Class<T> proxyInterface) throws ReflectiveOperationException {
        Registration registration = registrations.get((String) proxyInterface.getField("INTERFACE_NAME").get(null));
        return proxyInterface.cast(Proxy.newProxyInstance(proxyInterface.getClassLoader(),
                                                          new Class<?>[]{ proxyInterface },
                                                          (proxy, method, args) -> invoke(registration, method, args)));
    }

    private static Object invoke(Registration registration, Method method, Object[] args) throws Throwable {
        String subscriptionName = subscriptionName(method);
        if (subscriptionName != null) {
            return subscribe(registration.publisher, subscriptionName, method, args);
        }
        if (method.getName().startsWith("unsubscribeFrom")) {
            registration.publisher.unsubscribe((String) args[0]);
            return null;
        }
        if (method.getDeclaringClass().isAnnotationPresent(Async.class)) {
            return callAsync(registration, method, args);
        }
        Object[] values;
        try {
            values = callProvider(registration, method.getName(), method.getParameterTypes(), args).getOutcome().join();
        } catch (CompletionException e) {
            throw e.getCause();
        }
        Class<?> returnType = method.getReturnType();
        if (MultiReturnValuesContainer.class.isAssignableFrom(returnType)) {
            return returnType.getConstructor(Object[].class).newInstance((Object) values);
        }
        return values.length == 0 ? null : values[0];
    }

    @SuppressWarnings("unchecked")
    private static Future<?> callAsync(Registration registration, Method method, Object[] args) throws ReflectiveOperationException {
        ICallback callback = (ICallback) args[0];
        Future<?> future = (Future<?>) method.getReturnType().getDeclaredConstructor().newInstance();
        Class<?>[] parameterTypes = method.getParameterTypes();
        callProvider(registration,
                     method.getName(),
                     Arrays.copyOfRange(parameterTypes, 1, parameterTypes.length),
                     Arrays.copyOfRange(args, 1, args.length)).getOutcome().whenComplete((values, error) -> {
            if (error == null) {
                callback.resolve(values);
                future.resolve(values);
                return;
            }
            ApplicationException exception = (ApplicationException) error;
            if (callback instanceof CallbackWithModeledError) {
                ((CallbackWithModeledError<?, Object>) callback).onFailure(exception.getError());
            }
            future.onFailure(exception);
        });
        return future;
    }

    private static Promise<?> callProvider(Registration registration,
                                           String methodName,
                                           Class<?>[] parameterTypes,
                                           Object[] args) throws ReflectiveOperationException {
        Method providerMethod = registration.providerInterface.getMethod(methodName, parameterTypes);
        return (Promise<?>) providerMethod.invoke(registration.provider, args);
    }

    private static String subscriptionName(Method method) {
        if (method.isAnnotationPresent(PrirovanRpcSubscription.class)) {
            return method.getAnnotation(PrirovanRpcSubscription.class).attributeName();
        }
        if (method.isAnnotationPresent(PrirovanRpcBroadcast.class)) {
            return method.getAnnotation(PrirovanRpcBroadcast.class).broadcastName();
        }
        if (method.isAnnotationPresent(PrirovanMulticast.class)) {
            return method.getAnnotation(PrirovanMulticast.class).name();
        }
        return null;
    }

    private static Future<String> subscribe(AbstractSubscriptionPublisher publisher,
                                            String name,
                                            Method method,
                                            Object[] args) {
        int listenerIndex = method.getParameterTypes()[0] == String.class ? 1 : 0;
        String subscriptionId = listenerIndex == 1 ? (String) args[0] : UUID.randomUUID().toString();
        Object listener = args[listenerIndex];
        publisher.subscribe(subscriptionId,
                            name,
                            listener,
                            args.length > listenerIndex + 2 ? args[listenerIndex + 2] : null);
        if (listener instanceof BroadcastSubscriptionListener) {
            ((BroadcastSubscriptionListener) listener).onSubscribed(subscriptionId);
        }
        Future<String> future = new Future<String>();
        future.onSuccess(subscriptionId);
        return future;
    }
}
