// Endpoints of the back-end stand-in for 访客、车辆、呼梯、物业缴费、充电: each answers from the server's state and the request.
package server;

import static server.Endpoints.*;
import static server.YezhuServer.fail;
import static server.YezhuServer.ok;

class VisitorEndpoints {

    static void register(YezhuServer s) {
    }
}
