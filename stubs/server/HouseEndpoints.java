// Endpoints of the back-end stand-in for 房屋、家庭成员、人脸: each answers from the server's state and the request.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import static server.Endpoints.*;
import static server.YezhuServer.fail;
import static server.YezhuServer.ok;

/**
 * A member's place in a house is an entry of the user's "houses" ({houseId, checkstatus, memberStatus,
 * and checkSide, tenantForever, tenantTime, faceImg once set}); its memberHouseId is "userId-houseId".
 * memberStatus: 1 产权人, 2 家人, 3 租户 (the labels of dictionary 1); checkstatus: 0 申请中, 1 通过, 2 驳回;
 * checkSide: who reviews the request, 0 the property office, 1 the owner.
 */
class HouseEndpoints {

    static void register(YezhuServer s) {
        // 选房：小区(type 0)，小区下的楼栋(1)，楼栋下的单元(2)，单元下的房屋(4)
        s.secured("/api/common/classList", r -> {
            String type = r.get("type");
            String parent = r.get("parentId");
            JsonArray rows = new JsonArray();
            if ("0".equals(type)) {
                for (JsonElement e : s.list("communities")) {
                    if (str(e.getAsJsonObject(), "name").contains(r.get("searchValue"))) rows.add(choice(e.getAsJsonObject(), ""));
                }
            } else if ("1".equals(type)) {
                for (JsonElement e : where(s.list("buildings"), "communityId", parent)) rows.add(choice(e.getAsJsonObject(), ""));
            } else if ("2".equals(type)) {
                for (JsonElement e : where(s.list("units"), "buildNumId", parent)) rows.add(choice(e.getAsJsonObject(), ""));
            } else if ("4".equals(type)) {
                for (JsonElement f : where(s.list("floors"), "unitId", parent)) {
                    for (JsonElement room : where(s.list("rooms"), "floorId", str(f.getAsJsonObject(), "id"))) {
                        JsonObject o = choice(room.getAsJsonObject(), str(room.getAsJsonObject(), "name"));
                        o.addProperty("hasHomeOwner", owner(s, str(room.getAsJsonObject(), "id")) == null ? "0" : "1");
                        rows.add(o);
                    }
                }
            } else {
                return fail(500, "分类类型错误");
            }
            return ok(pageData(rows, r));
        });
        s.secured("/api/common/dictDataList", r -> {
            JsonElement dict = s.db.getAsJsonObject("dicts").get(r.get("type"));
            return dict == null ? fail(500, "字典不存在") : ok(dict);
        });

        // 添加房屋：申请成为房屋的产权人、家人或租户，等待审核
        s.secured("/api/userCenter/addHouse", r -> {
            String houseId = r.get("houseId");
            String status = r.get("memberStatus");
            if (find(s.list("rooms"), "id", houseId) == null) return fail(500, "房屋不存在");
            if (!status.matches("[123]")) return fail(500, "请选择身份");
            JsonObject mine = find(r.user.getAsJsonArray("houses"), "houseId", houseId);
            if (mine != null && !"2".equals(str(mine, "checkstatus"))) return fail(500, "您已添加过该房屋");
            JsonObject owner = owner(s, houseId);
            if ("1".equals(status) && owner != null) return fail(500, "该房屋已有业主");
            if (!"1".equals(status) && owner == null) return fail(500, "该房屋暂无业主，请以产权人身份添加");
            if (mine != null) r.user.getAsJsonArray("houses").remove(mine);
            JsonObject entry = new JsonObject();
            entry.addProperty("houseId", houseId);
            entry.addProperty("checkstatus", "0");
            entry.addProperty("memberStatus", status);
            entry.addProperty("checkSide", "1".equals(status) ? "0" : "1");
            entry.addProperty("faceImg", r.get("faceImg"));
            r.user.getAsJsonArray("houses").add(entry);
            for (String key : new String[]{"memberName", "idCard", "idcardZhengimg", "idcardFanimg"}) {
                if (!r.get(key).isEmpty()) r.user.addProperty(key, r.get(key));
            }
            return ok(null);
        });

        // 家庭成员
        s.secured("/api/userCenter/memberOfHouse", r -> {
            String houseId = r.get("houseId");
            JsonObject mine = find(r.user.getAsJsonArray("houses"), "houseId", houseId);
            if (mine == null || !"1".equals(str(mine, "checkstatus"))) return fail(500, "您不是该房屋的成员");
            JsonArray rows = new JsonArray();
            for (String status : new String[]{"1", "2", "3"}) {
                for (JsonElement u : s.list("users")) {
                    JsonObject entry = find(u.getAsJsonObject().getAsJsonArray("houses"), "houseId", houseId);
                    if (entry != null && status.equals(str(entry, "memberStatus"))) rows.add(memberRow(s, u.getAsJsonObject(), entry));
                }
            }
            return ok(rows);
        });
        s.secured("/api/userCenter/addHouseForFamily", r -> {
            String houseId = r.get("houseId");
            if (!isOwner(r.user, houseId)) return fail(500, "只有业主可以添加家庭成员");
            String idCard = r.get("idCard");
            JsonObject member = find(s.list("users"), "idCard", idCard);
            if (member != null && find(member.getAsJsonArray("houses"), "houseId", houseId) != null) return fail(500, "该成员已在此房屋中");
            if (member == null) member = newMember(s, r);
            JsonObject entry = new JsonObject();
            entry.addProperty("houseId", houseId);
            entry.addProperty("checkstatus", "1");
            entry.addProperty("memberStatus", r.get("memberStatus").isEmpty() ? "2" : r.get("memberStatus"));
            entry.addProperty("checkSide", "1");
            entry.addProperty("faceImg", r.get("faceImg"));
            member.getAsJsonArray("houses").add(entry);
            return ok(null);
        });
        s.secured("/api/userCenter/moveOut", r -> {
            JsonObject[] m = memberHouse(s, r.get("memberHouseId"));
            if (m == null) return fail(500, "成员不存在");
            String houseId = str(m[1], "houseId");
            boolean self = m[0] == r.user;
            if (!self && !isOwner(r.user, houseId)) return fail(500, "只有业主可以移除成员");
            if (self && "1".equals(str(m[1], "memberStatus"))) {// 业主离开，所有成员随之移除
                for (JsonElement u : s.list("users")) leave(u.getAsJsonObject(), houseId);
            } else {
                leave(m[0], houseId);
            }
            return ok(null);
        });
        s.secured("/api/userCenter/verifyMemberHouse", r -> {
            JsonObject[] m = memberHouse(s, r.get("memberHouseId"));
            if (m == null) return fail(500, "成员不存在");
            if (!isOwner(r.user, str(m[1], "houseId"))) return fail(500, "只有业主可以审核成员");
            if (!"0".equals(str(m[1], "checkstatus"))) return fail(500, "该申请已处理");
            if ("1".equals(r.get("type"))) {
                if ("3".equals(str(m[1], "memberStatus"))) {
                    JsonObject refused = setEndTime(m[1], r);
                    if (refused != null) return refused;
                }
                m[1].addProperty("checkstatus", "1");
            } else {
                m[1].addProperty("checkstatus", "2");
                m[1].addProperty("remark", r.get("remark"));
            }
            return ok(null);
        });
        s.secured("/api/userCenter/updateHouseEndTime", r -> {
            JsonObject[] m = memberHouse(s, r.get("memberHouseId"));
            if (m == null) return fail(500, "成员不存在");
            if (!isOwner(r.user, str(m[1], "houseId"))) return fail(500, "只有业主可以修改到期时间");
            if (!"3".equals(str(m[1], "memberStatus"))) return fail(500, "只有租户有到期时间");
            JsonObject refused = setEndTime(m[1], r);
            return refused != null ? refused : ok(null);
        });

        // 人脸：照片上传后由服务器保存，再存到本人、成员或家人名下
        s.secured("/api/common/uploadFace", r -> keepFace(s, r));
        s.secured("/api/common/uploadFaceFamily", r -> {
            JsonObject[] m = memberHouse(s, r.get("memberHouseId"));
            if (m == null) return fail(500, "成员不存在");
            if (!isOwner(r.user, str(m[1], "houseId"))) return fail(500, "只有业主可以为家人录入人脸");
            return keepFace(s, r);
        });
        s.secured("/api/userCenter/saveFace", r -> {
            JsonObject[] m = memberHouse(s, r.get("memberHouseId"));
            if (m == null) return fail(500, "成员不存在");
            if (m[0] != r.user) return fail(500, "只能保存本人的人脸");
            return saveFace(s, m[1], r.get("facePath"));
        });
        s.secured("/api/userCenter/saveFaceFamily", r -> {
            JsonObject[] m = memberHouse(s, r.get("memberHouseId"));
            if (m == null) return fail(500, "成员不存在");
            if (!isOwner(r.user, str(m[1], "houseId"))) return fail(500, "只有业主可以为家人录入人脸");
            return saveFace(s, m[1], r.get("facePath"));
        });
        s.secured("/api/userCenter/addFaceCode", r -> saveFace(s, r.user, r.get("faceCode")));
        s.secured("/api/common/faceUploadStatus", r -> {
            String faceImg;
            Set<String> communities = new LinkedHashSet<>();
            if (r.params.containsKey("id")) {// 成员的人脸：本人或业主可看
                JsonObject[] m = memberHouse(s, r.get("id"));
                if (m == null) return fail(500, "成员不存在");
                if (m[0] != r.user && !isOwner(r.user, str(m[1], "houseId"))) return fail(500, "无权查看该成员的人脸");
                faceImg = str(m[1], "faceImg").isEmpty() ? str(m[0], "faceImg") : str(m[1], "faceImg");
                communities.add(str(houseRow(s, m[0], m[1]), "communityId"));
            } else {// 本人的人脸：下发到已认证的各房屋所在小区
                faceImg = str(r.user, "faceImg");
                for (JsonElement h : r.user.getAsJsonArray("houses")) {
                    String c = str(houseRow(s, r.user, h.getAsJsonObject()), "communityId");
                    if ("1".equals(str(h.getAsJsonObject(), "checkstatus"))) communities.add(c);
                }
            }
            if (faceImg.isEmpty()) return fail(500, "尚未录入人脸");
            JsonArray devices = new JsonArray();
            for (String c : communities) {
                for (JsonElement e : where(s.list("faceDevices"), "communityId", c)) {
                    JsonObject d = new JsonObject();
                    d.addProperty("deviceName", str(e.getAsJsonObject(), "deviceName"));
                    // 在线的设备已收到；离线的等上线后下发
                    d.addProperty("status", "1".equals(str(e.getAsJsonObject(), "online")) ? "1" : "0");
                    devices.add(d);
                }
            }
            JsonObject d = new JsonObject();
            d.addProperty("faceImg", faceImg);
            d.add("data", devices);
            return ok(d);
        });
    }

