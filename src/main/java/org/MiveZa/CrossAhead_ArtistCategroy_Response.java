/*
 * Holds a list of CrossAhead_ArtistCategroy entries. It has no setter, so only reflection can fill
 * it.
 */
package org.MiveZa;

import java.util.List;

import org.garsara.CrossAhead_ArtistCategroy;

public class CrossAhead_ArtistCategroy_Response {

	private List<CrossAhead_ArtistCategroy> result;

	public List<CrossAhead_ArtistCategroy> getResult() {
		return result;
	}

	
}
