// Stand-in backend: the help-request, feed, verification and profile calls (stubs/, see README).
package standin;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.function.BiFunction;
import java.util.function.Predicate;

import TimeUtility.Utility;

/**
 * Seed section "help": requests (HelpRequest objects, help_request_status "open", "engage" or
 * "close"), offers (HelpOffer objects) and verifications (by mobile: the code handed out, how often
 * it was sent, whether it was used). A user is known by post_by_user.username; a user who verifies
 * a post gets the mobile as username. A request keeps the users who like it, showed interest, are
 * engaged or invited (lists of UserProfile objects) and its comments. Kept as posted: preferences
 * (by username) and devices (by imei).
 */
class HelpCalls {

	static void register(StandInServer s) {
		StandInServer.Rest involve = r -> search(s, r, h -> involved(h, user(r))), own = r -> search(s, r, h -> posted(h, user(r)));
		s.rest("get_all_help_request_user_invlove", involve);
		s.rest("get_all_request_post", own);
		s.rest("search_all_help_request_user_not_invlove", r -> search(s, r, h -> !posted(h, user(r)) && !involved(h, user(r)) && !closed(h)));
		// Other users' posts, newest first: their open requests and their offers.
		StandInServer.Rest feedList = r -> {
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
		};
		s.rest("get_feeds", feedList);
		s.rest("get_top_respnse", r -> {
			JsonObject top = new JsonObject();
			top.add("feed_response", JsonParser.parseString(feedList.call(r)));
			top.add("help_post_by_self", JsonParser.parseString(own.call(r)));
			top.add("help_post_user_involve", JsonParser.parseString(involve.call(r)));
			return top.toString();
		});
		StandInServer.Rest status = r -> {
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
			case "report":
			case "review":
				h.add(action, r.get(action));
				break;
			default:
				response.addProperty("message", "Unknown action " + action);
				return response.toString();
			}
			response.add("help_request", h);
			response.addProperty("help_request_update_status", true);
			response.addProperty("message", "Help request updated: " + action);
			return response.toString();
		};
		s.rest("get_help_request_update_status_respnse", status);
		s.rest("report_to_help_response", r -> {
			r.addProperty("help_request_update_action", "report");
			return status.call(r);
		});
		// A second like by the same user takes the first back.
		s.rest("like_update", r -> change(s, r, name(r.get("like_by_user")), "post_like_status", "like_on_help_request", (h, user) -> {
			boolean like = join(h, "likes", r.get("like_by_user"));
			if (!like) {
				list(h, "likes").remove(person(h, "likes", user));
			}
			JsonObject response = reply("post_like_status", true, like ? "Post Like Successful" : "Post Unlike Successful");
			response.addProperty("your_like_status", like ? "like" : "unlike");
			response.add("like_type", r.get("like_type"));
			return response;
		}));
		s.rest("post_comment", r -> change(s, r, name(r.get("help_post_by")), "post_comment_status", "help_request", (h, user) -> {
			JsonObject comment = r.getAsJsonObject("comment");
			if (closed(h) || StandInServer.str(comment, "comment_text") == null) {
				return reply("post_comment_status", false, "Sorry! Post comment not allowed for this help request");
			}
			comment.addProperty("comment_id", list(h, "comments").size() + 1);
			if (!comment.has("comment_by")) {
				comment.add("comment_by", r.get("help_post_by"));
			}
			list(h, "comments").add(comment);
			JsonObject response = reply("post_comment_status", true, "Comment posted");
			response.add("help_request_id", h.get("help_request_id"));
			return response;
		}));
		s.rest("show_interest", r -> change(s, r, name(r.get("interest_by_user")), "post_interest_status", "interest_help_request", (h, user) -> {
			if (closed(h) || posted(h, user)) {
				return reply("post_interest_status", false, "Sorry! You can't show interest in this help request");
			}
			join(h, "interest_shown_by_user", r.get("interest_by_user"));
			JsonObject response = reply("post_interest_status", true, "Interest shown");
			response.add("interest_type", r.get("interest_type"));
			return response;
		}));
		// The poster of an open request engages a helper or invites a user to help.
		s.rest("engage_user_on_help_request", r -> change(s, r, user(r), "engage_status", "help_request", (h, user) -> {
			if (!posted(h, user) || closed(h) || !r.has("engage_username")) {
				return reply("engage_status", false, "Only the poster of an open help request can engage a helper");
			}
			engage(h, StandInServer.str(r, "engage_username"));
			return reply("engage_status", true, "Engaged " + StandInServer.str(r, "engage_username"));
		}));
		s.rest("invite_user_on_help_request", r -> change(s, r, user(r), "invite_status", "help_request", (h, user) -> {
			if (!posted(h, user) || closed(h) || !r.has("invite_username")) {
				return reply("invite_status", false, "Only the poster of an open help request can invite a user");
			}
			join(h, "invited_users", profile(StandInServer.str(r, "invite_username")));
			return reply("invite_status", true, "Invited " + StandInServer.str(r, "invite_username"));
		}));
		// The user as the posts know him, the requests he helps with or gets help on, and how he
		// stands to the logged-in user's requests.
		s.rest("get_u_and_me_user_info_relation", r -> {
			String user = user(r), me = StandInServer.str(r, "login_username");
			if (user == null) {
				return null;
			}
			JsonObject profile = profile(user);
			for (JsonObject h : requests(s, h -> true)) {
				JsonObject known = posted(h, user) ? h.getAsJsonObject("post_by_user") : person(h, "people_engage", user);
				profile = known == null ? profile : known.deepCopy();
			}
			Predicate<JsonObject> helping = h -> engaged(h) && has(h, "people_engage", user);
			JsonObject other = new JsonObject(), relation = new JsonObject();
			other.add("currently_offering_help", new Gson().toJsonTree(requests(s, helping)));
			other.add("currently_recieving_help", new Gson().toJsonTree(requests(s, h -> engaged(h) && posted(h, user))));
			relation.addProperty("currently_helping_you", requests(s, h -> helping.test(h) && posted(h, me)).size());
			relation.addProperty("interest_shown_on_your_help", requests(s, h -> posted(h, me) && has(h, "interest_shown_by_user", user)).size());
			relation.addProperty("is_interest_shown_on_your_current_view_help", has(request(s, r), "interest_shown_by_user", user));
			relation.addProperty("offered_you_help_times", requests(s, h -> posted(h, me) && has(h, "people_engage", user)).size());
			profile.add("other_info", other);
			profile.add("your_relation", relation);
			return profile.toString();
		});
		// A user's preference: the members sent replace those kept.
		s.rest("update_preferences", r -> {
			JsonArray kept = list(s.section("help"), "preferences");
			JsonObject preference = user(r) == null ? null : merge(kept, "username", r), response = new JsonObject();
			if (user(r) != null && preference == null) {
				kept.add(preference = r);
			}
			response.addProperty("status", preference != null);
			response.addProperty("message", preference == null ? "Please log in" : "Preferences saved");
			response.add("preference", preference);
			return response.toString();
		});
		// A device's registration id for notifications; a new one replaces the last.
		s.rest("get_register_google_cloud_key_String", r -> {
			JsonArray devices = list(s.section("help"), "devices");
			boolean ok = r.has("imei") && r.has("registration_id");
			if (ok && merge(devices, "imei", r) == null) {
				devices.add(r);
			}
			JsonObject response = new JsonObject();
			response.add("imei", r.get("imei"));
			response.add("registration_id", r.get("registration_id"));
			response.addProperty("status", ok ? "TRUE" : "FALSE");
			response.addProperty("message", ok ? "Registered" : "No device or registration id");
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
		s.rest("update_help_request", r -> update(s, r, "requests", "help_request", "help_request_status", "Help request"));
		s.rest("update_help_offer", r -> update(s, r, "offers", "help_offer", "status", "Help offer"));
	}

	/**
	 * The posted request or offer replaces the members it sends of the stored one with its id
	 * (kind + "_id"); one with no such id is added as a new open one.
	 */
	private static String update(StandInServer s, JsonObject r, String listKey, String kind, String status, String what) {
		JsonArray posts = s.section("help").getAsJsonArray(listKey);
		JsonObject post = merge(posts, kind + "_id", r);
		if (post == null) {
			add(posts, post = r, kind + "_id", status);
		}
		JsonObject response = new JsonObject();
		response.add(kind, post);
		response.addProperty(kind + "_update_status", "TRUE");
		response.addProperty("message", what + (post == r ? " posted" : " updated"));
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

	/** The reply to a user's action on the posted help_request_id's request, with that request under requestKey. */
	private static String change(StandInServer s, JsonObject r, String user, String statusKey, String requestKey,
			BiFunction<JsonObject, String, JsonObject> action) {
		JsonObject h = request(s, r);
		JsonObject response = h == null ? reply(statusKey, false, "No help request " + r.get("help_request_id"))
				: user == null ? reply(statusKey, false, "Please log in") : action.apply(h, user);
		response.add(requestKey, h);
		return response.toString();
	}

	private static JsonObject reply(String statusKey, boolean ok, String message) {
		JsonObject response = new JsonObject();
		response.addProperty(statusKey, ok);
		response.addProperty("message", message);
		return response;
	}

	private static JsonObject request(StandInServer s, JsonObject r) {
		return StandInServer.find(s.section("help").getAsJsonArray("requests"), "help_request_id", r.get("help_request_id"));
	}

	/** The user engages in the request, whose status becomes "engage". */
	private static void engage(JsonObject h, String user) {
		join(h, "people_engage", profile(user));
		h.addProperty("help_request_engage_status", true);
		h.addProperty("help_request_status", "engage");
	}

	/** Adds the user (a UserProfile) to the request's list; false when he is there already or has no username. */
	private static boolean join(JsonObject h, String listKey, JsonElement user) {
		if (name(user) == null || has(h, listKey, name(user))) {
			return false;
		}
		list(h, listKey).add(user);
		return true;
	}

	private static JsonObject profile(String username) {
		JsonObject user = new JsonObject();
		user.addProperty("username", username);
		return user;
	}

	private static String name(JsonElement user) {
		return user == null || !user.isJsonObject() ? null : StandInServer.str(user.getAsJsonObject(), "username");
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

	private static boolean engaged(JsonObject request) {
		return "engage".equals(StandInServer.str(request, "help_request_status"));
	}

	/** Engaged in the request, showed interest in it or was invited to it. */
	private static boolean involved(JsonObject request, String user) {
		return has(request, "people_engage", user) || has(request, "interest_shown_by_user", user) || has(request, "invited_users", user);
	}

	private static boolean has(JsonObject o, String listKey, String user) {
		return person(o, listKey, user) != null;
	}

	/** The user's entry in the list of o, or null. */
	private static JsonObject person(JsonObject o, String listKey, String user) {
		for (JsonElement e : o == null ? new JsonArray() : list(o, listKey)) {
			if (user != null && user.equals(StandInServer.str(e.getAsJsonObject(), "username"))) {
				return e.getAsJsonObject();
			}
		}
		return null;
	}

	static JsonArray list(JsonObject o, String key) {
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
