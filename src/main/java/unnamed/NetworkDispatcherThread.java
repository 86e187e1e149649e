package unnamed;

import com.android.volley.Cache;
import com.android.volley.Network;
import com.android.volley.NetworkDispatcher;
import com.android.volley.Request;
import com.android.volley.ResponseDelivery;

import java.util.concurrent.BlockingQueue;

/**
 * Performs queued requests on the network; interrupt() quits it when quitRequested is set.
 */
public class NetworkDispatcherThread extends NetworkDispatcher {
    public boolean quitRequested;

    public NetworkDispatcherThread(BlockingQueue<Request<?>> queue, Network network, Cache cache, ResponseDelivery delivery) {
        super(queue, network, cache, delivery);
    }

    @Override
    public void interrupt() {
        // quit() interrupts again; the flag is cleared first so that call goes to the thread.
        if (quitRequested) {
            quitRequested = false;
            quit();
        } else {
            super.interrupt();
        }
    }
}