    /** A row of the choosing lists: id and csName, and houseName for a room. */
    static JsonObject choice(JsonObject item, String houseName) {
        JsonObject o = new JsonObject();
        o.addProperty("id", str(item, "id"));
        o.addProperty("csName", str(item, "name"));
        if (!houseName.isEmpty()) o.addProperty("houseName", houseName);
        return o;
    }

    /** The user that holds the house as owner, approved or awaiting review, else null. */
    static JsonObject owner(YezhuServer s, String houseId) {
        for (JsonElement u : s.list("users")) {
            JsonObject entry = find(u.getAsJsonObject().getAsJsonArray("houses"), "houseId", houseId);
            if (entry != null && "1".equals(str(entry, "memberStatus")) && !"2".equals(str(entry, "checkstatus"))) return u.getAsJsonObject();
        }
        return null;
    }

    static boolean isOwner(JsonObject user, String houseId) {
        JsonObject entry = find(user.getAsJsonArray("houses"), "houseId", houseId);
        return entry != null && "1".equals(str(entry, "memberStatus")) && "1".equals(str(entry, "checkstatus"));
    }

    /** The user and the house entry that a memberHouseId ("userId-houseId") names, or null. */
    static JsonObject[] memberHouse(YezhuServer s, String id) {
        int dash = id.indexOf('-');
        if (dash < 0) return null;
        JsonObject user = find(s.list("users"), "id", id.substring(0, dash));
        JsonObject entry = user == null ? null : find(user.getAsJsonArray("houses"), "houseId", id.substring(dash + 1));
        return entry == null ? null : new JsonObject[]{user, entry};
    }

