// Stand-in backend: the home screen and story calls (stubs/, see README).
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.Arrays;

/**
 * Seed section "stories": the home-screen packs by pack_id ("1" videos, "2" and "4" stories) and
 * the story lists by id, one array a kind ("story", "rctips", "eachtypequestion"). A pack or list
 * the section doesn't hold is answered with JSON null.
 */
class StoryCalls {

	static void register(StandInServer s) {
		s.soap("get_homescreen", p -> pack(s, p.get("pack_id")));
		s.soap("getstory", p -> list(s, "story", p.get("pack_id")));
		s.soap("getrctips", p -> list(s, "rctips", p.get("pack_id")));
		s.soap("getrceachtypequestion", p -> list(s, "eachtypequestion", p.get("pack_id")));
		s.rest("getAllYoutube", r -> pack(s, "1"));
		// The local services: the home screen's stories that book a service or advertise one.
		s.rest("get_All_Local_Services", r -> {
			JsonArray services = new JsonArray();
			for (JsonElement e : stories(s)) {
				if (Arrays.asList("book", "add", "specialadd").contains(StandInServer.str(e.getAsJsonObject(), "story_type"))) {
					services.add(e);
				}
			}
			JsonObject response = new JsonObject();
			response.addProperty("result", "TRUE");
			response.add("stories", services);
			return response.toString();
		});
	}

	private static String pack(StandInServer s, String id) {
		return String.valueOf(s.section("stories").getAsJsonObject("packs").get(id));
	}

	private static String list(StandInServer s, String kind, String id) {
		return String.valueOf(StandInServer.find(s.section("stories").getAsJsonArray(kind), "id", id == null ? null : new JsonPrimitive(id)));
	}

	/** The stories of every home-screen pack. */
	private static JsonArray stories(StandInServer s) {
		JsonArray all = new JsonArray();
		for (JsonElement pack : s.section("stories").getAsJsonObject("packs").asMap().values()) {
			if (pack.getAsJsonObject().has("stories")) {
				all.addAll(pack.getAsJsonObject().getAsJsonArray("stories"));
			}
		}
		return all;
	}
}
