// Endpoints of the back-end stand-in for 公告、物业日常、消息、问卷: each answers from the server's state and the request.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.awt.Color;

import static server.Endpoints.*;
import static server.YezhuServer.fail;
import static server.YezhuServer.ok;

class NoticeEndpoints {

    /** The colour of each daily type's photos: 巡更、巡检、清洁、维修、工程. */
    private static final Color[] DAILY_COLORS = {new Color(0x548CFF), new Color(0x3CB371), new Color(0xF4A460),
            new Color(0xCD5C5C), new Color(0x8A2BE2)};

    static void register(YezhuServer s) {
        // The photos of the daily records, kept once: they outlive reset().
        for (JsonElement e : s.list("dailies")) {
            JsonObject d = e.getAsJsonObject();
            for (String name : str(d, "imgs").split(",")) {
                if (!name.isEmpty() && s.file("/files/" + name) == null) {
                    s.keep(name, png(120, 90, DAILY_COLORS[Integer.parseInt(str(d, "type")) % DAILY_COLORS.length].getRGB()));
                }
            }
        }

        // 公告
        s.secured("/api/index/noticeDetail", r -> {
            JsonObject house = approvedHouse(s, r.user);
            if (house == null) return fail(301, "请先绑定房屋");
            JsonObject n = find(notices(s, r.user, house), "id", r.get("id"));
            return n == null ? fail(500, "公告不存在") : ok(n);
        });
        s.secured("/api/index/noticeRead", r -> {
            JsonObject house = approvedHouse(s, r.user);
            if (house == null) return fail(301, "请先绑定房屋");
            JsonObject n = find(notices(s, r.user, house), "id", r.get("noticeId"));
            if (n == null) return fail(500, "公告不存在");
            JsonArray read = ids(r.user, "readNotices");
            if (!read.contains(n.get("id"))) read.add(n.get("id"));
            return ok(null);
        });
        // 红点已看: 1 公告, 2 投诉表扬, 3 问卷; the dots that getInfo answers (hasMsgGg, hasMsgTsby, hasMsgWj)
        s.secured("/api/index/isRead", r -> {
            JsonObject house = approvedHouse(s, r.user);
            switch (r.get("type")) {
                case "1":
                    if (house != null) seen(r.user, "seenNotices", notices(s, r.user, house));
                    return ok(null);
                case "2":
                    for (JsonElement f : mine(s, "feedbacks", r.user)) f.getAsJsonObject().addProperty("replyRead", "1");
                    return ok(null);
                case "3":
                    if (house != null) seen(r.user, "seenQuestions", where(s.list("questionnaires"), "communityId", str(house, "communityId")));
                    return ok(null);
                default:
                    return fail(500, "类型错误");
            }
        });

        // 物业日常: the estate's records of one type, newest first as stored
        s.secured("/api/propertyDailyManagement/findByPage", r -> {
            JsonObject house = approvedHouse(s, r.user);
            if (house == null) return fail(301, "请先绑定房屋");
            JsonArray rows = new JsonArray();
            for (JsonElement e : where(where(s.list("dailies"), "communityId", str(house, "communityId")), "type", r.get("type"))) {
                JsonObject d = e.getAsJsonObject().deepCopy();
                StringBuilder urls = new StringBuilder();
                for (String name : str(d, "imgs").split(",")) {
                    if (!name.isEmpty()) urls.append(urls.length() == 0 ? "" : ",").append(s.baseUrl()).append("/files/").append(name);
                }
                d.addProperty("imgs", urls.toString());
                rows.add(d);
            }
            JsonObject page = pageData(rows, r);
            page.addProperty("totalCount", String.valueOf(rows.size()));
            return ok(page);
        });

        // 问卷: type 0 进行中, 1 已结束; isReply tells whether this member has answered
        s.secured("/api/question/questionTitleList", r -> {
            JsonObject house = approvedHouse(s, r.user);
            if (house == null) return fail(301, "请先绑定房屋");
            JsonArray rows = new JsonArray();
            for (JsonElement e : where(where(s.list("questionnaires"), "communityId", str(house, "communityId")), "status", r.get("type"))) {
                JsonObject q = e.getAsJsonObject();
                JsonObject row = new JsonObject();
                for (String key : new String[]{"id", "qtName", "qtDescribe", "createTime"}) row.add(key, q.get(key));
                row.addProperty("isReply", answer(s, r.user, str(q, "id")) == null ? "0" : "1");
                rows.add(row);
            }
            return ok(pageData(rows, r));
        });
        s.secured("/api/question/questionTitleDetail", r -> {
            JsonObject q = questionnaire(s, r.user, r.get("questionTitleId"));
            if (q == null) return fail(500, "问卷不存在");
            JsonObject d = new JsonObject();
            for (String key : new String[]{"id", "qtName", "qtDescribe", "createTime", "qtIsEnableUpdate"}) d.add(key, q.get(key));
            JsonObject a = answer(s, r.user, str(q, "id"));
            if (a != null) {
                JsonObject test = new JsonObject();
                test.add("testSelectId", a.get("testSelectId"));
                test.add("createTime", a.get("createTime"));
                d.add("hquestionTest", test);
            }
            JsonArray infos = new JsonArray();
            for (JsonElement e : q.getAsJsonArray("questions")) {
                JsonObject qi = e.getAsJsonObject();
                JsonObject info = new JsonObject();
                info.add("id", qi.get("id"));
                info.add("questionTitleId", q.get("id"));
                for (String key : new String[]{"qiType", "qiIsRequired", "qiQuestionDescription"}) info.add(key, qi.get(key));
                JsonArray options = new JsonArray();
                for (JsonElement o : qi.getAsJsonArray("options")) {
                    JsonObject option = o.getAsJsonObject().deepCopy();
                    option.add("questionTitleId", q.get("id"));
                    option.add("questionInfoId", qi.get("id"));
                    options.add(option);
                }
                info.add("questionOptionList", options);
                infos.add(info);
            }
            d.add("questionInfoVOList", infos);
            return ok(d);
        });
        s.secured("/api/question/summitQuestion", r -> {
            JsonArray answers = JsonParser.parseString(r.get("answers").isEmpty() ? "[]" : r.get("answers")).getAsJsonArray();
            if (answers.isEmpty()) return fail(500, "请作答后提交");
            JsonObject q = questionnaire(s, r.user, str(answers.get(0).getAsJsonObject(), "questionTitleId"));
            if (q == null) return fail(500, "问卷不存在");
            if (!"0".equals(str(q, "status"))) return fail(500, "问卷已结束");
            JsonObject before = answer(s, r.user, str(q, "id"));
            if (before != null && !"1".equals(str(q, "qtIsEnableUpdate"))) return fail(500, "您已提交过该问卷");
            for (JsonElement e : q.getAsJsonArray("questions")) {
                JsonObject qi = e.getAsJsonObject();
                JsonObject a = find(answers, "questionInfoId", str(qi, "id"));
                String given = str(a, "answers");
                if ("0".equals(str(qi, "qiIsRequired")) && given.isEmpty()) return fail(500, str(qi, "qiQuestionDescription") + "未作答");
                if (!"3".equals(str(qi, "qiType"))) {
                    for (String id : given.split(",")) {
                        if (!id.isEmpty() && find(qi.getAsJsonArray("options"), "id", id) == null) return fail(500, "选项不存在");
                    }
                }
            }
            if (before != null) s.list("questionAnswers").remove(before);
            JsonObject kept = new JsonObject();
            kept.addProperty("memberId", str(r.user, "id"));
            kept.add("questionTitleId", q.get("id"));
            kept.addProperty("testSelectId", answers.toString());
            kept.addProperty("createTime", now());
            s.list("questionAnswers").add(kept);
            return ok(null);
        });
    }

