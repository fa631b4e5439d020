// Endpoints of the back-end stand-in for 设置、个人信息、管家、常用电话: each answers from the server's state and the request.
package server;

import static server.Endpoints.*;
import static server.YezhuServer.fail;
import static server.YezhuServer.ok;

class SettingsEndpoints {

    static void register(YezhuServer s) {
    }
}
