// Endpoints of the back-end stand-in for 报事报修、投诉、退款: each answers from the server's state and the request.
package server;

import static server.Endpoints.*;
import static server.YezhuServer.fail;
import static server.YezhuServer.ok;

class ReportEndpoints {

    static void register(YezhuServer s) {
    }
}
