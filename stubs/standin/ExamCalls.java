// Stand-in backend: the question DataSets, live exam, OMR and rank calls (stubs/, see README).
package standin;

/** Seed section "exam". */
class ExamCalls {

	static void register(StandInServer s) {
	}
}
