/*
 * Holds the reply to a help offer update: a message, the HelpOffer and an update status. The
 * status is free text, so its meaning depends on the values the sender puts in it.
 */
package org.FentaRa;

import org.garsara.HelpOffer;

public class HelpOfferUpdateResponse {

	private String message;

	private HelpOffer help_offer;

	/**
	 * A String rather than a boolean, so an unset status is null, not false.
	 */
	private String help_offer_update_status;

	
	public HelpOffer getHelp_offer() {
		return help_offer;
	}

	public String getHelp_offer_update_status() {
		return help_offer_update_status;
	}

	public String getMessage() {
		return message;
	}

	public void setHelp_offer(HelpOffer help_offer) {
		this.help_offer = help_offer;
	}

	public void setHelp_offer_update_status(String help_offer_update_status) {
		this.help_offer_update_status = help_offer_update_status;
	}

	public void setMessage(String message) {
		this.message = message;
	}
	
	
}
