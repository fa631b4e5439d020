// Endpoints of the back-end stand-in for 设备、监控、对讲、推送: each answers from the server's state and the request.
// Beside the estate's own endpoints it answers, on this machine, for the vendors' clouds that the app and
// the SDK stand-ins reach through the setting yezhu.vendorUrl (Hikvision cloud, EZVIZ open platform) and
// for the IM's navigation (RongCloud), which checks the tokens that /user/getToken.json issued.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.UUID;

import static server.Endpoints.*;
import static server.YezhuServer.fail;
import static server.YezhuServer.ok;

public class DeviceEndpoints {

    static void register(YezhuServer s) {
        // 视频通话：门口机呼叫业主，callNo 为呼叫编码；状态 calling → onCall → ended
        s.secured("/api/xiafa/updateCallAccess", r -> {
            JsonObject call = call(s, r);
            if (call == null) return fail(500, "呼叫编码不存在");
            if ("ended".equals(str(call, "status"))) return fail(500, "通话已结束");
            call.addProperty("status", "onCall");
            return ok(null);
        });
        s.secured("/api/xiafa/updateCallAgreeFace", r -> {
            JsonObject call = call(s, r);
            if (call == null) return fail(500, "呼叫编码不存在");
            if (!"onCall".equals(str(call, "status"))) return fail(500, "通话未接通");
            call.addProperty("agreeFace", "1");
            return ok(null);
        });
        s.secured("/api/xiafa/updateCallend", r -> {
            JsonObject call = call(s, r);
            if (call == null) return fail(500, "呼叫编码不存在");
            call.addProperty("status", "ended");
            return ok(null);
        });

        // 融云导航：连接时校验 token 是否由取 token 服务签发
        s.open("/navi.json", r -> {
            JsonObject issued = find(s.list("imTokens"), "token", r.get("token"));
            if (issued == null) return fail(31004, "token无效");
            JsonObject o = ok(null);
            o.addProperty("userId", str(issued, "userId"));
            return o;
        });

        // 海康云眸（api2.hik-cloud.com）：设备在线状态、可视对讲的呼叫状态与信令、远程开门
        s.open("/api/v1/estate/devices/actions/status", r -> {
            // Any non-empty accessToken passes here, whereas the Hikvision cloud rejects a token
            // it did not issue.
            if (r.get("accessToken").isEmpty()) return fail(10002, "accessToken已过期");
            JsonObject camera = find(s.list("devices"), "eqNumber", r.get("deviceSerial"));
            JsonObject station = find(s.list("doorStations"), "deviceSerial", r.get("deviceSerial"));
            if (camera == null && station == null) return fail(20002, "设备不存在");
            JsonObject d = new JsonObject();
            d.addProperty("online", camera != null ? str(camera, "eqStatus") : str(station, "online"));
            return ok(d);
        });
        s.open("/api/v1/estate/intercom/status", r -> {
            if (r.get("accessToken").isEmpty()) return fail(10002, "accessToken已过期");
            JsonObject station = find(s.list("doorStations"), "deviceSerial", r.get("deviceSerial"));
            if (station == null) return fail(20002, "设备不存在");
            JsonObject d = new JsonObject();
            d.addProperty("callStatus", str(station, "callStatus"));
            return ok(d);
        });
        // 门口机呼叫某房间（由门口机发起）
        s.open("/api/v1/estate/intercom/call", r -> {
            // The call and gateControl endpoints ask for no accessToken at all here, although the
            // Hikvision cloud's API requires one on each call.
            JsonObject station = find(s.list("doorStations"), "deviceSerial", r.get("deviceSerial"));
            if (station == null) return fail(20002, "设备不存在");
            if (!"idle".equals(str(station, "callStatus"))) return fail(20010, "设备正忙");
            station.addProperty("callStatus", "ring");
            station.addProperty("roomNum", r.get("roomNum"));
            return ok(null);
        });
        s.open("/api/v1/estate/intercom/signal", r -> {
            if (r.get("accessToken").isEmpty()) return fail(10002, "accessToken已过期");
            JsonObject station = find(s.list("doorStations"), "deviceSerial", r.get("deviceSerial"));
            if (station == null) return fail(20002, "设备不存在");
            String status = str(station, "callStatus");
            String command = r.get("command");
            if ("answer".equals(command) && "ring".equals(status)) {
                station.addProperty("callStatus", "onCall");
            } else if ("reject".equals(command) && "ring".equals(status) || "hangUp".equals(command) && !"idle".equals(status)) {
                station.addProperty("callStatus", "idle");
            } else {
                return fail(20011, "当前通话状态不支持该操作");
            }
            return ok(null);
        });
        s.open("/api/v1/estate/entranceGuard/remoteControl/actions/gateControl", r -> {
            JsonObject station = find(s.list("doorStations"), "deviceId", r.get("deviceId"));
            if (station == null) return fail(20002, "设备不存在");
            if (!"open".equals(r.get("command"))) return fail(20011, "不支持的指令");
            JsonObject opening = new JsonObject();
            opening.addProperty("deviceId", r.get("deviceId"));
            opening.addProperty("personId", r.get("personId"));
            s.list("doorOpenings").add(opening);
            return ok(null);
        });

        // 萤石开放平台（open.ys7.com）：取 accessToken、设备列表、单个设备
        s.open("/api/lapp/token/get", r -> {
            // Any non-empty appKey and appSecret get a fresh token here, whereas the EZVIZ open
            // platform checks that the pair belongs to a registered application.
            if (r.get("appKey").isEmpty() || r.get("appSecret").isEmpty()) return fail(10001, "参数错误");
            String token = "at." + UUID.randomUUID().toString().replace("-", "");
            s.list("ezTokens").add(token);
            JsonObject d = new JsonObject();
            d.addProperty("accessToken", token);
            d.addProperty("expireTime", System.currentTimeMillis() + 7 * 24 * 3600 * 1000L);
            return ok(d);
        });
        s.open("/api/lapp/device/list", r -> {
            if (!ezToken(s, r)) return fail(10002, "accessToken过期或异常");
            JsonObject d = new JsonObject();
            int size = Math.max(1, r.getInt("pageSize", 10));
            d.add("list", YezhuServer.page(s.list("ezDevices"), r.getInt("pageStart", 0) + 1, size));
            return ok(d);
        });
        s.open("/api/lapp/device/info", r -> {
            if (!ezToken(s, r)) return fail(10002, "accessToken过期或异常");
            JsonObject device = find(s.list("ezDevices"), "deviceSerial", r.get("deviceSerial"));
            return device == null ? fail(20002, "设备不存在") : ok(device);
        });
    }

    /** The member's call of this callNo, or null. */
    private static JsonObject call(YezhuServer s, YezhuServer.Req r) {
        JsonObject call = find(s.list("calls"), "callNo", r.get("callNo"));
        return call != null && str(call, "memberId").equals(str(r.user, "id")) ? call : null;
    }

    private static boolean ezToken(YezhuServer s, YezhuServer.Req r) {
        // No expiry is checked, so a token issued here keeps working after the expireTime it was
        // given, unlike on the EZVIZ platform.
        for (JsonElement t : s.list("ezTokens")) {
            if (t.getAsString().equals(r.get("accessToken"))) return true;
        }
        return false;
    }

    /** Test support: a copy of the first row of a list whose key holds the value, or null. */
    public static JsonObject row(YezhuServer s, String list, String key, String value) {
        synchronized (s) {
            JsonObject o = find(s.list(list), key, value);
            return o == null ? null : o.deepCopy();
        }
    }

    /** Test support: how many rows the list holds. */
    public static int count(YezhuServer s, String list) {
        synchronized (s) {
            JsonArray a = s.list(list);
            return a.size();
        }
    }
}
