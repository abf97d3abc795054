// Stand-in backend: the home screen and story calls (stubs/, see README).
package standin;

import com.google.gson.JsonPrimitive;

import java.util.Map;

/**
 * Seed section "stories": the home-screen packs by pack_id ("1" videos, "2" and "4" stories) and
 * the story lists by id, one array a kind ("story", "rctips", "eachtypequestion"). A pack or list
 * the section doesn't hold is answered with JSON null.
 */
class StoryCalls {

	static void register(StandInServer s) {
		s.soap("get_homescreen", p -> String.valueOf(s.section("stories").getAsJsonObject("packs").get(p.get("pack_id"))));
		s.soap("getstory", p -> list(s, "story", p));
		s.soap("getrctips", p -> list(s, "rctips", p));
		s.soap("getrceachtypequestion", p -> list(s, "eachtypequestion", p));
	}

	private static String list(StandInServer s, String kind, Map<String, String> params) {
		return String.valueOf(StandInServer.find(s.section("stories").getAsJsonArray(kind), "id", new JsonPrimitive(params.get("pack_id"))));
	}
}
