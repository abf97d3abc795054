// Stand-in backend: the Q&A calls (stubs/, see README).
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/**
 * Seed section "quora": questions (QuoraQuestion objects, oldest first, each with its allAnswers
 * and the ids of its voters), users (Login objects, one an email) and categories. Each call is
 * served twice, over SOAP (the request's JSON in pack_id) and as a JSON call, from the same state.
 * A list is paged from the request's start to start plus the page the screen asks for: 10 on the
 * home list, 20 on all questions, 30 on a category's and a user's.
 */
class QuoraCalls {

	private static final String FALSE = "{\"result\":\"FALSE\"}";

	static void register(StandInServer s) {
		both(s, "getquestionlistdotnet", "get_Quora_Home_List", r -> page(home(s), r, 10));
		both(s, "getallquestionlistdotnet", "get_Quora_All_Question_List", r -> page(topics(s, "QUESTION", q -> true), r, 20));
		both(s, "getallquestionlistcategorydotnet", "get_Quora_All_Question_List_On_Category",
				r -> page(topics(s, "QUESTION", q -> categories(q).contains(String.valueOf(StandInServer.str(r, "category")).toLowerCase())), r, 30));
		// A question with its answers; each fetch counts a view.
		both(s, "getquestionanswer", "get_Quora_Question_Answer", r -> {
			JsonObject q = question(s, r), response = counts(q == null ? null : add(q, "totalViews"));
			if (q != null) {
				response.getAsJsonArray("topicslist").add(topic("QUARA_QUESTION", "quoraQuestion", q));
				for (JsonElement a : q.getAsJsonArray("allAnswers")) {
					response.getAsJsonArray("topicslist").add(topic("ANSWER", "quoraanswer", a));
				}
			}
			return response.toString();
		});
		// The user's card, then the questions the user asked and those the user answered, newest first.
		both(s, "getquorauserquestionanswer", "get_Quora_User_Data_List", r -> {
			JsonObject user = user(s, StandInServer.str(r, "user_id"));
			if (user == null) {
				return counts(null).toString();
			}
			JsonArray topics = new JsonArray();
			topics.add(topic("userprofile", "userDetails", shown(user)));
			topics.addAll(topics(s, "QUESTION", q -> user.get("user_id").equals(q.getAsJsonObject("postedByUser").get("user_id"))));
			JsonArray questions = s.section("quora").getAsJsonArray("questions");
			for (int i = questions.size() - 1; i >= 0; i--) {
				for (JsonElement a : questions.get(i).getAsJsonObject().getAsJsonArray("allAnswers")) {
					if (user.get("user_id").equals(a.getAsJsonObject().getAsJsonObject("postedByUser").get("user_id"))) {
						topics.add(topic("ANSWER", "quoraQuestion", questions.get(i)));
						topics.get(topics.size() - 1).getAsJsonObject().add("quoraanswer", a);
					}
				}
			}
			return page(topics, r, 30);
		});
		// An "add" vote counts once a user.
		both(s, "voteQuestion", "doquoraVoteQuestion", r -> {
			JsonObject q = question(s, r), by = user(s, StandInServer.str(r.getAsJsonObject("postedByUser"), "user_id"));
			if (q == null || by == null || !"add".equals(StandInServer.str(r, "vote"))) {
				return counts(null).toString();
			}
			if (!q.has("voters")) {
				q.add("voters", new JsonArray());
			}
			if (!q.getAsJsonArray("voters").contains(by.get("user_id"))) {
				q.getAsJsonArray("voters").add(by.get("user_id"));
				add(q, "totalVotes");
			}
			return counts(q).toString();
		});
		both(s, "postQuoraQuestion", "post_quora_question", r -> {
			JsonObject by = user(s, StandInServer.str(r.getAsJsonObject("postedByUser"), "user_id")), response = new JsonObject();
			String description = StandInServer.str(r, "questionDescription"), categories = StandInServer.str(r, "category_string");
			if (by == null || description == null || description.trim().isEmpty()) {
				response.addProperty("result", "FALSE");
				response.addProperty("message", by == null ? "Please log in" : "Please provide a description");
				return response.toString();
			}
			JsonArray questions = s.section("quora").getAsJsonArray("questions");
			JsonObject q = new JsonObject();
			q.addProperty("questionId", next(questions, "questionId"));
			q.add("postedByUser", shown(by));
			q.addProperty("questionTitle", StandInServer.str(r, "questionTitle"));
			q.addProperty("questionDescription", description);
			q.addProperty("questionType", "QUESTION");
			q.add("questionCategories", new JsonArray());
			for (String c : (categories == null ? "" : categories).split(",")) {
				if (!c.trim().isEmpty()) {
					q.getAsJsonArray("questionCategories").add(c.trim());
				}
			}
			q.addProperty("category_string", categories);
			q.addProperty("questionTime", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
			q.addProperty("totalanswers", "0");
			q.addProperty("totalViews", "0");
			q.addProperty("totalVotes", "0");
			q.add("allAnswers", new JsonArray());
			questions.add(q);
			response.add("question_data", q);
			response.addProperty("result", "TRUE");
			response.addProperty("message", "Question posted");
			return response.toString();
		});
		both(s, "quorapostanswer", "postQuoraAnswer", r -> {
			JsonObject q = question(s, r), by = user(s, StandInServer.str(r.getAsJsonObject("postedByUser"), "user_id"));
			String text = StandInServer.str(r, "answer");
			if (q == null || by == null || text == null || text.trim().isEmpty()) {
				return FALSE;
			}
			JsonArray all = new JsonArray();
			for (JsonElement e : s.section("quora").getAsJsonArray("questions")) {
				all.addAll(e.getAsJsonObject().getAsJsonArray("allAnswers"));
			}
			JsonObject answer = new JsonObject();
			answer.addProperty("answer_id", next(all, "answer_id"));
			answer.add("questionId", q.get("questionId"));
			answer.addProperty("answer", text);
			answer.add("postedByUser", shown(by));
			q.getAsJsonArray("allAnswers").add(answer);
			q.addProperty("totalanswers", String.valueOf(q.getAsJsonArray("allAnswers").size()));
			return ok(answer);
		});
		both(s, "getquoracategorydotnet", "get_all_Artist_Category_usingGet",
				r -> "{\"result\":" + s.section("quora").get("categories") + "}");
		// Logs in the user with this email, or creates the account.
		both(s, "loginQuora.asmx/login", "crossAheadLogin_User_New", r -> {
			String email = StandInServer.str(r, "email");
			if (email == null || email.trim().isEmpty()) {
				return FALSE;
			}
			JsonArray users = s.section("quora").getAsJsonArray("users");
			JsonObject user = null;
			for (JsonElement e : users) {
				user = email.trim().equalsIgnoreCase(StandInServer.str(e.getAsJsonObject(), "email")) ? e.getAsJsonObject() : user;
			}
			if (user == null) {
				user = new JsonObject();
				user.addProperty("user_id", next(users, "user_id"));
				for (String key : new String[] {"name", "mobileno", "logintype", "id", "link"}) {
					if (r.has(key)) {
						user.add(key, r.get(key));
					}
				}
				user.addProperty("first_name", String.valueOf(StandInServer.str(r, "name")).trim().split(" ")[0]);
				user.addProperty("email", email.trim());
				users.add(user);
			}
			return ok(user);
		});
		// Stores the user's description ("about yourself").
		both(s, "updateUserDataQuora.asmx/update", "doUpdateDescription", r -> {
			JsonObject user = user(s, StandInServer.str(r, "user_id"));
			if (user == null) {
				return FALSE;
			}
			user.add("about_your_self", r.get("about_your_self"));
			return ok(user);
		});
	}

	/** Serves the handler as the SOAP method soap and as the JSON call rest. */
	private static void both(StandInServer s, String soap, String rest, StandInServer.Rest handler) {
		s.soap(soap, p -> handler.call(JsonParser.parseString(p.get("pack_id")).getAsJsonObject()));
		s.rest(rest, handler);
	}

	/**
	 * The latest questions, then the trending topics (categories of two questions or more, the most asked first)
	 * and a row leading to all categories, when there are any, and last the seed's buttons to other screens.
	 */
	private static JsonArray home(StandInServer s) {
		JsonArray topics = topics(s, "LATEST_QUESTION", q -> true);
		Map<String, Integer> asked = new LinkedHashMap<String, Integer>();
		for (JsonElement q : s.section("quora").getAsJsonArray("questions")) {
			for (JsonElement c : q.getAsJsonObject().getAsJsonArray("questionCategories")) {
				asked.merge(c.getAsString(), 1, Integer::sum);
			}
		}
		List<String> trending = new ArrayList<String>();
		for (Map.Entry<String, Integer> e : asked.entrySet()) {
			if (e.getValue() > 1) {
				trending.add(e.getKey());
			}
		}
		trending.sort((a, b) -> asked.get(b) - asked.get(a));
		for (String c : trending) {
			topics.add(topic("TRENDING_TOPICS", "category", category(c)));
		}
		if (!trending.isEmpty()) {
			topics.add(topic("TRENDING_VIEW_ALL_TOPICS", "category", category("All topics")));
			topics.get(topics.size() - 1).getAsJsonObject().add("categories", s.section("quora").get("categories"));
		}
		topics.addAll(s.section("quora").getAsJsonArray("home_buttons"));
		return topics;
	}

	/** The questions passing the filter, newest first, each as a topic of this type. */
	private static JsonArray topics(StandInServer s, String type, Predicate<JsonObject> filter) {
		JsonArray questions = s.section("quora").getAsJsonArray("questions"), topics = new JsonArray();
		for (int i = questions.size() - 1; i >= 0; i--) {
			if (filter.test(questions.get(i).getAsJsonObject())) {
				topics.add(topic(type, "quoraQuestion", questions.get(i)));
			}
		}
		return topics;
	}

	private static JsonObject topic(String type, String key, JsonElement value) {
		JsonObject topic = new JsonObject();
		topic.addProperty("type", type);
		topic.add(key, value);
		return topic;
	}

	private static JsonObject category(String name) {
		JsonObject category = new JsonObject();
		category.addProperty("activity", name);
		return category;
	}

	/** The question's categories in lower case. */
	private static List<String> categories(JsonObject question) {
		List<String> names = new ArrayList<String>();
		for (JsonElement c : question.getAsJsonArray("questionCategories")) {
			names.add(c.getAsString().toLowerCase());
		}
		return names;
	}

	/** The topics from the request's start, size of them at most. */
	private static String page(JsonArray topics, JsonObject r, int size) {
		String start = StandInServer.str(r, "start");
		JsonArray page = new JsonArray();
		for (int i = start == null ? 0 : Integer.parseInt(start); i < topics.size() && page.size() < size; i++) {
			page.add(topics.get(i));
		}
		JsonObject response = new JsonObject();
		response.add("topicslist", page);
		response.addProperty("result", "TRUE");
		return response.toString();
	}

	/** The question's counts as a reply, with an empty topic list; "FALSE" without a question. */
	private static JsonObject counts(JsonObject q) {
		JsonObject response = new JsonObject();
		response.addProperty("result", q == null ? "FALSE" : "TRUE");
		response.add("topicslist", new JsonArray());
		if (q != null) {
			response.add("questionId", q.get("questionId"));
			response.add("totalViews", q.get("totalViews"));
			response.add("totalAnswer", q.get("totalanswers"));
			response.add("totalVote", q.get("totalVotes"));
		}
		return response;
	}

	/** The object as a successful reply. */
	private static String ok(JsonObject o) {
		JsonObject response = o.deepCopy();
		response.addProperty("result", "TRUE");
		return response.toString();
	}

	/** Counts one more under the question's key; returns the question. */
	private static JsonObject add(JsonObject q, String key) {
		q.addProperty(key, String.valueOf(Integer.parseInt(q.get(key).getAsString()) + 1));
		return q;
	}

	private static JsonObject question(StandInServer s, JsonObject r) {
		return StandInServer.find(s.section("quora").getAsJsonArray("questions"), "questionId", r.get("questionId"));
	}

	private static JsonObject user(StandInServer s, String id) {
		return id == null ? null : StandInServer.find(s.section("quora").getAsJsonArray("users"), "user_id", new JsonPrimitive(id));
	}

	/** The user as others see it: without email and mobile. */
	private static JsonObject shown(JsonObject user) {
		JsonObject shown = user.deepCopy();
		shown.remove("email");
		shown.remove("mobileno");
		return shown;
	}

	/** One more than the highest numeric id under key. */
	private static String next(JsonArray items, String key) {
		int max = 0;
		for (JsonElement e : items) {
			max = Math.max(max, Integer.parseInt(e.getAsJsonObject().get(key).getAsString()));
		}
		return String.valueOf(max + 1);
	}
}
