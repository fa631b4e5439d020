// Endpoints of the back-end stand-in for 访客、车辆、呼梯、物业缴费、充电: each answers from the server's state and the request.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.UUID;

import static server.Endpoints.*;
import static server.YezhuServer.fail;
import static server.YezhuServer.ok;

class VisitorEndpoints {

    static void register(YezhuServer s) {
        // 访客
        s.secured("/api/guest/add", r -> guestAdd(s, r));
        s.secured("/api/guest/recordList", r -> {
            JsonArray rows = new JsonArray();
            JsonArray guests = mine(s, "guests", r.user);
            for (int i = guests.size() - 1; i >= 0; i--) {
                JsonObject g = guests.get(i).getAsJsonObject();
                if (r.get("type").equals(visitType(g))) rows.add(guestRow(g));
            }
            return ok(pageData(rows, r));
        });
        s.secured("/api/guest/detail", r -> {
            JsonObject g = find(mine(s, "guests", r.user), "id", r.get("id"));
            if (g == null) return fail(500, "访客记录不存在");
            JsonObject d = guestRow(g);
            JsonObject house = houseRow(s, r.user, find(r.user.getAsJsonArray("houses"), "houseId", str(g, "houseId")));
            for (String key : new String[]{"guestSex", "guestPhone", "isFace", "isDrive", "carNum", "visitDateStart", "visitDateEnd", "qrCode"}) {
                d.add(key, g.get(key));
            }
            for (String key : new String[]{"communityName", "buildNumName", "unitName", "houseName"}) {
                d.add(key, house.get(key));
            }
            return ok(d);
        });
        // 业主通行证：每次取码都换一个新码，旧码作废
        s.secured("/api/index/peerQrCode", r -> {
            JsonObject house = approvedHouse(s, r.user);
            if (house == null) return fail(301, "请先绑定房屋");
            JsonArray codes = s.list("passCodes");
            for (JsonElement e : where(codes, "memberId", str(r.user, "id"))) codes.remove(e);
            JsonObject code = new JsonObject();
            code.addProperty("memberId", str(r.user, "id"));
            code.addProperty("houseId", str(house, "houseId"));
            code.addProperty("qrCode", "YZ" + str(house, "houseId") + "-" + str(r.user, "id") + "-" + token(8));
            code.addProperty("createTime", now());
            codes.add(code);
            JsonObject o = ok(null);
            o.add("qrCode", code.get("qrCode"));
            o.add("memberHouse", house);
            return o;
        });

        // 车辆
        s.secured("/api/car/list", r -> {
            JsonObject h = find(r.user.getAsJsonArray("houses"), "houseId", r.get("houseId"));
            if (h == null || !"1".equals(str(h, "checkstatus"))) return fail(301, "请先绑定房屋");
            JsonArray cars = where(s.list("cars"), "houseId", r.get("houseId"));
            if ("1".equals(r.get("type"))) cars = "1".equals(str(h, "memberStatus")) ? where(cars, "carStatus", "1") : new JsonArray();
            return ok(pageData(cars, r));
        });
        s.secured("/api/car/add", r -> {
            JsonObject house = approvedHouse(s, r.user);
            if (house == null) return fail(301, "请先绑定房屋");
            String number = r.get("carNumber");
            if (!number.matches("^[\\u4e00-\\u9fa5][A-Z][A-Z0-9\\u4e00-\\u9fa5]{5,6}$")) return fail(500, "车牌号格式不正确");
            if (find(s.list("cars"), "carNumber", number) != null) return fail(500, "该车牌已被添加");
            JsonObject car = new JsonObject();
            car.addProperty("id", nextId(s.list("cars")));
            car.addProperty("memberId", str(r.user, "id"));
            car.addProperty("houseId", str(house, "houseId"));
            car.addProperty("carNumber", number);
            car.addProperty("carStatus", "0");
            car.addProperty("carParkName", "");
            car.addProperty("carPlaceName", "");
            car.addProperty("isFree", "0");
            car.addProperty("createTime", now());
            s.list("cars").add(car);
            return ok(null);
        });
        s.secured("/api/car/delete", r -> {
            JsonObject car = car(s, r);
            if (car == null) return fail(500, "车辆不存在");
            if (!mayManage(r.user, car)) return fail(500, "只能删除自己的车辆");
            s.list("cars").remove(car);
            return ok(null);
        });
        s.secured("/api/car/verifyCar", r -> {
            JsonObject car = car(s, r);
            if (car == null || !"1".equals(str(car, "carStatus"))) return fail(500, "该车辆不在待审核中");
            if (!"1".equals(str(membership(r.user, car), "memberStatus"))) return fail(500, "只有业主可以审核");
            if ("1".equals(r.get("type"))) return makeFree(s, car);
            car.addProperty("carStatus", "0");
            return ok(null);
        });
        s.secured("/api/car/setFreeCar", r -> {
            JsonObject car = car(s, r);
            if (car == null) return fail(500, "车辆不存在");
            if (!mayManage(r.user, car)) return fail(500, "只能设置自己的车辆");
            if ("1".equals(str(membership(r.user, car), "memberStatus"))) return makeFree(s, car);
            // 家属的车设为免费车辆要等业主审核
            car.addProperty("carStatus", "1");
            return ok(null);
        });
        s.secured("/api/car/setNotFreeCar", r -> {
            JsonObject car = car(s, r);
            if (car == null) return fail(500, "车辆不存在");
            if (!mayManage(r.user, car)) return fail(500, "只能设置自己的车辆");
            car.addProperty("carStatus", "0");
            car.addProperty("isFree", "0");
            car.addProperty("carParkName", "");
            car.addProperty("carPlaceName", "");
            return ok(null);
        });

        // 一键呼梯：呼叫当前房屋所在单元的电梯到该层
        s.secured("/api/index/callLift", r -> {
            JsonObject house = approvedHouse(s, r.user);
            if (house == null) return fail(301, "请先绑定房屋");
            JsonObject call = new JsonObject();
            call.addProperty("memberId", str(r.user, "id"));
            call.addProperty("unitId", str(house, "unitId"));
            call.addProperty("floorId", str(house, "floorId"));
            call.addProperty("createTime", now());
            s.list("liftCalls").add(call);
            JsonObject o = ok(null);
            o.addProperty("msg", "已为您呼叫" + str(house, "buildNumName") + str(house, "unitName") + "电梯到" + str(house, "floorName") + "，请稍候");
            return o;
        });

        // 物业缴费
        s.secured("/api/bill/billList", r -> bills(s, r, "0"));
        s.secured("/api/bill/recordList", r -> bills(s, r, "1"));
        s.secured("/api/common/integralProportion", r -> {
            JsonObject o = ok(null);
            o.addProperty("pointsValue", String.valueOf(Math.round(1 / s.db.get("pointRate").getAsDouble())));
            return o;
        });
        // 统一下单：type "1" 为物业账单（此类），type "0" 为报修订单（报修区的类）
        s.secured("/api/pay/unifiedOrder", r -> unifiedOrder(s, r, "wx"));
        s.secured("/api/pay/unifiedOrderAli", r -> unifiedOrder(s, r, "ali"));

        // 扫码充电
        s.secured("/api/charge/scanCode", r -> {
            JsonObject charger = find(s.list("chargers"), "code", r.get("code"));
            if (charger == null) return fail(500, "设备不存在");
            JsonObject d = new JsonObject();
            d.add("chargingId", charger.get("id"));
            d.add("taocan", charger.get("taocan"));
            d.add("ports", charger.get("ports"));
            return ok(d);
        });
        s.secured("/api/charge/createOrder", r -> {
            JsonObject charger = find(s.list("chargers"), "id", r.get("chargingId"));
            if (charger == null) return fail(500, "设备不存在");
            JsonObject port = find(charger.getAsJsonArray("ports"), "port", r.get("chargingPort"));
            if (port == null) return fail(500, "充电口不存在");
            if (!"1".equals(str(port, "status"))) return fail(500, "该充电口正在使用中");
            JsonObject meal = find(charger.getAsJsonArray("taocan"), "id", r.get("setMealId"));
            if (meal == null) return fail(500, "充电套餐不存在");
            int point = "1".equals(r.get("isDeduction")) ? r.getInt("deductionPoints", 0) : 0;
            BigDecimal pointMoney = "1".equals(r.get("isDeduction")) ? new BigDecimal(r.get("deductionPrice")) : BigDecimal.ZERO;
            JsonObject refused = checkPoints(s, r.user, point, pointMoney);
            if (refused != null) return refused;
            BigDecimal amount = new BigDecimal(str(meal, "chargingPrice")).subtract(pointMoney);
            if (amount.signum() < 0) return fail(500, "抵扣金额不能大于支付金额");
            JsonObject order = payOrder(s, r.user, "charge", "1".equals(r.get("payType")) ? "wx" : "ali", amount, point, pointMoney);
            order.add("chargingId", charger.get("id"));
            order.addProperty("chargingPort", str(port, "port"));
            order.add("setMealId", meal.get("id"));
            return payReply(s, order, "充电" + str(meal, "chargingTimes") + "小时");
        });
    }

