// Stand-in backend: the help-request, feed and verification calls (stubs/, see README).
package standin;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.function.Predicate;

import TimeUtility.Utility;

/**
 * Seed section "help": requests (HelpRequest objects, help_request_status "open", "engage" or
 * "close"), offers (HelpOffer objects) and verifications (by mobile: the code handed out, how often
 * it was sent, whether it was used). A user is known by post_by_user.username; a user who verifies
 * a post gets the mobile as username. A request keeps the users who showed interest or are engaged
 * (lists of UserProfile objects).
 */
class HelpCalls {

	static void register(StandInServer s) {
		s.rest("get_all_help_request_user_invlove", r -> search(s, r, h -> involved(h, user(r))));
		s.rest("get_all_request_post", r -> search(s, r, h -> posted(h, user(r))));
		s.rest("search_all_help_request_user_not_invlove", r -> search(s, r, h -> !posted(h, user(r)) && !involved(h, user(r)) && !closed(h)));
		// Other users' posts, newest first: their open requests and their offers.
		s.rest("get_feeds", r -> {
			List<JsonObject> posts = requests(s, h -> !posted(h, user(r)) && !closed(h));
			for (JsonElement o : s.section("help").getAsJsonArray("offers")) {
				if (!posted(o.getAsJsonObject(), user(r))) {
					posts.add(o.getAsJsonObject());
				}
			}
			posts.sort((a, b) -> Long.compare(when(b), when(a)));
			JsonArray feeds = new JsonArray();
			for (JsonObject post : posts) {
				boolean offer = post.has("help_offer_id");
				JsonObject feed = new JsonObject();
				feed.addProperty("feed_id", feeds.size() + 1);
				feed.addProperty("feed_type", offer ? "help_offer" : "help_request");
				feed.addProperty("feed_text", StandInServer.str(post, "post_title"));
				feed.add("time", post.get("time_of_post"));
				feed.add(offer ? "help_offer" : "help_request", post);
				feeds.add(feed);
			}
			return page(feeds, r, "list_of_feeds_request");
		});
		s.rest("get_help_request_update_status_respnse", r -> {
			JsonObject response = new JsonObject();
			JsonObject h = request(s, r);
			String action = StandInServer.str(r, "help_request_update_action");
			if (h == null || action == null) {
				response.addProperty("message", h == null ? "No help request " + r.get("help_request_id") : "No update action");
				return response.toString();
			}
			switch (action) {
			case "engage":
				engage(h, user(r));
				break;
			case "open":
			case "close":
				h.addProperty("help_request_status", action);
				break;
			default:
				response.addProperty("message", "Unknown action " + action);
				return response.toString();
			}
			response.add("help_request", h);
			response.addProperty("help_request_update_status", true);
			response.addProperty("message", "Help request updated: " + action);
			return response.toString();
		});
		// Hands out the mobile's pending code, or a new one once the last was used.
		s.rest("get_mobile_verification_code_string", r -> {
			String mobile = StandInServer.str(r, "mobile");
			if (mobile == null) {
				return "{\"code_send\":\"FALSE\",\"verification_generated\":\"FALSE\"}";
			}
			JsonObject codes = s.section("help").getAsJsonObject("verifications");
			JsonObject v = codes.getAsJsonObject(mobile);
			if (v == null || "TRUE".equals(StandInServer.str(v, "verified"))) {
				v = new JsonObject();
				v.addProperty("mobile", mobile);
				v.addProperty("confirmation_code", String.valueOf(1000000000L + new Random().nextInt(900000000)));
				v.addProperty("code_send_count", "0");
				v.addProperty("verified", "FALSE");
				codes.add(mobile, v);
			}
			v.addProperty("code_send_count", String.valueOf(Integer.parseInt(StandInServer.str(v, "code_send_count")) + 1));
			v.addProperty("code_send", "TRUE");
			v.addProperty("verification_generated", "TRUE");
			return v.toString();
		});
		// With the code handed out to the poster's mobile the offer or request is posted.
		s.rest("post_verify_verification_data", r -> {
			boolean offer = r.has("help_offer");
			JsonObject post = r.getAsJsonObject(offer ? "help_offer" : "help_request");
			JsonObject by = post == null ? null : post.getAsJsonObject("post_by_user");
			String mobile = StandInServer.str(by, "mobile");
			JsonObject v = mobile == null ? null : s.section("help").getAsJsonObject("verifications").getAsJsonObject(mobile);
			JsonObject response = new JsonObject();
			response.addProperty("user_type", StandInServer.str(r, "user_type"));
			boolean ok = v != null && "FALSE".equals(StandInServer.str(v, "verified"))
					&& StandInServer.str(v, "confirmation_code").equals(StandInServer.str(r, "confirmation_code"));
			response.addProperty("user_registration_status", ok ? "TRUE" : "FALSE");
			response.addProperty("help_offer_post_status", ok ? "TRUE" : "FALSE");
			if (!ok) {
				response.addProperty("message", "Wrong verification code");
				return response.toString();
			}
			v.addProperty("verified", "TRUE");
			if (!by.has("username")) {
				by.addProperty("username", mobile);
			}
			add(s.section("help").getAsJsonArray(offer ? "offers" : "requests"), post, offer ? "help_offer_id" : "help_request_id",
					offer ? "status" : "help_request_status");
			response.add(offer ? "help_offer" : "help_request", post);
			response.addProperty("message", "Verified");
			return response.toString();
		});
		s.rest("update_help_request", r -> update(s, r));
	}

