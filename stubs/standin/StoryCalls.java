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
 * the section doesn't hold is answered with JSON null. A like or comment on a story counts in its
 * likesCount or commentsCount; its comments (Story objects) are kept on it under "comments".
 */
class StoryCalls {

	static void register(StandInServer s) {
		s.soap("get_homescreen", p -> pack(s, p.get("pack_id")));
		s.soap("getstory", p -> list(s, "story", p.get("pack_id")));
		s.soap("getrctips", p -> list(s, "rctips", p.get("pack_id")));
		s.soap("getrceachtypequestion", p -> list(s, "eachtypequestion", p.get("pack_id")));
		s.rest("getStory", r -> list(s, "story", StandInServer.str(r, "story_id")));
		s.rest("getRCTips", r -> list(s, "rctips", StandInServer.str(r, "story_id")));
		s.rest("getRCEachTypeQuestion", r -> list(s, "eachtypequestion", StandInServer.str(r, "story_id")));
		s.rest("getAllYoutube", r -> pack(s, "1"));
		s.rest("crossAhead_getStroriesTest", r -> pack(s, "2"));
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
		s.rest("makeLikeOnStories", r -> react(s, r, "likesCount", null));
		s.rest("makeComment_OnStories", r -> {
			if (!r.has("comment_text")) {
				return "{\"result\":\"FALSE\"}";
			}
			JsonObject comment = new JsonObject(), user = StandInServer.find(s.section("quora").getAsJsonArray("users"), "user_id", r.get("user_id"));
			comment.add("story_id", r.get("story_id"));
			comment.addProperty("story_type", "comment");
			comment.add("story_description", r.get("comment_text"));
			comment.add("first_name", user == null ? r.get("user_id") : user.get("first_name"));
			return react(s, r, "commentsCount", comment);
		});
	}

	private static String pack(StandInServer s, String id) {
		return String.valueOf(s.section("stories").getAsJsonObject("packs").get(id));
	}

	private static String list(StandInServer s, String kind, String id) {
		return String.valueOf(StandInServer.find(s.section("stories").getAsJsonArray(kind), "id", id == null ? null : new JsonPrimitive(id)));
	}

	/** The stories of every home-screen pack, as stored, so a change to one shows in later answers. */
	private static JsonArray stories(StandInServer s) {
		JsonArray all = new JsonArray();
		for (JsonElement pack : s.section("stories").getAsJsonObject("packs").asMap().values()) {
			if (pack.getAsJsonObject().has("stories")) {
				all.addAll(pack.getAsJsonObject().getAsJsonArray("stories"));
			}
		}
		return all;
	}

	/**
	 * Counts a like (comment null) or a comment on the posted story_id's story; answers with the
	 * story as it now stands, or with its comments. An unknown story is refused.
	 */
	private static String react(StandInServer s, JsonObject r, String countKey, JsonObject comment) {
		JsonObject story = StandInServer.find(stories(s), "story_id", r.get("story_id")), response = new JsonObject();
		response.addProperty("result", story == null ? "FALSE" : "TRUE");
		if (story != null) {
			story.addProperty(countKey, String.valueOf((story.has(countKey) ? story.get(countKey).getAsInt() : 0) + 1));
			JsonArray items = comment == null ? new JsonArray() : HelpCalls.list(story, "comments");
			items.add(comment == null ? story : comment);
			response.add("storyComments", items);
		}
		return response.toString();
	}
}