    // ---- 访客 ----

    static JsonObject guestAdd(YezhuServer s, YezhuServer.Req r) {
        JsonObject h = find(r.user.getAsJsonArray("houses"), "houseId", r.get("houseId"));
        if (h == null || !"1".equals(str(h, "checkstatus"))) return fail(500, "请选择房屋");
        if (r.get("guestName").trim().isEmpty()) return fail(500, "请输入访客姓名");
        if (!r.get("guestPhone").matches("1\\d{10}")) return fail(500, "请输入正确的访客手机号");
        Date start = parse(r.get("visitDateStart")), end = parse(r.get("visitDateEnd"));
        if (start == null) return fail(500, "请选择最早到访时间");
        if (end == null) return fail(500, "请选择最晚到访时间");
        if (!end.after(start)) return fail(500, "结束时间需大于开始时间");
        if ("1".equals(r.get("isDrive")) && r.get("carNum").isEmpty()) return fail(500, "请添加访客车辆");
        JsonObject g = new JsonObject();
        String id = nextId(s.list("guests"));
        g.addProperty("id", id);
        g.addProperty("memberId", str(r.user, "id"));
        for (String key : new String[]{"communityId", "buildNumId", "unitId", "floorId", "houseId", "guestName", "guestSex",
                "guestPhone", "visitDateStart", "visitDateEnd", "isFace", "isDrive", "carNum"}) {
            g.addProperty(key, r.get(key));
        }
        g.addProperty("createTime", now());
        g.addProperty("visited", "0");
        g.addProperty("qrCode", "FK" + id + "-" + token(8));
        s.list("guests").add(g);
        JsonObject o = ok(null);
        o.addProperty("data", id);
        return o;
    }

