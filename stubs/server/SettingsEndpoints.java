// Endpoints of the back-end stand-in for 设置、个人信息、管家、常用电话: each answers from the server's state and the request.
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import static server.Endpoints.*;
import static server.YezhuServer.fail;
import static server.YezhuServer.ok;

class SettingsEndpoints {

    static void register(YezhuServer s) {
        // 新版本的安装包：每个版本的 downUrl 指向服务器保存的文件
        for (JsonElement e : s.list("versions")) {
            JsonObject v = e.getAsJsonObject();
            String url = str(v, "downUrl");
            if (url.startsWith("/files/")) s.keep(url.substring("/files/".length()), apk(v));
        }

        s.secured("/api/userCenter/updatePassword", r -> {
            if (!r.get("oldPassword").equals(str(r.user, "password"))) return fail(500, "原密码错误");
            if (r.get("newPassword").length() < 6) return fail(500, "密码不能少于6位");
            r.user.addProperty("password", r.get("newPassword"));
            return ok(null);
        });
        s.secured("/api/userCenter/changeBind", r -> {
            String phone = r.get("phone");
            if (!phone.matches("1\\d{10}")) return fail(500, "请输入正确的手机号");
            if (s.user(phone) != null) return fail(500, "该手机号已被绑定");
            if (!s.takeCode(phone, r.get("code"))) return fail(500, "验证码错误");
            s.rebind(r.user, phone);
            JsonObject o = ok(null);
            o.addProperty("msg", "换绑成功");
            return o;
        });
        s.secured("/api/userCenter/avatar", r -> {
            if (!r.files.containsKey("avatarfile")) return fail(500, "请选择头像");
            String img = s.keep(r.files.get("avatarfile"));
            r.user.addProperty("img", img);
            JsonObject o = ok(null);
            o.addProperty("imgUrl", img);
            return o;
        });
        s.secured("/api/userCenter/commonTelephone", r -> {
            JsonObject house = approvedHouse(s, r.user);
            if (house == null) return fail(301, "请先绑定房屋");
            return ok(where(s.list("telephones"), "communityId", str(house, "communityId")));
        });
    }

    /** A package of the version: a zip holding its manifest line and a body, large enough to arrive in many chunks. */
    static byte[] apk(JsonObject version) {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bos)) {
            zip.setLevel(0);
            zip.putNextEntry(new ZipEntry("META-INF/version.txt"));
            zip.write(("com.dj.yezhu " + str(version, "versionName") + " (" + str(version, "versionNo") + ")\n").getBytes(StandardCharsets.UTF_8));
            zip.putNextEntry(new ZipEntry("classes.dex"));
            byte[] body = new byte[64 * 1024];
            // The zip holds only a version line and 64 KB of filler named `classes.dex`, so it is
            // not an installable Android package. A real one needs a compiled
            // `AndroidManifest.xml` and an APK signature.
            for (int i = 0; i < body.length; i++) body[i] = (byte) (i * 31 + str(version, "versionNo").hashCode());
            zip.write(body);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return bos.toByteArray();
    }
}
