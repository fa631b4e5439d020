// Endpoints of the back-end stand-in for 商城：首页、分类、商家、商品、购物车: each answers from the server's state and the request.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static server.Endpoints.*;
import static server.YezhuServer.fail;
import static server.YezhuServer.ok;

class ShopEndpoints {

    static void register(YezhuServer s) {
        // 商城首页：轮播、行业、本小区的推荐商家与推荐商品
        s.open("/appApi/getshouye", r -> {
            JsonArray shops = merchants(s, r.user);
            JsonArray goods = new JsonArray();
            for (JsonElement g : where(s.list("goods"), "recommended", "1")) {
                if (find(shops, "businessId", str(g.getAsJsonObject(), "businessId")) != null) goods.add(goodRow(g.getAsJsonObject()));
            }
            JsonObject d = new JsonObject();
            // 链接类型 0 的网页地址是本服务器上的页面，答出完整地址
            JsonArray banners = new JsonArray();
            for (JsonElement e : s.list("banners")) {
                JsonObject b = e.getAsJsonObject().deepCopy();
                if ("0".equals(str(b, "linkType"))) b.addProperty("jumpUrl", s.baseUrl() + str(b, "jumpUrl"));
                banners.add(b);
            }
            d.add("rotationChart", banners);
            d.add("Industry", s.list("industries"));
            d.add("recommendedBusiness", merchantRows(s, r, where(shops, "recommended", "1")));
            d.add("recommendedShop", goods);
            return ok(d);
        });
        s.secured("/api/common/shouyetanchuangtuijian", r -> ok(find(s.list("goods"), "popup", "1")));

        // 行业与行业下的商家
        s.open("/appApi/getIndustry", r -> ok(s.list("industries")));
        s.open("/appApi/getIndustryData", r -> {
            JsonArray rows = new JsonArray();
            for (JsonElement e : search(merchants(s, r.user), r)) {
                JsonObject m = e.getAsJsonObject();
                JsonArray goods = new JsonArray();
                for (JsonElement g : where(s.list("goods"), "businessId", str(m, "businessId"))) {
                    JsonObject row = new JsonObject();
                    for (String key : new String[]{"goodId", "goodName", "goodImg"}) row.add(key, g.getAsJsonObject().get(key));
                    goods.add(row);
                }
                JsonObject row = new JsonObject();
                row.addProperty("userId", str(m, "businessId"));
                row.addProperty("nickName", str(m, "businessName"));
                row.add("goodList", goods);
                rows.add(row);
            }
            return ok(pageData(rows, r));
        });
        s.open("/appApi/getMerchantList", r -> {
            List<JsonElement> rows = new ArrayList<>();
            merchantRows(s, r, search(merchants(s, r.user), r)).forEach(rows::add);
            if ("1".equals(r.get("sortType"))) {// 销量
                rows.sort(Comparator.comparingInt((JsonElement m) -> -Integer.parseInt(str(m.getAsJsonObject(), "saleNum"))));
            } else if ("2".equals(r.get("sortType"))) {// 距离：无定位时不排
                rows.sort(Comparator.comparingDouble((JsonElement m) -> {
                    String d = str(m.getAsJsonObject(), "distance");
                    return d.isEmpty() ? 0 : Double.parseDouble(d);
                }));
            }
            JsonArray all = new JsonArray();
            rows.forEach(all::add);
            return ok(YezhuServer.page(all, r.getInt("pageNum", 1), r.getInt("pageSize", 20)));
        });

        // 商家：详情、评价、分类下的商品
        s.open("/appApi/getMerchantDeail", r -> {
            JsonObject m = find(s.list("merchants"), "businessId", r.get("businessId"));
            if (m == null) return fail(500, "商家不存在");
            JsonObject d = merchantRow(s, r, m);
            for (String key : new String[]{"businessPhone", "manjianyunfei", "classs"}) d.add(key, m.get(key));
            return ok(d);
        });
        s.open("/appApi/getMerchantComment", r -> ok(where(s.list("comments"), "businessId", r.get("businessId"))));
        s.open("/appApi/getMerchantGood", r -> {
            JsonArray rows = new JsonArray();
            for (JsonElement e : where(where(s.list("goods"), "businessId", r.get("businessId")), "fenleiid", r.get("fenleiid"))) {
                JsonObject g = e.getAsJsonObject();
                if (!str(g, "goodName").contains(r.get("goodName"))) continue;
                JsonObject row = new JsonObject();
                for (String key : new String[]{"goodId", "goodName", "goodImg", "goodPoints", "saleNum", "salePrice", "marketPrice", "xiangou", "fenleiid"}) {
                    row.add(key, g.get(key));
                }
                rows.add(row);
            }
            return ok(rows);
        });

        // 商品详情：图片列表、价格、库存、限购、图文介绍
        s.open("/appApi/getGoodDeail", r -> {
            JsonObject g = find(s.list("goods"), "goodId", r.get("goodId"));
            if (g == null) return fail(500, "商品不存在");
            JsonObject d = g.deepCopy();
            d.add("goodImg", g.get("pics"));
            d.remove("pics");
            return ok(d);
        });

        // 购物车：加入（数量为增减量）、按商家分组的列表、件数、按商品改数量或移出（数量0）
        s.secured("/appApi/shoppingcart", r -> {
            JsonObject line = cartLine(s, r.user, r.get("spuId"));
            int n = (line == null ? 0 : line.get("quantity").getAsInt()) + r.getInt("quantity", 0);
            return setCart(s, r.user, r.get("spuId"), n);
        });
        s.secured("/appApi/shoppingcart/page", r -> {
            JsonArray shops = new JsonArray();
            for (JsonElement e : mine(s, "cart", r.user)) {
                JsonObject line = e.getAsJsonObject();
                JsonObject g = find(s.list("goods"), "goodId", str(line, "spuId"));
                JsonObject shop = find(shops, "businessid", str(g, "businessId"));
                if (shop == null) {
                    shop = new JsonObject();
                    shop.addProperty("businessid", str(g, "businessId"));
                    shop.addProperty("nickName", str(find(s.list("merchants"), "businessId", str(g, "businessId")), "businessName"));
                    shop.add("goodsSpu1", new JsonArray());
                    shops.add(shop);
                }
                JsonObject row = new JsonObject();
                row.addProperty("id", str(g, "goodId"));
                row.addProperty("name", str(g, "goodName"));
                row.addProperty("goodPoints", str(g, "goodPoints"));
                row.addProperty("salesPrice", str(g, "salePrice"));
                row.add("picUrls", g.get("pics"));
                row.addProperty("quantity", str(line, "quantity"));
                shop.getAsJsonArray("goodsSpu1").add(row);
            }
            JsonObject d = new JsonObject();
            d.addProperty("total", shops.size());
            d.add("datas", YezhuServer.page(shops, r.getInt("current", 1), r.getInt("size", 10)));
            return ok(d);
        });
        s.secured("/appApi/shoppingcart/count", r -> {
            int sum = 0;
            for (JsonElement e : mine(s, "cart", r.user)) sum += e.getAsJsonObject().get("quantity").getAsInt();
            return ok(new JsonPrimitive(String.valueOf(sum)));
        });
        s.secured("/appApi/shoppingcart/delCartByGoodsId", r -> {
            JsonElement body = JsonParser.parseString(r.body.isEmpty() ? "null" : r.body);
            if (!body.isJsonArray()) return fail(500, "参数错误");
            for (JsonElement e : body.getAsJsonArray()) {
                JsonObject c = e.getAsJsonObject();
                JsonObject answer = setCart(s, r.user, str(c, "spuId"), c.get("quantity").getAsInt());
                if (answer.get("code").getAsInt() != 200) return answer;
            }
            return ok(null);
        });

        // 商城：我的（订单数量与积分）
        s.secured("/appApi/orderinfo/countAll", r -> {
            OrderEndpoints.expire(s);
            JsonArray orders = mine(s, "orders", r.user);
            JsonObject d = new JsonObject();
            d.addProperty("memberName", str(r.user, "nickName"));
            d.addProperty("memberImg", str(r.user, "img"));
            String[] keys = {"paymentIng", "toBeShipped", "toBeReceived", "complete"};
            for (int i = 0; i < keys.length; i++) d.addProperty(keys[i], String.valueOf(where(orders, "status", "" + i).size()));
            return ok(d);
        });
        s.secured("/appApi/getPointsdetailList", r -> {
            JsonObject d = new JsonObject();
            d.addProperty("jifen", String.valueOf(points(s, r.user)));
            List<JsonElement> rows = new ArrayList<>();
            mine(s, "points", r.user).forEach(rows::add);
            rows.sort(Comparator.comparing((JsonElement p) -> str(p.getAsJsonObject(), "createTime")).reversed());// newest first
            JsonArray list = new JsonArray();
            rows.forEach(list::add);
            d.add("liebiao", list);
            return ok(d);
        });
    }

