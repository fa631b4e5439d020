// Endpoints of the back-end stand-in for 设备、监控、对讲、推送: each answers from the server's state and the request.
package server;

import static server.Endpoints.*;
import static server.YezhuServer.fail;
import static server.YezhuServer.ok;

class DeviceEndpoints {

    static void register(YezhuServer s) {
    }
}
