/*
 * Builds fixed in-memory sample help requests, help offers and notifications that point at them.
 * getListOfNotificationData pulls its entries from getmHelpRequestList and getmHelpOfferList, and
 * both of those rebuild their lists from scratch on every call. As a result, notifications that
 * cite the same index still point at separate HelpRequest objects with equal field values. The
 * only state kept between calls is the field that getmHelpRequestList overwrites with each new
 * list.
 */
package org.fenralia;

import java.util.ArrayList;
import java.util.List;

import org.garsara.HelpOffer;
import org.garsara.HelpRequest;
import org.garsara.LocationData;
import org.garsara.NotificationData;
import org.garsara.UserProfile;

public class DummyHelpRequest {

	/**
	 * Replaced by a new list on every call to getmHelpRequestList; no other method writes it or
	 * reads it directly.
	 */
	private List<HelpRequest> mHelpRequestList;

	/**
	 * Returns six notifications in a fixed order, each with a type string and one linked request
	 * or offer, never both, so the other stays null. Each getmHelpRequestList call yields ten
	 * entries, so indexes 0 and 1 always exist.
	 */
	public List<NotificationData> getListOfNotificationData() {
		List<NotificationData> data = new ArrayList<NotificationData>();

		NotificationData notificationData1 = new NotificationData();
		notificationData1.setNotification_type("comment_on_help_request");
		// Index 0 is the request built for counter 1, the physical-help one with status engage.
		notificationData1.setHelp_request(getmHelpRequestList().get(0));

		NotificationData notificationData2 = new NotificationData();
		notificationData2.setNotification_type("like_your_help_request");
		// Index 1 is the counter 2 request, remote help with status open.
		notificationData2.setHelp_request(getmHelpRequestList().get(1));

		NotificationData notificationData3 = new NotificationData();
		notificationData3.setNotification_type("need_help_notification");
		notificationData3.setHelp_request(getmHelpRequestList().get(0));

		NotificationData notificationData4 = new NotificationData();
		notificationData4.setNotification_type("offer_help_notification");
		// Offer index 0 comes from counter 1, which is odd, so it is a remote-help offer.
		notificationData4.setHelp_offer(getmHelpOfferList().get(0));

		NotificationData notificationData5 = new NotificationData();
		notificationData5.setNotification_type("selected_you_for_help");
		notificationData5.setHelp_request(getmHelpRequestList().get(0));

		NotificationData notificationData6 = new NotificationData();
		notificationData6.setNotification_type("shown_interest_on_help_request");
		notificationData6.setHelp_request(getmHelpRequestList().get(0));

		data.add(notificationData1);
		data.add(notificationData2);
		data.add(notificationData3);
		data.add(notificationData4);
		data.add(notificationData5);
		data.add(notificationData6);

		return data;
	}

	/**
	 * Creates ten offers whose type follows the counter's parity: counters 1, 3, 5, 7 and 9 give
	 * remote offers, and even counters give physical ones. The counter is appended to the title
	 * and description; for example, counter 4 is the physical offer at index 3. Unlike
	 * getmHelpRequestList, this method keeps no field.
	 */
	public List<HelpOffer> getmHelpOfferList() {
		// All ten offers share this one location object, so changing it through one offer changes
		// it for all of them.
		LocationData locationData = new LocationData();
		locationData.setAddress("sample street 1 ,  block a- 1");
		locationData.setCity("Noida");
		locationData.setCountry("India");
		locationData.setLatitude("12.453455");
		locationData.setLongitude("23.494585");
		List<HelpOffer> helpOfferslist = new ArrayList<HelpOffer>();
		for (int i = 1; i <= 10; i++) {
			if (i % 2 != 0) {
				// Each offer gets its own UserProfile.
				UserProfile user = new UserProfile();
				user.setEmail("demo.user@mail.example");
				user.setName("John");
				user.setMobile("555010001");
				HelpOffer helpOffer = new HelpOffer();
				helpOffer.setDate("15 jan  2015");
				helpOffer.setHelp_offer_type("need_help_remotely");
				helpOffer.setLocation_of_post(locationData);
				helpOffer.setPost_by_user(user);
				// Categories stay null on every offer, so readers must handle null.
				helpOffer.setPost_categories(null);
				helpOffer.setPost_description("hi,  i  unable  to  set up Apatche ,  can  any one  guide me to set up. " + i);
				helpOffer.setPost_title("Ugent Setup Apatche on Linux" + i);
				helpOffer.setTime("10:23 pm");
				helpOfferslist.add(helpOffer);
			} else {
				UserProfile user = new UserProfile();
				user.setEmail("demo.user@mail.example");
				user.setName("Eli");
				user.setMobile("555010002");
				HelpOffer helpOffer = new HelpOffer();
				helpOffer.setDate("15 jan  2015");
				helpOffer.setHelp_offer_type("need_help_physically");
				helpOffer.setLocation_of_post(locationData);
				helpOffer.setPost_by_user(user);
				helpOffer.setPost_categories(null);
				helpOffer.setPost_description("hi,  i  need  urgnet medical  help , i  met an accient .. Please some doctor  near by help  me" + i);
				helpOffer.setPost_title("Urgent Medical Help Needed" + i);
				helpOffer.setTime("10:23 pm");
				helpOfferslist.add(helpOffer);
			}
		}

		return helpOfferslist;
	}

