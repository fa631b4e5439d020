// Endpoints of the back-end stand-in for 报事报修、投诉、退款: each answers from the server's state and the request.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Base64;
import java.util.UUID;

import static server.Endpoints.*;
import static server.YezhuServer.fail;
import static server.YezhuServer.ok;

class ReportEndpoints {

    /** The statuses of a work order: 0 待支付, 1 待派单, 2 待接单, 3 进行中, 4 已完成, 5 已取消 (and refunded). */
    static void register(YezhuServer s) {
        // The photo that the seeded orders and feedback show.
        s.keep("report-sample.png", samplePng());

        // 报修分类：所选房屋（未选时为当前房屋）所在小区的分类
        s.secured("/api/workOrder/classList", r -> {
            JsonObject house = reportHouse(s, r.user, r.get("houseId"));
            if (house == null) return fail(301, "请先绑定房屋");
            return ok(where(s.list("workOrderTypes"), "communityId", str(house, "communityId")));
        });

        // 上报：类别与规则由服务器核对，费用取规则的费用；有偿工单待支付
        s.secured("/api/workOrder/add", r -> {
            JsonObject house = reportHouse(s, r.user, r.get("houseId"));
            if (house == null) return fail(500, "请选择报修房屋");
            JsonObject type = find(where(s.list("workOrderTypes"), "communityId", str(house, "communityId")), "id", r.get("woWorkOrderTypeId"));
            JsonObject set = type == null ? null : find(type.getAsJsonArray("workOrderSetList"), "id", r.get("woWorkOrderSetId"));
            if (r.get("woWorkOrderSetId").isEmpty()) return fail(500, "请选择报修类别");
            if (set == null) return fail(500, "该房屋所在小区无此报修类别");
            if (r.get("woRepairDetail").trim().isEmpty()) return fail(500, "请输入使用中的问题");
            boolean appointment = "1".equals(str(set, "wosIsAppointment"));
            if (appointment && (r.get("woRepairTimeStart").isEmpty() || r.get("woRepairTimeEnd").isEmpty())) return fail(500, "请选择上门时间");
            boolean paid = "1".equals(str(set, "wosIsPaid"));
            JsonArray orders = s.list("workOrders");
            String now = now();
            JsonObject o = new JsonObject();
            o.addProperty("id", nextId(orders, 9001));
            o.addProperty("woCode", "WO" + now.replaceAll("\\D", "").substring(0, 8) + String.format("%04d", orders.size() + 1));
            o.addProperty("woMemberId", str(r.user, "id"));
            o.addProperty("woWorkOrderTypeId", str(type, "id"));
            o.addProperty("woWorkOrderSetId", str(set, "id"));
            o.addProperty("wosName", str(set, "wosName"));
            for (String key : new String[]{"community", "buildNum", "unit", "floor", "house"}) {
                o.addProperty(key + "Id", str(house, key + "Id"));
                o.addProperty(key + "Name", str(house, key + "Name"));
            }
            o.addProperty("woAddress", str(house, "communityName") + str(house, "buildNumName") + str(house, "unitName") + str(house, "houseName"));
            o.addProperty("woRepairDetail", r.get("woRepairDetail"));
            for (String key : new String[]{"woImg1", "woImg2", "woImg3", "woRepairTimeStart", "woRepairTimeEnd"}) o.addProperty(key, r.get(key));
            o.addProperty("woRepairSource", 1);
            o.addProperty("woRepairPeople", str(r.user, "memberName"));
            o.addProperty("woRepairPhone", str(r.user, "phone"));
            o.addProperty("woIsPaid", paid ? "1" : "0");
            o.addProperty("woMoney", paid ? str(set, "wosMoney") : "0");
            o.addProperty("woPaymentMethod", r.get("woPaymentMethod"));
            o.addProperty("woIsAppointment", appointment ? "1" : "0");
            o.addProperty("woStatus", paid ? "0" : "1");
            o.addProperty("createTime", now);
            orders.add(o);
            JsonObject answer = ok(null);
            answer.addProperty("orderId", str(o, "id"));
            return answer;
        });

        // 工单记录：按页签的状态，新的在前
        s.secured("/api/workOrder/list", r -> {
            JsonArray out = new JsonArray();
            JsonArray orders = where(s.list("workOrders"), "woMemberId", str(r.user, "id"));
            for (int i = orders.size() - 1; i >= 0; i--) {
                String status = str(orders.get(i).getAsJsonObject(), "woStatus");
                String type = r.get("type");
                if (type.isEmpty() || type.equals(status) || "2".equals(type) && "1".equals(status)) out.add(orders.get(i));
            }
            return ok(pageData(out, r));
        });

        s.secured("/api/workOrder/detail", r -> {
            JsonObject o = order(s, r);
            return o == null ? fail(500, "工单不存在") : ok(o);
        });

        // 取消：待处理的工单
        s.secured("/api/workOrder/cancel", r -> {
            JsonObject o = order(s, r);
            if (o == null) return fail(500, "工单不存在");
            String status = str(o, "woStatus");
            if (!"1".equals(status) && !"2".equals(status)) return fail(500, "工单已在处理中，不能取消");
            o.addProperty("woStatus", "5");
            o.addProperty("woCancelTime", now());
            return ok(null);
        });

        // 删除：已取消的工单从记录中移除
        s.secured("/api/workOrder/delete", r -> {
            JsonObject o = order(s, r);
            if (o == null) return fail(500, "工单不存在");
            if (!"5".equals(str(o, "woStatus"))) return fail(500, "只能删除已取消的工单");
            s.list("workOrders").remove(o);
            return ok(null);
        });

        // 评价：已完成且未评价的工单
        s.secured("/api/workOrder/evaluate", r -> {
            JsonObject o = find(mineOrders(s, r.user), "id", r.get("woeWorkOrderId"));
            if (o == null) return fail(500, "工单不存在");
            if (!"4".equals(str(o, "woStatus"))) return fail(500, "工单未完成，不能评价");
            if (!str(o, "woeDetail").isEmpty()) return fail(500, "该工单已评价");
            if (r.get("woeDetail").trim().isEmpty()) return fail(500, "请输入评价内容");
            for (String key : new String[]{"woeDetail", "woeSpeed", "woeQuality", "woeImg1", "woeImg2", "woeImg3"}) o.addProperty(key, r.get(key));
            return ok(null);
        });

        // 退款：进行中的有偿工单退款后为已取消
        s.secured("/api/workOrder/requestRefund", r -> {
            JsonObject o = order(s, r);
            if (o == null) return fail(500, "工单不存在");
            if (!"3".equals(str(o, "woStatus")) || !"1".equals(str(o, "woIsPaid"))) return fail(500, "该工单不能申请退款");
            if (r.get("refundCause").trim().isEmpty()) return fail(500, "请输入退款原因");
            o.addProperty("refundCause", r.get("refundCause"));
            o.addProperty("refundTime", now());
            o.addProperty("woStatus", "5");
            o.addProperty("woCancelTime", now());
            return ok(null);
        });

        // 投诉表扬
        s.secured("/api/userCenter/saveUserFeedback", r -> {
            if (!"0".equals(r.get("feedbackType")) && !"1".equals(r.get("feedbackType"))) return fail(500, "请选择类型");
            if (r.get("detail").trim().isEmpty()) return fail(500, "请输入内容");
            JsonArray feedbacks = s.list("feedbacks");
            JsonObject f = new JsonObject();
            f.addProperty("id", nextId(feedbacks, 7001));
            f.addProperty("memberId", str(r.user, "id"));
            f.addProperty("feedbackType", r.get("feedbackType"));
            f.addProperty("detail", r.get("detail"));
            for (int i = 1; i <= 6; i++) f.addProperty("img" + i, r.get("img" + i));
            f.addProperty("createTime", now());
            f.addProperty("reply", "");
            f.addProperty("replyTime", "");
            f.addProperty("replyRead", "1");
            feedbacks.add(f);
            return ok(null);
        });
        // 反馈记录：页码为 pageNo，新的在前
        s.secured("/api/userCenter/fedbackList", r -> {
            JsonArray mine = mine(s, "feedbacks", r.user);
            JsonArray out = new JsonArray();
            for (int i = mine.size() - 1; i >= 0; i--) out.add(mine.get(i));
            r.params.put("pageNum", r.get("pageNo"));
            return ok(pageData(out, r));
        });

    }

