/*
 * Builds a search request for physical help with a location and paging from 0 to 20, then prints
 * its JSON form; no service is called, so it only shows the payload's shape.
 */
package org.Test;

import com.google.gson.Gson;

import org.GalnoNia.SearchRequest;
import org.garsara.LocationData;

public class SearchTest {

	public static void main(String[] args) {
		LocationData location = new LocationData();
		location.setAddress("b-12 address");
		location.setCity("noida");
		location.setCountry("india");
		location.setLatitude("12.12333");
		location.setLongitude("13.233222");
		SearchRequest request = new SearchRequest();
		request.setHelp_request_type("need_help_physically");
		request.setEnd_index("20");
		request.setStart_index("0");
		request.setLocation(location);
		System.out.print(new Gson().toJson(request));

	}

}
