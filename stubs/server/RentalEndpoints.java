// Endpoints of the back-end stand-in for 房屋租售、周边、顾问: each answers from the server's state and the request.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import static server.Endpoints.*;
import static server.YezhuServer.fail;
import static server.YezhuServer.ok;

class RentalEndpoints {

    static void register(YezhuServer s) {
        // 省市：省及其下的市
        s.secured("/api/common/getArea", r -> ok(s.list("rentalAreas")));

        // 楼盘列表：按城市（省市选择或定位的城市）和楼盘名称筛选，分页
        s.secured("/api/houseShow/houseShowList", r -> {
            JsonArray found = new JsonArray();
            for (JsonElement e : s.list("listings")) {
                JsonObject l = e.getAsJsonObject();
                if (!str(l, "cityName").contains(r.get("cityName")) || !str(l, "buildingName").contains(r.get("houseName"))) continue;
                found.add(l);
            }
            JsonObject d = new JsonObject();
            d.addProperty("totalCount", String.valueOf(found.size()));
            d.add("datas", YezhuServer.page(found, r.getInt("pageNum", 1), 10));
            return ok(d);
        });

        // 楼盘详情：楼盘、户型和置业顾问
        s.secured("/api/houseShow/houseShowDetail", r -> {
            JsonObject l = find(s.list("listings"), "id", r.get("id"));
            if (l == null) return fail(500, "楼盘不存在");
            JsonObject d = new JsonObject();
            d.add("fangchan", l);
            d.add("huxing", where(s.list("houseTypes"), "buildingManageId", str(l, "id")));
            d.add("guwen", where(s.list("advisers"), "buildingManageId", str(l, "id")));
            return ok(d);
        });

        // 地图找房：每个楼盘的位置
        s.secured("/api/houseShow/gethouseInfo", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : s.list("listings")) {
                JsonObject m = new JsonObject();
                for (String key : new String[]{"id", "buildingName", "lat", "lng"}) m.add(key, e.getAsJsonObject().get(key));
                out.add(m);
            }
            return ok(out);
        });
    }
}
