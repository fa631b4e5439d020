// Stand-in for the RongCloud IM SDK's listener interfaces: the connection status values the project reads.
package io.rong.imlib;

public interface IRongCoreListener {

    interface ConnectionStatusListener {

        enum ConnectionStatus {
            NETWORK_UNAVAILABLE, CONNECTED
        }
    }
}
