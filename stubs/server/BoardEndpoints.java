// Endpoints of the back-end stand-in for 邻里互动、便民服务: each answers from the server's state and the request.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import static server.Endpoints.*;
import static server.YezhuServer.fail;
import static server.YezhuServer.ok;

class BoardEndpoints {

    /** Replies under a comment come this many to a page, in the comment list and in commentChildList alike. */
    static final int REPLY_PAGE = 3;

    static void register(YezhuServer s) {
        // The photos that the seeded posts and services show.
        s.keep("board-1.png", png(8, 8, 0xFF7EB6E8));
        s.keep("board-2.png", png(8, 8, 0xFFE8B07E));

        // 邻里互动：分类、帖子
        s.secured("/api/posts/postsClass", r -> ok(s.list("postClasses")));
        s.secured("/api/posts/list", r -> {
            JsonObject house = approvedHouse(s, r.user);
            if (house == null) return fail(301, "请先绑定房屋");
            JsonArray rows = new JsonArray();
            for (JsonElement e : where(s.list("posts"), "communityId", str(house, "communityId"))) {
                JsonObject p = e.getAsJsonObject();
                boolean mine = str(p, "memberId").equals(str(r.user, "id"));
                // type "1": the member's own posts; otherwise the posts of the chosen class
                if ("1".equals(r.get("type")) ? !mine : !r.get("postsClassId").isEmpty() && !r.get("postsClassId").equals(str(p, "postsClassId"))) continue;
                if (!str(p, "poContent").contains(r.get("searchValue"))) continue;
                rows.add(postRow(s, p, r.user));
            }
            return ok(pageData(rows, r));
        });
        s.secured("/api/posts/add", r -> {
            JsonObject house = approvedHouse(s, r.user);
            if (house == null) return fail(301, "请先绑定房屋");
            if (r.get("poContent").trim().isEmpty()) return fail(500, "请输入内容");
            if (find(s.list("postClasses"), "id", r.get("postsClassId")) == null) return fail(500, "请选择帖子分类");
            JsonObject p = new JsonObject();
            p.addProperty("id", nextId(s.list("posts")));
            p.addProperty("communityId", str(house, "communityId"));
            p.addProperty("postsClassId", r.get("postsClassId"));
            p.addProperty("memberId", str(r.user, "id"));
            p.addProperty("memberName", str(r.user, "nickName"));
            p.addProperty("img", str(r.user, "img"));
            p.addProperty("poContent", r.get("poContent"));
            for (int i = 1; i <= 6; i++) p.addProperty("poImg" + i, r.get("poImg" + i));
            p.addProperty("createTime", now());
            p.add("likes", new JsonArray());
            s.list("posts").asList().add(0, p);// newest first
            return ok(null);
        });
        s.secured("/api/posts/like", r -> {
            JsonObject p = find(s.list("posts"), "id", r.get("postsId"));
            if (p == null) return fail(500, "该帖子已被删除");
            JsonArray likes = p.getAsJsonArray("likes");
            likes.remove(r.user.get("id"));
            // type "0" likes, "1" takes the like back
            if ("0".equals(r.get("type"))) likes.add(str(r.user, "id"));
            return ok(null);
        });
        s.secured("/api/posts/delete", r -> {
            JsonObject p = find(s.list("posts"), "id", r.get("postsId"));
            if (p == null) return fail(500, "该帖子已被删除");
            if (!str(p, "memberId").equals(str(r.user, "id"))) return fail(500, "只能删除自己的帖子");
            s.list("posts").remove(p);
            removeWhere(s.list("postComments"), "postsId", str(p, "id"));
            return ok(null);
        });

        // 邻里互动：评论与回复
        s.secured("/api/posts/addComment", r -> {
            JsonObject p = find(s.list("posts"), "id", r.get("postsId"));
            if (p == null) return fail(500, "该帖子已被删除");
            if (r.get("pcContent").trim().isEmpty()) return fail(500, "请输入评论内容");
            String parentId = r.get("parentId").isEmpty() ? "0" : r.get("parentId");
            if (!"0".equals(parentId) && find(where(comments(s, p), "parentId", "0"), "id", parentId) == null) return fail(500, "该评论已被删除");
            String cover = r.get("memberIdCover").isEmpty() ? str(p, "memberId") : r.get("memberIdCover");
            JsonObject house = currentHouse(s, r.user);
            JsonObject c = new JsonObject();
            c.addProperty("id", nextId(s.list("postComments")));
            c.addProperty("postsId", str(p, "id"));
            c.addProperty("parentId", parentId);
            c.addProperty("type", r.get("pcType").isEmpty() ? "0" : r.get("pcType"));
            c.addProperty("houseId", str(house, "houseId"));
            c.addProperty("houseAddress", str(house, "communityName") + str(house, "buildNumName") + str(house, "unitName") + str(house, "houseName"));
            c.addProperty("memberId", str(r.user, "id"));
            c.addProperty("mbName", str(r.user, "nickName"));
            c.addProperty("img", str(r.user, "img"));
            c.addProperty("memberIdCover", cover);
            c.addProperty("mbNameCover", nameIn(s, p, cover, "mbName"));
            c.addProperty("imgCover", nameIn(s, p, cover, "img"));
            c.addProperty("pcContent", r.get("pcContent"));
            c.addProperty("createTime", now());
            s.list("postComments").add(c);
            return ok(null);
        });
        s.secured("/api/posts/commentList", r -> {
            JsonObject p = find(s.list("posts"), "id", r.get("postsId"));
            if (p == null) return fail(500, "该帖子已被删除");
            JsonArray all = comments(s, p);
            JsonArray top = new JsonArray();
            for (JsonElement e : where(all, "parentId", "0")) {
                JsonObject c = e.getAsJsonObject().deepCopy();
                JsonArray replies = where(all, "parentId", str(c, "id"));
                JsonObject children = new JsonObject();
                children.addProperty("pageNum", 1);
                children.addProperty("pages", Math.max(1, (replies.size() + REPLY_PAGE - 1) / REPLY_PAGE));
                children.add("datas", YezhuServer.page(replies, 1, REPLY_PAGE));
                c.add("commentChildList", children);
                top.asList().add(0, c);// newest comment first
            }
            JsonObject d = pageData(top, r);
            d.addProperty("totalCount", String.valueOf(all.size()));
            return ok(d);
        });
        s.secured("/api/posts/commentChildList", r -> {
            JsonArray replies = where(s.list("postComments"), "parentId", r.get("commentId"));
            JsonObject d = new JsonObject();
            d.addProperty("total", replies.size());
            d.add("datas", YezhuServer.page(replies, r.getInt("pageNum", 1), REPLY_PAGE));
            return ok(d);
        });
        s.secured("/api/posts/deleteComment", r -> {
            JsonObject c = find(s.list("postComments"), "id", r.get("postsCommentId"));
            if (c == null) return fail(500, "该评论已被删除");
            if (!str(c, "memberId").equals(str(r.user, "id"))) return fail(500, "只能删除自己的评论");
            // its replies go with it
            s.list("postComments").remove(c);
            removeWhere(s.list("postComments"), "parentId", str(c, "id"));
            return ok(null);
        });

        // 便民服务：技能(服务大厅)与需求(需求大厅)
        convenience(s, "Skill", "skills", "skillTypes");
        convenience(s, "AaDemand", "demands", "demandTypes");
        s.secured("/api/index/getSkillTypeList", r -> ok(where(s.list("skillTypes"), "communityId", r.get("communityId"))));
        s.secured("/api/index/getDemandTypeList", r -> ok(where(s.list("demandTypes"), "communityId", r.get("communityId"))));
    }