	/**
	 * The posted request replaces the members it sends of the stored one with its help_request_id;
	 * one with no such id is added as a new open one.
	 */
	private static String update(StandInServer s, JsonObject r) {
		JsonArray posts = s.section("help").getAsJsonArray("requests");
		JsonObject post = merge(posts, "help_request_id", r);
		if (post == null) {
			add(posts, post = r, "help_request_id", "help_request_status");
		}
		JsonObject response = new JsonObject();
		response.add("help_request", post);
		response.addProperty("help_request_update_status", "TRUE");
		response.addProperty("message", "Help request" + (post == r ? " posted" : " updated"));
		return response.toString();
	}

	/** The item of items with the posted one's key, its members replaced by the posted ones; null if none. */
	private static JsonObject merge(JsonArray items, String key, JsonObject posted) {
		JsonObject item = StandInServer.find(items, key, posted.get(key));
		if (item != null) {
			for (Map.Entry<String, JsonElement> member : posted.entrySet()) {
				item.add(member.getKey(), member.getValue());
			}
		}
		return item;
	}

	private static JsonObject request(StandInServer s, JsonObject r) {
		return StandInServer.find(s.section("help").getAsJsonArray("requests"), "help_request_id", r.get("help_request_id"));
	}

	/** The user engages in the request, whose status becomes "engage". */
	private static void engage(JsonObject h, String user) {
		if (user != null && !has(h, "people_engage", user)) {
			JsonObject profile = new JsonObject();
			profile.addProperty("username", user);
			list(h, "people_engage").add(profile);
		}
		h.addProperty("help_request_engage_status", true);
		h.addProperty("help_request_status", "engage");
	}

	/** Adds the post to posts, open, posted now, under the next free id. */
	private static void add(JsonArray posts, JsonObject post, String id, String status) {
		int next = 1;
		for (JsonElement e : posts) {
			next = Math.max(next, e.getAsJsonObject().get(id).getAsInt() + 1);
		}
		post.addProperty(id, next);
		post.addProperty(status, "open");
		post.add("time_of_post", new Gson().toJsonTree(Utility.get_Current_Date_Time()));
		posts.add(post);
	}

	private static String user(JsonObject request) {
		return StandInServer.str(request, "username");
	}

	private static List<JsonObject> requests(StandInServer s, Predicate<JsonObject> filter) {
		List<JsonObject> found = new ArrayList<JsonObject>();
		for (JsonElement e : s.section("help").getAsJsonArray("requests")) {
			if (filter.test(e.getAsJsonObject())) {
				found.add(e.getAsJsonObject());
			}
		}
		return found;
	}

	/** The requests passing the filter and of the asked help_request_type, if one is asked. */
	private static String search(StandInServer s, JsonObject r, Predicate<JsonObject> filter) {
		return page(requests(s, h -> filter.test(h) && (!r.has("help_request_type") || r.get("help_request_type").equals(h.get("help_request_type")))),
				r, "list_of_help_request");
	}

	private static boolean posted(JsonObject post, String user) {
		return user != null && user.equals(StandInServer.str(post.getAsJsonObject("post_by_user"), "username"));
	}

	private static boolean closed(JsonObject request) {
		return "close".equals(StandInServer.str(request, "help_request_status"));
	}

	/** Engaged in the request or showed interest in it. */
	private static boolean involved(JsonObject request, String user) {
		return has(request, "people_engage", user) || has(request, "interest_shown_by_user", user);
	}

	/** Whether the user is in the list of o. */
	private static boolean has(JsonObject o, String listKey, String user) {
		for (JsonElement e : list(o, listKey)) {
			if (user != null && user.equals(StandInServer.str(e.getAsJsonObject(), "username"))) {
				return true;
			}
		}
		return false;
	}

	private static JsonArray list(JsonObject o, String key) {
		if (!o.has(key)) {
			o.add(key, new JsonArray());
		}
		return o.getAsJsonArray(key);
	}

	private static long when(JsonObject post) {
		JsonObject t = post.getAsJsonObject("time_of_post");
		long key = 0;
		for (String part : new String[] {"year", "month", "day", "hours", "minutes", "seconds"}) {
			key = key * 100 + (t != null && t.has(part) ? t.get(part).getAsLong() : 0);
		}
		return key;
	}

	/** The items from start_index up to end_index (exclusive) as a search reply under listKey. */
	private static String page(Iterable<? extends JsonElement> items, JsonObject r, String listKey) {
		String start = StandInServer.str(r, "start_index"), end = StandInServer.str(r, "end_index");
		int from = start == null ? 0 : Integer.parseInt(start), to = end == null ? Integer.MAX_VALUE : Integer.parseInt(end), i = 0;
		JsonArray list = new JsonArray();
		for (JsonElement e : items) {
			if (i >= from && i < to) {
				list.add(e);
			}
			i++;
		}
		JsonObject response = new JsonObject();
		response.add("start_index", r.get("start_index"));
		response.add("end_index", r.get("end_index"));
		response.addProperty("record_found", list.size() > 0);
		response.addProperty("num_record", list.size());
		response.add(listKey, list);
		return response.toString();
	}
}
