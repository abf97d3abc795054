/*
 * Bundles the listing details of one examination: its name and id, institute name and description,
 * link, logo and font style, description, topics and language, a set of application, exam and
 * result time fields, total time, publish and local status strings, and a Result object. Every
 * time and duration is kept as a raw String, so the class does no parsing, formatting or ordering
 * checks, and callers must agree on the format.
 */
package org.garsara;

import org.crossaheaddataobject.Result;

/**
 * <p>This ExamLiveDetails class contains examination_name, examination_id, link, logo, institutename,
 * institutedescription, exam_description, topic_covered, exam_language, apply_start_time, apply_end_time,
 * exam_open_time, exam_declaration_result_end, exam_close_time, result_declaration_start, examtotaltime
 *  fields
 * </p> 
 * 
 */
public class ExamLiveDetails 
{
   /**
    * These timestamps are independent strings. Nothing here keeps apply_start_time before
    * apply_end_time or exam_open_time before exam_close_time, so any ordering has to be checked by
    * the code that fills or reads them.
    */
   private String exam_close_time;
   private String exam_declaration_result_end;
   private String exam_language;
   private String exam_open_time;
   private String examination_id;
   private String examination_name;
   /**
    * A duration stored as text rather than a number. Arithmetic on it needs a parse by the caller,
    * and that parse can fail on non-numeric content.
    */
   private String examtotaltime;
   private String fontstyle;
   private String institutedescription;
   private String institutename;
   private String link;
   private String logo;
   private String exam_description;
   private String apply_start_time;
   private String apply_end_time;
   private String result_declaration_start;
   /**
    * publish and local_status are plain strings with no fixed set of values in this class. Their
    * setters accept any value, including null.
    */
   private String publish;
   private String local_status;
   private String topic_covered;
   /**
    * Unlike the other fields, this is an object reference. getResult returns the same instance
    * passed to setResult, so changes made through one are seen by the other.
    */
   private Result result;
  
   public String getApply_end_time() {
	return apply_end_time;
}
   public String getApply_start_time() {
	return apply_start_time;
}
   public String getExam_close_time() {
	return exam_close_time;
}
   public String getExam_declaration_result_end() {
	return exam_declaration_result_end;
}
   public String getExam_description() {
	return exam_description;
}
   public String getExam_language() {
	return exam_language;
}
   public String getExam_open_time() {
	return exam_open_time;
}
   public String getExamination_id() {
	return examination_id;
}
   public String getExamination_name() {
	return examination_name;
}
   public String getExamtotaltime() {
	return examtotaltime;
}
   public String getFontstyle() {
	return fontstyle;
}
   public String getInstitutedescription() {
	return institutedescription;
}
   public String getInstitutename() {
	return institutename;
}
   public String getLink() {
	return link;
}
   public String getLocal_status() {
	return local_status;
}
   public String getLogo() {
	return logo;
}
   public String getPublish() {
	return publish;
}
   public Result getResult() {
	return result;
}
   public String getResult_declaration_start() {
	return result_declaration_start;
}
   public String getTopic_covered() {
	return topic_covered;
}
   public void setApply_end_time(String apply_end_time) {
	this.apply_end_time = apply_end_time;
}
   public void setApply_start_time(String apply_start_time) {
	this.apply_start_time = apply_start_time;
}
   public void setExam_close_time(String exam_close_time) {
	this.exam_close_time = exam_close_time;
}
   public void setExam_declaration_result_end(String exam_declaration_result_end) {
	this.exam_declaration_result_end = exam_declaration_result_end;
}
   public void setExam_description(String exam_description) {
	this.exam_description = exam_description;
}
   public void setExam_language(String exam_language) {
	this.exam_language = exam_language;
}
   public void setExam_open_time(String exam_open_time) {
	this.exam_open_time = exam_open_time;
}
   public void setExamination_id(String examination_id) {
	this.examination_id = examination_id;
}
   public void setExamination_name(String examination_name) {
	this.examination_name = examination_name;
}
   public void setExamtotaltime(String examtotaltime) {
	this.examtotaltime = examtotaltime;
}
   public void setFontstyle(String fontstyle) {
	this.fontstyle = fontstyle;
}
   public void setLocal_status(String local_status) {
	this.local_status = local_status;
}
   public void setPublish(String publish) {
	this.publish = publish;
}
   public void setResult(Result result) {
	this.result = result;
}
   public void setResult_declaration_start(String result_declaration_start) {
	this.result_declaration_start = result_declaration_start;
}
   public void setTopic_covered(String topic_covered) {
	this.topic_covered = topic_covered;
}

   
}