    /** A member of a house as the member list shows it. */
    static JsonObject memberRow(YezhuServer s, JsonObject user, JsonObject entry) {
        JsonObject o = houseRow(s, user, entry);
        o.addProperty("id", str(user, "id") + "-" + str(entry, "houseId"));
        o.addProperty("memberId", str(user, "id"));
        o.addProperty("memberPhone", str(user, "phone"));
        JsonObject label = find(s.db.getAsJsonObject("dicts").getAsJsonArray("1"), "dictValue", str(entry, "memberStatus"));
        o.addProperty("memberLabel", str(label, "dictLabel"));
        for (String key : new String[]{"checkSide", "tenantForever", "tenantTime"}) o.addProperty(key, str(entry, key));
        for (String key : new String[]{"idCard", "idcardZhengimg", "idcardFanimg"}) o.addProperty(key, str(user, key));
        o.addProperty("faceImg", str(entry, "faceImg").isEmpty() ? str(user, "faceImg") : str(entry, "faceImg"));
        return o;
    }

    /** A family member added by the owner who is not yet a user: known by name and ID card, without a phone. */
    static JsonObject newMember(YezhuServer s, YezhuServer.Req r) {
        int max = 1000;
        for (JsonElement u : s.list("users")) {
            String id = str(u.getAsJsonObject(), "id");
            if (id.matches("\\d{1,9}")) max = Math.max(max, Integer.parseInt(id));
        }
        JsonObject u = new JsonObject();
        u.addProperty("id", String.valueOf(max + 1));
        u.addProperty("phone", "");
        u.addProperty("password", "");
        u.addProperty("nickName", r.get("memberName"));
        for (String key : new String[]{"memberName", "idCard", "idcardZhengimg", "idcardFanimg", "faceImg"}) u.addProperty(key, r.get(key));
        u.addProperty("img", "");
        u.add("houses", new JsonArray());
        u.addProperty("currentHouse", "");
        s.list("users").add(u);
        return u;
    }

