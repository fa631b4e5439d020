// Endpoints of the back-end stand-in for 邀请、商家入驻、网页: each answers from the server's state and the request.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;

import static server.Endpoints.*;
import static server.YezhuServer.fail;
import static server.YezhuServer.ok;

class InviteEndpoints {

    static void register(YezhuServer s) {
        // 邀请的落地页：用户注册、商家入驻（二维码里的地址）
        s.keep("register.html", page("注册", "扫码注册业主服务账号"));
        s.keep("settled.html", page("商家入驻", "扫码申请入驻商城"));

        // 分享的用户注册和商家入驻的地址，带邀请人
        s.secured("/api/common/getUserAndMerchantUrl", r -> {
            JsonObject d = new JsonObject();
            d.addProperty("userRegisterUrl", "/files/register.html?inviter=" + str(r.user, "id"));
            d.addProperty("merchantUrl", "/files/settled.html?inviter=" + str(r.user, "id"));
            return ok(d);
        });

        // 商户入驻：可选行业、可选社区、提交申请
        s.secured("/api/merchant/getMerchantIndustry", r -> ok(s.list("merchantIndustries")));
        s.secured("/api/merchant/getCommunity", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : s.list("communities")) {
                JsonObject c = new JsonObject();
                c.addProperty("id", str(e.getAsJsonObject(), "id"));
                c.addProperty("csName", str(e.getAsJsonObject(), "name"));
                out.add(c);
            }
            return ok(out);
        });
        s.secured("/api/merchant/Settled", r -> {
            for (String key : new String[]{"nickName", "phonenumber", "userName", "password", "communityId", "industryId", "userLogo"}) {
                if (r.get(key).isEmpty()) return fail(500, "入驻信息不完整");
            }
            if (find(s.list("communities"), "id", r.get("communityId")) == null) return fail(500, "社区不存在");
            if (find(s.list("merchantIndustries"), "id", r.get("industryId")) == null) return fail(500, "行业不存在");
            if (find(s.list("settlements"), "phonenumber", r.get("phonenumber")) != null) return fail(500, "该手机号已提交入驻申请，请等待审核");
            JsonObject a = new JsonObject();
            for (String key : new String[]{"nickName", "phonenumber", "email", "userName", "communityId", "industryId", "realyname", "alipayaccount", "userLogo"}) {
                a.addProperty(key, r.get(key));
            }
            a.addProperty("memberId", str(r.user, "id"));
            a.addProperty("status", "0");
            s.list("settlements").add(a);
            return fail(200, "提交成功，请等待审核");
        });
    }

    private static byte[] page(String title, String text) {
        return ("<html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h3>" + title + "</h3><p>" + text
                + "</p></body></html>").getBytes(StandardCharsets.UTF_8);
    }
}
