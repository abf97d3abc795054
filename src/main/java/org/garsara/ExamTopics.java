package org.garsara;

/**
 * A topic of the exam list: a chapter ("chapter_type") or a full test paper ("test_type") and its
 * id on the question service.
 */
public class ExamTopics {

	private String name;
	private String type;
	private int id;

	public ExamTopics(String name, String type, int id) {
		this.name = name;
		this.type = type;
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public String getType() {
		return type;
	}

	public int getId() {
		return id;
	}
}
