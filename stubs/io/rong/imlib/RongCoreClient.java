// Stand-in for the RongCloud IM core client: there is no IM server here, so it is never connected.
package io.rong.imlib;

public class RongCoreClient {

    private static final RongCoreClient INSTANCE = new RongCoreClient();

    public static RongCoreClient getInstance() {
        return INSTANCE;
    }

    public IRongCoreListener.ConnectionStatusListener.ConnectionStatus getCurrentConnectionStatus() {
        return IRongCoreListener.ConnectionStatusListener.ConnectionStatus.NETWORK_UNAVAILABLE;
    }
}
