// Stand-in backend: the Q&A calls (stubs/, see README).
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

/** Seed section "quora": questions (QuoraQuestion objects, oldest first). */
class QuoraCalls {

	static final int PAGE = 30;

	static void register(StandInServer s) {
		// The home list: the latest questions first, a page of PAGE from the request's start.
		s.soap("getquestionlistdotnet", p -> {
			JsonObject request = JsonParser.parseString(p.get("pack_id")).getAsJsonObject();
			JsonArray questions = s.section("quora").getAsJsonArray("questions");
			String start = StandInServer.str(request, "start");
			JsonArray topics = new JsonArray();
			for (int i = questions.size() - 1 - (start == null ? 0 : Integer.parseInt(start)); i >= 0 && topics.size() < PAGE; i--) {
				JsonObject topic = new JsonObject();
				topic.addProperty("type", "LATEST_QUESTION");
				topic.add("quoraQuestion", questions.get(i));
				topics.add(topic);
			}
			JsonObject response = new JsonObject();
			response.add("topicslist", topics);
			response.addProperty("result", "TRUE");
			return response.toString();
		});
	}
}
