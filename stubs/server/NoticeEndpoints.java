// Endpoints of the back-end stand-in for 公告、物业日常、消息、问卷: each answers from the server's state and the request.
package server;

import static server.Endpoints.*;
import static server.YezhuServer.fail;
import static server.YezhuServer.ok;

class NoticeEndpoints {

    static void register(YezhuServer s) {
    }
}
