// Stand-in for the RongCloud IM core client: connected once RongIM has connected, without network before.
package io.rong.imlib;

import io.rong.imkit.RongIM;

public class RongCoreClient {

    private static final RongCoreClient INSTANCE = new RongCoreClient();

    public static RongCoreClient getInstance() {
        return INSTANCE;
    }

    public IRongCoreListener.ConnectionStatusListener.ConnectionStatus getCurrentConnectionStatus() {
        return RongIM.connectedUserId != null ? IRongCoreListener.ConnectionStatusListener.ConnectionStatus.CONNECTED
                : IRongCoreListener.ConnectionStatusListener.ConnectionStatus.NETWORK_UNAVAILABLE;
    }
}