    /** Sets the quantity of a goods in the member's cart: 0 or less takes it out; more than the stock or the limit is refused. */
    static JsonObject setCart(YezhuServer s, JsonObject user, String spuId, int n) {
        JsonObject g = find(s.list("goods"), "goodId", spuId);
        if (g == null) return fail(500, "商品不存在");
        JsonObject line = cartLine(s, user, spuId);
        if (n <= 0) {
            if (line != null) s.list("cart").remove(line);
            return ok(null);
        }
        int stock = g.get("stock").getAsInt();
        int limit = g.get("xiangou").getAsInt();
        if (n > stock) return fail(500, "库存不足，仅剩" + stock + "件");
        if (limit > 0 && n > limit) return fail(500, "该商品每人限购" + limit + "件");
        if (line == null) {
            line = new JsonObject();
            line.addProperty("memberId", str(user, "id"));
            line.addProperty("spuId", spuId);
            s.list("cart").add(line);
        }
        line.addProperty("quantity", String.valueOf(n));
        return ok(null);
    }

    static JsonObject cartLine(YezhuServer s, JsonObject user, String spuId) {
        return find(mine(s, "cart", user), "spuId", spuId);
    }

    /** The merchants that serve the member's current estate; all of them when no estate is known. */
    static JsonArray merchants(YezhuServer s, JsonObject user) {
        JsonObject house = user == null ? null : currentHouse(s, user);
        if (house == null) return s.list("merchants");
        JsonArray out = new JsonArray();
        for (JsonElement m : s.list("merchants")) {
            if (m.getAsJsonObject().getAsJsonArray("communityIds").contains(house.get("communityId"))) out.add(m);
        }
        return out;
    }

