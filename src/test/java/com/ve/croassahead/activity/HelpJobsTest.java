/*
 * Checks help requests end to end: picking categories and returning them to CreateNewHelpActivity,
 * submitting, and finding the request through the owner's search and another user's search. It
 * also checks that an update changes a stored request in place, and that the detail, other-user,
 * closed-request and contact-number screens show their lists and lead on. Screens are built with
 * Robolectric and clicked through ProfileJobsTest.tap, which idles the main looper after each
 * click, while NetworkInterfaceImpl reads the stored requests back. The category pick spans two
 * separately built activities, so the picker's result is handed back to the creator by the test.
 */
package com.ve.croassahead.activity;

import static com.exam.exampractice.AppTasks.settle;
import static com.ve.croassahead.activity.ProfileJobsTest.tap;
import static com.ve.croassahead.activity.ProfileJobsTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;
import android.widget.Spinner;

import com.exam.exampractice.AppTasks;
import com.exam.exampractice.R;
import com.ve.croassahead.Utils.CrossAheadUtility;

import java.util.List;

import org.FentaRa.HelpRequestSearchResponse;
import org.GalnoNia.SearchRequest;
import org.crossaheaddataobject.Login;
import org.garsara.HelpRequest;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.quareza.NetworkInterfaceImpl;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import standin.Backend;

/** A new help request with picked categories, the help request screens, the contact number. */
@RunWith(RobolectricTestRunner.class)
public class HelpJobsTest {

	@Rule
	public final Backend backend = new Backend();

	@Rule
	public final AppTasks tasks = new AppTasks();

	/**
	 * A search for the first page of one user's requests; the start and end indexes are passed as
	 * the strings 0 and 10.
	 */
	static SearchRequest search(String user) {
		SearchRequest request = new SearchRequest();
		request.setUsername(user);
		request.setStart_index("0");
		request.setEnd_index("10");
		return request;
	}

	@Test
	public void aHelpRequestWithPickedCategoriesIsFoundByTheSearches() {
		Login login = new Login();
		login.setUser_id("1000000005");
		// Stores a login so the new request is posted under user 1000000005, the id searched for
		// below.
		CrossAheadUtility.getInstance(RuntimeEnvironment.getApplication()).setSharedPreference(login);
		CreateNewHelpActivity help = Robolectric.buildActivity(CreateNewHelpActivity.class).setup().get();
		tap(help, R.id.imgAddCategory, null);
		// The add-category button starts the picker for a result; its intent is used both to build
		// the picker and to route the result back.
		ShadowActivity.IntentForResult pick = shadowOf(help).getNextStartedActivityForResult();
		SelectCategoryActivity select = Robolectric.buildActivity(SelectCategoryActivity.class, pick.intent).setup().get();
		GridView grid = (GridView) select.findViewById(R.id.gridViewCategory);
		// Picks the first and fourth grid cells, which the later check shows as Yoga and Travel.
		grid.performItemClick(grid.getChildAt(0), 0, 0);
		grid.performItemClick(grid.getChildAt(3), 3, 3);
		tap(select, R.id.buttonDone, null);
		// The two activities are built apart, so the picker's result code and intent are delivered
		// to the creator by hand.
		shadowOf(help).receiveResult(pick.intent, shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
		assertEquals("[Yoga, Travel]", texts(help.findViewById(R.id.categoryParent)).toString());

		tap(help, R.id.buttonSubmit, null);
		// settle lets the submit finish before the screen and the stored data are checked.
		settle();
		assertTrue(help.isFinishing());
		NetworkInterfaceImpl network = new NetworkInterfaceImpl();
		// In the owner's own search the new request comes first, with both categories and status
		// open.
		HelpRequest mine = network.get_all_request_post_by_self(search("1000000005")).getList_of_help_request().get(0);
		assertEquals("[Yoga, Travel]", mine.getPost_categories().toString());
		assertEquals("open", mine.getHelp_request_status());
		HelpRequestSearchResponse others = network.search_all_help_request_user_not_invlove(search("1000000002"));
		// In another user's search the new request is the last record, so num_record minus one is
		// its index.
		assertEquals(mine.getHelp_request_id(), others.getList_of_help_request().get(others.getNum_record() - 1).getHelp_request_id());
	}

	@Test
	public void anUpdateChangesTheStoredRequestInPlace() {
		NetworkInterfaceImpl network = new NetworkInterfaceImpl();
		// Index 1 is the second of the two requests user 1000000003 has posted.
		HelpRequest request = network.get_all_request_post_by_self(search("1000000003")).getList_of_help_request().get(1);
		request.setPost_title("Explain simple interest too");
		assertEquals("Help request updated", network.update_help_request(request).getMessage());
		List<HelpRequest> posted = network.get_all_request_post_by_self(search("1000000003")).getList_of_help_request();
		assertEquals(2, posted.size());
		assertEquals("Explain simple interest too", posted.get(1).getPost_title());
		// The list still holds two requests and the edited one keeps id 2, so the update changed
		// the stored request rather than adding one.
		assertEquals(2, posted.get(1).getHelp_request_id());
	}

	@Test
	public void helpRequestScreensShowAndCollapseTheirLists() {
		HelpDetailActivity detail = Robolectric.buildActivity(HelpDetailActivity.class).setup().get();
		RecyclerView selected = (RecyclerView) detail.findViewById(R.id.selected_horizontal_list);
		// The selected and the nearest lists each hold eight items.
		assertEquals(8, selected.getAdapter().getItemCount());
		assertEquals(8, ((RecyclerView) detail.findViewById(R.id.nearest_horizontal_list)).getAdapter().getItemCount());
		// The arrow toggles the selected list: the first tap hides it, the second shows it again.
		tap(detail, R.id.ivSelectedUpDown, null);
		assertEquals(View.GONE, selected.getVisibility());
		tap(detail, R.id.ivSelectedUpDown, null);
		assertEquals(View.VISIBLE, selected.getVisibility());

		HelpDetailOther other = Robolectric.buildActivity(HelpDetailOther.class).setup().get();
		assertEquals("[Yoga, Health, Education, Travel]", texts(other.findViewById(R.id.categoryParent)).toString());
		HelpClosedActivity closed = Robolectric.buildActivity(HelpClosedActivity.class).setup().get();
		assertEquals("[Jordan, Jordan, Jordan]", texts(closed.findViewById(R.id.userLayout)).toString());

		ContactNoActivity contact = Robolectric.buildActivity(ContactNoActivity.class).setup().get();
		Spinner countries = (Spinner) contact.findViewById(R.id.spinnerCountry);
		assertEquals(4, countries.getCount());
		countries.setSelection(2);
		// Idling the looper lets the spinner's new selection reach its shown view before its text
		// is read.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("[England]", texts(countries).toString());
		tap(contact, R.id.button, null);
		Intent next = shadowOf(contact).getNextStartedActivity();
		assertEquals(ConfirmationActivity.class.getName(), next.getComponent().getClassName());
		// The button starts ConfirmationActivity and closes the contact screen.
		assertTrue(contact.isFinishing());
	}
}
