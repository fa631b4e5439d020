// Endpoints of the back-end stand-in for 商城：确认、支付、订单、地址、物流、评价、积分: each answers from the server's state and the request.
package server;

import static server.Endpoints.*;
import static server.YezhuServer.fail;
import static server.YezhuServer.ok;

class OrderEndpoints {

    static void register(YezhuServer s) {
    }
}