    /** Merchants of the asked industry (any when none is asked) whose name holds the search word. */
    static JsonArray search(JsonArray merchants, YezhuServer.Req r) {
        JsonArray out = new JsonArray();
        for (JsonElement e : merchants) {
            JsonObject m = e.getAsJsonObject();
            if (!r.get("industryId").isEmpty() && !r.get("industryId").equals(str(m, "industryId"))) continue;
            if (str(m, "businessName").contains(r.get("businessName"))) out.add(m);
        }
        return out;
    }

    static JsonArray merchantRows(YezhuServer s, YezhuServer.Req r, JsonArray merchants) {
        JsonArray out = new JsonArray();
        for (JsonElement m : merchants) out.add(merchantRow(s, r, m.getAsJsonObject()));
        return out;
    }

    /** A merchant as the lists show it: its industry, its sales and its distance in metres from the sent location. */
    static JsonObject merchantRow(YezhuServer s, YezhuServer.Req r, JsonObject m) {
        JsonObject o = new JsonObject();
        for (String key : new String[]{"businessId", "businessName", "businessImg", "address", "consumption", "star", "doBusinessStatus"}) {
            o.add(key, m.get(key));
        }
        o.addProperty("className", str(find(s.list("industries"), "id", str(m, "industryId")), "name"));
        int sales = 0;
        for (JsonElement g : where(s.list("goods"), "businessId", str(m, "businessId"))) sales += g.getAsJsonObject().get("saleNum").getAsInt();
        o.addProperty("saleNum", String.valueOf(sales));
        String distance = "";
        try {
            double lng = Double.parseDouble(r.get("longitude")), lat = Double.parseDouble(r.get("latitude"));
            double dLat = Math.toRadians(m.get("lat").getAsDouble() - lat), dLng = Math.toRadians(m.get("lng").getAsDouble() - lng);
            double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat)) * Math.cos(Math.toRadians(m.get("lat").getAsDouble())) * Math.pow(Math.sin(dLng / 2), 2);
            distance = String.valueOf(Math.round(6371000 * 2 * Math.asin(Math.sqrt(a))));
        } catch (NumberFormatException ignored) {// no location sent
        }
        o.addProperty("distance", distance);
        return o;
    }

    /** A goods as home's recommendation shows it. */
    static JsonObject goodRow(JsonObject g) {
        JsonObject o = new JsonObject();
        for (String key : new String[]{"goodId", "goodName", "goodImg", "marketPrice", "goodPoints"}) o.add(key, g.get(key));
        o.add("goodPrice", g.get("salePrice"));
        o.add("num", g.get("saleNum"));
        return o;
    }
}