	/**
	 * Rebuilds ten requests, stores the list in mHelpRequestList and returns it. Counter 1 gives a
	 * physical request with status engage, counter 3 gives a remote one with status close, and all
	 * other counters give remote ones with status open. So index 0 is engage, index 2 is close,
	 * and the rest are open.
	 */
	public List<HelpRequest> getmHelpRequestList() {
		// As with the offers, all ten requests share this single location object.
		LocationData locationData = new LocationData();
		locationData.setAddress("sample street 1 ,  block a- 1");
		locationData.setCity("Noida");
		locationData.setCountry("India");
		locationData.setLatitude("12.453455");
		locationData.setLongitude("23.494585");
		// A fresh list is assigned here, so lists returned by earlier calls are left unchanged.
		mHelpRequestList = new ArrayList<HelpRequest>();
		for (int i = 1; i <= 10; i++) {
			if (i == 1) {
				UserProfile user = new UserProfile();
				user.setEmail("demo.user@mail.example");
				user.setName("Eli");
				user.setMobile("555010002");
				HelpRequest helpRequest = new HelpRequest();
				helpRequest.setDate("15 jan  2015");
				helpRequest.setHelp_request_type("need_help_physically");
				helpRequest.setLocation_of_post(locationData);
				helpRequest.setPost_by_user(user);
				// Only this request has a medical category. Categories also carry the counter, so
				// this one ends in 1.
				helpRequest.setPost_category("medical help" + i);
				helpRequest.setPost_description("hi,  i  need  urgnet medical  help , i  met an accient .. Please some doctor  near by help  me" + i);
				helpRequest.setPost_title("Urgent Medical Help Needed" + i);
				helpRequest.setTime("10:23 pm");
				helpRequest.setHelp_request_status("engage");
				mHelpRequestList.add(helpRequest);
			} else if (i == 2) {
				UserProfile user = new UserProfile();
				user.setEmail("demo.user@mail.example");
				user.setName("John");
				user.setMobile("555010001");
				HelpRequest helpRequest = new HelpRequest();
				helpRequest.setHelp_request_status("open");
				helpRequest.setDate("15 jan  2015");
				helpRequest.setHelp_request_type("need_help_remotely");
				helpRequest.setLocation_of_post(locationData);
				helpRequest.setPost_by_user(user);
				helpRequest.setPost_category("study help" + i);
				helpRequest.setPost_description("hi,  i  unable  to  set up Apatche ,  can  any one  guide me to set up. " + i);
				helpRequest.setPost_title("Ugent Setup Apatche on Linux" + i);
				helpRequest.setTime("10:23 pm");
				mHelpRequestList.add(helpRequest);
			} else if (i == 3) {
				UserProfile user = new UserProfile();
				user.setEmail("demo.user@mail.example");
				user.setName("John");
				user.setMobile("555010001");
				HelpRequest helpRequest = new HelpRequest();
				helpRequest.setHelp_request_status("close");
				helpRequest.setDate("15 jan  2015");
				helpRequest.setHelp_request_type("need_help_remotely");
				helpRequest.setLocation_of_post(locationData);
				helpRequest.setPost_by_user(user);
				helpRequest.setPost_category("study help" + i);
				helpRequest.setPost_description("hi,  i  unable  to  set up Apatche ,  can  any one  guide me to set up. " + i);
				helpRequest.setPost_title("Ugent Setup Apatche on Linux" + i);
				helpRequest.setTime("10:23 pm");
				mHelpRequestList.add(helpRequest);
			} else {
				UserProfile user = new UserProfile();
				user.setEmail("demo.user@mail.example");
				user.setName("John");
				user.setMobile("555010001");
				HelpRequest helpRequest = new HelpRequest();
				helpRequest.setHelp_request_status("open");
				helpRequest.setDate("15 jan  2015");
				helpRequest.setHelp_request_type("need_help_remotely");
				helpRequest.setLocation_of_post(locationData);
				helpRequest.setPost_by_user(user);
				helpRequest.setPost_category("study help" + i);
				helpRequest.setPost_description("hi,  i  unable  to  set up Apatche ,  can  any one  guide me to set up. " + i);
				helpRequest.setPost_title("Ugent Setup Apatche on Linux" + i);
				helpRequest.setTime("10:23 pm");
				mHelpRequestList.add(helpRequest);
			}

		}

		return mHelpRequestList;
	}
}
