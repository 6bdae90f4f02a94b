package app.network;

import if_.h;

/**
 * Source of the call adapter factory used by the network layer.
 */
public interface CallAdapterProvider {

    /**
     * Call adapter factory handed out to the network layer.
     */
    h getCallAdapterFactory();
}