    /**
     * get<Name>List, add<Name>, my<Name>List and delete<Name> over one list. Items carry status
     * 0 审核中, 1 已通过, 2 已驳回; the estate passes a new one at once, and the halls show the passed ones.
     */
    static void convenience(YezhuServer s, String name, String list, String types) {
        s.secured("/api/index/get" + name + "List", r -> {
            JsonObject house = approvedHouse(s, r.user);
            if (house == null) return fail(301, "请先绑定房屋");
            JsonArray rows = new JsonArray();
            for (JsonElement e : where(where(s.list(list), "communityId", str(house, "communityId")), "status", "1")) {
                JsonObject item = e.getAsJsonObject();
                if (!r.get("classifyId").isEmpty() && !r.get("classifyId").equals(str(item, "classifyId"))) continue;
                if (!str(item, "title").contains(r.get("searchName"))) continue;
                rows.add(itemRow(s, item, types));
            }
            return ok(pageData(rows, r));
        });
        s.secured("/api/index/add" + name, r -> {
            JsonObject type = find(where(s.list(types), "communityId", r.get("communityId")), "id", r.get("classifyId"));
            if (type == null) return fail(500, "请选择类别");
            if (r.get("title").trim().isEmpty()) return fail(500, "请输入描述");
            if (r.get("img").isEmpty()) return fail(500, "请上传图片");
            JsonObject item = new JsonObject();
            item.addProperty("id", nextId(s.list(list)));
            item.addProperty("communityId", r.get("communityId"));
            item.addProperty("classifyId", str(type, "id"));
            item.addProperty("title", r.get("title"));
            item.addProperty("img", r.get("img"));
            // a skill's charge comes from its type, a demand's reward from the member
            item.addProperty("amountPrice", r.params.containsKey("amountPrice") ? r.get("amountPrice") : str(type, "chargeAmount"));
            item.addProperty("memberId", str(r.user, "id"));
            item.addProperty("memberName", str(r.user, "memberName"));
            item.addProperty("avatar", str(r.user, "img"));
            item.addProperty("memberPhone", str(r.user, "phone"));
            item.addProperty("status", "1");
            item.addProperty("createTime", now());
            s.list(list).asList().add(0, item);
            JsonObject o = ok(null);
            o.addProperty("msg", "发布成功");
            return o;
        });
        s.secured("/api/index/my" + name + "List", r -> {
            JsonArray rows = new JsonArray();
            for (JsonElement e : mine(s, list, r.user)) {
                JsonObject item = e.getAsJsonObject();
                // status "3": every state
                if ("3".equals(r.get("status")) || r.get("status").equals(str(item, "status"))) rows.add(itemRow(s, item, types));
            }
            return ok(pageData(rows, r));
        });
        s.secured("/api/index/delete" + name, r -> {
            JsonObject item = find(s.list(list), "id", r.get("id"));
            if (item == null) return fail(500, "该发布已删除");
            if (!str(item, "memberId").equals(str(r.user, "id"))) return fail(500, "只能删除自己的发布");
            s.list(list).remove(item);
            return ok(null);
        });
    }

