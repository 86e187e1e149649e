package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.android.volley.Cache;
import com.android.volley.CacheDispatcher;
import com.android.volley.ExecutorDelivery;
import com.android.volley.Network;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.ResponseDelivery;

import java.util.concurrent.PriorityBlockingQueue;

/**
 * Volley request queue whose queues and dispatchers are public, so the splash starts the
 * dispatchers itself; responses are delivered on the main thread.
 */
public class HttpRequestQueue extends RequestQueue {
    public Cache cache;
    public Network network;
    public ResponseDelivery delivery;
    public PriorityBlockingQueue<Request<?>> cacheQueue = new PriorityBlockingQueue<>();
    public PriorityBlockingQueue<Request<?>> networkQueue = new PriorityBlockingQueue<>();
    public CacheDispatcher cacheDispatcher;
    public NetworkDispatcherThread[] networkDispatchers = new NetworkDispatcherThread[4];

    public HttpRequestQueue(Cache cache, Network network) {
        super(cache, network, 4, new ExecutorDelivery(new Handler(Looper.getMainLooper())));
        this.cache = cache;
        this.network = network;
        this.delivery = getResponseDelivery();
    }

    /**
     * RequestQueue's own queues are private, so requests go into the public ones that the
     * splash's dispatchers take from.
     */
    @Override
    public <T> Request<T> add(Request<T> request) {
        request.setRequestQueue(this);
        request.setSequence(getSequenceNumber());
        if (request.shouldCache()) {
            cacheQueue.add(request);
        } else {
            networkQueue.add(request);
        }
        return request;
    }
}