    /** The member's house that a report is for: the named one, else the current one; approved houses only. */
    static JsonObject reportHouse(YezhuServer s, JsonObject user, String houseId) {
        JsonObject h = find(user.getAsJsonArray("houses"), "houseId", houseId.isEmpty() ? str(user, "currentHouse") : houseId);
        return h == null || !"1".equals(str(h, "checkstatus")) ? null : houseRow(s, user, h);
    }

    static JsonArray mineOrders(YezhuServer s, JsonObject user) {
        return where(s.list("workOrders"), "woMemberId", str(user, "id"));
    }

    /** The member's order that workOrderId names, or null. */
    static JsonObject order(YezhuServer s, YezhuServer.Req r) {
        return find(mineOrders(s, r.user), "id", r.get("workOrderId"));
    }

    /** The member's order that orderId names when it waits for its payment, else null. */
    static JsonObject unpaidOrder(YezhuServer s, YezhuServer.Req r) {
        JsonObject o = find(mineOrders(s, r.user), "id", r.get("orderId"));
        return o != null && "0".equals(str(o, "woStatus")) ? o : null;
    }

    /** One more than the largest id of the list, or first when the list is empty. */
    /** A small blue picture (1x1 PNG). */
    static byte[] samplePng() {
        return Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNkYPhfDwAChwGA60e6kgAAAABJRU5ErkJggg==");
    }

