// Stand-in for the RongCloud IM client's connect callback and its status codes.
package io.rong.imlib;

public class RongIMClient {

    public enum ConnectionErrorCode {
        RC_NET_UNAVAILABLE, RC_CONNECTION_EXIST, RC_CONN_TOKEN_INCORRECT
    }

    public enum DatabaseOpenStatus {
    }

    public abstract static class ConnectCallback {

        public abstract void onSuccess(String userId);

        public abstract void onError(ConnectionErrorCode errorCode);

        public abstract void onDatabaseOpened(DatabaseOpenStatus code);
    }
}
