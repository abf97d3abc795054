/*
 * Groups three responses for one home screen: a FeedsResponse and two HelpRequestSearchResponse
 * values, one for posts by the user and one for posts the user is involved in. Both help fields
 * share a type, so passing one where the other belongs still compiles.
 */
package org.FentaRa;

public class TopHomeScreenResponse {

	private FeedsResponse feed_response;
	private HelpRequestSearchResponse help_post_by_self;
	private HelpRequestSearchResponse help_post_user_involve;

	public FeedsResponse getFeed_response() {
		return feed_response;
	}

	public HelpRequestSearchResponse getHelp_post_by_self() {
		return help_post_by_self;
	}

	public HelpRequestSearchResponse getHelp_post_user_involve() {
		return help_post_user_involve;
	}

	public void setFeed_response(FeedsResponse feed_response) {
		this.feed_response = feed_response;
	}

	public void setHelp_post_by_self(HelpRequestSearchResponse help_post_by_self) {
		this.help_post_by_self = help_post_by_self;
	}

	public void setHelp_post_user_involve(
			HelpRequestSearchResponse help_post_user_involve) {
		this.help_post_user_involve = help_post_user_involve;
	}

}
