/*
 * Drives a radio provider through a runtime-built proxy and checks each call style: blocking
 * calls, callback-plus-future variants, a modeled error from a provider override, an attribute
 * subscription, a filtered broadcast and a partitioned multicast. Each test builds its own runtime
 * and provider through proxyTo, then reads what callbacks and listeners left in the received
 * array. Assertions placed straight after an asynchronous call expect its callback to have run by
 * the time the call returns.
 */
package prirovan.vehicle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import io.prirovan.provider.Promise;
import io.prirovan.proxy.Callback;
import io.prirovan.proxy.CallbackWithModeledError;
import io.prirovan.proxy.Future;
import io.prirovan.runtime.PrirovanRuntime;

import org.junit.Test;

import prirovan.OnChangeSubscriptionQos;
import prirovan.exceptions.ApplicationException;

public class RadioProxyTest {
    private final RadioStation station = new RadioStation("Radio Bremen", true, Country.GERMANY);
    /**
     * Two slots that callbacks and listeners write into; what each slot means differs by test (a
     * result, a "called" marker, an error, a location or a subscription id). JUnit makes a new
     * test-class instance per test method, so each test starts with both slots null.
     */
    private final Object[] received = new Object[2];

    /**
     * Registers the provider before asking for the proxy, on a runtime made fresh for each call,
     * so no test sees another test's provider.
     */
    private RadioProxy proxyTo(DefaultRadioProvider provider) throws Exception {
        PrirovanRuntime runtime = new PrirovanRuntime();
        runtime.registerProvider(provider);
        return runtime.getProxy(RadioProxy.class);
    }

    /**
     * Stores the result in slot 0 and the marker "called" in slot 1, so a Void call, whose result
     * is null, can still be seen to have completed.
     */
    private <T> Callback<T> recordingCallback() {
        return new Callback<T>() {
            public void onSuccess(T result) {
                received[0] = result;
                received[1] = "called";
            }
        };
    }

    /**
     * Keeps the two outcomes apart, success value in slot 0 and modeled error in slot 1, so a test
     * can tell which path ran.
     */
    private CallbackWithModeledError<Boolean, Radio.AddFavoriteStationErrorEnum> recordingCallbackWithError() {
        return new CallbackWithModeledError<Boolean, Radio.AddFavoriteStationErrorEnum>() {
            public void onSuccess(Boolean success) {
                received[0] = success;
            }

            public void onFailure(Radio.AddFavoriteStationErrorEnum error) {
                received[1] = error;
            }
        };
    }

    @Test
    public void getCurrentStation() throws Exception {
        DefaultRadioProvider provider = new DefaultRadioProvider();
        provider.currentStation = station;
        RadioProxy radio = proxyTo(provider);
        assertSame(station, radio.getCurrentStation());
        // The callback variant also returns a Future; both are expected to carry the very same
        // station object, as assertSame checks identity and not equality.
        Future<RadioStation> future = radio.getCurrentStation(this.<RadioStation> recordingCallback());
        assertSame(station, received[0]);
        assertSame(station, future.get());
    }

    @Test
    public void shuffleStations() throws Exception {
        RadioProxy radio = proxyTo(new DefaultRadioProvider());
        radio.shuffleStations();
        // The blocking call gives nothing to check, so completion shows only through the "called"
        // marker and the null future value.
        Future<Void> future = radio.shuffleStations(this.<Void> recordingCallback());
        assertEquals("called", received[1]);
        assertNull(future.get());
    }

    @Test
    public void addFavoriteStation() throws Exception {
        RadioProxy radio = proxyTo(new DefaultRadioProvider());
        // A default provider is expected to report false for adding a favorite, through the
        // blocking call, the callback and the future alike.
        assertEquals(false, radio.addFavoriteStation(station));
        Future<Boolean> future = radio.addFavoriteStation(recordingCallbackWithError(), station);
        assertEquals(false, received[0]);
        assertEquals(false, future.get());
    }

    @Test
    public void addFavoriteStationRejectedWithModeledError() throws Exception {
        // The anonymous override rejects every add with DUPLICATE_RADIOSTATION, so both the
        // blocking and the callback path have to surface that error.
        RadioProxy radio = proxyTo(new DefaultRadioProvider() {
            @Override
            public Promise<AddFavoriteStationDeferred> addFavoriteStation(RadioStation newFavoriteStation) {
                AddFavoriteStationDeferred deferred = new AddFavoriteStationDeferred();
                deferred.reject(Radio.AddFavoriteStationErrorEnum.DUPLICATE_RADIOSTATION);
                return new Promise<AddFavoriteStationDeferred>(deferred);
            }
        });
        try {
            radio.addFavoriteStation(station);
            // Reaching this line means the blocking call returned normally instead of throwing the
            // modeled error.
            fail("no ApplicationException");
        } catch (ApplicationException e) {
            assertEquals(Radio.AddFavoriteStationErrorEnum.DUPLICATE_RADIOSTATION, e.getError());
        }
        Future<Boolean> future = radio.addFavoriteStation(recordingCallbackWithError(), station);
        // Slot 0 stays null because onSuccess must not run on rejection; slot 1 holds the error
        // handed to onFailure.
        assertNull(received[0]);
        assertEquals(Radio.AddFavoriteStationErrorEnum.DUPLICATE_RADIOSTATION, received[1]);
        try {
            // The future rethrows the same modeled error from get rather than returning a value.
            future.get();
            fail("no ApplicationException");
        } catch (ApplicationException e) {
            assertEquals(Radio.AddFavoriteStationErrorEnum.DUPLICATE_RADIOSTATION, e.getError());
        }
    }

