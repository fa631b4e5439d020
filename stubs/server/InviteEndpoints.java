// Endpoints of the back-end stand-in for 邀请、商家入驻、网页: each answers from the server's state and the request.
package server;

import static server.Endpoints.*;
import static server.YezhuServer.fail;
import static server.YezhuServer.ok;

class InviteEndpoints {

    static void register(YezhuServer s) {
    }
}