    /** A post as the list and the detail read it: author, text, photos, counts and whether this member likes it. */
    static JsonObject postRow(YezhuServer s, JsonObject p, JsonObject user) {
        JsonObject o = p.deepCopy();
        JsonArray likes = o.remove("likes").getAsJsonArray();
        o.addProperty("poLikeNum", String.valueOf(likes.size()));
        o.addProperty("poCommentNum", String.valueOf(comments(s, p).size()));
        o.addProperty("like", likes.contains(user.get("id")));
        return o;
    }

    static JsonObject itemRow(YezhuServer s, JsonObject item, String types) {
        JsonObject o = item.deepCopy();
        o.addProperty("typeName", str(find(s.list(types), "id", str(item, "classifyId")), "typeName"));
        return o;
    }

    /** All comments of a post, replies included, oldest first. */
    static JsonArray comments(YezhuServer s, JsonObject post) {
        return where(s.list("postComments"), "postsId", str(post, "id"));
    }

    /** The name (or avatar) under which a member appears on this post: as its author or as a commenter. */
    static String nameIn(YezhuServer s, JsonObject post, String memberId, String key) {
        if (str(post, "memberId").equals(memberId)) return str(post, "mbName".equals(key) ? "memberName" : key);
        JsonObject c = find(comments(s, post), "memberId", memberId);
        return str(c, key);
    }

    static void removeWhere(JsonArray list, String key, String value) {
        for (int i = list.size() - 1; i >= 0; i--) {
            if (value.equals(str(list.get(i).getAsJsonObject(), key))) list.remove(i);
        }
    }
}