    /** Takes the house from the user; a current house that goes is replaced by another approved one, if any. */
    static void leave(JsonObject user, String houseId) {
        JsonObject entry = find(user.getAsJsonArray("houses"), "houseId", houseId);
        if (entry == null) return;
        user.getAsJsonArray("houses").remove(entry);
        if (houseId.equals(str(user, "currentHouse"))) {
            JsonObject next = find(user.getAsJsonArray("houses"), "checkstatus", "1");
            user.addProperty("currentHouse", str(next, "houseId"));
        }
    }

    /** A tenant's end: tenantForever "1" for no end, "0" with tenantTime (yyyy-MM-dd, not past). Null when set. */
    static JsonObject setEndTime(JsonObject entry, YezhuServer.Req r) {
        String forever = r.get("tenantForever");
        String time = r.get("tenantTime");
        if ("0".equals(forever)) {
            if (!time.matches("\\d{4}-\\d{2}-\\d{2}")) return fail(500, "请选择到期时间");
            if (time.compareTo(java.time.LocalDate.now().toString()) < 0) return fail(500, "到期时间不能早于今天");
        } else if (!"1".equals(forever)) {
            return fail(500, "请选择到期时间");
        }
        entry.addProperty("tenantForever", forever);
        entry.addProperty("tenantTime", "1".equals(forever) ? "" : time);
        return null;
    }

    /** Keeps an uploaded face photo (PNG or JPEG) and answers its path on the server. */
    static JsonObject keepFace(YezhuServer s, YezhuServer.Req r) {
        Map.Entry<String, byte[]> file = r.files.get("file");
        if (file == null) return fail(500, "请选择人脸照片");
        byte[] b = file.getValue();
        boolean png = b.length > 4 && (b[0] & 0xff) == 0x89 && b[1] == 'P' && b[2] == 'N' && b[3] == 'G';
        boolean jpeg = b.length > 3 && (b[0] & 0xff) == 0xFF && (b[1] & 0xff) == 0xD8;
        if (!png && !jpeg) return fail(500, "请上传JPG或PNG格式的人脸照片");
        JsonObject o = ok(null);
        o.addProperty("fileName", s.keep(file));
        return o;
    }

    /** Stores a kept face photo on the user or the house entry. */
    static JsonObject saveFace(YezhuServer s, JsonObject holder, String path) {
        if (s.file(path) == null) return fail(500, "人脸照片不存在，请重新上传");
        holder.addProperty("faceImg", path);
        return ok(null);
    }
}
