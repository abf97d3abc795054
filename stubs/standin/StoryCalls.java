// Stand-in backend: the home screen and story calls (stubs/, see README).
package standin;

/** Seed section "stories". */
class StoryCalls {

	static void register(StandInServer s) {
	}
}
