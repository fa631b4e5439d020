// Endpoints of the back-end stand-in for 商城：首页、分类、商家、商品、购物车: each answers from the server's state and the request.
package server;

import static server.Endpoints.*;
import static server.YezhuServer.fail;
import static server.YezhuServer.ok;

class ShopEndpoints {

    static void register(YezhuServer s) {
    }
}
