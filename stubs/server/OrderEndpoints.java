// Endpoints of the back-end stand-in for 商城：确认、支付、订单、地址、物流、评价、积分: each answers from the server's state and the request.
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import static server.Endpoints.*;
import static server.YezhuServer.fail;
import static server.YezhuServer.ok;

class OrderEndpoints {

    static final String TIME = "yyyy-MM-dd HH:mm:ss";

    static void register(YezhuServer s) {
    }

    /** Unpaid orders whose payment time (timeoutMinutes after creation) has passed are cancelled. */
    static void expire(YezhuServer s) {
        long now = System.currentTimeMillis();
        for (JsonElement e : where(s.list("orders"), "status", "0")) {
            JsonObject o = e.getAsJsonObject();
            try {
                long created = new SimpleDateFormat(TIME).parse(str(o, "createTime")).getTime();
                if (created + Long.parseLong(str(o, "timeoutMinutes")) * 60000 < now) o.addProperty("status", "4");
            } catch (ParseException | NumberFormatException ignored) {// kept as it is
            }
        }
    }

    static String now() {
        return new SimpleDateFormat(TIME).format(new Date());
    }
}
