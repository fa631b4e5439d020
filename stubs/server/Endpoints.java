// Endpoints of the back-end stand-in: each answers from the server's state (seed.json) and the request.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.UUID;

import javax.imageio.ImageIO;

import static server.YezhuServer.fail;
import static server.YezhuServer.ok;

class Endpoints {

    static void register(YezhuServer s) {
        // 启动页、版本、协议
        s.open("/api/startPage", r -> ok(s.db.get("startPage")));
        s.open("/api/appVersion/findUpdate", r -> findUpdate(s, r));
        s.open("/api/agreement", r -> {
            JsonElement text = s.db.getAsJsonObject("agreements").get(r.get("type"));
            return text == null ? fail(500, "协议不存在") : ok(text);
        });

        // 账号
        s.open("/api/getCode", r -> {
            String phone = r.get("phoneNumber");
            if (!phone.matches("1\\d{10}")) return fail(500, "请输入正确的手机号");
            if ("2".equals(r.get("codeType")) && s.user(phone) == null) return fail(500, "该手机号未注册");
            s.issueCode(phone);
            return ok(null);
        });
        s.open("/api/login", r -> {
            JsonObject u = s.user(r.get("username"));
            String password = r.get("password");
            if (u == null || password.isEmpty() || !password.equals(str(u, "password"))) return fail(500, "账号或密码错误");
            return signIn(s, u);
        });
        s.open("/api/loginBycode", r -> {
            String phone = r.get("username");
            if (!s.takeCode(phone, r.get("code"))) return fail(500, "验证码错误");
            JsonObject u = s.user(phone);
            return signIn(s, u != null ? u : newUser(s, phone));
        });
        s.open("/api/forgetPassword", r -> {
            JsonObject u = s.user(r.get("mobile"));
            String password = r.get("newPwd");
            if (u == null) return fail(500, "该手机号未注册");
            if (password.length() < 6) return fail(500, "密码不能少于6位");
            if (!s.takeCode(str(u, "phone"), r.get("code"))) return fail(500, "验证码错误");
            u.addProperty("password", password);
            return ok(null);
        });
        s.secured("/api/logout", r -> {
            s.signOut(r.user);
            return ok(null);
        });
        s.secured("/api/getInfo", r -> info(s, r.user));

        // 房屋
        s.secured("/api/index/myHouseList", r -> {
            JsonArray rows = new JsonArray();
            for (JsonElement h : r.user.getAsJsonArray("houses")) rows.add(houseRow(s, r.user, h.getAsJsonObject()));
            return ok(rows);
        });
        s.secured("/api/index/setCurrentHouse", r -> {
            String id = r.get("houseId");
            JsonObject h = find(r.user.getAsJsonArray("houses"), "houseId", id);
            if (!id.isEmpty() && (h == null || !"1".equals(str(h, "checkstatus")))) return fail(500, "该房屋未通过审核");
            r.user.addProperty("currentHouse", id);
            return ok(null);
        });
        s.secured("/api/userCenter/housekeeper", r -> {
            JsonObject house = approvedHouse(s, r.user);
            return ok(house == null ? null : find(s.list("housekeepers"), "communityId", str(house, "communityId")));
        });

        // 公告
        s.secured("/api/index/noticeList", r -> {
            JsonObject house = approvedHouse(s, r.user);
            if (house == null) return fail(301, "请先绑定房屋");
            JsonArray notices = notices(s, r.user, house);
            JsonObject d = new JsonObject();
            d.addProperty("describe", str(find(s.list("communities"), "id", str(house, "communityId")), "describe"));
            d.add("tongzhi", where(notices, "noType", "1"));
            d.add("gongshi", where(notices, "noType", "0"));
            return ok(d);
        });
        s.secured("/api/index/noticePageList", r -> {
            JsonObject house = approvedHouse(s, r.user);
            if (house == null) return fail(301, "请先绑定房屋");
            JsonArray notices = notices(s, r.user, house);
            return ok(pageData(r.get("noticeType").isEmpty() ? notices : where(notices, "noType", r.get("noticeType")), r));
        });

        // 消息
        s.secured("/api/message/messagePageList", r -> ok(pageData(mine(s, "messages", r.user), r)));
        s.secured("/api/message/messageRead", r -> {
            for (JsonElement m : mine(s, "messages", r.user)) m.getAsJsonObject().addProperty("isRead", "1");
            return ok(null);
        });

        // 首页功能、环境（商城推荐在 ShopEndpoints）
        s.open("/api/common/getModules", r -> modules(s, find(s.list("communities"), "id", r.get("communityId"))));
        s.open("/api/device/ambientData", r -> ok(s.db.get("ambient")));

        // 公区监控
        s.secured("/api/device/list", r -> {
            JsonObject c = find(s.list("communities"), "id", r.get("communityId"));
            if (c == null) return fail(500, "小区不存在");
            JsonObject d = new JsonObject();
            d.addProperty("type", str(c, "deviceType"));
            d.add("data", where(s.list("devices"), "communityId", str(c, "id")));
            return ok(d);
        });
        s.secured("/api/common/getToken", r -> {
            JsonObject c = find(s.list("communities"), "id", r.get("communityId"));
            if (c == null) return fail(500, "小区不存在");
            JsonObject d = new JsonObject();
            d.addProperty("cloudEyeId", str(c, "cloudEyeId"));
            d.addProperty("token", UUID.randomUUID().toString());
            return ok(d);
        });

        // 上传：文件由服务器保存，答其在服务器上的路径
        s.secured("/api/common/upload", r -> {
            if (!r.files.containsKey("file")) return fail(500, "请选择文件");
            JsonObject o = ok(null);
            o.addProperty("fileName", s.keep(r.files.get("file")));
            return o;
        });

        // 融云的取 token 服务（厂商自己的服务器，在本机由此代答）
        s.open("/user/getToken.json", r -> {
            JsonObject o = ok(null);
            o.addProperty("userId", r.get("userId"));
            // Any caller gets a token for any userId here, whereas RongCloud's server API first
            // checks the App-Key, Nonce, Timestamp and Signature headers of the request.
            o.addProperty("token", "rc-" + UUID.randomUUID());
            s.list("imTokens").add(o.deepCopy());// 融云导航 (DeviceEndpoints) 只认签发过的 token
            return o;
        });

        // 各业务区的接口，各在自己的类里
        SettingsEndpoints.register(s);
        HouseEndpoints.register(s);
        ReportEndpoints.register(s);
        VisitorEndpoints.register(s);
        NoticeEndpoints.register(s);
        BoardEndpoints.register(s);
        RentalEndpoints.register(s);
        DeviceEndpoints.register(s);
        ShopEndpoints.register(s);
        OrderEndpoints.register(s);
        InviteEndpoints.register(s);
    }