    /** 统一下单的报修工单（type 0），由缴费区的统一下单转来：支付应用不在，工单仍待支付。 */
    static JsonObject unifiedOrder(YezhuServer s, YezhuServer.Req r, boolean ali) {
        if (ali) {
            JsonObject o = unpaidOrder(s, r);
            if (o == null) return fail(500, "该工单无需支付");
            String tradeNo = str(o, "woCode");
            o.addProperty("woPrepayId", tradeNo);
            JsonObject answer = ok(null);
            // The order string is signed with the upper-case hex `hashCode` of the trade number
            // and has no `sign_type`. Alipay's app payment instead expects an RSA or RSA2
            // signature made with the merchant's private key.
            answer.addProperty("payInfo", "app_id=2021000000000001&method=alipay.trade.app.pay&biz_content="
                    + "{\"out_trade_no\":\"" + tradeNo + "\",\"total_amount\":\"" + str(o, "woMoney") + "\",\"subject\":\"" + str(o, "wosName") + "\"}"
                    + "&sign=" + Integer.toHexString(tradeNo.hashCode()).toUpperCase());
            return answer;
        }
        JsonObject o = unpaidOrder(s, r);
        if (o == null) return fail(500, "该工单无需支付");
        String prepay = "wx" + UUID.randomUUID().toString().replace("-", "");
        o.addProperty("woPrepayId", prepay);
        JsonObject d = new JsonObject();
        d.addProperty("appid", "wx-yezhu");
        d.addProperty("partnerid", "1900000001");
        d.addProperty("prepayid", prepay);
        d.addProperty("noncestr", UUID.randomUUID().toString().replace("-", "").substring(0, 16));
        d.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        // The `sign` is the hex `hashCode` of the prepay id joined with the amount. WeChat Pay's
        // app payment instead expects an MD5 or HMAC-SHA256 signature over the sorted request
        // fields and the merchant key.
        d.addProperty("sign", Integer.toHexString((prepay + str(o, "woMoney")).hashCode()).toUpperCase());
        return ok(d);
    }
}