    @Test
    public void getLocationOfCurrentStation() throws Exception {
        RadioProxy radio = proxyTo(new DefaultRadioProvider());
        // The default provider is expected to give AUSTRALIA and some location, packed into one
        // returned object.
        RadioSync.GetLocationOfCurrentStationReturned returned = radio.getLocationOfCurrentStation();
        assertEquals(Country.AUSTRALIA, returned.country);
        assertNotNull(returned.location);
        // The async variant hands both values to onSuccess as separate arguments and also returns
        // a future whose get yields the same pair.
        RadioAsync.GetLocationOfCurrentStationFuture future = radio.getLocationOfCurrentStation(new RadioAsync.GetLocationOfCurrentStationCallback() {
            public void onSuccess(Country country, GeoPosition location) {
                received[0] = country;
                received[1] = location;
            }
        });
        assertEquals(Country.AUSTRALIA, received[0]);
        assertNotNull(received[1]);
        assertEquals(Country.AUSTRALIA, future.get().country);
        assertNotNull(future.get().location);
    }

    @Test
    public void currentStationSubscription() throws Exception {
        DefaultRadioProvider provider = new DefaultRadioProvider();
        RadioProxy radio = proxyTo(provider);
        // The id from get is kept because unsubscribing needs it later.
        String subscriptionId = radio.subscribeToCurrentStation(value -> received[0] = value,
                                                                new OnChangeSubscriptionQos()).get();
        provider.currentStationChanged(station);
        assertSame(station, received[0]);
        radio.unsubscribeFromCurrentStation(subscriptionId);
        // After unsubscribing, this second change must not reach the listener, so slot 0 still
        // holds the first station.
        provider.currentStationChanged(new RadioStation("Radio Italia", false, Country.ITALY));
        assertSame(station, received[0]);
    }

    @Test
    public void newStationDiscoveredBroadcastPassesTheSubscribersFilter() throws Exception {
        DefaultRadioProvider provider = new DefaultRadioProvider();
        // The filter turns the station's traffic flag into "true" or "false" and lets the
        // broadcast through only when that text equals the subscriber's hasTrafficService
        // parameter.
        provider.addBroadcastFilter(new RadioNewStationDiscoveredBroadcastFilter() {
            public boolean filter(RadioStation discoveredStation, GeoPosition geoPosition,
                                  RadioBroadcastInterface.NewStationDiscoveredBroadcastFilterParameters filterParameters) {
                return String.valueOf(discoveredStation.getTrafficService()).equals(filterParameters.getHasTrafficService());
            }
        });
        RadioProxy radio = proxyTo(provider);
        radio.subscribeToNewStationDiscoveredBroadcast(new RadioBroadcastInterface.NewStationDiscoveredBroadcastAdapter() {
            public void onReceive(RadioStation discoveredStation, GeoPosition geoPosition) {
                received[0] = discoveredStation;
                received[1] = geoPosition;
            }
        }, new OnChangeSubscriptionQos(), new RadioBroadcastInterface.NewStationDiscoveredBroadcastFilterParameters(null, null, "true"));
        GeoPosition geoPosition = new GeoPosition(53.08, 8.8);
        // Radio Italia has no traffic service, so "false" differs from "true" and nothing arrives;
        // Radio Bremen has one and passes with its position.
        provider.fireNewStationDiscovered(new RadioStation("Radio Italia", false, Country.ITALY), geoPosition);
        assertNull(received[0]);
        provider.fireNewStationDiscovered(station, geoPosition);
        assertSame(station, received[0]);
        assertSame(geoPosition, received[1]);
    }

    @Test
    public void weakSignalMulticastReachesItsPartitionOnly() throws Exception {
        DefaultRadioProvider provider = new DefaultRadioProvider();
        RadioProxy radio = proxyTo(provider);
        RadioBroadcastInterface.WeakSignalBroadcastListener listener = new RadioBroadcastInterface.WeakSignalBroadcastAdapter() {
            public void onReceive(RadioStation weakSignalStation) {
                received[0] = weakSignalStation;
            }

            public void onSubscribed(String subscriptionId) {
                received[1] = subscriptionId;
            }
        };
        // Subscribes for partition "Bremen"; onSubscribed is expected to receive the same id that
        // the returned future yields.
        String subscriptionId = radio.subscribeToWeakSignalBroadcast(listener, new OnChangeSubscriptionQos(), "Bremen").get();
        assertEquals(subscriptionId, received[1]);
        // A multicast to "Hamburg" must not reach a subscriber of "Bremen".
        provider.fireWeakSignal(station, "Hamburg");
        assertNull(received[0]);
        provider.fireWeakSignal(station, "Bremen");
        assertSame(station, received[0]);

        // Clearing slot 0 keeps the earlier Bremen delivery from hiding whether the next one
        // arrives.
        received[0] = null;
        // Passing the existing id resubscribes the same listener for "Hamburg"; the checks below
        // expect this to replace "Bremen", not add to it.
        radio.subscribeToWeakSignalBroadcast(subscriptionId, listener, new OnChangeSubscriptionQos(), "Hamburg");
        provider.fireWeakSignal(station, "Bremen");
        assertNull(received[0]);
        provider.fireWeakSignal(station, "Hamburg");
        assertSame(station, received[0]);
    }
}