    // ---- answers ----


    static JsonObject signIn(YezhuServer s, JsonObject user) {
        JsonObject o = ok(null);
        o.addProperty("token", s.signIn(user));
        return o;
    }

    /** A phone that logs in by code for the first time becomes a member without houses. */
    static JsonObject newUser(YezhuServer s, String phone) {
        JsonArray users = s.list("users");
        JsonObject u = new JsonObject();
        u.addProperty("id", String.valueOf(1001 + users.size()));
        u.addProperty("phone", phone);
        for (String key : new String[]{"password", "memberName", "img", "idCard", "idcardZhengimg", "idcardFanimg", "faceImg"}) {
            u.addProperty(key, "");
        }
        u.addProperty("nickName", "用户" + phone.substring(phone.length() - 4));
        u.add("houses", new JsonArray());
        u.addProperty("currentHouse", "");
        users.add(u);
        return u;
    }

    /** 用户信息: the member with its current house, points and unread flags. */
    static JsonObject info(YezhuServer s, JsonObject user) {
        JsonObject m = user.deepCopy();
        m.remove("password");
        m.remove("houses");
        m.remove("readNotices");
        JsonObject house = currentHouse(s, user);
        m.addProperty("username", str(user, "phone"));
        m.addProperty("memberPhone", str(user, "phone"));
        m.addProperty("currentHouse", str(house, "houseId"));
        m.addProperty("currentHouseStatus", str(house, "checkstatus"));
        m.addProperty("currentCommunityId", str(house, "communityId"));
        int points = points(s, user);
        String price = String.format("%.2f", points * s.db.get("pointRate").getAsDouble());
        m.addProperty("memberPoints", String.valueOf(points));
        m.addProperty("jifenPrice", price);
        NoticeEndpoints.dots(s, user, m);
        m.addProperty("hasMsgTsby", where(mine(s, "feedbacks", user), "replyRead", "0").isEmpty() ? "0" : "1");
        JsonObject o = ok(null);
        o.add("member", m);
        o.addProperty("jifenPrice", price);
        o.addProperty("hasMsg", !where(mine(s, "messages", user), "isRead", "0").isEmpty());
        return o;
    }

    /** isUpdate: 2 when no newer version of the type is stored, else 1 if any newer one is forced, else 0. */
    static JsonObject findUpdate(YezhuServer s, YezhuServer.Req r) {
        int mine = r.getInt("versionNo", 0);
        JsonObject latest = null;
        boolean force = false;
        for (JsonElement e : where(s.list("versions"), "type", r.get("type"))) {
            JsonObject v = e.getAsJsonObject();
            int no = v.get("versionNo").getAsInt();
            if (no <= mine) continue;
            force |= "1".equals(str(v, "isForce"));
            if (latest == null || no > latest.get("versionNo").getAsInt()) latest = v;
        }
        JsonObject o = ok(null);
        o.addProperty("isUpdate", latest == null ? 2 : force ? 1 : 0);
        // A package kept on this server is named by its path; the app downloads from a full URL.
        String url = str(latest, "downUrl");
        o.addProperty("downUrl", url.startsWith("/") ? s.baseUrl() + url : url);
        o.addProperty("versionRemark", str(latest, "versionRemark"));
        return o;
    }