    /**
     * The dots of getInfo: hasMsgGg while a notice of the estate is neither read nor seen on the
     * notice screen, hasMsgWj while an open questionnaire is neither answered nor seen.
     */
    static void dots(YezhuServer s, JsonObject user, JsonObject member) {
        member.remove("seenNotices");
        member.remove("seenQuestions");
        JsonObject house = approvedHouse(s, user);
        boolean notice = false, question = false;
        if (house != null) {
            for (JsonElement e : where(notices(s, user, house), "isRead", "0")) {
                notice |= !holds(user, "seenNotices", e.getAsJsonObject().get("id"));
            }
            for (JsonElement e : where(where(s.list("questionnaires"), "communityId", str(house, "communityId")), "status", "0")) {
                JsonObject q = e.getAsJsonObject();
                question |= answer(s, user, str(q, "id")) == null && !holds(user, "seenQuestions", q.get("id"));
            }
        }
        member.addProperty("hasMsgGg", notice ? "1" : "0");
        member.addProperty("hasMsgWj", question ? "1" : "0");
    }

    /** A questionnaire of the estate of the member's approved house, or null. */
    private static JsonObject questionnaire(YezhuServer s, JsonObject user, String id) {
        JsonObject house = approvedHouse(s, user);
        JsonObject q = find(s.list("questionnaires"), "id", id);
        return house == null || q == null || !str(house, "communityId").equals(str(q, "communityId")) ? null : q;
    }

    /** The member's kept answers to a questionnaire, or null. */
    private static JsonObject answer(YezhuServer s, JsonObject user, String questionnaireId) {
        return find(mine(s, "questionAnswers", user), "questionTitleId", questionnaireId);
    }

    /** A list of ids kept on the user, made when missing. */
    private static JsonArray ids(JsonObject user, String key) {
        if (!user.has(key)) user.add(key, new JsonArray());
        return user.getAsJsonArray(key);
    }

    private static boolean holds(JsonObject user, String key, JsonElement id) {
        return user.has(key) && user.getAsJsonArray(key).contains(id);
    }

    private static void seen(JsonObject user, String key, JsonArray items) {
        JsonArray seen = ids(user, key);
        for (JsonElement e : items) {
            if (!seen.contains(e.getAsJsonObject().get("id"))) seen.add(e.getAsJsonObject().get("id"));
        }
    }
}
