// Stand-in backend: the question DataSets, live exam, OMR and rank calls (stubs/, see README).
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.List;

/**
 * Seed section "exam": questions (DataSet rows of each paper kind: chapter, fulltest, and the live
 * papers english and hindi, keyed by their paper-id column), liveexams (ExamLiveDetails objects),
 * applications (ExamApplyRequest objects, the user known by user_id) and sheets (uploaded OmrExam
 * objects, one a user and exam, the user known by the email of its FacebookData). A sheet's score
 * is its count of slots whose chosen option is the correct one.
 */
class ExamCalls {

	static void register(StandInServer s) {
		s.soap("get_QuestionList_in_eachChapter_ID", p -> rows(questions(s, "chapter"), "ChapterID", p.get("chapter_ID")));
		String method = "/get_Question_List_in_eachfullTest_Paper";
		s.soap("get_Question_eachfullTestPaper.asmx" + method, p -> rows(questions(s, "fulltest"), "fulltest_PaperID", p.get("testPaperid")));
		s.soap("get_QuestionList_in_eachExamLive.asmx" + method, p -> rows(questions(s, "fulltest"), "fulltest_PaperID", p.get("testPaperid")));
		s.soap("get_Question_eachfullTestPaper_live_new.asmx" + method, p -> rows(questions(s, "english"), "exam_id", p.get("testPaperid")));
		s.soap("get_Question_eachfullTestPaper_live_new_hindi.asmx" + method, p -> rows(questions(s, "hindi"), "exam_id", p.get("testPaperid")));
		s.rest("getLiveExamDetail", r -> {
			JsonObject response = new JsonObject();
			response.addProperty("result", "TRUE");
			response.add("liveexam", s.section("exam").get("liveexams"));
			return response.toString();
		});
		s.rest("doApplyExam", r -> {
			String examId = StandInServer.str(r, "exam_id"), user = StandInServer.str(r, "user_id");
			if (exam(s, examId) == null || user == null) {
				return reply("FALSE", user == null ? "Please log in to apply" : "No exam " + examId).toString();
			}
			JsonArray applications = s.section("exam").getAsJsonArray("applications");
			boolean applied = false;
			for (JsonElement a : applications) {
				applied |= examId.equals(StandInServer.str(a.getAsJsonObject(), "exam_id")) && user.equals(StandInServer.str(a.getAsJsonObject(), "user_id"));
			}
			if (!applied) {
				applications.add(r);
			}
			return reply("TRUE", "Applied for " + StandInServer.str(exam(s, examId), "examination_name")).toString();
		});
		// Keeps the user's latest sheet of the exam, with its score counted here.
		s.rest("uploadOMR", r -> {
			String examId = examOf(r), user = userOf(r);
			if (exam(s, examId) == null || user == null) {
				return reply("FALSE", user == null ? "Please log in to upload" : "No exam " + examId).toString();
			}
			JsonArray sheets = s.section("exam").getAsJsonArray("sheets");
			sheets.remove(sheet(s, examId, user));
			r.addProperty("total_correct", String.valueOf(score(r)));
			sheets.add(r);
			return reply("TRUE", "OMR uploaded").toString();
		});
		// Rank 1 + the number of the exam's sheets that score more; toppers are the best three.
		s.rest("show_rank_in_exam", r -> {
			String examId = examOf(r);
			JsonObject response = reply("FALSE", "No OMR sheet of yours for exam " + examId);
			JsonObject yours = sheet(s, examId, userOf(r));
			if (yours == null) {
				return response.toString();
			}
			List<JsonObject> ranked = new ArrayList<JsonObject>();
			for (JsonElement e : s.section("exam").getAsJsonArray("sheets")) {
				if (examId.equals(examOf(e.getAsJsonObject()))) {
					ranked.add(e.getAsJsonObject());
				}
			}
			ranked.sort((a, b) -> score(b) - score(a));
			int rank = 1;
			while (score(ranked.get(rank - 1)) > score(yours)) {
				rank++;
			}
			JsonArray toppers = new JsonArray();
			ranked.stream().limit(3).forEach(toppers::add);
			response.addProperty("result", "TRUE");
			response.addProperty("message", "Rank " + rank + " of " + ranked.size());
			response.add("your_omr", yours);
			response.addProperty("your_rank", String.valueOf(rank));
			response.add("topperslist", toppers);
			return response.toString();
		});
	}

	private static JsonArray questions(StandInServer s, String kind) {
		return s.section("exam").getAsJsonObject("questions").getAsJsonArray(kind);
	}

	/** The DataSet rows of the table whose id column holds the requested id. */
	private static JsonArray rows(JsonArray table, String idColumn, String id) {
		JsonArray rows = new JsonArray();
		for (JsonElement row : table) {
			if (String.valueOf(id).trim().equals(StandInServer.str(row.getAsJsonObject(), idColumn))) {
				rows.add(row);
			}
		}
		return rows;
	}

	private static JsonObject exam(StandInServer s, String examId) {
		return StandInServer.find(s.section("exam").getAsJsonArray("liveexams"), "examination_id", examId == null ? null : new JsonPrimitive(examId));
	}

	/** The user's sheet of the exam, or null. */
	private static JsonObject sheet(StandInServer s, String examId, String user) {
		for (JsonElement e : s.section("exam").getAsJsonArray("sheets")) {
			if (user != null && user.equals(userOf(e.getAsJsonObject())) && String.valueOf(examId).equals(examOf(e.getAsJsonObject()))) {
				return e.getAsJsonObject();
			}
		}
		return null;
	}

	private static String examOf(JsonObject sheet) {
		JsonElement detail = sheet.get("examdetail");
		return detail == null || !detail.isJsonObject() ? null : StandInServer.str(detail.getAsJsonObject(), "examination_id");
	}

	private static String userOf(JsonObject sheet) {
		JsonElement user = sheet.get("user");
		return user == null || !user.isJsonObject() ? null : StandInServer.str(user.getAsJsonObject(), "email");
	}

	private static int score(JsonObject sheet) {
		int correct = 0;
		for (JsonElement slot : sheet.getAsJsonArray("omrsheet")) {
			String chosen = StandInServer.str(slot.getAsJsonObject(), "userOptionSelected");
			if (chosen != null && chosen.equals(StandInServer.str(slot.getAsJsonObject(), "CorrectOption"))) {
				correct++;
			}
		}
		return correct;
	}

	private static JsonObject reply(String result, String message) {
		JsonObject response = new JsonObject();
		response.addProperty("result", result);
		response.addProperty("message", message);
		return response;
	}
}
