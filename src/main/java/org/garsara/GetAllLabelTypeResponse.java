/*
 * Top-level container holding a list of GameLabelsType, each of which holds GameLabel entries.
 */
package org.garsara;

import java.util.List;

public class GetAllLabelTypeResponse 
{
 private List<GameLabelsType> allLabelsType;

public List<GameLabelsType> getAllLabelsType() {
	return allLabelsType;
}

public void setAllLabelsType(List<GameLabelsType> allLabelsType) {
	this.allLabelsType = allLabelsType;
}
 
 
}
