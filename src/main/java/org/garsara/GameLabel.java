/*
 * Describes one game label: an id, title and heading, a lock status with locked and unlocked
 * icons, a progress difference and timer frequency, a GameColorMode, a list of GameOption choices,
 * a list of FullQuestion items and a DictionaryWord hint. It only stores references and does not
 * act on the lock status or the timer.
 */
package org.garsara;

import java.util.List;

import org.crossaheaddataobject.DictionaryWord;

public class GameLabel 
{
 private String label_id;
 private String gametitle;
 /**
  * progress_difference, lockstatus and timer_frequency are kept as strings, so comparing or
  * counting with them needs a parse by the caller.
  */
 private String progress_difference;
 private String lockstatus;
 private String lockicon;
 private String unlockicon;
 private String heading;
 private String timer_frequency;
 private GameColorMode gameColorMode;
 /**
  * Both lists are stored and returned by reference without copying, so edits to the list passed in
  * show up through the getters. They are null until set.
  */
 private List<GameOption> optionlist;
 private List<FullQuestion> questionlist;
 private DictionaryWord hint;
 
 public GameColorMode getGameColorMode() {
	return gameColorMode;
}
 public String getGametitle() {
	return gametitle;
}
 public String getHeading() {
	return heading;
}
 public DictionaryWord getHint() {
	return hint;
}
 public String getLabel_id() {
	return label_id;
}
 public String getLockicon() {
	return lockicon;
}
 public String getLockstatus() {
	return lockstatus;
}
 public List<GameOption> getOptionlist() {
	return optionlist;
}
 public String getProgress_difference() {
	return progress_difference;
}
 public List<FullQuestion> getQuestionlist() {
	return questionlist;
}
 public String getTimer_frequency() {
	return timer_frequency;
}
 public String getUnlockicon() {
	return unlockicon;
}
 public void setGameColorMode(GameColorMode gameColorMode) {
	this.gameColorMode = gameColorMode;
}
 public void setGametitle(String gametitle) {
	this.gametitle = gametitle;
}
 public void setHeading(String heading) {
	this.heading = heading;
}
 public void setHint(DictionaryWord hint) {
	this.hint = hint;
}
 public void setLabel_id(String label_id) {
	this.label_id = label_id;
}
 public void setLockicon(String lockicon) {
	this.lockicon = lockicon;
}
 public void setLockstatus(String lockstatus) {
	this.lockstatus = lockstatus;
}
 public void setOptionlist(List<GameOption> optionlist) {
	this.optionlist = optionlist;
}
 public void setProgress_difference(String progress_difference) {
	this.progress_difference = progress_difference;
}
 public void setQuestionlist(List<FullQuestion> questionlist) {
	this.questionlist = questionlist;
}
 public void setTimer_frequency(String timer_frequency) {
	this.timer_frequency = timer_frequency;
}
 public void setUnlockicon(String unlockicon) {
	this.unlockicon = unlockicon;
}
 
 
}