    /** "1" once the guest has passed the gate, else "2" after the visit's end, else "0". */
    static String visitType(JsonObject g) {
        if ("1".equals(str(g, "visited"))) return "1";
        Date end = parse(str(g, "visitDateEnd"));
        return end != null && end.before(new Date()) ? "2" : "0";
    }

    static JsonObject guestRow(JsonObject g) {
        JsonObject o = new JsonObject();
        o.add("id", g.get("id"));
        o.add("guestName", g.get("guestName"));
        o.add("createTime", g.get("createTime"));
        o.addProperty("visitType", visitType(g));
        return o;
    }

    // ---- 车辆 ----

    static JsonObject car(YezhuServer s, YezhuServer.Req r) {
        return find(s.list("cars"), "id", r.get("carId"));
    }

    /** The user's approved membership of the car's house, or null. */
    static JsonObject membership(JsonObject user, JsonObject car) {
        JsonObject h = find(user.getAsJsonArray("houses"), "houseId", str(car, "houseId"));
        return h != null && "1".equals(str(h, "checkstatus")) ? h : null;
    }

    /** One's own car, or any car of a house one owns. */
    static boolean mayManage(JsonObject user, JsonObject car) {
        JsonObject h = membership(user, car);
        return h != null && (str(user, "id").equals(str(car, "memberId")) || "1".equals(str(h, "memberStatus")));
    }

    /** A free car takes one of the house's own parking spaces that no free car holds yet. */
    static JsonObject makeFree(YezhuServer s, JsonObject car) {
        JsonArray cars = where(s.list("cars"), "houseId", str(car, "houseId"));
        for (JsonElement e : where(s.list("carPlaces"), "houseId", str(car, "houseId"))) {
            JsonObject place = e.getAsJsonObject();
            if (!where(where(cars, "isFree", "1"), "carPlaceName", str(place, "carPlaceName")).isEmpty()) continue;
            car.addProperty("carStatus", "2");
            car.addProperty("isFree", "1");
            car.add("carParkName", place.get("carParkName"));
            car.add("carPlaceName", place.get("carPlaceName"));
            return ok(null);
        }
        return fail(500, "自有车位已无免费名额");
    }

    // ---- 缴费 ----

    /** The current house's bills of a status ("0" unpaid, "1" paid). */
    static JsonObject bills(YezhuServer s, YezhuServer.Req r, String status) {
        JsonObject house = approvedHouse(s, r.user);
        if (house == null) return fail(301, "请先绑定房屋");
        return ok(pageData(where(where(s.list("bills"), "houseId", str(house, "houseId")), "status", status), r));
    }

