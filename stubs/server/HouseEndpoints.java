// Endpoints of the back-end stand-in for 房屋、家庭成员、人脸: each answers from the server's state and the request.
package server;

import static server.Endpoints.*;
import static server.YezhuServer.fail;
import static server.YezhuServer.ok;

class HouseEndpoints {

    static void register(YezhuServer s) {
    }
}
