// Endpoints of the back-end stand-in for 邻里互动、便民服务: each answers from the server's state and the request.
package server;

import static server.Endpoints.*;
import static server.YezhuServer.fail;
import static server.YezhuServer.ok;

class BoardEndpoints {

    static void register(YezhuServer s) {
    }
}