    /** The estate's modules (all of them when no estate is named); the environment panel is the estate's flag. */
    static JsonObject modules(YezhuServer s, JsonObject community) {
        JsonArray out = new JsonArray();
        JsonArray names = community == null ? s.list("modules") : community.getAsJsonArray("modules");
        for (JsonElement name : names) {
            JsonObject m = new JsonObject();
            m.add("mmName", name);
            m.addProperty("mmImg", "");
            m.addProperty("isHuanjingDisplay", "1".equals(str(community, "huanjing")) ? 1 : 0);
            out.add(m);
        }
        return ok(out);
    }

    // ---- state helpers ----

    /** A house of the user as the house list shows it: estate, building, unit, floor and room, each with id and name. */
    static JsonObject houseRow(YezhuServer s, JsonObject user, JsonObject h) {
        String[][] chain = {{"rooms", "house", "floorId"}, {"floors", "floor", "unitId"}, {"units", "unit", "buildNumId"},
                {"buildings", "buildNum", "communityId"}, {"communities", "community", ""}};
        JsonObject o = new JsonObject();
        String id = str(h, "houseId");
        for (String[] c : chain) {
            JsonObject item = find(s.list(c[0]), "id", id);
            o.addProperty(c[1] + "Id", id);
            o.addProperty(c[1] + "Name", str(item, "name"));
            id = str(item, c[2]);
        }
        o.addProperty("checkstatus", str(h, "checkstatus"));
        o.addProperty("memberStatus", str(h, "memberStatus"));
        o.addProperty("memberName", str(user, "memberName"));
        return o;
    }

    static JsonObject currentHouse(YezhuServer s, JsonObject user) {
        JsonObject h = find(user.getAsJsonArray("houses"), "houseId", str(user, "currentHouse"));
        return h == null ? null : houseRow(s, user, h);
    }

    /** The current house when it is approved (checkstatus "1"), else null. */
    static JsonObject approvedHouse(YezhuServer s, JsonObject user) {
        JsonObject h = currentHouse(s, user);
        return h != null && "1".equals(str(h, "checkstatus")) ? h : null;
    }

    /** The notices of the house's estate, newest first as stored, each with isRead for this user. */
    static JsonArray notices(YezhuServer s, JsonObject user, JsonObject house) {
        JsonArray read = user.has("readNotices") ? user.getAsJsonArray("readNotices") : new JsonArray();
        JsonArray out = new JsonArray();
        for (JsonElement e : where(s.list("notices"), "communityId", str(house, "communityId"))) {
            JsonObject n = e.getAsJsonObject().deepCopy();
            n.addProperty("isRead", read.contains(n.get("id")) ? "1" : "0");
            out.add(n);
        }
        return out;
    }

    /** Points balance: type "0" adds, any other type spends. */
    static int points(YezhuServer s, JsonObject user) {
        int sum = 0;
        for (JsonElement e : mine(s, "points", user)) {
            JsonObject p = e.getAsJsonObject();
            sum += ("0".equals(str(p, "type")) ? 1 : -1) * p.get("points").getAsInt();
        }
        return sum;
    }

    /** One page of a list as the paged beans read it; the page is pageNum (or page), counted from 1. */
    static JsonObject pageData(JsonArray all, YezhuServer.Req r) {
        int size = Math.max(1, r.getInt("pageSize", 10));
        JsonObject d = new JsonObject();
        d.addProperty("total", all.size());
        d.addProperty("pages", Math.max(1, (all.size() + size - 1) / size));
        d.add("datas", YezhuServer.page(all, r.getInt("pageNum", r.getInt("page", 1)), size));
        return d;
    }

    static JsonArray mine(YezhuServer s, String list, JsonObject user) {
        return where(s.list(list), "memberId", str(user, "id"));
    }

    static JsonArray where(JsonArray list, String key, String value) {
        JsonArray out = new JsonArray();
        for (JsonElement e : list) {
            if (value.equals(str(e.getAsJsonObject(), key))) out.add(e);
        }
        return out;
    }

    static JsonObject find(JsonArray list, String key, String value) {
        JsonArray found = where(list, key, value);
        return found.isEmpty() ? null : found.get(0).getAsJsonObject();
    }

    /** The next id of a list: one past the largest stored, and never below first. */
    static String nextId(JsonArray list, int first) {
        int id = first - 1;
        for (JsonElement e : list) id = Math.max(id, Integer.parseInt(str(e.getAsJsonObject(), "id")));
        return String.valueOf(id + 1);
    }

    static String nextId(JsonArray list) {
        return nextId(list, 1);
    }

    /** The time now, as the server writes its times. */
    static String now() {
        return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date());
    }

    /** A field as text, "" when the object or the field is missing. */
    static String str(JsonObject o, String key) {
        return o == null || !o.has(key) || o.get(key).isJsonNull() ? "" : o.get(key).getAsString();
    }

    /** A picture of one colour, as PNG (the seeded photos). */
    static byte[] png(int width, int height, int argb) {
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
        for (int x = 0; x < width; x++) for (int y = 0; y < height; y++) image.setRGB(x, y, argb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }
}
