// Endpoints of the back-end stand-in for 商城：确认、支付、订单、地址、物流、评价、积分: each answers from the server's state and the request.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.UUID;

import static server.Endpoints.*;
import static server.YezhuServer.fail;
import static server.YezhuServer.ok;

/**
 * Answers the shop's order endpoints from the server's own lists. Creating an order checks the
 * goods' stock and deducts it. Cancelling an order, or letting it pass its timeoutMinutes, gives
 * that stock back, and the reading endpoints run that expiry. The payment endpoints only check
 * that the named orders are still unpaid, then build the payment parameters locally without
 * contacting WeChat or Alipay.
 */
class OrderEndpoints {

    static final String TIME = "yyyy-MM-dd HH:mm:ss";

    static void register(YezhuServer s) {
        // 确认订单：商品（立即购买）与购物车，按商家算出商品金额、运费与应付
        s.secured("/appApi/orderinfo/toConfirm", r -> {
            JsonObject sure = json(r);
            JsonObject info = sureInfo(s, sure, sure.getAsJsonArray("skus"));
            return info.has("code") ? info : ok(info);
        });
        s.secured("/appApi/orderinfo/cartToConfirm", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : json(r).getAsJsonArray("businessSkus")) {
                JsonObject info = sureInfo(s, e.getAsJsonObject(), e.getAsJsonObject().getAsJsonArray("skus"));
                if (info.has("code")) return info;
                out.add(info);
            }
            return ok(out);
        });

        // 下单：商品订单（POST），订单详情（GET /id），删除订单（DELETE /id）
        s.secured("/appApi/orderinfo", r -> {
            if (!r.tail.isEmpty()) {
                JsonObject o = find(mine(s, "orders", r.user), "id", r.tail);
                if (o == null) return fail(500, "订单不存在");
                if ("DELETE".equals(r.method)) {
                    if (!"3".equals(str(o, "status")) && !"4".equals(str(o, "status"))) return fail(500, "该订单不能删除");
                    s.list("orders").remove(o);
                    return ok(null);
                }
                expire(s);
                return ok(orderRow(s, o));
            }
            JsonObject sure = json(r);
            JsonObject address = address(s, r.user, sure);
            if (address != null && address.has("code")) return address;
            JsonObject order = newOrder(s, r.user, sure, sure.getAsJsonArray("skus"), address, "");
            if (order.has("code")) return order;
            JsonObject d = new JsonObject();
            d.add("id", order.get("id"));
            d.add("paymentPrice", order.get("paymentPrice"));
            return ok(d);
        });
        // 购物车下单：每个商家一单，同一个 cartNo；下单的商品离开购物车
        s.secured("/appApi/orderinfo/shoppingcart", r -> {
            JsonObject sure = json(r);
            JsonObject address = address(s, r.user, sure);
            if (address != null && address.has("code")) return address;
            String cartNo = "C" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + (s.list("orders").size() + 1);
            BigDecimal total = BigDecimal.ZERO;
            for (JsonElement e : sure.getAsJsonArray("businessSkus")) {
                JsonObject shop = e.getAsJsonObject();
                JsonObject info = sureInfo(s, shop, shop.getAsJsonArray("skus"));
                if (info.has("code")) return info;
            }
            for (JsonElement e : sure.getAsJsonArray("businessSkus")) {
                JsonObject shop = e.getAsJsonObject();
                JsonObject order = newOrder(s, r.user, shop, shop.getAsJsonArray("skus"), address, cartNo);
                total = total.add(new BigDecimal(str(order, "paymentPrice")));
                for (JsonElement sku : shop.getAsJsonArray("skus")) {
                    ShopEndpoints.setCart(s, r.user, str(sku.getAsJsonObject(), "spuId"), 0);
                }
            }
            JsonObject d = new JsonObject();
            d.addProperty("cartNo", cartNo);
            d.addProperty("totalPrice", total.setScale(2).toPlainString());
            return ok(d);
        });

        // 订单列表（status -1 为全部）、取消（待付款）、确认收货（待收货，赠送积分）
        s.secured("/appApi/orderinfo/page", r -> {
            expire(s);
            JsonArray orders = mine(s, "orders", r.user);
            if (!"-1".equals(r.get("status")) && !r.get("status").isEmpty()) orders = where(orders, "status", r.get("status"));
            JsonArray rows = new JsonArray();
            for (JsonElement o : YezhuServer.page(orders, r.getInt("current", 1), r.getInt("size", 10))) rows.add(orderRow(s, o.getAsJsonObject()));
            JsonObject d = new JsonObject();
            d.addProperty("totalCount", orders.size());
            d.add("datas", rows);
            return ok(d);
        });
        s.secured("/appApi/orderinfo/cancel", r -> {
            expire(s);
            JsonObject o = find(mine(s, "orders", r.user), "id", r.tail);
            if (o == null) return fail(500, "订单不存在");
            if (!"0".equals(str(o, "status"))) return fail(500, "订单状态已变更，不能取消");
            cancel(s, o);
            return ok(null);
        });
        s.secured("/appApi/orderinfo/receive", r -> {
            JsonObject o = find(mine(s, "orders", r.user), "id", r.tail);
            if (o == null) return fail(500, "订单不存在");
            if (!"2".equals(str(o, "status"))) return fail(500, "订单状态已变更，不能收货");
            o.addProperty("status", "3");
            o.addProperty("receiverTime", now());
            int points = 0;
            for (JsonElement item : o.getAsJsonArray("listOrderItem")) {
                JsonObject g = find(s.list("goods"), "goodId", str(item.getAsJsonObject(), "spuId"));
                points += (g == null ? 0 : g.get("goodPoints").getAsInt()) * item.getAsJsonObject().get("quantity").getAsInt();
            }
            if (points > 0) {
                JsonObject p = new JsonObject();
                p.addProperty("memberId", str(r.user, "id"));
                p.addProperty("type", "0");
                p.addProperty("points", String.valueOf(points));
                p.addProperty("remark", "购物赠送");
                p.addProperty("createTime", now());
                s.list("points").add(p);
            }
            return ok(null);
        });

        // 评价已完成的订单：进商家的评价，订单记为已评价
        s.secured("/appApi/orderinfo/addEvaluate", r -> {
            JsonObject o = find(mine(s, "orders", r.user), "id", r.get("orderId"));
            if (o == null) return fail(500, "订单不存在");
            if (!"3".equals(str(o, "status")) || "1".equals(str(o, "isPingjia"))) return fail(500, "该订单不能评价");
            if (r.get("remark").isEmpty()) return fail(500, "请输入内容");
            JsonObject c = new JsonObject();
            c.addProperty("businessId", str(o, "businessId"));
            c.addProperty("orderId", str(o, "id"));
            c.addProperty("memberId", str(r.user, "id"));
            c.addProperty("memberName", str(r.user, "nickName"));
            c.addProperty("memberImg", str(r.user, "img"));
            c.addProperty("star", r.get("orderStar"));
            c.addProperty("creaTime", now());
            c.addProperty("remark", r.get("remark"));
            for (int i = 1; i <= 6; i++) c.addProperty("picUrl" + i, r.get("picUrl" + i));
            addFirst(s.list("comments"), c);
            o.addProperty("isPingjia", "1");
            return ok(null);
        });

        // 物流轨迹
        s.secured("/api/expressBird/infoByOrderId", r -> {
            JsonObject o = find(mine(s, "orders", r.user), "id", r.get("id"));
            if (o == null) return fail(500, "订单不存在");
            JsonObject info = o.has("express") ? o.getAsJsonObject("express").deepCopy() : new JsonObject();
            info.addProperty("success", o.has("express"));
            JsonObject d = new JsonObject();
            d.add("info", info);
            return ok(d);
        });

        // 收货地址：列表、添加或修改（有 id 为修改；设为默认时其他地址不再默认）、删除；省市县
        s.secured("/appApi/useraddress/page", r -> {
            JsonObject d = new JsonObject();
            JsonArray all = mine(s, "addresses", r.user);
            d.addProperty("total", all.size());
            d.add("datas", YezhuServer.page(all, r.getInt("current", 1), r.getInt("size", 10)));
            return ok(d);
        });
        s.secured("/appApi/useraddress", r -> {
            if ("DELETE".equals(r.method)) {
                JsonObject a = find(mine(s, "addresses", r.user), "id", r.tail);
                if (a == null) return fail(500, "地址不存在");
                s.list("addresses").remove(a);
                return ok(null);
            }
            JsonObject in = json(r);
            for (String key : new String[]{"userName", "telNum", "provinceName", "detailInfo"}) {
                if (str(in, key).isEmpty()) return fail(500, "请填写完整的收货地址");
            }
            if (!str(in, "telNum").matches("1\\d{10}")) return fail(500, "请输入正确的手机号码");
            JsonObject a;
            if (str(in, "id").isEmpty()) {
                a = new JsonObject();
                int max = 0;
                for (JsonElement e : s.list("addresses")) max = Math.max(max, e.getAsJsonObject().get("id").getAsInt());
                a.addProperty("id", String.valueOf(max + 1));
                a.addProperty("memberId", str(r.user, "id"));
                s.list("addresses").add(a);
            } else {
                a = find(mine(s, "addresses", r.user), "id", str(in, "id"));
                if (a == null) return fail(500, "地址不存在");
            }
            for (String key : new String[]{"userName", "telNum", "provinceName", "cityName", "countyName", "detailInfo", "postalCode"}) {
                a.addProperty(key, str(in, key));
            }
            boolean first = mine(s, "addresses", r.user).size() == 1;
            if ("1".equals(str(in, "isDefault")) || first) {
                for (JsonElement e : mine(s, "addresses", r.user)) e.getAsJsonObject().addProperty("isDefault", "0");
            }
            a.addProperty("isDefault", "1".equals(str(in, "isDefault")) || first ? "1" : "0");
            return ok(null);
        });
        s.secured("/appApi/getArea", r -> ok(s.list("areas")));

        // 支付：向微信或支付宝下单，答调起支付所需的参数；付款由支付方回调服务器，这里没有支付方，订单仍待付款
        s.secured("/appApi/orderinfo/unifiedOrder", r -> {
            JsonArray orders = payable(s, r, false);
            return orders == null ? fail(500, "订单已支付或已取消") : ok(wechat(s));
        });
        s.secured("/appApi/orderinfo/unifiedOrderCart", r -> {
            JsonArray orders = payable(s, r, true);
            return orders == null ? fail(500, "订单已支付或已取消") : ok(wechat(s));
        });
        s.secured("/appApi/orderinfo/unifiedOrderAli", r -> {
            JsonArray orders = payable(s, r, false);
            return orders == null ? fail(500, "订单已支付或已取消") : alipay(s, orders, r.get("id"));
        });
        s.secured("/appApi/orderinfo/unifiedOrderCartAli", r -> {
            JsonArray orders = payable(s, r, true);
            return orders == null ? fail(500, "订单已支付或已取消") : alipay(s, orders, r.get("cartNo"));
        });
    }

    /** The request's JSON body. */
    static JsonObject json(YezhuServer.Req r) {
        JsonElement e = JsonParser.parseString(r.body.isEmpty() ? "{}" : r.body);
        return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    /**
     * One merchant's part of a confirmation: its goods with their prices, the goods sum, the freight
     * (none from manjianyunfei up, none when fetched) and the sum to pay; a failure when a goods is
     * unknown, of another merchant or short of stock.
     */
    static JsonObject sureInfo(YezhuServer s, JsonObject shop, JsonArray skus) {
        if (skus == null || skus.isEmpty()) return fail(500, "未添加商品");
        JsonArray items = new JsonArray();
        String businessId = "";
        BigDecimal sum = BigDecimal.ZERO;
        for (JsonElement e : skus) {
            JsonObject sku = e.getAsJsonObject();
            JsonObject g = find(s.list("goods"), "goodId", str(sku, "spuId"));
            if (g == null) return fail(500, "商品不存在");
            if (!businessId.isEmpty() && !businessId.equals(str(g, "businessId"))) return fail(500, "商品不属于同一商家");
            businessId = str(g, "businessId");
            int n = Integer.parseInt(str(sku, "quantity"));
            if (n > g.get("stock").getAsInt()) return fail(500, str(g, "goodName") + "库存不足");
            JsonObject item = new JsonObject();
            item.addProperty("id", str(g, "goodId"));
            item.addProperty("spuId", str(g, "goodId"));
            item.addProperty("spuName", str(g, "goodName"));
            item.addProperty("picUrl", str(g, "goodImg"));
            item.addProperty("salesPrice", str(g, "salePrice"));
            item.addProperty("quantity", String.valueOf(n));
            items.add(item);
            sum = sum.add(new BigDecimal(str(g, "salePrice")).multiply(BigDecimal.valueOf(n)));
        }
        JsonObject m = find(s.list("merchants"), "businessId", businessId);
        if (!str(shop, "businessId").isEmpty() && !str(shop, "businessId").equals(businessId)) return fail(500, "商品不属于同一商家");
        String deliveryWay = str(shop, "deliveryWay").isEmpty() ? "1" : str(shop, "deliveryWay");
        BigDecimal free = new BigDecimal(str(m, "manjianyunfei"));
        BigDecimal freight = "2".equals(deliveryWay) || (free.signum() > 0 && sum.compareTo(free) >= 0) ? BigDecimal.ZERO : new BigDecimal(str(m, "freight"));
        JsonObject info = new JsonObject();
        info.addProperty("businessId", businessId);
        info.addProperty("businessName", str(m, "businessName"));
        info.addProperty("deliveryWay", deliveryWay);
        info.addProperty("paymentWay", str(shop, "paymentWay").isEmpty() ? "1" : str(shop, "paymentWay"));
        info.addProperty("userMessage", str(shop, "userMessage"));
        info.addProperty("salesPrice", sum.setScale(2).toPlainString());
        info.addProperty("freightPrice", freight.setScale(2).toPlainString());
        info.addProperty("paymentPrice", sum.add(freight).setScale(2).toPlainString());
        info.addProperty("manjianyunfei", str(m, "manjianyunfei"));
        info.add("listOrderItem", items);
        return info;
    }

    /** The chosen address of the member; null when nothing is delivered; a failure when delivery has no address. */
    static JsonObject address(YezhuServer s, JsonObject user, JsonObject sure) {
        boolean fetched = "2".equals(str(sure, "deliveryWay"));
        if (sure.has("businessSkus") && sure.getAsJsonArray("businessSkus").size() > 0) {
            fetched = "2".equals(str(sure.getAsJsonArray("businessSkus").get(0).getAsJsonObject(), "deliveryWay"));
        }
        if (fetched) return null;
        JsonObject a = find(mine(s, "addresses", user), "id", str(sure, "userAddressId"));
        return a == null ? fail(500, "请选择收货地址") : a;
    }

    /** Creates an unpaid order of one merchant's goods, to be paid within 30 minutes; the goods' stock is held for it. */
    static JsonObject newOrder(YezhuServer s, JsonObject user, JsonObject shop, JsonArray skus, JsonObject address, String cartNo) {
        JsonObject info = sureInfo(s, shop, skus);
        if (info.has("code")) return info;
        JsonArray orders = s.list("orders");
        int max = 0;
        for (JsonElement e : orders) max = Math.max(max, e.getAsJsonObject().get("id").getAsInt());
        JsonObject o = new JsonObject();
        o.addProperty("id", String.valueOf(max + 1));
        o.addProperty("orderNo", new SimpleDateFormat("yyyyMMdd").format(new Date()) + String.format("%04d", max + 1));
        o.addProperty("cartNo", cartNo);
        o.addProperty("memberId", str(user, "id"));
        o.add("businessId", info.get("businessId"));
        o.addProperty("status", "0");
        o.addProperty("isPingjia", "0");
        for (String key : new String[]{"deliveryWay", "paymentWay", "userMessage", "salesPrice", "freightPrice", "paymentPrice"}) o.add(key, info.get(key));
        o.addProperty("createTime", now());
        o.addProperty("timeoutMinutes", "30");
        for (String key : new String[]{"paymentTime", "deliveryTime", "receiverTime"}) o.addProperty(key, "");
        if (address != null) {
            JsonObject l = new JsonObject();
            l.addProperty("userName", str(address, "userName"));
            l.addProperty("telNum", str(address, "telNum"));
            l.addProperty("address", str(address, "provinceName") + str(address, "cityName") + str(address, "countyName") + str(address, "detailInfo"));
            o.add("orderLogistics", l);
        }
        JsonArray items = new JsonArray();
        for (JsonElement e : info.getAsJsonArray("listOrderItem")) {
            JsonObject item = e.getAsJsonObject().deepCopy();
            item.remove("id");
            items.add(item);
            JsonObject g = find(s.list("goods"), "goodId", str(item, "spuId"));
            g.addProperty("stock", String.valueOf(g.get("stock").getAsInt() - item.get("quantity").getAsInt()));
        }
        o.add("listOrderItem", items);
        addFirst(orders, o);
        return o;
    }

    /** An order as the lists and the detail read it: with its merchant's name. */
    static JsonObject orderRow(YezhuServer s, JsonObject o) {
        JsonObject row = o.deepCopy();
        row.remove("express");
        row.addProperty("nickName", str(find(s.list("merchants"), "businessId", str(o, "businessId")), "businessName"));
        return row;
    }

    /** The member's unpaid orders that a payment names (by id, or all of a cartNo); null when there are none. */
    static JsonArray payable(YezhuServer s, YezhuServer.Req r, boolean cart) {
        expire(s);
        JsonArray orders = cart ? where(mine(s, "orders", r.user), "cartNo", r.get("cartNo")) : where(mine(s, "orders", r.user), "id", r.get("id"));
        if (r.get(cart ? "cartNo" : "id").isEmpty() || orders.isEmpty()) return null;
        for (JsonElement o : orders) {
            if (!"0".equals(str(o.getAsJsonObject(), "status"))) return null;
        }
        return orders;
    }

    /** The parameters with which the app opens WeChat's payment (a prepay order at WeChat). */
    static JsonObject wechat(YezhuServer s) {
        JsonObject pay = s.db.getAsJsonObject("shopPay");
        JsonObject d = new JsonObject();
        d.addProperty("appid", str(pay, "wechatAppId"));
        d.addProperty("partnerid", str(pay, "wechatPartnerId"));
        // WeChat issues the prepay id from its own unified-order call, but here it is a random
        // "wx"-prefixed string. The sign below is also a random uppercase string, not a signature
        // over these fields, so WeChat's app payment would not accept these parameters.
        d.addProperty("prepayid", "wx" + UUID.randomUUID().toString().replace("-", ""));
        d.addProperty("noncestr", UUID.randomUUID().toString().replace("-", "").substring(0, 16));
        d.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        d.addProperty("sign", UUID.randomUUID().toString().replace("-", "").toUpperCase());
        return d;
    }

    /** The order string with which the app opens Alipay's payment. */
    static JsonObject alipay(YezhuServer s, JsonArray orders, String tradeNo) {
        BigDecimal total = BigDecimal.ZERO;
        for (JsonElement o : orders) total = total.add(new BigDecimal(str(o.getAsJsonObject(), "paymentPrice")));
        JsonObject o = ok(null);
        // Alipay's app payment expects sign to be an RSA2 signature over the other URL-encoded
        // parameters. Here sign is a random string and biz_content is not encoded, so the result
        // only has the shape of a real order string.
        o.addProperty("payInfo", "app_id=" + str(s.db.getAsJsonObject("shopPay"), "alipayAppId")
                + "&biz_content={\"out_trade_no\":\"" + tradeNo + "\",\"total_amount\":\"" + total.setScale(2).toPlainString() + "\",\"subject\":\"商城订单\"}"
                + "&charset=utf-8&method=alipay.trade.app.pay&sign_type=RSA2&timestamp=" + now() + "&version=1.0&sign=" + UUID.randomUUID().toString().replace("-", ""));
        return o;
    }

    /** Unpaid orders whose payment time (timeoutMinutes after creation) has passed are cancelled. */
    static void expire(YezhuServer s) {
        long now = System.currentTimeMillis();
        for (JsonElement e : where(s.list("orders"), "status", "0")) {
            JsonObject o = e.getAsJsonObject();
            try {
                long created = new SimpleDateFormat(TIME).parse(str(o, "createTime")).getTime();
                if (created + Long.parseLong(str(o, "timeoutMinutes")) * 60000 < now) cancel(s, o);
            } catch (ParseException | NumberFormatException ignored) {// kept as it is
            }
        }
    }

    /** Cancels an unpaid order and gives its goods' stock back. */
    static void cancel(YezhuServer s, JsonObject o) {
        o.addProperty("status", "4");
        for (JsonElement e : o.getAsJsonArray("listOrderItem")) {
            JsonObject item = e.getAsJsonObject();
            JsonObject g = find(s.list("goods"), "goodId", str(item, "spuId"));
            g.addProperty("stock", String.valueOf(g.get("stock").getAsInt() + item.get("quantity").getAsInt()));
        }
    }

    /** Puts the item at the top of the list (newest first). */
    static void addFirst(JsonArray list, JsonElement item) {
        list.add(item);
        for (int i = list.size() - 1; i > 0; i--) list.set(i, list.get(i - 1));
        list.set(0, item);
    }

}
