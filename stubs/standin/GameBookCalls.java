// Stand-in backend: the game level, book tip and order calls (stubs/, see README).
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

/**
 * Seed sections "game": types (gametype, gameheading, gametitle, game_index_id and labels, the
 * levels in play order, GameLabel objects); and "book": tips (a StoriesList for a book_id),
 * services (the "book" rows My orders offers) and orders (ServiceRequired objects as posted).
 */
class GameBookCalls {

	static void register(StandInServer s) {
		// The game types of a story's game index, each with its levels: the first unlocked, the rest locked.
		s.soap("getgamelevellist", p -> {
			JsonArray types = new JsonArray();
			for (JsonElement e : s.section("game").getAsJsonArray("types")) {
				JsonObject t = e.getAsJsonObject();
				if (!t.get("game_index_id").getAsString().equals(p.get("type"))) {
					continue;
				}
				JsonArray labels = new JsonArray();
				for (JsonElement l : t.getAsJsonArray("labels")) {
					JsonObject label = new JsonObject();
					label.add("label_id", l.getAsJsonObject().get("label_id"));
					label.add("heading", l.getAsJsonObject().get("heading"));
					label.addProperty("lockstatus", labels.size() == 0 ? "unlock" : "lock");
					labels.add(label);
				}
				JsonObject type = new JsonObject();
				type.add("gametype", t.get("gametype"));
				type.add("gameheading", t.get("gameheading"));
				type.add("all_labels", labels);
				types.add(type);
			}
			JsonObject response = new JsonObject();
			response.add("allLabelsType", types);
			return response.toString();
		});
		// Every level of one game type, in full.
		s.soap("getallgamelabels", p -> {
			JsonObject t = StandInServer.find(s.section("game").getAsJsonArray("types"), "gametype", new JsonPrimitive(p.get("type")));
			JsonObject response = new JsonObject();
			response.addProperty("result", t == null ? "FALSE" : "TRUE");
			response.addProperty("game_level_type", p.get("type"));
			response.add("gametitle", t == null ? null : t.get("gametitle"));
			response.add("gameLabelList", t == null ? new JsonArray() : t.get("labels"));
			return response.toString();
		});
		s.rest("getBookTips", r -> {
			JsonObject tips = StandInServer.find(s.section("book").getAsJsonArray("tips"), "book_id", r.get("book_id"));
			return tips == null ? "{\"list\":[]}" : tips.toString();
		});
		// An order needs what it is for; it is kept with its device (imei) and user as posted.
		s.rest("post_requirement", r -> {
			if (StandInServer.str(r, "orderdescription") == null) {
				return "{\"result\":\"FALSE\"}";
			}
			r.addProperty("type", "ORDER");
			r.addProperty("status", "Booked");
			s.section("book").getAsJsonArray("orders").add(r);
			return "{\"result\":\"TRUE\"}";
		});
		// The device's orders, newest first, then the services it can book.
		s.rest("getMyOrders", r -> {
			JsonArray list = new JsonArray();
			JsonArray orders = s.section("book").getAsJsonArray("orders");
			for (int i = orders.size() - 1; i >= 0; i--) {
				if (r.has("imei") && r.get("imei").equals(orders.get(i).getAsJsonObject().get("imei"))) {
					list.add(orders.get(i));
				}
			}
			list.addAll(s.section("book").getAsJsonArray("services"));
			JsonObject response = new JsonObject();
			response.addProperty("result", "TRUE");
			response.add("list", list);
			return response.toString();
		});
	}
}
