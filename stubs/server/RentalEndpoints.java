// Endpoints of the back-end stand-in for 房屋租售、周边、顾问: each answers from the server's state and the request.
package server;

import static server.Endpoints.*;
import static server.YezhuServer.fail;
import static server.YezhuServer.ok;

class RentalEndpoints {

    static void register(YezhuServer s) {
    }
}