    static JsonObject unifiedOrder(YezhuServer s, YezhuServer.Req r, String payType) {
        if ("0".equals(r.get("type"))) return ReportEndpoints.unifiedOrder(s, r, "ali".equals(payType));
        if (!"1".equals(r.get("type"))) return fail(500, "订单类型错误");
        JsonObject house = approvedHouse(s, r.user);
        if (house == null) return fail(301, "请先绑定房屋");
        JsonArray bills = new JsonArray();
        BigDecimal sum = BigDecimal.ZERO;
        for (String id : r.get("orderId").split(",")) {
            JsonObject bill = find(where(s.list("bills"), "houseId", str(house, "houseId")), "id", id);
            if (bill == null || !"0".equals(str(bill, "status"))) return fail(500, "账单不存在或已缴费");
            bills.add(bill.get("id"));
            sum = sum.add(new BigDecimal(str(bill, "ubYingjieAmount")));
        }
        int point = "0".equals(r.get("isUsePoint")) ? r.getInt("point", 0) : 0;
        BigDecimal pointMoney = "0".equals(r.get("isUsePoint")) ? new BigDecimal(r.get("pointMoney")) : BigDecimal.ZERO;
        JsonObject refused = checkPoints(s, r.user, point, pointMoney);
        if (refused != null) return refused;
        if (pointMoney.compareTo(sum) > 0) return fail(500, "抵扣金额不能大于支付金额");
        JsonObject order = payOrder(s, r.user, "bill", payType, sum.subtract(pointMoney), point, pointMoney);
        order.add("billIds", bills);
        return payReply(s, order, "物业费");
    }

    /** Points spent must be held and match the money at the rate. */
    static JsonObject checkPoints(YezhuServer s, JsonObject user, int point, BigDecimal pointMoney) {
        if (point == 0 && pointMoney.signum() == 0) return null;
        if (point > points(s, user)) return fail(500, "积分不足");
        long perYuan = Math.round(1 / s.db.get("pointRate").getAsDouble());
        if (pointMoney.multiply(BigDecimal.valueOf(perYuan)).compareTo(BigDecimal.valueOf(point)) != 0) return fail(500, "积分抵扣金额不正确");
        return null;
    }

    /** An unpaid payment order; it is paid only when the payment platform says so, which never happens here. */
    static JsonObject payOrder(YezhuServer s, JsonObject user, String kind, String payType, BigDecimal amount, int point, BigDecimal pointMoney) {
        JsonObject order = new JsonObject();
        order.addProperty("outTradeNo", new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + token(6));
        order.addProperty("memberId", str(user, "id"));
        order.addProperty("kind", kind);
        order.addProperty("payType", payType);
        order.addProperty("amount", amount.setScale(2).toPlainString());
        order.addProperty("point", point);
        order.addProperty("pointMoney", pointMoney.setScale(2).toPlainString());
        order.addProperty("status", "0");
        order.addProperty("createTime", now());
        s.list("payOrders").add(order);
        return order;
    }

    /** What the app hands to the payment SDK: WeChat's signed prepay fields, or Alipay's order string. */
    static JsonObject payReply(YezhuServer s, JsonObject order, String subject) {
        JsonObject pay = s.db.getAsJsonObject("payAccounts");
        String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
        String nonce = token(16);
        if ("wx".equals(str(order, "payType"))) {
            JsonObject d = new JsonObject();
            d.add("appid", pay.get("wxAppId"));
            d.add("partnerid", pay.get("wxMchId"));
            d.addProperty("prepayid", "wx" + str(order, "outTradeNo"));
            d.addProperty("noncestr", nonce);
            d.addProperty("timestamp", timestamp);
            d.addProperty("sign", md5("appid=" + str(pay, "wxAppId") + "&noncestr=" + nonce + "&package=Sign=WXPay&partnerid="
                    + str(pay, "wxMchId") + "&prepayid=wx" + str(order, "outTradeNo") + "&timestamp=" + timestamp + "&key=" + str(pay, "wxKey")).toUpperCase());
            return ok(d);
        }
        String biz = "{\"out_trade_no\":\"" + str(order, "outTradeNo") + "\",\"total_amount\":\"" + str(order, "amount")
                + "\",\"subject\":\"" + subject + "\",\"product_code\":\"QUICK_MSECURITY_PAY\"}";
        String content = "app_id=" + str(pay, "aliAppId") + "&biz_content=" + biz + "&charset=utf-8&method=alipay.trade.app.pay&timestamp=" + now();
        JsonObject o = ok(null);
        // The sign appended here is an MD5 digest of the order string plus `aliKey`, and no
        // `sign_type` is sent. Alipay's app payment expects an RSA or RSA2 signature from the
        // merchant's private key.
        o.addProperty("payInfo", content + "&sign=" + md5(content + str(pay, "aliKey")));
        return o;
    }

    // ---- helpers ----

    /** A time as the app writes it (yyyy-MM-dd HH:mm), or null. */
    static Date parse(String time) {
        try {
            SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            f.setLenient(false);
            return f.parse(time);
        } catch (ParseException e) {
            return null;
        }
    }

    static String token(int length) {
        return UUID.randomUUID().toString().replace("-", "").substring(0, length).toUpperCase();
    }

    static String md5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) hex.append(String.format("%02x", b));
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
